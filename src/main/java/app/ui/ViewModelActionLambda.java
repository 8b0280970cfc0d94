package app.ui;

import app.teldemex.model.TextConfig;
import app.teldemex.ui.TeldemexViewModel;
import kotlin.jvm.functions.Function1;

/**
 * Applies a text config and size or rotation delta to a TextDraft through TeldemexViewModel.
 *
 *   mode 0   => TeldemexViewModel.withTextDraftSize()
 *   otherwise => TeldemexViewModel.withTextDraftRotation()
 */
public final class ViewModelActionLambda implements N1.c_2 {

    public final int mode;
    public final TextConfig config;
    public final double delta;

    /**
     * Parameters arrive as config, delta, mode, which is not the field order.
     */
    public ViewModelActionLambda(TextConfig textConfig, double d, int i) {
        this.mode = i;
        this.config = textConfig;
        this.delta = d;
    }

    @Override
    public Object invoke(Object obj) {
        TextDraft d = (TextDraft) obj;
        // Only 0 selects the size path. Every other value, including negative ones, falls through
        // to rotation.
        switch (this.mode) {
            case 0:
                return TeldemexViewModel.withTextDraftSize(this.config, this.delta, d);
            default:
                return TeldemexViewModel.withTextDraftRotation(this.config, this.delta, d);
        }
    }

    @Override
    public final Object i(Object p1) {
        return invoke(p1);
    }
}
