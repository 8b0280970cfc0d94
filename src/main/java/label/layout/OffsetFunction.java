/*
 * A fit probe for sliding a layer: each call moves a copy of the layer by the offset times the
 * trial value, then asks LabelLayout.layoutAtScale whether that copy fits at its own size.
 */
package label.layout;

import app.teldemex.model.ShapeDef;
import app.teldemex.model.TextConfig;
import app.teldemex.model.TextLayer;
import kotlin.jvm.functions.Function1;

/**
 * Reports whether the layer still fits when moved by ([dx], [dy]) scaled by the trial value.
 */
public final class OffsetFunction implements N1.c_2 {
    public final double dx;
    public final double dy;
    public final TextConfig config;
    public final TextLayer layer;
    public final FontMeasurer fontSource;
    public final ShapeDef spec;

    public OffsetFunction(TextLayer textLayer, double d, double d2, ShapeDef shapeDef, TextConfig textConfig, FontMeasurer fontMeasurer) {
        this.layer = textLayer;
        this.dx = d;
        this.dy = d2;
        this.spec = shapeDef;
        this.config = textConfig;
        this.fontSource = fontMeasurer;
    }

    @Override
    public final Object invoke(Object obj) {
        double magnitude = ((Double) obj).doubleValue();
        TextLayer textLayer = this.layer;
        // Only the position changes. With dx 4, trial 0.25 and xMm 10, the copy's xMm is 11; trial
        // 0 tests the unchanged position.
        TextLayer copy$default = TextLayer.copy$default(textLayer, null, null, null, 0.0d, 0, (dx * magnitude) + textLayer.xMm, (dy * magnitude) + textLayer.yMm, 0.0d, null, null, null, null, null, 130879);
        // The size passed is the original layer's sizePt, and the probe's answer is the fits flag.
        return LabelLayout.INSTANCE.layoutAtScale(copy$default, this.spec, this.config, this.fontSource, textLayer.sizePt).fits;
    }

    @Override
    public final Object i(Object p1) {
        return invoke(p1);
    }
}
