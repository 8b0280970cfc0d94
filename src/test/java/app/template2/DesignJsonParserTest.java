/*
 * Builds one design.json text, writing single quotes that are then turned into double quotes.
 * Callers can add one extra root key and set the second layer's asset path. The valid document
 * checks the order of assets, layer rotations, text alignment, and recolor palettes and groups.
 * The two refusals compare the exact AppException messages, which give the JSON path of the
 * refused value.
 */
package app.template2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.teldemex.model.AppException;

import java.util.Arrays;
import java.util.ArrayList;

import org.junit.Test;

/** design.json parsing, which walks its keys, layers and palettes through the Kotlin stand-ins (A1, T1, V1, W1, a, n1). */
public class DesignJsonParserTest {
    /**
     * One 64-digit hex value used for every sha256 field and asset entry.
     */
    private static final String SHA = "0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcdef";

    /**
     * extraRootKey is inserted as is before canvas, so it must end with a comma, as "'extra':1,"
     * does. Every single quote becomes a double quote at the end, so no value here can hold an
     * apostrophe.
     */
    private static String design(String extraRootKey, String balloonsAsset) {
        return ("{'schema':1,'revision':2,'updated_by':'t','family':'f','geometry':'g'," + extraRootKey
                + "'canvas':{'width_px':709,'height_px':709,'dpi':300},'cut_mm':{'width':60,'height':60},"
                + "'face_mm':{'width':56,'height':56},'chrome':{'path':'chrome.png','sha256':'" + SHA + "'},"
                + "'photo_frame':{'shape':'circle','x_mm':15,'y_mm':10,'width_mm':30,'height_mm':30,'shape_version':1},"
                + "'assets':{'layers/bg.png':'" + SHA + "','layers/balloons.png':'" + SHA + "','layers/mask.png':'" + SHA + "'},"
                + "'layers':[{'id':'background','asset':'layers/bg.png','x_mm':30,'y_mm':30,'scale_mm':60,'rotation_deg':540,"
                + "'z':0,'visible':true,'locked':true,'editable':false},"
                + "{'id':'balloons','asset':'" + balloonsAsset + "','x_mm':14,'y_mm':44,'scale_mm':16,'rotation_deg':-190,"
                + "'z':1,'visible':true,'locked':false,'editable':true}],"
                + "'texts':[{'id':'name','default':'Ana','font_id':'sans','weight':400,'size_pt':12,'x_mm':30,'y_mm':50,"
                + "'color':'#FFAA00','alignment':'center','max_lines':2}],"
                + "'recolor':{'source':'layers/balloons.png','source_sha256':'" + SHA + "','mask':'layers/mask.png',"
                + "'mask_sha256':'" + SHA + "','groups':[{'id':'g1','role':'primary'}],"
                + "'palettes':{'warm':{'label':'Warm','roles':{'primary':{'hue_deg':30}}}}}}").replace('\'', '"');
    }

    @Test
    public void parsesLayersTextsAndRecolorAndRefusesBadKeysAndPaths() throws Exception {
        DesignDocument doc = DesignJsonParser.INSTANCE.parse(design("", "layers/balloons.png"));
        // Assets come back in the document's order, so the parsed map keeps insertion order.
        assertEquals(Arrays.asList("layers/bg.png", "layers/balloons.png", "layers/mask.png"), new ArrayList<>(doc.assets.keySet()));
        assertEquals(2, doc.layers.size());
        // 540 degrees comes back as 180, with one full turn taken off.
        assertEquals(180.0, ((DesignLayer) doc.layers.get(0)).rotationDeg, 0.0);
        // -190 degrees comes back as 170, with one full turn added.
        assertEquals(170.0, ((DesignLayer) doc.layers.get(1)).rotationDeg, 0.0);
        assertEquals("center", ((DesignText) doc.texts.get(0)).alignment);
        RecolorPalette warm = (RecolorPalette) doc.recolor.palettes.get("warm");
        // The hue is reached through palettes, then warm, then roles, then primary.
        assertEquals(30.0f, ((RecolorRole) warm.roles.get("primary")).hueDeg, 0.0f);
        // The groups listed under recolor come back inside its first source.
        assertEquals("g1", ((RecolorGroup) ((RecolorSource) doc.recolor.sources.get(0)).groups.get(0)).id);
        try {
            // An unknown root key is refused, and the message lists the extra keys.
            DesignJsonParser.INSTANCE.parse(design("'extra':1,", "layers/balloons.png"));
            fail("extra key accepted");
        } catch (AppException e) {
            assertEquals("design.json: sobran [extra]", e.getMessage());
        }
        try {
            // An asset path with a ".." segment is refused, and the message gives the layer's
            // index within layers.
            DesignJsonParser.INSTANCE.parse(design("", "layers/../balloons.png"));
            fail("unsafe path accepted");
        } catch (AppException e) {
            assertEquals("design.json.layers[1].asset: asset inseguro 'layers/../balloons.png'", e.getMessage());
        }
    }
}
