package app.teldemex.actions;

/**
 * Recomposition callback for AboutScreenKt.CountLabel. It stores id, two booleans, text and flags,
 * and on each h call passes them with the composer.
 */
public final class TeldemexFlagLambda implements K1.e_2 {
    public final int id;
    public final boolean flag1;
    public final boolean flag2;
    public final String text;
    public final int flags;

    public TeldemexFlagLambda(final int id, final boolean flag2, final boolean flag3, final String text, final int flags) {
        this.id = id;
        this.flag1 = flag2;
        this.flag2 = flag3;
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object h(final Object o, final Object o2) {
        ((Integer)o2).intValue();
        // flags|1 sets bit 0 before H.d_2.Y. For example, flags 0 becomes 1 and flags 4 becomes 5.
        final int updateChangedFlags = H.d_2.Y(this.flags | 0x1);
        AboutScreenKt.CountLabel(this.id, this.flag1, this.flag2, this.text, (H.r_2)o, updateChangedFlags);
        return w1.n_2.a;
    }
}
