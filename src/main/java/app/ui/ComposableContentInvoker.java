package app.ui;

import android.graphics.Bitmap;

import app.teldemex.model.Item;
import app.teldemex.model.ShapeDef;
import app.teldemex.model.TextConfig;
import app.teldemex.ui2.MeasureEditorKt;
import app.template2.TemplateOverlay;
import callbacks.ActionLambda;
import callbacks.Callback1;
import callbacks.Callback2;
import compose.Composer;
import compose.ComposeInts;
import modifiers.Modifier;
import runtime.KotlinUnit;

/**
 * Recomposition callback that calls EditorCanvas again with the captured arguments.
 */
public final class ComposableContentInvoker implements Callback2 {
    public final Bitmap bitmap;
    public final Item layout;
    public final ShapeDef viewport;
    public final TextConfig transform;
    public final String title;
    public final String subtitle;
    public final boolean isSelected;
    public final boolean isLocked;
    public final Callback1 onSelect;
    public final ActionLambda onDismiss;
    public final Callback1 onChange;
    public final Callback1 onNext;
    public final ActionLambda onCancel;
    public final Callback1 onEdit;
    public final ActionLambda onDelete;
    public final ActionLambda onReset;
    public final Callback2 content;
    public final Callback1 onFirst;
    public final Callback1 onSecond;
    public final ActionLambda onThird;
    public final ActionLambda onFourth;
    public final ActionLambda onFifth;
    public final Modifier style;
    public final TemplateOverlay annotationStyle;

    /**
     * changed is accepted but never stored. invoke always takes its flags from
     * updateChangedFlags(1), so the value passed here has no effect.
     */
    public ComposableContentInvoker(Bitmap bitmap, Item layout, ShapeDef viewport, TextConfig transform, String title, String subtitle, boolean isSelected, boolean isLocked, Callback1 onSelect, ActionLambda onDismiss, Callback1 onChange, Callback1 onNext, ActionLambda onCancel, Callback1 onEdit, ActionLambda onDelete, ActionLambda onReset, Callback2 content, Callback1 onFirst, Callback1 onSecond, ActionLambda onThird, ActionLambda onFourth, ActionLambda onFifth, Modifier style, TemplateOverlay annotationStyle, int changed) {
        this.bitmap = bitmap;
        this.layout = layout;
        this.viewport = viewport;
        this.transform = transform;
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
        Composer composer2 = (Composer)composer;
        ((Integer)flags).intValue();
        int i = ComposeInts.updateChangedFlags(1);
        Item layoutItem = this.layout;
        ShapeDef viewportDef = this.viewport;
        Modifier styleMod = this.style;
        TemplateOverlay annotation = this.annotationStyle;
        // Arguments must follow the EditorCanvas parameter order. Many neighbouring parameters
        // share a type (String, boolean, Callback1, ActionLambda), so a swapped pair would still
        // compile and silently rewire the callbacks.
        MeasureEditorKt.EditorCanvas(this.bitmap, layoutItem, viewportDef, this.transform, this.title, this.subtitle, this.isSelected, this.isLocked, this.onSelect, this.onDismiss, this.onChange, this.onNext, this.onCancel, this.onEdit, this.onDelete, this.onReset, this.content, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.onFifth, styleMod, annotation, composer2, i);
        return KotlinUnit.INSTANCE;
    }
}
