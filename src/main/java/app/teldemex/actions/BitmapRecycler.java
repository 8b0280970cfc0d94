/*
 * Holds one bitmap and recycles it each time a() is called through H.K_2. A null bitmap is
 * skipped, and any Throwable thrown by recycle() is passed to d0.c_2.x instead of propagating out
 * of a().
 */
package app.teldemex.actions;

import android.graphics.Bitmap;

public final class BitmapRecycler implements H.K_2 {
    // Selects the lambda body; every variant recycles the bitmap.
    public final int variant;
    public final Bitmap bitmap;

    public BitmapRecycler(Bitmap bitmap, H.L_2 scope, int variant) {
        this.variant = variant;
        this.bitmap = bitmap;
    }

    @Override
    public final void a() {
        // Both branches are identical, so every variant value, including ones other than 0, gives
        // the same result.
        switch (variant) {
            case 0: {
                Bitmap bitmap = this.bitmap;
                if (bitmap != null) {
                    try {
                        bitmap.recycle();
                    } catch (Throwable e) {
                        d0.c_2.x(e);
                    }
                }
                break;
            }
            default: {
                Bitmap bitmap = this.bitmap;
                if (bitmap != null) {
                    try {
                        bitmap.recycle();
                    } catch (Throwable e) {
                        d0.c_2.x(e);
                    }
                }
                break;
            }
        }
    }
}
