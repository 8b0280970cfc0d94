package app.ui;

import android.graphics.Bitmap;

import app.teldemex.model.Item;
import app.teldemex.model.ShapeDef;
import app.teldemex.model.TextConfig;
import app.teldemex.ui2.MeasureEditorKt;
import app.template2.TemplateOverlay;
import kotlin.Unit;

/**
 * Recomposition callback that calls EditorCanvas again with the captured arguments.
 */
public final class ComposableContentInvoker implements N1.e_2 {
    public final Bitmap bitmap;
    public final Item item;
    public final ShapeDef shape;
    public final TextConfig textConfig;
    public final String title;
    public final String subtitle;
    public final boolean isSelected;
    public final boolean isLocked;
    public final N1.c_2 onSelect;
    public final N1.a_2 onDismiss;
    public final N1.c_2 onChange;
    public final N1.c_2 onNext;
    public final N1.a_2 onCancel;
    public final N1.c_2 onEdit;
    public final N1.a_2 onDelete;
    public final N1.a_2 onReset;
    public final N1.e_2 content;
    public final N1.c_2 onFirst;
    public final N1.c_2 onSecond;
    public final N1.a_2 onThird;
    public final N1.a_2 onFourth;
    public final N1.a_2 onFifth;
    public final T.p_2 style;
    public final TemplateOverlay annotationStyle;

    /**
     * changed is accepted but never stored. invoke always takes its flags from
     * updateChangedFlags(1), so the value passed here has no effect.
     */
    public ComposableContentInvoker(Bitmap bitmap, Item item, ShapeDef shape, TextConfig textConfig, String title, String subtitle, boolean isSelected, boolean isLocked, N1.c_2 onSelect, N1.a_2 onDismiss, N1.c_2 onChange, N1.c_2 onNext, N1.a_2 onCancel, N1.c_2 onEdit, N1.a_2 onDelete, N1.a_2 onReset, N1.e_2 content, N1.c_2 onFirst, N1.c_2 onSecond, N1.a_2 onThird, N1.a_2 onFourth, N1.a_2 onFifth, T.p_2 style, TemplateOverlay annotationStyle, int changed) {
        this.bitmap = bitmap;
        this.item = item;
        this.shape = shape;
        this.textConfig = textConfig;
        this.title = title;
        this.subtitle = subtitle;
        this.isSelected = isSelected;
        this.isLocked = isLocked;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.onNext = onNext;
        this.onCancel = onCancel;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onReset = onReset;
        this.content = content;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.onFifth = onFifth;
        this.style = style;
        this.annotationStyle = annotationStyle;
    }

    /**
     * The incoming flags are unboxed only through the cast and then ignored. A value that is not
     * an Integer throws ClassCastException.
     */
    @Override
    public Object invoke(Object composer, Object flags) {
        H.p_2 composer2 = (H.p_2) composer;
        ((Integer)flags).intValue();
        int i = H.d_2.U(1);
        Item item = this.item;
        ShapeDef shape = this.shape;
        T.p_2 styleMod = this.style;
        TemplateOverlay annotation = this.annotationStyle;
        // Arguments must follow the EditorCanvas parameter order. Many neighbouring parameters
        // share a type (String, boolean, N1.c_2, N1.a_2), so a swapped pair would still
        // compile and silently rewire the callbacks.
        MeasureEditorKt.EditorCanvas(this.bitmap, item, shape, this.textConfig, this.title, this.subtitle, this.isSelected, this.isLocked, this.onSelect, this.onDismiss, this.onChange, this.onNext, this.onCancel, this.onEdit, this.onDelete, this.onReset, this.content, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.onFifth, styleMod, annotation, composer2, i);
        return Unit.INSTANCE;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
