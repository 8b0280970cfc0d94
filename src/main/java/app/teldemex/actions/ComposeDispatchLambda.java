/*
 * Packs two captured values, a kind and a flags int into one Compose Function2, so a single class
 * can stand for seven composable calls. invoke casts the captured values to the parameter types of
 * the composable chosen by kind, sets bit 1 on the stored flags, passes them through H.d_2.Y and
 * returns Unit. Kinds 0 to 5 each pick their own composable, and any other kind renders a shape
 * preview.
 */
package app.teldemex.actions;

import androidx.compose.runtime.Composer;

import app.teldemex.ui.TeldemexViewModel;

import app.editor.AppUiHelpers;
import app.editor.ShapeUtil;

import app.template.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that calls one of several composables with two captured values.
 */
public final class ComposeDispatchLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final int kind;
    public final int changed;

    public ComposeDispatchLambda(int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * This form puts the action in first and the flags in changed, the same slots the
     * four-argument form fills. The caller must pair the kind with matching value types, or invoke
     * fails with ClassCastException.
     */
    public ComposeDispatchLambda(Object second, Function0 action, int flags, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = action;
        this.changed = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer comp = (Composer) composer;
        // The caller's flags are read and then overwritten in every branch, so only the stored
        // changed value reaches the composable.
        int mask = ((Integer) changedFlags).intValue();

        // What each field holds depends on kind. In kinds 0, 1 and 2, first holds a Function0
        // action. In kinds 3, 4, 5 and the default, first holds the main value (a String, UiState
        // or Shape) and second holds its companion.
        switch (this.kind) {
            case 0: {
                mask = H.d_2.Y(this.changed | 1);
                AppUiHelpers.sendDialog((Function0) this.first, (Function0) this.second, comp, mask);
                return Unit.INSTANCE;
            }
            case 1: {
                mask = H.d_2.Y(this.changed | 1);
                ShapeUtil.licenseChip((LicenseUiState) this.second, (Function0) this.first, comp, mask);
                return Unit.INSTANCE;
            }
            case 2: {
                mask = H.d_2.Y(this.changed | 1);
                AboutScreenKt.AboutScreen((UiState) this.second, (Function0) this.first, comp, mask);
                return Unit.INSTANCE;
            }
            case 3: {
                mask = H.d_2.Y(this.changed | 1);
                AboutScreenKt.StatusNotice((String) this.first, (NoticeStatus) this.second, comp, mask);
                return Unit.INSTANCE;
            }
            case 4: {
                mask = H.d_2.Y(this.changed | 1);
                AboutScreenKt.showFileImage((String) this.first, (T.q_2) this.second, comp, mask);
                return Unit.INSTANCE;
            }
            case 5: {
                mask = H.d_2.Y(this.changed | 1);
                AppUiHelpers.measureEditorForm((UiState) this.first, (TeldemexViewModel) this.second, comp, mask);
                return Unit.INSTANCE;
            }
            default: {
                mask = H.d_2.Y(this.changed | 1);
                ShapeUtil.renderShapePreview((Shape) this.first, (T.q_2) this.second, comp, mask);
                return Unit.INSTANCE;
            }
        }
    }
}
