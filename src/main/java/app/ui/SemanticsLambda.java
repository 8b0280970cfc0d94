/*
 * A single-argument callback whose behaviour depends on the mode captured at construction. In
 * modes 0 and 1 the argument is cast to a TextDraft and passed, with the captured text, to a
 * static TeldemexViewModel helper, whose result is returned. In every other mode the argument is
 * treated as a semantics receiver and labelled with the text. Because mode is final, one instance
 * always takes the same branch, and i forwards to invoke.
 */
package app.ui;

import app.teldemex.ui.TeldemexViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import semantics.SemanticsKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

/**
 * Function1 that captures one string.
 * Modo 0: TeldemexViewModel.withTextDraftText(text, draft)
 * Modo 1: TeldemexViewModel.withTextDraftFont(text, draft)
 * Otros modos: sets the string on the semantics scope.
 */
public final class SemanticsLambda implements N1.c_2 {
    /**
     * Chooses the branch in invoke. Any int is accepted, because the default branch covers every
     * value without its own case.
     */
    public final int mode;
    /**
     * Passed unchanged to both view model helpers and to setLabel; it is not checked for null
     * here.
     */
    public final String text;

    public SemanticsLambda(int mode, String text) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public Object invoke(Object obj) {
        // Modes 0 and 1 expect a TextDraft and return the view model's result. Every other mode,
        // including negative values and values above 16, expects a SemanticsPropertyReceiver, sets text as
        // its label and returns Unit. Cases 2 to 16 and default behave identically.
        switch (this.mode) {

            // obj is cast to TextDraft, so an argument of another type throws ClassCastException.
            // The helper's result is returned as it is, whereas the label branches return Unit.
            case 0: return TeldemexViewModel.withTextDraftText(this.text, (TextDraft) obj);

            // Works like mode 0 but goes through withTextDraftFont, again with the captured text
            // first and the draft second.
            case 1: return TeldemexViewModel.withTextDraftFont(this.text, (TextDraft) obj);

            // The Kotlin null check runs before setLabel, so a null receiver fails before any
            // label is set. Each later case repeats this exact sequence.
            case 2: { SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj; Intrinsics.checkNotNullParameter(scope, "$this$semantics"); SemanticsKt.setLabel(scope, this.text); return Unit.INSTANCE; }

            case 3: { SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj; Intrinsics.checkNotNullParameter(scope, "$this$semantics"); SemanticsKt.setLabel(scope, this.text); return Unit.INSTANCE; }

            case 4: { SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj; Intrinsics.checkNotNullParameter(scope, "$this$semantics"); SemanticsKt.setLabel(scope, this.text); return Unit.INSTANCE; }

            case 5: { SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj; Intrinsics.checkNotNullParameter(scope, "$this$semantics"); SemanticsKt.setLabel(scope, this.text); return Unit.INSTANCE; }

            case 6: { SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj; Intrinsics.checkNotNullParameter(scope, "$this$semantics"); SemanticsKt.setLabel(scope, this.text); return Unit.INSTANCE; }

            case 7: { SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj; Intrinsics.checkNotNullParameter(scope, "$this$semantics"); SemanticsKt.setLabel(scope, this.text); return Unit.INSTANCE; }

            case 8: { SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj; Intrinsics.checkNotNullParameter(scope, "$this$semantics"); SemanticsKt.setLabel(scope, this.text); return Unit.INSTANCE; }

            case 9: { SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj; Intrinsics.checkNotNullParameter(scope, "$this$semantics"); SemanticsKt.setLabel(scope, this.text); return Unit.INSTANCE; }

            case 10: { SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj; Intrinsics.checkNotNullParameter(scope, "$this$semantics"); SemanticsKt.setLabel(scope, this.text); return Unit.INSTANCE; }

            case 11: { SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj; Intrinsics.checkNotNullParameter(scope, "$this$semantics"); SemanticsKt.setLabel(scope, this.text); return Unit.INSTANCE; }

            case 12: { SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj; Intrinsics.checkNotNullParameter(scope, "$this$semantics"); SemanticsKt.setLabel(scope, this.text); return Unit.INSTANCE; }

            case 13: { SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj; Intrinsics.checkNotNullParameter(scope, "$this$semantics"); SemanticsKt.setLabel(scope, this.text); return Unit.INSTANCE; }

            case 14: { SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj; Intrinsics.checkNotNullParameter(scope, "$this$semantics"); SemanticsKt.setLabel(scope, this.text); return Unit.INSTANCE; }

            case 15: { SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj; Intrinsics.checkNotNullParameter(scope, "$this$semantics"); SemanticsKt.setLabel(scope, this.text); return Unit.INSTANCE; }

            case 16: { SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj; Intrinsics.checkNotNullParameter(scope, "$this$semantics"); SemanticsKt.setLabel(scope, this.text); return Unit.INSTANCE; }

            default: { SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj; Intrinsics.checkNotNullParameter(scope, "$this$semantics"); SemanticsKt.setLabel(scope, this.text); return Unit.INSTANCE; }
        }
    }

    /**
     * i is the interface entry point and forwards to invoke, so calls through either name dispatch
     * on mode in the same way.
     */
    @Override
    public final Object i(Object p1) {
        return invoke(p1);
    }
}
