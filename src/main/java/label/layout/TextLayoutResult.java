/*
 * Immutable record of one layout attempt. It holds the fit flags and reason, the size and template
 * used, the safe area, and the block's origin, rotation, lines and dimensions. It also holds the
 * block's bounding box, an optional band and band box, and optional arc geometry. The short
 * constructor sets every arc field to zero and both arc flags to false, so such results report
 * hasArc() false; the long constructor sets everything. Equality, hashing and toString cover all
 * 23 fields, with doubles compared by bit pattern and template, band, bandBox and reason allowed
 * to be null.
 */
package label.layout;

import java.util.List;

import app.teldemex.model.TextBand;
import app.teldemex.model.TextTemplate;
import kotlin.jvm.internal.Intrinsics;
import messages.ComposeNodeReconciler;

/**
 * The outcome of laying out a text layer into a template.
 */
public final class TextLayoutResult {
    /**
     * Three independent flags; nothing in this class ties them to each other or to reason, so
     * callers decide how they combine.
     */
    public final boolean fits;
    public final boolean tooSmall;

    public final boolean empty;
    public final double sizePt;
    /**
     * May be null; equals and hashCode both handle a null template.
     */
    public final TextTemplate template;
    /**
     * Never null: the long constructor rejects a null safe area, and hashCode relies on that.
     */
    public final SafeArea safeArea;
    public final double originX;

    public final double originY;
    public final double rotationDeg;
    /**
     * Raw List of unchecked element type; must be non-null, which the constructor checks.
     */
    public final List lines;
    public final double blockWidthMm;
    public final double blockHeightMm;
    /**
     * Non-null, which the constructor checks; band and bandBox may be null.
     */
    public final BoxMm bounds;
    public final TextBand band;
    public final BoxMm bandBox;
    /**
     * Arc geometry; all zero when the short constructor is used. Only arcRadiusMm decides hasArc.
     */
    public final double arcRadiusMm;
    public final double arcInnerMm;
    public final double arcOuterMm;
    public final double arcStartDeg;
    public final double arcSweepDeg;
    public final boolean arcBottom;
    public final boolean arcReversed;
    /**
     * May be null, and is stored as passed whatever the fits flag says.
     */
    public final FitReason reason;

    public TextLayoutResult(boolean z, boolean z2, boolean z3, double d, TextTemplate textTemplate, SafeArea safeArea, double d2, double d3, double d4, List list, double d5, double d6, BoxMm boxMm, TextBand textBand, BoxMm boxMm2, FitReason fitReason) {
        // Delegates with arc radius, inner, outer, start and sweep set to 0.0, and arcBottom and
        // arcReversed set to false.
        this(z, z2, z3, d, textTemplate, safeArea, d2, d3, d4, list, d5, d6, boxMm, textBand, boxMm2, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, false, false, fitReason);
    }

    public final double getSizePt() {
        return this.sizePt;
    }

    public final boolean getTooSmall() {
        return this.tooSmall;
    }

