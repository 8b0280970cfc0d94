/*
 * Declares five more shared P.a_2 constants, colorKey14 through colorKey18, built the same way as
 * in ColorTokens: an integer, a ScalarKind or OptionContent value, and false.
 */
package app.teldemex.actions;

public abstract class ContentTokens {
    public static final P.a_2 colorKey14 = new P.a_2(-1932020518, ScalarKind.SCALAR_T, false);
    public static final P.a_2 colorKey15 = new P.a_2(-202422582, OptionContent.option8, false);
    public static final P.a_2 colorKey16 = new P.a_2(63006624, ScalarKind.SCALAR_U, false);
    public static final P.a_2 colorKey17 = new P.a_2(1616989923, ScalarKind.SCALAR_V, false);
    public static final P.a_2 colorKey18 = new P.a_2(-206197340, ScalarKind.SCALAR_W, false);
}
