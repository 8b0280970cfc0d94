/*
 * Provides five shared instances of one three-argument callback, each fixed to a classId that
 * picks a branch of g. Every branch casts its arguments to r.T_2, H.r_2 and a Number and passes
 * the scope with a label string to j_2.e. It then either calls composer.S() or hands E.M1_2.b the
 * value that f.e_2.P returns for the branch's own fixed id, and finally returns w1.n_2.a. The
 * branches differ only in that id, the label and the trailing numbers of one call.
 */
package app.teldemex.actions;

import K1.f_2;

import L1.j_2;

public final class PlanButtonContent implements f_2 {
    /**
     * The five constants carry classIds 0 through 4; classIds 0 to 3 each have their own case, and
     * 4 reaches the default branch.
     */
    public static final PlanButtonContent outlinedButtonFirst = new PlanButtonContent(0);
    public static final PlanButtonContent outlinedButtonSecond = new PlanButtonContent(1);
    public static final PlanButtonContent textButtonFirst = new PlanButtonContent(2);
    public static final PlanButtonContent textButtonSecond = new PlanButtonContent(3);
    public static final PlanButtonContent textButtonThird = new PlanButtonContent(4);
    /**
     * Selects the branch of g; any value outside 0 to 3, not only 4, runs the default branch.
     */
    public final int classId;

    public PlanButtonContent(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        // A wrong argument type makes the casts at the top of a branch throw ClassCastException
        // before j_2.e or any composer call is reached.
        switch (classId) {
            case 0:
                {
                    r.T_2 scope = (r.T_2) scopeArg;
                    H.r_2 composer = (H.r_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    j_2.e(scope, "$this$OutlinedButton");
                    // The mask keeps bits 0x10 and 0x01, so S() can run only when 0x10 is set,
                    // 0x01 is clear and composer.D() is true: changed 16 gives 16 and may skip,
                    // while 17 or 0 fails the test and E.M1_2.b runs.
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        E.M1_2.b(f.e_2.P(2131361886, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 1, 0, null, null, composer, 0, 3072, 122878);
                    }
                    return w1.n_2.a;
                }
            case 1:
                {
                    r.T_2 scope = (r.T_2) scopeArg;
                    H.r_2 composer = (H.r_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    j_2.e(scope, "$this$OutlinedButton");
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        // Unlike the other four branches, this call passes 0, 0 and 131070 as its
                        // trailing numbers instead of 1, 3072 and 122878.
                        E.M1_2.b(f.e_2.P(2131362077, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return w1.n_2.a;
                }
            case 2:
                {
                    r.T_2 scope = (r.T_2) scopeArg;
                    H.r_2 composer = (H.r_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    j_2.e(scope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        E.M1_2.b(f.e_2.P(2131361888, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 1, 0, null, null, composer, 0, 3072, 122878);
                    }
                    return w1.n_2.a;
                }
            case 3:
                {
                    r.T_2 scope = (r.T_2) scopeArg;
                    H.r_2 composer = (H.r_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    j_2.e(scope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        E.M1_2.b(f.e_2.P(2131362153, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 1, 0, null, null, composer, 0, 3072, 122878);
                    }
                    return w1.n_2.a;
                }
            default:
                {
                    r.T_2 scope = (r.T_2) scopeArg;
                    H.r_2 composer = (H.r_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    j_2.e(scope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        E.M1_2.b(f.e_2.P(2131361913, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 1, 0, null, null, composer, 0, 3072, 122878);
                    }
                    return w1.n_2.a;
                }
        }
    }
}
