/*
 * Zero-argument callback in which kind picks one of nine UI actions and decides what target and
 * value hold. Kinds 0 to 3, 5 and 6 call a view model in target with data taken from value. Kind 4
 * feeds a number to a callback. Kind 7 and the default write into a MutableState held in value,
 * using target as the source.
 */
package app.teldemex.actions;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.teldemex.ui.TeldemexViewModel;
import app.template.FontDef;
import app.template.Printer;
import app.template.Shape;
import app.template.TextItem;
import app.template.TextTemplate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Acciones de la interfaz; kind elige cuál se ejecuta sobre target y value.
public final class ViewModelActionRunner implements Function0 {
    public final int kind;
    public final Object target;
    public final Object value;

    public ViewModelActionRunner(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The license dialog is dismissed first, then the license info is opened with the
            // Context held in value.
            case 0:
                ((TeldemexViewModel) this.target).dismissLicenseDialog();
                AboutScreenKt.openLicenseInfo((Context) this.value);
                return Unit.INSTANCE;
            case 1: {
                String id = ((Printer) this.value).id;
                ((TeldemexViewModel) this.target).setPrinter(id);
                return Unit.INSTANCE;
            }
            case 2: {
                // For example, a scale of 100 opens calibration with null, while 95 opens it with
                // 95.
                String scalePercent = ((UiState) this.value).scalePercent;
                // "100" equivale a no tener calibración.
                String calibration = Intrinsics.areEqual(scalePercent, "100") ? null : scalePercent;
                ((TeldemexViewModel) this.target).openCalibration(calibration);
                return Unit.INSTANCE;
            }
            case 3: {
                String id = ((TextItem) this.value).id;
                ((TeldemexViewModel) this.target).selectText(id);
                return Unit.INSTANCE;
            }
            case 4: {
                // The option's Integer is handed as is to the Function1 in target.
                Integer optionValue = ((IntOption) this.value).value;
                ((Function1) this.target).invoke(optionValue);
                return Unit.INSTANCE;
            }
            case 5: {
                String id = ((TextTemplate) this.value).id;
                ((TeldemexViewModel) this.target).setTextDraftTemplate(id);
                return Unit.INSTANCE;
            }
            case 6: {
                String id = ((FontDef) this.value).id;
                ((TeldemexViewModel) this.target).setTextDraftFont(id);
                return Unit.INSTANCE;
            }
            // Here the roles swap: target is the Shape, and its id is stored in the state held in
            // value.
            case 7: {
                String id = ((Shape) this.target).id;
                ((MutableState) this.value).setValue(id);
                return Unit.INSTANCE;
            }
            // Any kind not matched above stores target, cast to SelectionState, into the state
            // held in value.
            default:
                ((MutableState) this.value).setValue((SelectionState) this.target);
                return Unit.INSTANCE;
        }
    }
}
