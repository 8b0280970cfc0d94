/*
 * Forwards three captured Function0 actions and a flags int to one of two composables, chosen by
 * kind, so the call can be handed around as a Compose Function2. Kind 0 shows
 * AppUiHelpers.licenseRequiredDialog, and every other kind shows AboutScreenKt.showHomeButtons.
 * Both branches derive their flags the same way and return Unit.
 */
package app.teldemex.actions;

import androidx.compose.runtime.Composer;

import app.editor.AppUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that shows one of two composables built from three actions.
 */
public final class CanvasDrawLambda implements Function2 {
    public final Function0 first;
    public final Function0 second;
    public final Function0 third;
    public final int flags;
    public final int kind;

    public CanvasDrawLambda(Function0 first, Function0 second, Function0 third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The incoming changed value is only cast and unboxed, so a non-Integer fails here. Its
        // number is then dropped, and the stored flags are what reach the composable.
        Composer currentComposer = (Composer)composer;
        ((Integer)changed).intValue();
        switch (this.kind) {
            case 0:
                // Bit 1 is set on the stored flags before they pass through H.d_2.Y. The default
                // branch repeats this derivation, so any change must be made in both branches.
                int updatedFlags = H.d_2.Y(this.flags | 1);
                AppUiHelpers.licenseRequiredDialog(this.first, this.second, this.third, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            default:
                updatedFlags = H.d_2.Y(this.flags | 1);
                AboutScreenKt.showHomeButtons(this.first, this.second, this.third, currentComposer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
