/*
 * Supplies 23 shared instances, one per index 0 to 22. When h is called with a composer and flag
 * bits, each instance renders a single text line from a string resource chosen by its index. The
 * instances hold no other state, so one object can be reused wherever that option's label is
 * needed. Every case calls E.M1_2.b with identical arguments apart from the resource id, which is
 * looked up through f.e_2.P.
 */
package app.teldemex.actions;

public final class OptionContent implements K1.e_2 {
    /**
     * The constants are created during class initialization, one for each index from 0 through 22.
     */
    public static final OptionContent option0 = new OptionContent(0);
    public static final OptionContent option1 = new OptionContent(1);
    public static final OptionContent option2 = new OptionContent(2);
    public static final OptionContent option3 = new OptionContent(3);
    public static final OptionContent option4 = new OptionContent(4);
    public static final OptionContent option5 = new OptionContent(5);
    public static final OptionContent option6 = new OptionContent(6);
    public static final OptionContent option7 = new OptionContent(7);
    public static final OptionContent option8 = new OptionContent(8);
    public static final OptionContent option9 = new OptionContent(9);
    public static final OptionContent option10 = new OptionContent(10);
    public static final OptionContent option11 = new OptionContent(11);
    public static final OptionContent option12 = new OptionContent(12);
    public static final OptionContent option13 = new OptionContent(13);
    public static final OptionContent option14 = new OptionContent(14);
    public static final OptionContent option15 = new OptionContent(15);
    public static final OptionContent option16 = new OptionContent(16);
    public static final OptionContent option17 = new OptionContent(17);
    public static final OptionContent option18 = new OptionContent(18);
    public static final OptionContent option19 = new OptionContent(19);
    public static final OptionContent option20 = new OptionContent(20);
    public static final OptionContent option21 = new OptionContent(21);
    public static final OptionContent option22 = new OptionContent(22);
    /**
     * Selects the resource in h; values outside 0 to 21, including 22, fall to the default branch.
     */
    public final int index;

    /**
     * The constructor is public, so more instances can be made, but any index above 21 or below 0
     * still renders the default resource.
     */
    public OptionContent(int index) {
        this.index = index;
    }

    @Override
    public final Object h(Object o, Object o1) {
        // The first argument is the composer and the second the flag bits; apart from index,
        // nothing else affects what is shown.
        H.r_2 composer = (H.r_2) o;
        // Rendering happens when the flag bits masked by 3 differ from 2 or composer.D() returns
        // false. Flags 0, 1 or 3 always render, while flags 2 render only if D() returns false;
        // otherwise composer.S() runs.
        if (((((Number) o1).intValue() & 3) != 2) || !composer.D()) {
            switch (index) {
                case 0:
                    // Text is passed with no modifier and default styling, and the final mask is
                    // the same in every case, so a new case can copy this call and change only the
                    // resource id.
                    E.M1_2.b(f.e_2.P(2131361831, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                case 1:
                    E.M1_2.b(f.e_2.P(2131361829, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                case 2:
                    E.M1_2.b(f.e_2.P(2131361830, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                // Cases 3 and 7 use the same resource id, so changing one case's id leaves the
                // other unchanged.
                case 3:
                    E.M1_2.b(f.e_2.P(2131361903, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                case 4:
                    E.M1_2.b(f.e_2.P(2131361794, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                case 5:
                    E.M1_2.b(f.e_2.P(2131361984, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                case 6:
                    E.M1_2.b(f.e_2.P(2131361983, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                case 7:
                    E.M1_2.b(f.e_2.P(2131361903, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                case 8:
                    E.M1_2.b(f.e_2.P(2131361980, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                // Cases 9, 13 and 17 share one resource id, and each must be edited separately.
                case 9:
                    E.M1_2.b(f.e_2.P(2131361823, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                case 10:
                    E.M1_2.b(f.e_2.P(2131362188, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                case 11:
                    E.M1_2.b(f.e_2.P(2131362187, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                case 12:
                    E.M1_2.b(f.e_2.P(2131362175, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                case 13:
                    E.M1_2.b(f.e_2.P(2131361823, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                case 14:
                    E.M1_2.b(f.e_2.P(2131362064, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                case 15:
                    E.M1_2.b(f.e_2.P(2131361800, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                case 16:
                    E.M1_2.b(f.e_2.P(2131361822, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                case 17:
                    E.M1_2.b(f.e_2.P(2131361823, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                case 18:
                    E.M1_2.b(f.e_2.P(2131362133, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                case 19:
                    E.M1_2.b(f.e_2.P(2131362132, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                case 20:
                    E.M1_2.b(f.e_2.P(2131361876, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                case 21:
                    E.M1_2.b(f.e_2.P(2131362061, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                // Index 22 has no case of its own and is served here, as is any other unmatched
                // index.
                default:
                    E.M1_2.b(f.e_2.P(2131361877, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
            }
        } else {
            composer.S();
        }
        // The unit value is returned from both the render and the skip branch.
        return w1.n_2.a;
    }
}
