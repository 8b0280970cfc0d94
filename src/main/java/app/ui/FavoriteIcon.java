/*
 * Shows "♥" when liked is true and "♡" otherwise through E.f2_2.b. The exception is when the int
 * argument has the 16 bit set and the 1 bit clear (for example 16 or 18) and B() returns true;
 * then only P() runs.
 */
package app.ui;

import kotlin.Unit;

public final class FavoriteIcon implements N1.f_2 {
    public final boolean liked;

    public FavoriteIcon(boolean z) {
        this.liked = z;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        H.p_2 $composer = (H.p_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        if ((iIntValue & 17) == 16 && $composer.B()) {
            $composer.P();
        } else {
            E.f2_2.b(this.liked ? "♥" : "♡", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
