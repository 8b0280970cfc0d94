/*
 * Picks a point size for a text layer so that it fits its shape. layoutOf runs the shared
 * LabelLayout fit with the default measurer. layoutWithWidth clamps a requested size to the
 * template's range and uses solveRoot to bisect between the current and the requested size.
 */
package label.layout;

import app.teldemex.model.LayoutOptions;
import app.teldemex.model.ShapeDef;
import app.teldemex.model.TextConfig;
import app.teldemex.model.TextLayer;
import app.teldemex.model.TextTemplate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

public abstract class LayoutSolver {

    /**
     * Shared by every layoutOf call.
     */
    public static final FontMeasurer defaultMetrics = new FontMeasurer(new LayoutOptions(9));

    // Bisects [0, 1] in 24 steps; returns the last value at which the predicate held (0.0 if none).
    public static double solveRoot(Function1 callback) {
        double lo = 0.0;
        double hi = 1.0;
        int iteration = 0;

        // After 24 halvings the interval is 2^-24 wide, so a predicate true everywhere returns 1 -
        // 2^-24, never exactly 1; the result is meaningful only if the predicate holds on a prefix
        // of [0, 1].
        do {
            double mid = (lo + hi) / 2.0;
            boolean isTrueAtMid = ((Boolean) callback.invoke(mid)).booleanValue();

            if (isTrueAtMid) {
                lo = mid;
            } else {
                hi = mid;
            }
            iteration++;
        } while (iteration < 24);

        return lo;
    }

    public static TextLayoutResult layoutOf(TextLayer layer, ShapeDef shape, TextConfig config) {
        Intrinsics.checkNotNullParameter(layer, "layer");
        LabelLayout labelLayout = LabelLayout.INSTANCE;
        FontMeasurer measurer = defaultMetrics;
        return labelLayout.fitLayer(layer, shape, config, measurer);
    }

    public static LayerResult layoutWithWidth(TextLayer layer, ShapeDef shape, TextConfig config, FontMeasurer measurer, double maxWidth) {
        TextTemplate template = config.findTemplate(layer.templateId);
        // An unknown templateId returns the layer untouched, still flagged true.
        if (template == null) {
            return new LayerResult(layer, true);
        }

        // For example, 40 with a range of 8 to 30 gives 30; coerceIn throws if minPt exceeds
        // maxPt.
        double targetWidth = RangesKt.coerceIn(maxWidth, template.minPt, template.maxPt);
        RenderFunction fittable = new RenderFunction(layer, shape, config, measurer, 0);

        double startSize = layer.sizePt;
        if (!((Boolean) fittable.invoke(startSize)).booleanValue()) {
            return new LayerResult(layer, true);
        }

        // The flag is true only when clamping moved the size, as with 40 clamped to 30, and false
        // when 20 already lay in range.
        if (((Boolean) fittable.invoke(targetWidth)).booleanValue()) {
            double diff = targetWidth - maxWidth;
            return new LayerResult(TextLayer.copy$default(layer, null, null, null, targetWidth, 0, 0.0, 0.0, 0.0, null, null, null, null, null, 0x1FFEF), Math.abs(diff) > 1e-9);
        }

        // Search between the current size and the target for the largest size that still fits.
        double lo = targetWidth;
        double root = solveRoot(new HueSweepFunction(fittable, layer, lo, 0));
        // With a start of 12, a target of 30 and a root of 0.5, the new size is 21; a root of 0
        // keeps 12.
        double interpolated = ((targetWidth - startSize) * root) + startSize;
        TextLayer updatedLayer = TextLayer.copy$default(layer, null, null, null, interpolated, 0, 0.0, 0.0, 0.0, null, null, null, null, null, 0x1FFEF);

        return new LayerResult(updatedLayer, true);
    }
}
