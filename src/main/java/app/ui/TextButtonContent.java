/*
 * Twelve shared instances each draw one string resource as a button label, and the id decides
 * which one in the switch in e. Each case casts its arguments, checks that the scope is not null,
 * then either passes the looked-up string to f2_2.b or calls P on the composer instead. Ids 0 to 4
 * and 9 upward check the scope under the TextButton name and ids 5 to 8 under the OutlinedButton
 * name. Ids 6, 7, 9, 10 and the default case pass a second set of trailing arguments to f2_2.b.
 */
package app.ui;

import app.teldemex.R;
import E.f2_2;
import H.p_2;
import N1.f_2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;

/* Label content of the text and outlined buttons; skips drawing when the composer reports nothing changed. */
public final class TextButtonContent implements f_2 {

    /**
     * Instance for id 0, which draws the delete string.
     */
    public static final TextButtonContent contentZero = new TextButtonContent(0);

    /**
     * Instance for id 1, which draws the confirm string.
     */
    public static final TextButtonContent contentOne = new TextButtonContent(1);

    /**
     * Instance for id 2, which draws the cancel string.
     */
    public static final TextButtonContent contentTwo = new TextButtonContent(2);

    /**
     * Instance for id 3, which draws the page_previous_arrow string.
     */
    public static final TextButtonContent contentThree = new TextButtonContent(3);

    /**
     * Instance for id 4, which draws the page_next_arrow string.
     */
    public static final TextButtonContent contentFour = new TextButtonContent(4);

    /**
     * Instance for id 5, the first OutlinedButton case, which draws my_measures.
     */
    public static final TextButtonContent contentFive = new TextButtonContent(5);

    /**
     * Instance for id 6, which draws size_new_polygon with the second argument set.
     */
    public static final TextButtonContent contentSix = new TextButtonContent(6);

    /**
     * Instance for id 7, which draws size_new_star with the second argument set.
     */
    public static final TextButtonContent contentSeven = new TextButtonContent(7);

    /**
     * Instance for id 8, an OutlinedButton case with the first argument set, which draws
     * size_other.
     */
    public static final TextButtonContent contentEight = new TextButtonContent(8);

    /**
     * Instance for id 9, which draws size_customize with the second argument set.
     */
    public static final TextButtonContent contentNine = new TextButtonContent(9);

    /**
     * Instance for id 10, which draws die_test with the second argument set.
     */
    public static final TextButtonContent contentTen = new TextButtonContent(10);

    /**
     * Instance for id 11, which reaches the default case and draws the edit string.
     */
    public static final TextButtonContent contentEleven = new TextButtonContent(11);

    /**
     * Fixed at construction and read on every call to e to choose the label.
     */
    public final int id;

