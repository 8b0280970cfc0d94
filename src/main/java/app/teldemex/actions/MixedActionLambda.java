/*
 * Runs one of three callbacks chosen by variant, with context and callback cast to different types
 * in each. Variant 0 turns a Measurement into display text. Variant 1 starts a new measure for a
 * shape found by id. Any other variant stores a text value and, when that text parses as a color,
 * sends the color to the view model.
 */
package app.teldemex.actions;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.teldemex.ui.TeldemexViewModel;

import app.color.ColorUtils;

import app.measure.Measurement;

import app.measure.MeasurementKind;

import app.template.AppConfig;

import app.template.Shape;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class MixedActionLambda implements Function1 {
    public final int variant;
    public final Object context;
    public final Object callback;

    public MixedActionLambda(int variant, Object context, Object callback) {
        this.variant = variant;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object callback = this.callback;
        Object context = this.context;
        switch (this.variant) {
            case 0: {
                Measurement measurement = (Measurement) obj;
                MeasurementKind kind = measurement.kind;
                MeasurementKind corner = MeasurementKind.CORNER;
                Context androidContext = (Context) context;
                Function1 formatter = (Function1) callback;
                double value = measurement.value;
                String string;
                // CORNER measurements use string resource 2131361907 and every other kind uses
                // 2131361908; both receive the value after it passes through the formatter
                // callback.
                if (kind == corner) {
                    string = androidContext.getString(2131361907, formatter.invoke(Double.valueOf(value)));
                    Intrinsics.checkNotNull(string);
                } else {
                    string = androidContext.getString(2131361908, formatter.invoke(Double.valueOf(value)));
                    Intrinsics.checkNotNull(string);
                }
                return string;
            }
            case 1: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "id");
                Shape shapeById = ((AppConfig) context).findShapeById(str);
                // An id with no matching shape is ignored and nothing is changed.
                if (shapeById != null) {
                    ((TeldemexViewModel) callback).newMeasure(shapeById);
                }
                return unit;
            }
            default: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "value");
                ((H.f0_2) context).setValue(str);
                Number colorOrNull = ColorUtils.parseColor(str);
                if (colorOrNull != null) {
                    int iIntValue = colorOrNull.intValue();
                    ((TeldemexViewModel) callback).setTextDraftColor(iIntValue);
                }
                return unit;
            }
        }
    }
}
