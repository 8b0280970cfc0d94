/*
 * Declares thirteen shared P.a_2 constants, colorKey1 through colorKey13, each built from an
 * integer, a ScalarKind or OptionContent value, and false. The class is abstract and has no other
 * members, so it serves only as a holder for these static fields, which are created once when the
 * class is first initialized.
 */
package app.teldemex.actions;

public abstract class ColorTokens {
    /**
     * Because each field is static final, each name refers to the one instance created at class
     * initialization.
     */
    public static final P.a_2 colorKey1 = new P.a_2(82178732, ScalarKind.SCALAR_L, false);
    public static final P.a_2 colorKey2 = new P.a_2(-1814507005, ScalarKind.SCALAR_O, false);
    public static final P.a_2 colorKey3 = new P.a_2(-1968230166, ScalarKind.SCALAR_P, false);
    public static final P.a_2 colorKey4 = new P.a_2(430051393, ScalarKind.SCALAR_Q, false);
    public static final P.a_2 colorKey5 = new P.a_2(-1399313536, OptionContent.option5, false);
    public static final P.a_2 colorKey6 = new P.a_2(-277034337, OptionContent.option6, false);
    public static final P.a_2 colorKey7 = new P.a_2(1079299770, ScalarKind.SCALAR_R, false);
    public static final P.a_2 colorKey8 = new P.a_2(-1286735300, ScalarKind.SCALAR_S, false);
    public static final P.a_2 colorKey9 = new P.a_2(-238275711, OptionContent.option7, false);
    public static final P.a_2 colorKey10 = new P.a_2(1733741818, ScalarKind.SCALAR_M, false);
    public static final P.a_2 colorKey11 = new P.a_2(-239423560, ScalarKind.SCALAR_N, false);
    public static final P.a_2 colorKey12 = new P.a_2(-1328928237, OptionContent.option3, false);
    public static final P.a_2 colorKey13 = new P.a_2(1979456370, OptionContent.option4, false);
}
