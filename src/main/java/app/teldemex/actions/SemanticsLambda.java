/*
 * Holds one string and a kind, and as a Function1 either feeds the string to a TeldemexViewModel
 * TextDraft helper and returns the helper's draft, or passes the string and a semantics receiver
 * to x0.q_2.d and returns Unit. The first use fits callbacks that map one draft to the next, and
 * the second fits a semantics block.
 */
package app.teldemex.actions;

import app.teldemex.ui.TeldemexViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Lambda that either updates a TextDraft or sets a semantics property from a stored string. */
public final class SemanticsLambda implements Function1 {
    /**
     * Passed unchanged to whichever call the kind selects: as the new text or font value for kinds
     * 0 and 1, and as the semantics value otherwise.
     */
    public final String description;
    public final int kind;

    /**
     * Neither value is checked here, so a null description reaches the chosen call as it is.
     */
    public SemanticsLambda(String description, int kind) {
        this.kind = kind;
        this.description = description;
    }

    @Override
    public final Object invoke(Object argument) {
        // Kinds 0 and 1 return the TextDraft from TeldemexViewModel, so the argument must be a
        // TextDraft. Kinds 2 through 11, and any other value, do the same thing: they set
        // description on the semantics receiver and return Unit.
        switch (this.kind) {
            case 0:
                // The helper's return value is returned directly, so the caller receives the draft
                // the helper produced, not the argument.
                return TeldemexViewModel.setTextDraftText2(this.description, (TextDraft) argument);
            case 1:
                return TeldemexViewModel.setTextDraftFont2(this.description, (TextDraft) argument);
            case 2: {
                x0.i_2 receiver = (x0.i_2) argument;
                // A null argument passes the cast but fails this check with an exception naming
                // $this$semantics, before x0.q_2.d is reached.
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                x0.q_2.d(receiver, this.description);
                return Unit.INSTANCE;
            }
            case 3: {
                x0.i_2 receiver = (x0.i_2) argument;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                x0.q_2.d(receiver, this.description);
                return Unit.INSTANCE;
            }
            case 4: {
                x0.i_2 receiver = (x0.i_2) argument;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                x0.q_2.d(receiver, this.description);
                return Unit.INSTANCE;
            }
            case 5: {
                x0.i_2 receiver = (x0.i_2) argument;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                x0.q_2.d(receiver, this.description);
                return Unit.INSTANCE;
            }
            case 6: {
                x0.i_2 receiver = (x0.i_2) argument;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                x0.q_2.d(receiver, this.description);
                return Unit.INSTANCE;
            }
            case 7: {
                x0.i_2 receiver = (x0.i_2) argument;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                x0.q_2.d(receiver, this.description);
                return Unit.INSTANCE;
            }
            case 8: {
                x0.i_2 receiver = (x0.i_2) argument;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                x0.q_2.d(receiver, this.description);
                return Unit.INSTANCE;
            }
            case 9: {
                x0.i_2 receiver = (x0.i_2) argument;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                x0.q_2.d(receiver, this.description);
                return Unit.INSTANCE;
            }
            case 10: {
                x0.i_2 receiver = (x0.i_2) argument;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                x0.q_2.d(receiver, this.description);
                return Unit.INSTANCE;
            }
            case 11:
            {
                x0.i_2 receiver = (x0.i_2) argument;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                x0.q_2.d(receiver, this.description);
                return Unit.INSTANCE;
            }
            // The semantics body appears in cases 2 to 11 and again here. A change to it must be
            // made in all eleven places, or those kinds will start to behave differently.
            default: {
                x0.i_2 receiver = (x0.i_2) argument;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                x0.q_2.d(receiver, this.description);
                return Unit.INSTANCE;
            }
        }
    }
}
