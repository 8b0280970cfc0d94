/*
 * Wraps a bitmap in a one-argument function whose result depends on the kind fixed at
 * construction. Kind 0 ignores the argument and returns the bitmap; any other kind treats the
 * argument as a DisposableEffectScope and builds a BitmapEffect from it and the bitmap.
 */
package app.teldemex.render;

import android.graphics.Bitmap;

import androidx.compose.runtime.DisposableEffectScope;
import app.teldemex.effect.BitmapEffect;

public final class BitmapHolder implements N1.c_2 {
    public final int kind;
    public final Bitmap bitmap;
    @Override
    public final Object i(Object it) {
        switch (kind) {
            case 0: {
                return this.bitmap;
            }
            default: {
                // Non-zero kinds need the argument to be a DisposableEffectScope; any other object
                // fails this cast with a ClassCastException.
                DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) (it);
                return new BitmapEffect(bitmap, $this$DisposableEffect);
            }
        }
    }
    public BitmapHolder(Bitmap bitmap, int k) {
        this.kind = k;
        this.bitmap = bitmap;
    }
}
