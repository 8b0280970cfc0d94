/*
 * Turns a TextDraft argument into the result of a static TeldemexViewModel helper, passing along
 * the enabled flag fixed at construction.
 */
package app.ui;

import app.teldemex.ui.TeldemexViewModel;

public final class StateHandler implements N1.c_2 {
    public final int variant;
    public final boolean enabled;

    public StateHandler(int variant, boolean enabled) {
        this.variant = variant;
        this.enabled = enabled;
    }

    @Override
    public final Object i(Object o) {
        int variant = this.variant;
        boolean enabled = this.enabled;
        TextDraft draft = (TextDraft) o;
        // Variant 0 calls withTextDraftOutline, and every other value calls withTextDraftToggle.
        switch (variant) {
            case 0:
                return TeldemexViewModel.withTextDraftOutline(enabled, draft);
            default:
                return TeldemexViewModel.withTextDraftToggle(enabled, draft);
        }
    }
}
