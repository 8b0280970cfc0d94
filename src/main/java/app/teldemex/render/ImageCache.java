/*
 * Renders item thumbnails to PNG files in one directory and reuses any non-empty file already
 * stored under the item's key. On a miss, it decodes the item's photo if it has one and sizes a
 * bitmap to the shape's cut proportions. ShapeRenderer draws into that bitmap, which is then
 * written to the keyed file. Every outcome is reported as a RenderResult, whose path is null on
 * failure.
 */
package app.teldemex.render;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import app.teldemex.model.Item;
import app.teldemex.model.ShapeDef;
import app.teldemex.model.TextConfig;
import app.template2.TemplateOverlay;
import avatar.render.ShapeRenderer;
import analytics.event.ComposeScreensKt;
import java.io.File;
import java.io.FileOutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class ImageCache {
    public final File dir;

    /**
     * Creating the directory up front lets renderItem open output files in it without creating
     * parents.
     */
    public ImageCache(File file) {
        this.dir = file;
        file.mkdirs();
    }

    /**
     * The key gets ".png" appended, so "abc" maps to dir/abc.png; the same key always names the
     * same file, which is what makes the reuse check work.
     */
    public final File fileFor(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        return new File(this.dir, str.concat(".png"));
    }

    public static final RenderResult renderItem(ImageCache imageCache, ContentResolver resolver, Item item, ShapeDef shapeDef, boolean withPhoto, double scale, TextConfig text, TemplateOverlay templateOverlay) {
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        Intrinsics.checkNotNullParameter(item, "item");
        String thumbKey = item.thumbKey;
        File fileFor = imageCache.fileFor(thumbKey);
        // Reuse a thumbnail rendered earlier.
        if (fileFor.isFile() && fileFor.length() > 0L) {
            // A hit reports item.photoW and photoH without decoding, and a zero-length file counts
            // as a miss.
            return new RenderResult(item.photoW, item.photoH, fileFor.getAbsolutePath());
        }
        Uri uri = item.photoRef != null ? Uri.parse(item.photoRef) : null;
        Bitmap bitmapLoadPhoto = uri == null ? null : ComposeScreensKt.decodeScaledBitmap(resolver, uri, Math.max(384, 384));
        // A photo reference that fails to decode gives (0, 0, null) with nothing drawn or stored,
        // while an item with no photoRef still renders.
        if (uri != null && bitmapLoadPhoto == null) {
            return new RenderResult(0, 0, null);
        }
        try {
            // Fit the longer side of the cut shape into 256 px.
            double ratio = shapeDef.cutWmm / shapeDef.cutHmm;
            int outW = 256;
            int outH = 256;
            // With cutWmm 90 and cutHmm 60, ratio is 1.5 and 256 / 1.5 = 170.67 goes through
            // Q1.a_2.I for the height. The lower bound of 1 keeps createBitmap from getting a zero
            // size.
            if (ratio >= 1.0d) {
                int i2 = Q1.a_2.I(256 / ratio);
                outH = i2 < 1 ? 1 : i2;
            } else {
                int i3 = Q1.a_2.I(256 * ratio);
                outW = i3 < 1 ? 1 : i3;
            }
            Bitmap bitmapCreateBitmap = Bitmap.createBitmap(outW, outH, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
            try {
                ShapeRenderer shapeRenderer = ShapeRenderer.instance;
                // The scale is output pixels per millimetre of cut width, for example 256 / 90 ≈
                // 2.84.
                ShapeRenderer.drawItem$default(new Canvas(bitmapCreateBitmap), item, shapeDef, (float) outW / (float) shapeDef.cutWmm, bitmapLoadPhoto, withPhoto, scale, false, text, templateOverlay, 128);
                File file = imageCache.fileFor(thumbKey);
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    bitmapCreateBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                } catch (Throwable th) {
                    Q1.a_2.j(fileOutputStream, th);
                    throw th;
                }
                fileOutputStream.close();
                return new RenderResult(bitmapLoadPhoto == null ? 0 : bitmapLoadPhoto.getWidth(), bitmapLoadPhoto == null ? 0 : bitmapLoadPhoto.getHeight(), file.getAbsolutePath());
            } finally {
                bitmapCreateBitmap.recycle();
            }
        } catch (Exception unused) {
            return new RenderResult(0, 0, null);
        } finally {
            // Recycles the decoded photo on every exit from the try, after the result dimensions
            // have been read from it.
            if (bitmapLoadPhoto != null) {
                try {
                    bitmapLoadPhoto.recycle();
                } catch (Throwable th) {
                    q1.i_2.j(th);
                }
            }
        }
    }
}
