/*
 * Holds a snapshot of every argument of one EditorCanvas call and, when invoked with a composer
 * and a flags object, calls MeasureEditorKt.EditorCanvas again with exactly those values. The
 * constructor copies each argument into a final field, and invoke reads them back in the same
 * positions, then appends the composer and a value from H.d_2.U(1). f only forwards to invoke, so
 * both entry points behave the same. No field changes after construction, so every invocation
 * passes the same references.
 */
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
    /**
     * Each field stands for the EditorCanvas parameter at the same position. Because the fields
     * are final and set once, reassigning a variable in the caller later does not change what this
     * instance passes on.
     */
    public final Bitmap bitmap;
    public final Item item;
    public final ShapeDef shape;
    public final TextConfig textConfig;
    public final String selectedTextId;
    public final String selectedLayerId;
    public final boolean photoSelected;
    public final boolean showGuides;
    public final N1.c_2 onTransform;
    public final N1.a_2 onGestureStart;
    public final N1.c_2 onSelectText;
    public final N1.c_2 onSelectLayer;
    public final N1.a_2 onSelectPhoto;
    public final N1.c_2 onLayerTransform;
    public final N1.a_2 onLayerGestureStart;
    public final N1.a_2 onLayerGestureEnd;
    public final N1.e_2 onMoveText;
    public final N1.c_2 onResizeText;
    public final N1.c_2 onRotateText;
    public final N1.a_2 onTextGestureStart;
    public final N1.a_2 onTextGestureEnd;
    public final N1.a_2 onGestureEnd;
    public final T.p_2 modifier;
    public final TemplateOverlay overlay;

    /**
     * The changed argument is accepted but not stored; invoke derives its own flag value instead.
     */
    public ComposableContentInvoker(Bitmap bitmap, Item item, ShapeDef shape, TextConfig textConfig, String selectedTextId, String selectedLayerId, boolean photoSelected, boolean showGuides, N1.c_2 onTransform, N1.a_2 onGestureStart, N1.c_2 onSelectText, N1.c_2 onSelectLayer, N1.a_2 onSelectPhoto, N1.c_2 onLayerTransform, N1.a_2 onLayerGestureStart, N1.a_2 onLayerGestureEnd, N1.e_2 onMoveText, N1.c_2 onResizeText, N1.c_2 onRotateText, N1.a_2 onTextGestureStart, N1.a_2 onTextGestureEnd, N1.a_2 onGestureEnd, T.p_2 modifier, TemplateOverlay overlay, int changed) {
        this.bitmap = bitmap;
        this.item = item;
        this.shape = shape;
        this.textConfig = textConfig;
        this.selectedTextId = selectedTextId;
        this.selectedLayerId = selectedLayerId;
        this.photoSelected = photoSelected;
        this.showGuides = showGuides;
        this.onTransform = onTransform;
        this.onGestureStart = onGestureStart;
        this.onSelectText = onSelectText;
        this.onSelectLayer = onSelectLayer;
        this.onSelectPhoto = onSelectPhoto;
        this.onLayerTransform = onLayerTransform;
        this.onLayerGestureStart = onLayerGestureStart;
        this.onLayerGestureEnd = onLayerGestureEnd;
        this.onMoveText = onMoveText;
        this.onResizeText = onResizeText;
        this.onRotateText = onRotateText;
        this.onTextGestureStart = onTextGestureStart;
        this.onTextGestureEnd = onTextGestureEnd;
        this.onGestureEnd = onGestureEnd;
        this.modifier = modifier;
        this.overlay = overlay;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // composer must be an H.p_2 and flags an Integer; any other type makes these casts throw
        // ClassCastException, and a null flags throws NullPointerException when unboxed.
        H.p_2 composer2 = (H.p_2) composer;
        ((Integer)flags).intValue();
        // The last argument to EditorCanvas is computed from the constant 1, not from the incoming
        // flags, so every invocation passes the same value.
        int i = H.d_2.U(1);
        // Four fields are copied to locals before the call; the rest are read straight from this
        // in the argument list.
        Item item = this.item;
        ShapeDef shape = this.shape;
        T.p_2 modifier = this.modifier;
        TemplateOverlay overlay = this.overlay;
        // Arguments must follow the EditorCanvas parameter order. Many neighbouring parameters
        // share a type (String, boolean, N1.c_2, N1.a_2), so a swapped pair would still
        // compile and silently rewire the callbacks.
        MeasureEditorKt.EditorCanvas(this.bitmap, item, shape, this.textConfig, this.selectedTextId, this.selectedLayerId, this.photoSelected, this.showGuides, this.onTransform, this.onGestureStart, this.onSelectText, this.onSelectLayer, this.onSelectPhoto, this.onLayerTransform, this.onLayerGestureStart, this.onLayerGestureEnd, this.onMoveText, this.onResizeText, this.onRotateText, this.onTextGestureStart, this.onTextGestureEnd, this.onGestureEnd, modifier, overlay, composer2, i);
        // The callback must return an Object, and EditorCanvas has no result to pass back, so
        // Unit.INSTANCE is returned.
        return Unit.INSTANCE;
    }

    /**
     * f is the interface entry point and forwards to invoke, so a caller using either name gets
     * identical behaviour.
     */
    @Override
    public final Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
