/*
 * Passes one fixed value to the held callback's i method, picking it by the id given at
 * construction, and always returns Kotlin's Unit. Ids 0 and 1 pass -1 and 1, ids 2 and 3 both pass
 * null, id 4 passes the template for ProjectState.MORE, and any other id passes a star ShapeDef.
 */
package app.ui;

import N1.a_2;
import N1.c_2;
import analytics.event.ComposeScreensKt;
import app.teldemex.model.ShapeDef;
import screens.ProjectState;
import app.teldemex.model.ShapeKind;
import kotlin.Unit;

public final class PresetTemplateAction implements a_2 {

    public final int id;

    public final c_2 callback;

    public PresetTemplateAction(c_2 callback1, int i) {
        this.id = i;
        this.callback = callback1;
    }

    @Override
    public final Object a() {
        switch (this.id) {
            case 0:
                this.callback.i(-1);
                return Unit.INSTANCE;
            case 1:
                this.callback.i(1);
                return Unit.INSTANCE;
            case 2:
                this.callback.i(null);
                return Unit.INSTANCE;
            case 3:
                this.callback.i(null);
                return Unit.INSTANCE;
            case 4:
                this.callback.i(ComposeScreensKt.templateFor(ProjectState.MORE));
                return Unit.INSTANCE;
            default:
                // Every call builds a new ShapeDef, so repeated calls never hand the callback the
                // same instance from this branch.
                this.callback.i(new ShapeDef("tpl", ShapeKind.STAR, 50.0d, 50.0d, 60.0d, 60.0d, Double.valueOf(2.0d), "", false, null, null, null, null, null, 5, Double.valueOf(0.5d), 0.0d, null, 146944));
                return Unit.INSTANCE;
        }
    }
}
