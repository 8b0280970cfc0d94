/*
 * layout passes its three arguments to L1.j_2.e and then hands them, with the shared
 * defaultParams, to TextFitter. fitToArc looks up the layer's template and builds a RenderLambda
 * as a size test. It tries the current size first and then the target size. When only the current
 * size passes, it uses searchBoundary to pick a size between the two.
 */
package app.shape;

import app.template.ArcParams;
import app.template.FontCatalog;
import app.template.Shape;
import app.template.TextItem;
import app.template.TextTemplate;

// Ajuste de tamaño: acota el tamaño pedido al rango de la plantilla y, si no entra, busca por bisección el mayor tamaño intermedio que todavía entra.
public abstract class ArcLayouts {
    /**
     * Built once in the static block, with an ArcParams(5) stored in field h, and shared by every
     * layout call.
     */
    public static final X.f_2 defaultParams;

    static {
        final ArcParams arcParams = new ArcParams(5);
        final X.f_2 defaultParams2 = new X.f_2();
        defaultParams2.h = arcParams;
        defaultParams = defaultParams2;
    }

    // Bisección de 24 pasos sobre [0, 1]: devuelve la mayor fracción para la que el predicado sigue dando true.
    public static final double searchBoundary(final K1.c_2 function1) {
        double lo = 0.0;
        double hi = 1.0;
        // Twenty-four halvings shrink the interval to 2^-24, about 6e-8. If the predicate is false
        // everywhere, lo stays at 0.0. If it is true everywhere, lo ends at 1 - 2^-24.
        for (int i = 0; i < 24; ++i) {
            final double n = (lo + hi) / 2.0;
            if ((boolean)function1.j((Object)n)) {
                lo = n;
            }
            else {
                hi = n;
            }
        }
        return lo;
    }

    public static final TextLayoutResult layout(final TextItem textItem, final Shape shape, final FontCatalog fontCatalog) {
        L1.j_2.e((Object)textItem, "layer");
        L1.j_2.e((Object)shape, "shape");
        L1.j_2.e((Object)fontCatalog, "config");
        return TextFitter.INSTANCE.fitText(textItem, shape, fontCatalog, ArcLayouts.defaultParams);
    }

    public static final LayerResult fitToArc(final TextItem textItem, final Shape shape, final FontCatalog fontCatalog, final X.f_2 params, final double n) {
        final TextTemplate template = fontCatalog.findTemplate(textItem.templateId);
        // With no template found, the layer comes back unchanged and flagged true.
        if (template == null) {
            return new LayerResult(textItem, true);
        }
        final double clamp = a.a_2.t(n, template.minPt, template.maxPt);
        final RenderLambda renderLambda = new RenderLambda(textItem, shape, fontCatalog, params, 0);
        final double sizePt = textItem.sizePt;
        // If even the current sizePt fails the render test, no resize is tried and the layer comes
        // back unchanged, flagged true.
        if (!(boolean)renderLambda.j((Object)sizePt)) {
            return new LayerResult(textItem, true);
        }
        // When the target size passes, the copy takes that size. The flag is true only if the
        // target differs from the requested n by more than 1e-9, so an exact hit is flagged false.
        if ((boolean)renderLambda.j((Object)clamp)) {
            return new LayerResult(TextItem.copy$default(textItem, null, null, null, clamp, 0, 0.0, 0.0, 0.0, null, null, null, null, null, 32751), Math.abs(clamp - n) > 1.0E-9);
        }
        // Otherwise the code interpolates linearly from the current size toward the target. For
        // example, sizePt 10, clamp 20 and a boundary of 0.5 give 15. This branch always flags
        // true.
        final double n2 = sizePt + (clamp - sizePt) * searchBoundary(new AngleMapLambda(renderLambda, textItem, clamp, 0));
        return new LayerResult(TextItem.copy$default(textItem, null, null, null, n2, 0, 0.0, 0.0, 0.0, null, null, null, null, null, 32751), true);
    }
}
