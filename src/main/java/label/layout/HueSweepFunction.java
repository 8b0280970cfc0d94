/*
 * Turns a fraction into a trial text size or angle and passes it to inner. inner must be a
 * RenderFunction, because the call casts to it, and the answer is that function's Boolean.
 */
package label.layout;

import app.teldemex.model.TextLayer;
import kotlin.jvm.functions.Function1;

/**
 * Maps a fraction onto a trial value between the layer's current value and [startHue] (text size
 * for kind 0, angle along the shorter arc for kind 1) and checks it with [inner].
 */
public final class HueSweepFunction implements N1.c_2 {
    public final Function1 inner;
    public final TextLayer layer;
    public final double startHue;
    public final int kind;

    public HueSweepFunction(Function1 function1, TextLayer textLayer, double d, int i) {
        this.kind = i;
        inner = function1;
        layer = textLayer;
        startHue = d;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                double magnitude = ((Double) obj).doubleValue();
                double d = startHue;
                TextLayer layer = this.layer;
                double d2 = layer.sizePt;
                // Linear blend: fraction 0 gives layer.sizePt and 1 gives startHue. With sizePt
                // 10, startHue 6 and fraction 0.5, the trial size is 8.
                return (Boolean) ((RenderFunction) inner).invoke(Double.valueOf((magnitude * (d - d2)) + d2));
            }
            default: {
                double magnitude2 = ((Double) obj).doubleValue();
                double rotation = layer.rotationDeg;
                double startHue = this.startHue;
                double diff = startHue - rotation;
                // Brings the difference into [-180, 180] so the sweep takes the shorter arc.
                // Rotation 350 with startHue 10 gives -340, which becomes 20; fraction 0.5 then
                // gives 360 % 360 = 0.
                while (diff > 180.0d) {
                    diff -= 360.0d;
                }
                while (diff < -180.0d) {
                    diff += 360.0d;
                }
                double angle = ((diff * magnitude2) + rotation) % 360.0d;
                // Java's % keeps the sign of its operand, so a negative angle is shifted up into
                // [0, 360).
                return (Boolean) ((RenderFunction) inner).invoke(Double.valueOf(angle < 0.0d ? angle + 360.0d : angle));
            }
        }
    }

    @Override
    public final Object i(Object p1) {
        return invoke(p1);
    }
}
