/*
 * Two-argument callback that calls HomeScreen again, using the Composer it is invoked with. It
 * passes the view model, the five navigation callbacks and the changed flags captured at
 * construction. All three kind branches make the same call, so kind does not change the result.
 */
package app.teldemex.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.teldemex.ui.TeldemexViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recompone HomeScreen con los mismos argumentos.
public final class ScreenActionHandler implements Function2 {
    public final int kind;
    public final TeldemexViewModel viewModel;
    public final Function0 navToEditor;
    public final Function0 navToAbout;
    public final Function0 navToTextEditor;
    public final Function0 navToBatch;
    public final Function0 navToBatchAuto;
    /**
     * Changed flags captured when the handler was built. invoke passes these, with bit 0 set,
     * through updateChangedFlags rather than the int it receives.
     */
    public final int changed;

    public ScreenActionHandler(TeldemexViewModel teldemexViewModel, Function0 action, Function0 action2, Function0 action3, Function0 action4, Function0 action5, int i, int kind) {
        this.kind = kind;
        this.viewModel = teldemexViewModel;
        this.navToEditor = action;
        this.navToAbout = action2;
        this.navToTextEditor = action3;
        this.navToBatch = action4;
        this.navToBatchAuto = action5;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // The second argument is unboxed but its value is not used; the stored flags are used
            // instead.
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // changed | 1 sets bit 0 of the stored flags before updateChangedFlags adjusts
                // them for the call; for example, 4 becomes 5.
                AboutScreenKt.HomeScreen(this.viewModel, this.navToEditor, this.navToAbout, this.navToTextEditor, this.navToBatch, this.navToBatchAuto, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                AboutScreenKt.HomeScreen(this.viewModel, this.navToEditor, this.navToAbout, this.navToTextEditor, this.navToBatch, this.navToBatchAuto, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                AboutScreenKt.HomeScreen(this.viewModel, this.navToEditor, this.navToAbout, this.navToTextEditor, this.navToBatch, this.navToBatchAuto, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