    /**
     * The constructor is public, so any int is accepted; ids outside 0 to 11 also reach the
     * default case and draw the edit label.
     */
    public TextButtonContent(int i) {
        this.id = i;
    }

    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        switch (this.id) {
            case 0:
                RowScope Button = (RowScope) scope;
                p_2 $composer = (p_2) composer;
                // The casts require the scope to be a RowScope, the composer a p_2, and changed a
                // Number. Any other type throws ClassCastException.
                int $changed = ((Number) changed).intValue();
                // Throws if the scope is null, and the given name appears in the error message.
                Intrinsics.checkNotNullParameter(Button, "$this$TextButton");
                // The label is skipped only when masking with 17 leaves exactly 16 and B also
                // returns true. For example, changed 16 gives 16 & 17 = 16, so B decides; changed
                // 0 gives 0 and changed 17 gives 17, and both draw the label without calling B.
                if (($changed & 17) != 16 || !$composer.B()) {
                    // The first argument set ends in 0, 0, 131070 after the composer, with 0 in
                    // the slot after false; cases 1 to 5 and 8 use the same values.
                    f2_2.b(q.g_2.y(R.string.delete, $composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    // This is the only path in the case that does not call f2_2.b.
                    $composer.P();
                }
                return Unit.INSTANCE;
            case 1:
                RowScope Button2 = (RowScope) scope;
                p_2 $composer2 = (p_2) composer;
                int $changed2 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(Button2, "$this$TextButton");
                if (($changed2 & 17) != 16 || !$composer2.B()) {
                    f2_2.b(q.g_2.y(R.string.confirm, $composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 131070);
                } else {
                    $composer2.P();
                }
                return Unit.INSTANCE;
            case 2:
                RowScope Button3 = (RowScope) scope;
                p_2 $composer3 = (p_2) composer;
                int $changed3 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(Button3, "$this$TextButton");
                if (($changed3 & 17) != 16 || !$composer3.B()) {
                    f2_2.b(q.g_2.y(R.string.cancel, $composer3), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer3, 0, 0, 131070);
                } else {
                    $composer3.P();
                }
                return Unit.INSTANCE;
            case 3:
                RowScope Button4 = (RowScope) scope;
                p_2 $composer4 = (p_2) composer;
                int $changed4 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(Button4, "$this$TextButton");
                if (($changed4 & 17) != 16 || !$composer4.B()) {
                    f2_2.b(q.g_2.y(R.string.page_previous_arrow, $composer4), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer4, 0, 0, 131070);
                } else {
                    $composer4.P();
                }
                return Unit.INSTANCE;
            case 4:
                RowScope Button5 = (RowScope) scope;
                p_2 $composer5 = (p_2) composer;
                int $changed5 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(Button5, "$this$TextButton");
                if (($changed5 & 17) != 16 || !$composer5.B()) {
                    f2_2.b(q.g_2.y(R.string.page_next_arrow, $composer5), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer5, 0, 0, 131070);
                } else {
                    $composer5.P();
                }
                return Unit.INSTANCE;
            case 5:
                RowScope OutlinedButton = (RowScope) scope;
                p_2 $composer6 = (p_2) composer;
                int $changed6 = ((Number) changed).intValue();
                // From this case to case 8, the null check reports the OutlinedButton name rather
                // than TextButton.
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if (($changed6 & 17) != 16 || !$composer6.B()) {
                    f2_2.b(q.g_2.y(R.string.my_measures, $composer6), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer6, 0, 0, 131070);
                } else {
                    $composer6.P();
                }
                return Unit.INSTANCE;
            case 6:
                RowScope OutlinedButton2 = (RowScope) scope;
                p_2 $composer7 = (p_2) composer;
                int $changed7 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton2, "$this$OutlinedButton");
                if (($changed7 & 17) != 16 || !$composer7.B()) {
                    // Compared with the first argument set, this call passes 1 after false, 3072
                    // in place of the second trailing 0, and 122878 in place of 131070, which is
                    // 8192 less. Cases 7, 9, 10 and the default case pass the same values.
                    f2_2.b(q.g_2.y(R.string.size_new_polygon, $composer7), null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, $composer7, 0, 3072, 122878);
                } else {
                    $composer7.P();
                }
                return Unit.INSTANCE;
            case 7:
                RowScope OutlinedButton3 = (RowScope) scope;
                p_2 $composer8 = (p_2) composer;
                int $changed8 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton3, "$this$OutlinedButton");
                if (($changed8 & 17) != 16 || !$composer8.B()) {
                    f2_2.b(q.g_2.y(R.string.size_new_star, $composer8), null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, $composer8, 0, 3072, 122878);
                } else {
                    $composer8.P();
                }
                return Unit.INSTANCE;
            case 8:
                RowScope OutlinedButton4 = (RowScope) scope;
                p_2 $composer9 = (p_2) composer;
                int $changed9 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton4, "$this$OutlinedButton");
                if (($changed9 & 17) != 16 || !$composer9.B()) {
                    f2_2.b(q.g_2.y(R.string.size_other, $composer9), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer9, 0, 0, 131070);
                } else {
                    $composer9.P();
                }
                return Unit.INSTANCE;
            case 9:
                RowScope Button6 = (RowScope) scope;
                p_2 $composer10 = (p_2) composer;
                int $changed10 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(Button6, "$this$TextButton");
                if (($changed10 & 17) != 16 || !$composer10.B()) {
                    f2_2.b(q.g_2.y(R.string.size_customize, $composer10), null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, $composer10, 0, 3072, 122878);
                } else {
                    $composer10.P();
                }
                return Unit.INSTANCE;
            case 10:
                RowScope Button7 = (RowScope) scope;
                p_2 $composer11 = (p_2) composer;
                int $changed11 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(Button7, "$this$TextButton");
                if (($changed11 & 17) != 16 || !$composer11.B()) {
                    f2_2.b(q.g_2.y(R.string.die_test, $composer11), null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, $composer11, 0, 3072, 122878);
                } else {
                    $composer11.P();
                }
                return Unit.INSTANCE;
            // Id 11 reaches this case, and so does any other id above 10 or below 0.
            default:
                RowScope Button8 = (RowScope) scope;
                p_2 $composer12 = (p_2) composer;
                int $changed12 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(Button8, "$this$TextButton");
                if (($changed12 & 17) != 16 || !$composer12.B()) {
                    f2_2.b(q.g_2.y(R.string.edit, $composer12), null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, $composer12, 0, 3072, 122878);
                } else {
                    $composer12.P();
                }
                return Unit.INSTANCE;
        }
    }
}
