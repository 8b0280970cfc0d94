/*
 * Immutable value object for one text layout. The long constructor takes all 23 fields. The short
 * one sets every arc field to 0.0 or false, so getHasArc is false for results it builds. equals,
 * hashCode and toString all walk the 23 fields in declaration order.
 */
package app.shape;

import app.template.Decoration;
import app.template.TextTemplate;

import java.util.List;

// Resultado del layout de texto en mm. sizePt es el tamaño ajustado; lines trae baselines y ancho por línea. Si fits=false, reason dice por qué.
public final class TextLayoutResult {
    public final boolean fits;
    public final boolean tooSmall;
    public final boolean empty;
    public final double sizePt;
    /**
     * May be null. equals, hashCode and toString all handle a null template.
     */
    public final TextTemplate template;
    /**
     * Passed to L1.j_2.e with its name in the constructor, and hashed without a null guard.
     */
    public final SafeArea safe;
    public final double originXmm;
    public final double originYmm;
    public final double rotationDeg;
    /**
     * Compared and hashed through the list's own equals and hashCode, so element order matters if
     * the list is ordered.
     */
    public final List lines;
    public final double blockWidthMm;
    public final double blockHeightMm;
    public final MillimeterBox bounds;
    /**
     * band and bandBox may be null. Each contributes 0 to hashCode when null.
     */
    public final Decoration band;
    public final MillimeterBox bandBox;
    /**
     * Any value above 0 marks an arc layout. All the arc fields stay 0.0 or false when built by
     * the short constructor.
     */
    public final double arcRadiusMm;
    public final double arcInnerMm;
    public final double arcOuterMm;
    public final double arcStartDeg;
    public final double arcSweepDeg;
    public final boolean arcBottom;
    public final boolean arcReversed;
    /**
     * May be null. equals compares it with ==, not equals.
     */
    public final FitStatus reason;

    /**
     * safe, lines and bounds go to L1.j_2.e with their names before any field is stored. template,
     * band, bandBox and reason get no such call.
     */
    public TextLayoutResult(final boolean fits, final boolean tooSmall, final boolean empty, final double sizePt, final TextTemplate template, final SafeArea safe, final double originXmm, final double originYmm, final double rotationDeg, final List lines, final double blockWidthMm, final double blockHeightMm, final MillimeterBox bounds, final Decoration band, final MillimeterBox bandBox, final double arcRadiusMm, final double arcInnerMm, final double arcOuterMm, final double arcStartDeg, final double arcSweepDeg, final boolean arcBottom, final boolean arcReversed, final FitStatus reason) {
        super();
        L1.j_2.e((Object)safe, "safe");
        L1.j_2.e((Object)lines, "lines");
        L1.j_2.e((Object)bounds, "bounds");
        this.fits = fits;
        this.tooSmall = tooSmall;
        this.empty = empty;
        this.sizePt = sizePt;
        this.template = template;
        this.safe = safe;
        this.originXmm = originXmm;
        this.originYmm = originYmm;
        this.rotationDeg = rotationDeg;
        this.lines = lines;
        this.blockWidthMm = blockWidthMm;
        this.blockHeightMm = blockHeightMm;
        this.bounds = bounds;
        this.band = band;
        this.bandBox = bandBox;
        this.arcRadiusMm = arcRadiusMm;
        this.arcInnerMm = arcInnerMm;
        this.arcOuterMm = arcOuterMm;
        this.arcStartDeg = arcStartDeg;
        this.arcSweepDeg = arcSweepDeg;
        this.arcBottom = arcBottom;
        this.arcReversed = arcReversed;
        this.reason = reason;
    }

    /**
     * Short form for straight layouts. It passes 0.0 for radius, inner, outer, start and sweep,
     * and false for arcBottom and arcReversed.
     */
    public TextLayoutResult(final boolean fits, final boolean tooSmall, final boolean empty, final double sizePt, final TextTemplate template, final SafeArea safeArea, final double originXmm, final double originYmm, final double rotationDeg, final List list, final double blockWidthMm, final double blockHeightMm, final MillimeterBox millimeterBox, final Decoration decoration, final MillimeterBox millimeterBox2, final FitStatus fitStatus) {
        this(fits, tooSmall, empty, sizePt, template, safeArea, originXmm, originYmm, rotationDeg, list, blockWidthMm, blockHeightMm, millimeterBox, decoration, millimeterBox2, 0.0, 0.0, 0.0, 0.0, 0.0, false, false, fitStatus);
    }

    /**
     * Only a strictly positive radius counts. 0.0, negative values and NaN all give false.
     */
    public final boolean getHasArc() {
        return this.arcRadiusMm > 0.0;
    }

