package app.ui;

import app.teldemex.ui.TeldemexViewModel;
import callbacks.Callback1;
import kotlin.jvm.internal.Intrinsics;
import semantics.SemanticsKt;
import semantics.SemanticsScope;
import runtime.KotlinUnit;

/**
 * Callback1 that captures one string.
 * Modo 0: TeldemexViewModel.withTextDraftText(text, draft)
 * Modo 1: TeldemexViewModel.withTextDraftFont(text, draft)
 * Otros modos: sets the string on the semantics scope.
 */
public final class SemanticsLambda implements Callback1 {
    public final int mode;
    public final String text;

    /**
     * text is fixed at construction, so every invocation uses the same string whatever it is
     * applied to.
     */
    public SemanticsLambda(int mode, String text) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public Object invoke(Object obj) {
        // Modes 0 and 1 expect a TextDraft and return the view model's result. Every other mode,
        // including negative values and values above 16, expects a SemanticsScope, sets text as
        // its label and returns Unit. Cases 2 to 16 and default behave identically.
        switch (this.mode) {

            case 0: return TeldemexViewModel.withTextDraftText(this.text, (TextDraft) obj);

            case 1: return TeldemexViewModel.withTextDraftFont(this.text, (TextDraft) obj);

            // A null scope fails the parameter check before the label is set.
            case 2: { SemanticsScope scope = (SemanticsScope) obj; Intrinsics.checkNotNullParameter(scope, "$this$semantics"); SemanticsKt.setLabel(scope, this.text); return KotlinUnit.INSTANCE; }

            case 3: { SemanticsScope scope = (SemanticsScope) obj; Intrinsics.checkNotNullParameter(scope, "$this$semantics"); SemanticsKt.setLabel(scope, this.text); return KotlinUnit.INSTANCE; }

            case 4: { SemanticsScope scope = (SemanticsScope) obj; Intrinsics.checkNotNullParameter(scope, "$this$semantics"); SemanticsKt.setLabel(scope, this.text); return KotlinUnit.INSTANCE; }

            case 5: { SemanticsScope scope = (SemanticsScope) obj; Intrinsics.checkNotNullParameter(scope, "$this$semantics"); SemanticsKt.setLabel(scope, this.text); return KotlinUnit.INSTANCE; }

            case 6: { SemanticsScope scope = (SemanticsScope) obj; Intrinsics.checkNotNullParameter(scope, "$this$semantics"); SemanticsKt.setLabel(scope, this.text); return KotlinUnit.INSTANCE; }

            case 7: { SemanticsScope scope = (SemanticsScope) obj; Intrinsics.checkNotNullParameter(scope, "$this$semantics"); SemanticsKt.setLabel(scope, this.text); return KotlinUnit.INSTANCE; }

            case 8: { SemanticsScope scope = (SemanticsScope) obj; Intrinsics.checkNotNullParameter(scope, "$this$semantics"); SemanticsKt.setLabel(scope, this.text); return KotlinUnit.INSTANCE; }

            case 9: { SemanticsScope scope = (SemanticsScope) obj; Intrinsics.checkNotNullParameter(scope, "$this$semantics"); SemanticsKt.setLabel(scope, this.text); return KotlinUnit.INSTANCE; }

            case 10: { SemanticsScope scope = (SemanticsScope) obj; Intrinsics.checkNotNullParameter(scope, "$this$semantics"); SemanticsKt.setLabel(scope, this.text); return KotlinUnit.INSTANCE; }

            case 11: { SemanticsScope scope = (SemanticsScope) obj; Intrinsics.checkNotNullParameter(scope, "$this$semantics"); SemanticsKt.setLabel(scope, this.text); return KotlinUnit.INSTANCE; }

            case 12: { SemanticsScope scope = (SemanticsScope) obj; Intrinsics.checkNotNullParameter(scope, "$this$semantics"); SemanticsKt.setLabel(scope, this.text); return KotlinUnit.INSTANCE; }

            case 13: { SemanticsScope scope = (SemanticsScope) obj; Intrinsics.checkNotNullParameter(scope, "$this$semantics"); SemanticsKt.setLabel(scope, this.text); return KotlinUnit.INSTANCE; }

            case 14: { SemanticsScope scope = (SemanticsScope) obj; Intrinsics.checkNotNullParameter(scope, "$this$semantics"); SemanticsKt.setLabel(scope, this.text); return KotlinUnit.INSTANCE; }

            case 15: { SemanticsScope scope = (SemanticsScope) obj; Intrinsics.checkNotNullParameter(scope, "$this$semantics"); SemanticsKt.setLabel(scope, this.text); return KotlinUnit.INSTANCE; }

            case 16: { SemanticsScope scope = (SemanticsScope) obj; Intrinsics.checkNotNullParameter(scope, "$this$semantics"); SemanticsKt.setLabel(scope, this.text); return KotlinUnit.INSTANCE; }

            default: { SemanticsScope scope = (SemanticsScope) obj; Intrinsics.checkNotNullParameter(scope, "$this$semantics"); SemanticsKt.setLabel(scope, this.text); return KotlinUnit.INSTANCE; }
        }
    }
}
