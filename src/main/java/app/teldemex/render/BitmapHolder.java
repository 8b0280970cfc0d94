package app.teldemex.render;

import android.graphics.Bitmap;

import app.teldemex.compose.DisposableScope;
import app.teldemex.effect.BitmapEffect;
import app.teldemex.util.Callback1;

public final class BitmapHolder implements Callback1 {
    public final int kind;
    public final Bitmap bitmap;
    @Override
    public final Object invoke(Object it) {
        // Kind 0 ignores the argument. Any other kind needs a DisposableScope and builds a new
        // BitmapEffect on every call.
        switch (kind) {
            case 0: {
                return this.bitmap;
            }
            default: {
                DisposableScope $this$DisposableEffect = (DisposableScope) (it);
                return new BitmapEffect(bitmap, $this$DisposableEffect);
            }
        }
    }
    public BitmapHolder(Bitmap bitmap, int k) {
        this.kind = k;
        this.bitmap = bitmap;
    }
}
