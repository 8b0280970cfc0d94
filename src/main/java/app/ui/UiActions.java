/*
 * Single-argument action chosen by kind. Kind 0 turns a DieVariant into a caption string using a
 * Context and a RenderFunction. Any other kind looks up a shape by id in an AppConfig and passes
 * it to the view model's newMeasure.
 */
package app.ui;

import app.teldemex.R;
import android.content.Context;

import app.teldemex.ui.TeldemexViewModel;

import app.teldemex.ui2.DieVariant;
import app.teldemex.ui2.DieVariantKind;

import app.teldemex.render.RenderFunction;

import app.teldemex.model.AppConfig;
import app.teldemex.model.ShapeDef;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UiActions implements N1.c_2 {
    public final int kind;
    public final Object context;
    public final Object dependency;

    public UiActions(int i, Object obj, Object obj2) {
        this.kind = i;
        this.context = obj;
        this.dependency = obj2;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            // For kind 0, context must be a Context and dependency a RenderFunction. For other
            // kinds they must be an AppConfig and a TeldemexViewModel.
            case 0:
                DieVariant it = (DieVariant) obj;
                DieVariantKind kind = it.kind;
                Context context = (Context) this.context;
                RenderFunction f = (RenderFunction) this.dependency;
                double valueMm = it.valueMm;
                // CORNER variants use R.string.die_corner_caption and every other variant kind
                // uses die_cut_caption. Both format valueMm, boxed as a Double, through the
                // RenderFunction's i.
                String string = kind == DieVariantKind.CORNER ? context.getString(R.string.die_corner_caption, f.i(Double.valueOf(valueMm))) : context.getString(R.string.die_cut_caption, f.i(Double.valueOf(valueMm)));
                // Throws if getString returned null, so callers of kind 0 receive a non-null
                // String.
                Intrinsics.checkNotNull(string);
                return string;
            default:
                String id = (String) obj;
                ShapeDef shape = ((AppConfig) this.context).findShape(id);
                // An unknown id makes findShape return null, and the action then just returns
                // Unit.
                if (shape != null) {
                    ((TeldemexViewModel) this.dependency).newMeasure(shape);
                }
                return Unit.INSTANCE;
        }
    }
}