    /**
     * equals returns false at the first field that differs. Doubles go through Double.compare, so
     * NaN equals NaN and 0.0 differs from -0.0, which keeps equals consistent with
     * Double.hashCode.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextLayoutResult)) {
            return false;
        }
        final TextLayoutResult textLayoutResult = (TextLayoutResult)o;
        if (this.fits != textLayoutResult.fits) {
            return false;
        }
        if (this.tooSmall != textLayoutResult.tooSmall) {
            return false;
        }
        if (this.empty != textLayoutResult.empty) {
            return false;
        }
        if (Double.compare(this.sizePt, textLayoutResult.sizePt) != 0) {
            return false;
        }
        if (!L1.j_2.a((Object)this.template, (Object)textLayoutResult.template)) {
            return false;
        }
        if (!L1.j_2.a((Object)this.safe, (Object)textLayoutResult.safe)) {
            return false;
        }
        if (Double.compare(this.originXmm, textLayoutResult.originXmm) != 0) {
            return false;
        }
        if (Double.compare(this.originYmm, textLayoutResult.originYmm) != 0) {
            return false;
        }
        if (Double.compare(this.rotationDeg, textLayoutResult.rotationDeg) != 0) {
            return false;
        }
        if (!L1.j_2.a((Object)this.lines, (Object)textLayoutResult.lines)) {
            return false;
        }
        if (Double.compare(this.blockWidthMm, textLayoutResult.blockWidthMm) != 0) {
            return false;
        }
        if (Double.compare(this.blockHeightMm, textLayoutResult.blockHeightMm) != 0) {
            return false;
        }
        if (!L1.j_2.a((Object)this.bounds, (Object)textLayoutResult.bounds)) {
            return false;
        }
        if (!L1.j_2.a((Object)this.band, (Object)textLayoutResult.band)) {
            return false;
        }
        if (!L1.j_2.a((Object)this.bandBox, (Object)textLayoutResult.bandBox)) {
            return false;
        }
        if (Double.compare(this.arcRadiusMm, textLayoutResult.arcRadiusMm) != 0) {
            return false;
        }
        if (Double.compare(this.arcInnerMm, textLayoutResult.arcInnerMm) != 0) {
            return false;
        }
        if (Double.compare(this.arcOuterMm, textLayoutResult.arcOuterMm) != 0) {
            return false;
        }
        if (Double.compare(this.arcStartDeg, textLayoutResult.arcStartDeg) != 0) {
            return false;
        }
        if (Double.compare(this.arcSweepDeg, textLayoutResult.arcSweepDeg) != 0) {
            return false;
        }
        if (this.arcBottom != textLayoutResult.arcBottom) {
            return false;
        }
        if (this.arcReversed != textLayoutResult.arcReversed) {
            return false;
        }
        return this.reason == textLayoutResult.reason;
    }

    /**
     * hashCode is a multiplier-31 fold over the fields in equals order, with null template, band,
     * bandBox or reason adding 0. For example, fits=true and tooSmall=false give 1231*31 + 1237 =
     * 39398 after the second step.
     */
    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.fits);
        result = result * 31 + Boolean.hashCode(this.tooSmall);
        result = result * 31 + Boolean.hashCode(this.empty);
        result = result * 31 + Double.hashCode(this.sizePt);
        final TextTemplate template = this.template;
        result = result * 31 + (template == null ? 0 : template.hashCode());
        // safe, lines and bounds are dereferenced directly, so hashCode depends on them being
        // non-null.
        result = result * 31 + this.safe.hashCode();
        result = result * 31 + Double.hashCode(this.originXmm);
        result = result * 31 + Double.hashCode(this.originYmm);
        result = result * 31 + Double.hashCode(this.rotationDeg);
        result = result * 31 + this.lines.hashCode();
        result = result * 31 + Double.hashCode(this.blockWidthMm);
        result = result * 31 + Double.hashCode(this.blockHeightMm);
        result = result * 31 + this.bounds.hashCode();
        final Decoration band = this.band;
        result = result * 31 + (band == null ? 0 : band.hashCode());
        final MillimeterBox bandBox = this.bandBox;
        result = result * 31 + (bandBox == null ? 0 : bandBox.hashCode());
        result = result * 31 + Double.hashCode(this.arcRadiusMm);
        result = result * 31 + Double.hashCode(this.arcInnerMm);
        result = result * 31 + Double.hashCode(this.arcOuterMm);
        result = result * 31 + Double.hashCode(this.arcStartDeg);
        result = result * 31 + Double.hashCode(this.arcSweepDeg);
        result = result * 31 + Boolean.hashCode(this.arcBottom);
        result = result * 31 + Boolean.hashCode(this.arcReversed);
        final FitStatus reason = this.reason;
        return result * 31 + (reason == null ? 0 : reason.hashCode());
    }

    /**
     * toString prints name=value for each field in declaration order, and a null reference field
     * prints as null.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("TextLayoutResult(fits=");
        sb.append(this.fits);
        sb.append(", tooSmall=");
        sb.append(this.tooSmall);
        sb.append(", empty=");
        sb.append(this.empty);
        sb.append(", sizePt=");
        sb.append(this.sizePt);
        sb.append(", template=");
        sb.append(this.template);
        sb.append(", safe=");
        sb.append(this.safe);
        sb.append(", originXmm=");
        sb.append(this.originXmm);
        sb.append(", originYmm=");
        sb.append(this.originYmm);
        sb.append(", rotationDeg=");
        sb.append(this.rotationDeg);
        sb.append(", lines=");
        sb.append(this.lines);
        sb.append(", blockWidthMm=");
        sb.append(this.blockWidthMm);
        sb.append(", blockHeightMm=");
        sb.append(this.blockHeightMm);
        sb.append(", bounds=");
        sb.append(this.bounds);
        sb.append(", band=");
        sb.append(this.band);
        sb.append(", bandBox=");
        sb.append(this.bandBox);
        sb.append(", arcRadiusMm=");
        sb.append(this.arcRadiusMm);
        sb.append(", arcInnerMm=");
        sb.append(this.arcInnerMm);
        sb.append(", arcOuterMm=");
        sb.append(this.arcOuterMm);
        sb.append(", arcStartDeg=");
        sb.append(this.arcStartDeg);
        sb.append(", arcSweepDeg=");
        sb.append(this.arcSweepDeg);
        sb.append(", arcBottom=");
        sb.append(this.arcBottom);
        sb.append(", arcReversed=");
        sb.append(this.arcReversed);
        sb.append(", reason=");
        sb.append((Object)this.reason);
        sb.append(")");
        return sb.toString();
    }
}
