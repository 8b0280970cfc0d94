/*
 * Reads a PNG from the Android asset store, checks its bytes against an expected SHA-256 string,
 * and decodes it into an ARGB_8888 bitmap. The asset, the digest check and the decoding each fail
 * with an AppException that names the path. The AssetManager is fixed at construction and used by
 * every call.
 */
package app.template2;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.teldemex.importer.SetFactory;
import app.teldemex.model.AppException;
import app.teldemex.model.LayoutOptions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;
import messages.ComposeNodeReconciler;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class AssetLoader {
    public final AssetManager assetManager;

    public AssetLoader(AssetManager assetManager) {
        this.assetManager = assetManager;
    }

    /** Carga un PNG de assets verificando su sha256; lanza si falta, no coincide o no se puede decodificar. */
    public Bitmap loadAsset(String path, String sha) throws IOException, NoSuchAlgorithmException, AppException {
        // Assigned only inside the try, so the digest below runs only on bytes that were fully
        // read.
        byte[] readBytes;
        try {
            InputStream open = this.assetManager.open(path);
            try {
                Intrinsics.checkNotNull(open);
                readBytes = SetFactory.readBytes(open);
            } catch (Throwable th) {
                // Closes the stream without losing the original failure, then rethrows it so the
                // outer catch can report it.
                CloseableKt.closeFinally(open, th);
                throw th;
            }
            open.close();
        } catch (Exception unused) {
            throw new AppException(ComposeNodeReconciler.buildMessage("design asset: falta '", path, "'"));
        }
        // This sits outside the try, so an unavailable algorithm surfaces as
        // NoSuchAlgorithmException and not as a missing asset.
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        byte[] digest = messageDigest.digest(readBytes);
        Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
        // Each digest byte is rendered by the LayoutOptions(8) transform, and the results are
        // joined with no separator, prefix or truncation. The comparison is an exact
        // String.equals, so the letter case of sha must match that rendering.
        if (!ArraysKt.joinToString(digest, "", "", "", -1, "...", new LayoutOptions(8)).equals(sha)) {
            throw new AppException(ComposeNodeReconciler.buildMessage("design asset: sha no coincide '", path, "'"));
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(readBytes, 0, readBytes.length, options);
        // BitmapFactory returns null rather than throwing when the bytes cannot be decoded as an
        // image.
        if (decodeByteArray != null) {
            return decodeByteArray;
        }
        throw new AppException(ComposeNodeReconciler.buildMessage("design asset: PNG ilegible '", path, "'"));
    }
}
