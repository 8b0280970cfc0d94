/*
 * One class serves three callbacks, chosen by kind. Kinds 0 and 1 come from the five-argument
 * constructor. They are fit probes that copy the layer with a trial size or angle and return
 * LabelLayout.layoutAtScale's fits flag. Kind 2 comes from the four-argument constructor; it draws
 * an Item through ShapeRenderer on a Compose DrawScope and returns Unit. The shared fields change
 * meaning with the kind, so the kind and the constructor must agree.
 */
package label.layout;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.teldemex.model.Item;
import app.teldemex.model.ShapeDef;
import app.teldemex.model.TextConfig;
import app.teldemex.model.TextLayer;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import avatar.render.ShapeRenderer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 reports whether the layer fits at a trial text size, kind 1 whether it fits at a trial
 * angle; kind 2 draws an item onto a Compose canvas.
 */
public final class RenderFunction implements N1.c_2 {
    public final int kind;
    /**
     * Holds a TextLayer for kinds 0 and 1 and an Item for kind 2.
     */
    public final Object source;
    /**
     * Despite the name, holds a FontMeasurer for kinds 0 and 1 and a Bitmap for kind 2.
     */
    public final Object bitmap;
    public final ShapeDef spec;
    public final TextConfig config;

    public RenderFunction(TextLayer textLayer, ShapeDef shapeDef, TextConfig textConfig, FontMeasurer fontMeasurer, int i) {
        kind = i;
        source = textLayer;
        spec = shapeDef;
        config = textConfig;
        bitmap = fontMeasurer;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = bitmap;
        Object obj3 = source;
        switch (this.kind) {
            case 0:
                double magnitude = ((Double) obj).doubleValue();
                // Kind 0: the trial value becomes the copy's size and is also the scale passed to
                // layout.
                TextLayer copy$default = TextLayer.copy$default((TextLayer) obj3, null, null, null, magnitude, 0, 0.0d, 0.0d, 0.0d, null, null, null, null, null, 131055);
                TextLayoutResult layoutAtScale = LabelLayout.INSTANCE.layoutAtScale(copy$default, spec, config, (FontMeasurer) obj2, magnitude);
                return Boolean.valueOf(layoutAtScale.fits);
            case 1:
                double magnitude2 = ((Double) obj).doubleValue();
                TextLayer textLayer = (TextLayer) obj3;
                // Kind 1: the trial value becomes the copy's rotation, while layout uses the
                // layer's unchanged sizePt.
                TextLayer copy$default2 = TextLayer.copy$default(textLayer, null, null, null, 0.0d, 0, 0.0d, 0.0d, magnitude2, null, null, null, null, null, 130815);
                TextLayoutResult layoutAtScale2 = LabelLayout.INSTANCE.layoutAtScale(copy$default2, spec, config, (FontMeasurer) obj2, textLayer.sizePt);
                return Boolean.valueOf(layoutAtScale2.fits);
            default:
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                ShapeDef shapeDef = spec;
                // Pixels per millimetre, from the canvas width over the shape's cut width; 400 px
                // over 50 mm gives 8.
                float f = bridge.DrawBridge.width(drawScope) / ((float) shapeDef.cutWmm);
                ShapeRenderer shapeRenderer = ShapeRenderer.instance;
                Canvas nativeCanvas = AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas());
                ShapeRenderer.drawItem$default(nativeCanvas, (Item) obj3, shapeDef, f, (Bitmap) obj2, false, 0.0d, true, config, null, 576);
                return Unit.INSTANCE;
        }
    }

    public RenderFunction(ShapeDef shapeDef, Item item, Bitmap bitmap, TextConfig textConfig) {
        // This constructor always produces the drawing kind.
        kind = 2;
        spec = shapeDef;
        source = item;
        this.bitmap = bitmap;
        config = textConfig;
    }

    @Override
    public final Object i(Object p1) {
        return invoke(p1);
    }
}
