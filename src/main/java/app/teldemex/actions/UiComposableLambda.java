package app.teldemex.actions;

// Vuelve a llamar a showStepProgress con los flags de cambio actualizados.
public final class UiComposableLambda implements K1.e_2 {
    /**
     * Only the first two values matter for dispatch, and every value reaches the same call.
     */
    public final int switchId;
    public final EditorTab state;
    public final int flags;

    public UiComposableLambda(final EditorTab state, final int flags, final int switchId) {
        this.switchId = switchId;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object h(final Object o, Object o2) {
        final int switchId = this.switchId;
        // The composer cast happens before the switch, so a wrong first argument fails whatever
        // switchId is.
        final H.r_2 composer = (H.r_2)o;
        switch (switchId) {
            case 0: {
                ((Integer)o2).intValue();
                // Bit 0 is set before H.d_2.Y. For example, flags 2 becomes 3.
                final int updateChangedFlags = H.d_2.Y(this.flags | 0x1);
                AboutScreenKt.showStepProgress(this.state, composer, updateChangedFlags);
                return w1.n_2.a;
            }
            default: {
                ((Integer)o2).intValue();
                final int updateChangedFlags2 = H.d_2.Y(this.flags | 0x1);
                AboutScreenKt.showStepProgress(this.state, composer, updateChangedFlags2);
                return w1.n_2.a;
            }
        }
    }
}