    /**
     * Only a positive radius counts as arc layout. Zero, negative and NaN all give false, and the
     * short constructor always gives zero.
     */
    public final boolean hasArc() {
        return this.arcRadiusMm > 0.0d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TextLayoutResult)) {
                return false;
            }
            TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
            if (this.fits != textLayoutResult.fits) {
                return false;
            }
            if (this.tooSmall != textLayoutResult.tooSmall) {
                return false;
            }
            if (this.empty != textLayoutResult.empty) {
                return false;
            }
            // Doubles compare by bit pattern, so NaN equals NaN and 0.0 differs from -0.0, which
            // matches the Double-based hash.
            if (Double.doubleToLongBits(this.sizePt) != Double.doubleToLongBits(textLayoutResult.sizePt)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.template, textLayoutResult.template)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.safeArea, textLayoutResult.safeArea)) {
                return false;
            }
            if (Double.doubleToLongBits(this.originX) != Double.doubleToLongBits(textLayoutResult.originX)) {
                return false;
            }
            if (Double.doubleToLongBits(this.originY) != Double.doubleToLongBits(textLayoutResult.originY)) {
                return false;
            }
            if (Double.doubleToLongBits(this.rotationDeg) != Double.doubleToLongBits(textLayoutResult.rotationDeg)) {
                return false;
            }
            // Lines compare with List.equals, so both element order and element equality count.
            if (!Intrinsics.areEqual(this.lines, textLayoutResult.lines)) {
                return false;
            }
            if (Double.doubleToLongBits(this.blockWidthMm) != Double.doubleToLongBits(textLayoutResult.blockWidthMm)) {
                return false;
            }
            if (Double.doubleToLongBits(this.blockHeightMm) != Double.doubleToLongBits(textLayoutResult.blockHeightMm)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bounds, textLayoutResult.bounds)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.band, textLayoutResult.band)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bandBox, textLayoutResult.bandBox)) {
                return false;
            }
            if (Double.doubleToLongBits(this.arcRadiusMm) != Double.doubleToLongBits(textLayoutResult.arcRadiusMm)) {
                return false;
            }
            if (Double.doubleToLongBits(this.arcInnerMm) != Double.doubleToLongBits(textLayoutResult.arcInnerMm)) {
                return false;
            }
            if (Double.doubleToLongBits(this.arcOuterMm) != Double.doubleToLongBits(textLayoutResult.arcOuterMm)) {
                return false;
            }
            if (Double.doubleToLongBits(this.arcStartDeg) != Double.doubleToLongBits(textLayoutResult.arcStartDeg)) {
                return false;
            }
            if (Double.doubleToLongBits(this.arcSweepDeg) != Double.doubleToLongBits(textLayoutResult.arcSweepDeg)) {
                return false;
            }
            if (this.arcBottom != textLayoutResult.arcBottom) {
                return false;
            }
            if (this.arcReversed != textLayoutResult.arcReversed) {
                return false;
            }
            if (this.reason != textLayoutResult.reason) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds every field in declaration order with multiplier 31, the same fields that equals
        // checks, so equal results hash equally.
        int h = Boolean.hashCode(this.fits) * 31;
        int mixed = ComposeNodeReconciler.mixBoolean(h, 31, this.tooSmall);
        int mixed2 = ComposeNodeReconciler.mixBoolean(mixed, 31, this.empty);
        int mixed3 = ComposeNodeReconciler.mixDouble(this.sizePt, mixed2, 31);
        TextTemplate textTemplate = this.template;
        // Nullable references add 0 when null. safeArea, lines and bounds are dereferenced
        // directly, which the constructor's null checks allow.
        int mixed4 = (mixed3 + (textTemplate == null ? 0 : textTemplate.hashCode())) * 31;
        int mixed5 = (this.safeArea.hashCode() + mixed4) * 31;
        int mixed6 = ComposeNodeReconciler.mixDouble(this.originX, mixed5, 31);
        int mixed7 = ComposeNodeReconciler.mixDouble(this.originY, mixed6, 31);
        int mixed8 = ComposeNodeReconciler.mixDouble(this.rotationDeg, mixed7, 31);
        int mixed9 = (this.lines.hashCode() + mixed8) * 31;
        int mixed10 = ComposeNodeReconciler.mixDouble(this.blockWidthMm, mixed9, 31);
        int mixed11 = ComposeNodeReconciler.mixDouble(this.blockHeightMm, mixed10, 31);
        int hashCode = (this.bounds.hashCode() + mixed11) * 31;
        TextBand textBand = this.band;
        int hashCode2 = (hashCode + (textBand == null ? 0 : textBand.hashCode())) * 31;
        BoxMm boxMm = this.bandBox;
        int mixed12 = ComposeNodeReconciler.mixDouble(this.arcRadiusMm, (hashCode2 + (boxMm == null ? 0 : boxMm.hashCode())) * 31, 31);
        int mixed13 = ComposeNodeReconciler.mixDouble(this.arcInnerMm, mixed12, 31);
        int mixed14 = ComposeNodeReconciler.mixDouble(this.arcOuterMm, mixed13, 31);
        int mixed15 = ComposeNodeReconciler.mixDouble(this.arcStartDeg, mixed14, 31);
        int mixed16 = ComposeNodeReconciler.mixBoolean(ComposeNodeReconciler.mixBoolean(ComposeNodeReconciler.mixDouble(this.arcSweepDeg, mixed15, 31), 31, this.arcBottom), 31, this.arcReversed);
        FitReason fitReason = this.reason;
        return mixed16 + (fitReason != null ? fitReason.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Some labels differ from the field names: safeArea prints as safe, and originX and
        // originY print as originXmm and originYmm.
        return "TextLayoutResult(fits=" + this.fits + ", tooSmall=" + this.tooSmall + ", empty=" + this.empty + ", sizePt=" + this.sizePt + ", template=" + this.template + ", safe=" + this.safeArea + ", originXmm=" + this.originX + ", originYmm=" + this.originY + ", rotationDeg=" + this.rotationDeg + ", lines=" + this.lines + ", blockWidthMm=" + this.blockWidthMm + ", blockHeightMm=" + this.blockHeightMm + ", bounds=" + this.bounds + ", band=" + this.band + ", bandBox=" + this.bandBox + ", arcRadiusMm=" + this.arcRadiusMm + ", arcInnerMm=" + this.arcInnerMm + ", arcOuterMm=" + this.arcOuterMm + ", arcStartDeg=" + this.arcStartDeg + ", arcSweepDeg=" + this.arcSweepDeg + ", arcBottom=" + this.arcBottom + ", arcReversed=" + this.arcReversed + ", reason=" + this.reason + ")";
    }

    /**
     * Parameters follow the field order. Only safe, lines and bounds are null-checked, and a
     * failed check throws before any field is set.
     */
    public TextLayoutResult(boolean z, boolean z2, boolean z3, double d, TextTemplate textTemplate, SafeArea safe, double d2, double d3, double d4, List lines, double d5, double d6, BoxMm bounds, TextBand textBand, BoxMm boxMm, double d7, double d8, double d9, double d10, double d11, boolean z4, boolean z5, FitReason fitReason) {
        Intrinsics.checkNotNullParameter(safe, "safe");
        Intrinsics.checkNotNullParameter(lines, "lines");
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        this.fits = z;
        this.tooSmall = z2;
        this.empty = z3;
        this.sizePt = d;
        this.template = textTemplate;
        this.safeArea = safe;
        this.originX = d2;
        this.originY = d3;
        this.rotationDeg = d4;
        this.lines = lines;
        this.blockWidthMm = d5;
        this.blockHeightMm = d6;
        this.bounds = bounds;
        this.band = textBand;
        this.bandBox = boxMm;
        this.arcRadiusMm = d7;
        this.arcInnerMm = d8;
        this.arcOuterMm = d9;
        this.arcStartDeg = d10;
        this.arcSweepDeg = d11;
        this.arcBottom = z4;
        this.arcReversed = z5;
        this.reason = fitReason;
    }
}
