/*
 * Runs TemplateLoader under Robolectric on the assets bundled with the test app. One test loads
 * the catalog, the overlay of its first template and the gallery, and checks that each one is
 * filled. The other test expects loadCatalog to throw AppException when the loader is built for
 * another dpi or without the shape the catalog uses.
 */
package app.template2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.res.AssetManager;

import androidx.test.core.app.ApplicationProvider;

import app.teldemex.model.AppException;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateLoaderTest {
    /**
     * Read from the application context, so the loader parses the real bundled files rather than
     * data built inside the test.
     */
    private final AssetManager assets = ApplicationProvider.getApplicationContext().getAssets();
    private final Set<String> shapes = Collections.singleton("bcc_r56");

    @Test
    public void loadsTheBundledCatalogGalleryAndArtwork() throws Exception {
        // The catalog is accepted at a dpi of 300; the second test shows that 200 is refused.
        TemplateLoader loader = new TemplateLoader(assets, shapes, shapes, Collections.singleton("liberation-sans"), 300);
        TemplateCatalog catalog = loader.loadCatalog();
        // If the first entry is not a LocalTemplate, the cast throws ClassCastException, which
        // also fails the test.
        LocalTemplate template = (LocalTemplate) catalog.templates.get(0);
        assertEquals("bcc_r56", template.shapeId);
        TemplateOverlay overlay = loader.loadTemplate(template);
        assertNotNull(overlay.artwork);
        GalleryCatalog gallery = loader.loadGallery();
        assertTrue(!gallery.collections.isEmpty());
    }

    @Test
    public void refusesACatalogForAnotherDpiOrUnknownShape() throws Exception {
        try {
            // Any AppException counts as a refusal, and its message is not checked.
            new TemplateLoader(assets, shapes, shapes, Collections.emptySet(), 200).loadCatalog();
            fail("dpi accepted");
        } catch (AppException expected) {
        }
        try {
            // Here the first shape set holds only heart_40, so bcc_r56, the shape of the catalog's
            // first template, is not in it.
            new TemplateLoader(assets, Collections.singleton("heart_40"), shapes, Collections.emptySet(), 300).loadCatalog();
            fail("unknown shape accepted");
        } catch (AppException expected) {
        }
    }
}
