/*
 * Loads template pictures through one AssetLoader built from the AssetManager. readBitmap returns
 * a bitmap only when the loader's hash check passes and the decoded size equals the catalog's, and
 * returns null otherwise.
 */
package draw;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.util.Log;

import app.template2.AssetLoader;
import app.template2.TemplateAsset;

/**
 * Reads the background and overlay PNGs of catalog templates. A PNG that is missing, does not match
 * its SHA-256, cannot be decoded or has another size than the catalog declares is logged and read
 * as null, so the template is drawn without it.
 */
public final class BitmapReader {
    public final AssetLoader loader;

    public BitmapReader(AssetManager assets) {
        this.loader = new AssetLoader(assets);
    }

    /** Decodes path, checked against asset's hash and size; label names the picture in the log. */
    public final Bitmap readBitmap(String path, TemplateAsset asset, String label) {
        try {
            Bitmap bitmap = this.loader.loadAsset(path, asset.sha256);
            if (bitmap.getWidth() == asset.widthPx && bitmap.getHeight() == asset.heightPx) {
                return bitmap;
            }
            // A bitmap of the wrong size is recycled at once to free its pixels, since the caller
            // only receives null.
            bitmap.recycle();
            Log.w("TELDEMEX", label + " " + path + ": " + asset.widthPx + "x" + asset.heightPx + " esperado");
        } catch (Exception e) {
            Log.w("TELDEMEX", label + " " + path + ": " + e.getMessage());
        }
        return null;
    }
}
