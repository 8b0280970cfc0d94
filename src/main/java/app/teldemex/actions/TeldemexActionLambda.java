/*
 * Recomposition callback for two composables chosen by switchId: 0, 1 and 2 call
 * AboutScreenKt.EditScreen, and any other value calls showTextLayers. The six-argument constructor
 * takes switchId from the caller, while the five-argument one fixes it at 3 and stores an Item and
 * a String. h treats its first argument as the composer, sets bit 0 of flags, passes the result
 * through H.d_2.Y and returns w1.n_2.a.
 */
package app.teldemex.actions;

import app.teldemex.ui.TeldemexViewModel;
import app.template.AppConfig;
import app.template.Item;

public final class TeldemexActionLambda implements K1.e_2 {
    public final int switchId;
    /**
     * Holds a UiState for switch 0 to 2 and an Item for switch 3. If switchId and payload
     * disagree, the cast in h throws ClassCastException.
     */
    public final Object payload;
    public final AppConfig theme;
    public final TeldemexViewModel viewModel;
    /**
     * Holds a T.q_2 for the EditScreen branches and a String for showTextLayers.
     */
    public final Object extra;
    public final int flags;

    public TeldemexActionLambda(final UiState payload, final AppConfig theme, final TeldemexViewModel viewModel, final T.q_2 extra, final int flags, final int switchId) {
        this.switchId = switchId;
        this.payload = payload;
        this.theme = theme;
        this.viewModel = viewModel;
        this.extra = extra;
        this.flags = flags;
    }

    public TeldemexActionLambda(final Item item, final AppConfig appConfig, final String s, final TeldemexViewModel teldemexViewModel, final int flags) {
        // Fixed at 3, so h takes the default branch. Any value above 2 would do the same.
        this.switchId = 3;
        this.payload = item;
        this.theme = appConfig;
        this.extra = s;
        this.viewModel = teldemexViewModel;
        this.flags = flags;
    }

    @Override
    public final Object h(final Object o, final Object o2) {
        switch (this.switchId) {
            case 0: {
                final H.r_2 composer = (H.r_2)o;
                ((Integer)o2).getClass();
                // Bit 0 is always set. For example, flags 6 becomes 7 before H.d_2.Y. The cast of
                // o2 above throws for a non-Integer second argument.
                final int updateChangedFlags = H.d_2.Y(this.flags | 0x1);
                AboutScreenKt.EditScreen((UiState)this.payload, this.theme, this.viewModel, (T.q_2)this.extra, composer, updateChangedFlags);
                return w1.n_2.a;
            }
            case 1: {
                final H.r_2 composer = (H.r_2)o;
                ((Integer)o2).getClass();
                final int updateChangedFlags = H.d_2.Y(this.flags | 0x1);
                AboutScreenKt.EditScreen((UiState)this.payload, this.theme, this.viewModel, (T.q_2)this.extra, composer, updateChangedFlags);
                return w1.n_2.a;
            }
            case 2: {
                final H.r_2 composer = (H.r_2)o;
                ((Integer)o2).getClass();
                final int updateChangedFlags = H.d_2.Y(this.flags | 0x1);
                AboutScreenKt.EditScreen((UiState)this.payload, this.theme, this.viewModel, (T.q_2)this.extra, composer, updateChangedFlags);
                return w1.n_2.a;
            }
            // Reached for any switchId other than 0, 1 or 2, including negative ones.
            default: {
                final H.r_2 composer = (H.r_2)o;
                ((Integer)o2).intValue();
                final int updateChangedFlags2 = H.d_2.Y(this.flags | 0x1);
                AboutScreenKt.showTextLayers((Item)this.payload, this.theme, (String)this.extra, this.viewModel, composer, updateChangedFlags2);
                return w1.n_2.a;
            }
        }
    }
}
