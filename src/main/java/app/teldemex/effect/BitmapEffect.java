/*
 * Frees a bitmap's pixel memory when the effect it belongs to is disposed.
 */
package app.teldemex.effect;

import android.graphics.Bitmap;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

/**
 * The onDispose of a DisposableEffect keyed on a bitmap: recycles the bitmap when the effect
 * leaves the composition or its key changes.
 */
public final class BitmapEffect implements DisposableEffectResult {
    public final Bitmap bitmap;

    public BitmapEffect(Bitmap bitmap, DisposableEffectScope scope) {
        this.bitmap = bitmap;
    }

    @Override
    public final void dispose() {
        // A null bitmap makes dispose do nothing. A Throwable from recycle is caught and handed to
        // q1.i_2.j instead of leaving dispose directly. After recycle the bitmap must not be drawn
        // again.
        if (bitmap != null) {
            try {
                bitmap.recycle();
            } catch (Throwable th) {
                q1.i_2.j(th);
            }
        }
    }
}
