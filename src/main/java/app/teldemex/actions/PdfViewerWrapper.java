/*
 * Captures the arguments of one of two render functions and replays them when called with a
 * composer. Modes 0 and 1 call ShapeUtil.renderShapePicker with a UiState and an AppConfig. Mode 2
 * calls AboutScreenKt.AppScaffold with a ColorDraft and a Shape. The fields are typed loosely so
 * both constructors can share them, and each branch casts them back to the types its constructor
 * stored.
 */
package app.teldemex.actions;

import app.editor.ShapeUtil;
import app.template.AppConfig;
import app.template.Shape;

public final class PdfViewerWrapper implements K1.e_2 {
    public final int mode;
    public final Object $state;
    public final Object $autoSpawnAttempts;
    public final K1.c_2 $onCheck;
    public final K1.c_2 $onDelete;
    public final K1.c_2 $onSizeChange;
    public final K1.c_2 $onToggleMode;
    public final K1.a_2 $onClose;
    /**
     * Held as w1.c_2 because it stores a K1.c_2 from the second constructor and a K1.a_2 from the
     * first. Each branch casts it to the type it expects.
     */
    public final w1.c_2 $onProjectLoaded;
    public final int $$changed;

    /**
     * Always sets mode 2. action goes to $onClose and action2 to $onProjectLoaded, and AppScaffold
     * receives them in that order.
     */
    public PdfViewerWrapper(ColorDraft colorDraft, Shape shape, K1.c_2 function1, K1.c_2 function12, K1.c_2 function13, K1.c_2 function14, K1.a_2 action, K1.a_2 action2, int i) {
        this.mode = 2;
        this.$state = colorDraft;
        this.$autoSpawnAttempts = shape;
        this.$onCheck = function1;
        this.$onDelete = function12;
        this.$onSizeChange = function13;
        this.$onToggleMode = function14;
        this.$onClose = action;
        this.$onProjectLoaded = action2;
        this.$$changed = i;
    }

    /**
     * The mode should be 0 or 1, since any other value takes the AppScaffold branch, which casts
     * the fields to ColorDraft and Shape.
     */
    public PdfViewerWrapper(UiState uiState, AppConfig appConfig, K1.c_2 function1, K1.c_2 function12, K1.c_2 function13, K1.c_2 function14, K1.c_2 function15, K1.a_2 function16, int i, int mode) {
        this.mode = mode;
        this.$state = uiState;
        this.$autoSpawnAttempts = appConfig;
        this.$onCheck = function1;
        this.$onDelete = function12;
        this.$onSizeChange = function13;
        this.$onToggleMode = function14;
        this.$onProjectLoaded = function15;
        this.$onClose = function16;
        this.$$changed = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                H.r_2 composer = (H.r_2) obj;
                ((Integer) obj2).getClass();
                // The flags passed on are H.d_2.Y of $$changed with bit 1 set, so a stored 0 is
                // passed as Y(1).
                ShapeUtil.renderShapePicker((UiState) this.$state, (AppConfig) this.$autoSpawnAttempts, this.$onCheck, this.$onDelete, this.$onSizeChange, this.$onToggleMode, (K1.c_2) this.$onProjectLoaded, this.$onClose, composer, H.d_2.Y(this.$$changed | 1));
                return w1.n_2.a;
            case 1:
                H.r_2 composer2 = (H.r_2) obj;
                ((Integer) obj2).getClass();
                ShapeUtil.renderShapePicker((UiState) this.$state, (AppConfig) this.$autoSpawnAttempts, this.$onCheck, this.$onDelete, this.$onSizeChange, this.$onToggleMode, (K1.c_2) this.$onProjectLoaded, this.$onClose, composer2, H.d_2.Y(this.$$changed | 1));
                return w1.n_2.a;
            default:
                ((Integer) obj2).intValue();
                // These casts hold only for fields set by the first constructor.
                AboutScreenKt.AppScaffold((ColorDraft) this.$state, (Shape) this.$autoSpawnAttempts, this.$onCheck, this.$onDelete, this.$onSizeChange, this.$onToggleMode, this.$onClose, (K1.a_2) this.$onProjectLoaded, (H.r_2) obj, H.d_2.Y(this.$$changed | 1));
                return w1.n_2.a;
        }
    }
}
