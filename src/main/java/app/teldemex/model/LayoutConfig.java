/*
 * Holds the page-layout settings as one immutable value: margins and ruler sizes in mm, output
 * resolution and JPEG quality, copy and item limits, per-axis print scale, display unit, die-test
 * step lists and a set named morePairs. The constructor stores every argument as given. equals,
 * hashCode and toString cover all twenty fields, so two configs built from the same values are
 * interchangeable as keys or in comparisons.
 */
package app.teldemex.model;

import java.util.ArrayList;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Configuración física y lógica del layout; los campos con sufijo Mm van en milímetros.
 */
public final class LayoutConfig {
    public final double marginMm;
    public final double gapMm;
    public final double rulerBandMm;
    public final double rulerMm;
    public final double tickMm;
    public final double cutLineMm;

    /**
     * dpi and jpegQuality are stored unchecked. No range is enforced here.
     */
    public final int dpi;
    public final int jpegQuality;

    /**
     * The constructor does not check that copiesMin is at most copiesMax. Any ordering must be
     * kept by the caller.
     */
    public final int copiesMin;
    public final int copiesMax;

    /** Lado máximo, en píxeles, al decodificar imágenes. */
    public final int decodeMaxPx;

    /** Umbral de DPI por debajo del cual se avisa. */
    public final int minDpiWarn;

    /** Escala de impresión por eje. */
    public final double printScaleX;
    public final double printScaleY;

    /** Unidad de visualización. */
    public final String displayUnit;

    /** Pasos de la prueba de troquel, en mm. */
    public final ArrayList dieTestStepsMm;

    /** Pasos de esquina de la prueba de troquel, en mm. */
    public final ArrayList dieTestCornerStepsMm;

    /** Límites de elementos y de copias totales. */
    public final int itemsMax;
    public final int copiesTotalMax;

    public final Set morePairs;

    /**
     * Only displayUnit is null-checked. The two lists and the set are kept as the very objects
     * passed in, so later changes to them show up in equals, hashCode and toString.
     */
    public LayoutConfig(double marginMm, double gapMm, double rulerBandMm, double rulerMm, double tickMm, double cutLineMm, int dpi, int jpegQuality, int copiesMin, int copiesMax, int decodeMaxPx, int minDpiWarn, double printScaleX, double printScaleY, String displayUnit, ArrayList dieTestStepsMm, ArrayList dieTestCornerStepsMm, int itemsMax, int copiesTotalMax, Set morePairs) {
        Intrinsics.checkNotNullParameter(displayUnit, "displayUnit");
        this.marginMm = marginMm;
        this.gapMm = gapMm;
        this.rulerBandMm = rulerBandMm;
        this.rulerMm = rulerMm;
        this.tickMm = tickMm;
        this.cutLineMm = cutLineMm;
        this.dpi = dpi;
        this.jpegQuality = jpegQuality;
        this.copiesMin = copiesMin;
        this.copiesMax = copiesMax;
        this.decodeMaxPx = decodeMaxPx;
        this.minDpiWarn = minDpiWarn;
        this.printScaleX = printScaleX;
        this.printScaleY = printScaleY;
        this.displayUnit = displayUnit;
        this.dieTestStepsMm = dieTestStepsMm;
        this.dieTestCornerStepsMm = dieTestCornerStepsMm;
        this.itemsMax = itemsMax;
        this.copiesTotalMax = copiesTotalMax;
        this.morePairs = morePairs;
    }

    public final double getPrintScaleX() {
        return this.printScaleX;
    }

    public final double getPrintScaleY() {
        return this.printScaleY;
    }

    /**
     * Doubles are compared with Double.compare, so NaN equals NaN, while 0.0 and -0.0 count as
     * different. displayUnit goes through areEqual, and the lists and set use their own equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LayoutConfig) {
                LayoutConfig layoutConfig = (LayoutConfig) obj;
                return Double.compare(this.marginMm, layoutConfig.marginMm) == 0 && Double.compare(this.gapMm, layoutConfig.gapMm) == 0 && Double.compare(this.rulerBandMm, layoutConfig.rulerBandMm) == 0 && Double.compare(this.rulerMm, layoutConfig.rulerMm) == 0 && Double.compare(this.tickMm, layoutConfig.tickMm) == 0 && Double.compare(this.cutLineMm, layoutConfig.cutLineMm) == 0 && this.dpi == layoutConfig.dpi && this.jpegQuality == layoutConfig.jpegQuality && this.copiesMin == layoutConfig.copiesMin && this.copiesMax == layoutConfig.copiesMax && this.decodeMaxPx == layoutConfig.decodeMaxPx && this.minDpiWarn == layoutConfig.minDpiWarn && Double.compare(this.printScaleX, layoutConfig.printScaleX) == 0 && Double.compare(this.printScaleY, layoutConfig.printScaleY) == 0 && Intrinsics.areEqual(this.displayUnit, layoutConfig.displayUnit) && this.dieTestStepsMm.equals(layoutConfig.dieTestStepsMm) && this.dieTestCornerStepsMm.equals(layoutConfig.dieTestCornerStepsMm) && this.itemsMax == layoutConfig.itemsMax && this.copiesTotalMax == layoutConfig.copiesTotalMax && this.morePairs.equals(layoutConfig.morePairs);
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, passing 31 as the multiplier at each step, and
     * adds morePairs.hashCode() last. A field added to equals must also be folded in here, or
     * equal configs could hash differently.
     */
    @Override
    public final int hashCode() {
        int afterGap = A.k_2.a(this.gapMm, Double.hashCode(this.marginMm) * 31, 31);
        int afterRulerBand = A.k_2.a(this.rulerBandMm, afterGap, 31);
        int afterTick = A.k_2.a(this.tickMm, A.k_2.a(this.rulerMm, afterRulerBand, 31), 31);
        int afterJpeg = m.j_2.a(this.jpegQuality, m.j_2.a(this.dpi, A.k_2.a(this.cutLineMm, afterTick, 31), 31), 31);
        return this.morePairs.hashCode() + m.j_2.a(this.copiesTotalMax, m.j_2.a(this.itemsMax, ((this.dieTestStepsMm.hashCode() + A.k_2.c(A.k_2.a(this.printScaleY, A.k_2.a(this.printScaleX, m.j_2.a(this.minDpiWarn, m.j_2.a(this.decodeMaxPx, m.j_2.a(this.copiesMax, m.j_2.a(this.copiesMin, afterJpeg, 31), 31), 31), 31), 31), 31), 31, this.displayUnit)) * 31 + this.dieTestCornerStepsMm.hashCode()) * 31, 31), 31);
    }

    /**
     * Prints every field with its name in declaration order. The lists and set print through their
     * own toString.
     */
    @Override
    public final String toString() {
        return "LayoutConfig(marginMm=" + this.marginMm + ", gapMm=" + this.gapMm + ", rulerBandMm=" + this.rulerBandMm + ", rulerMm=" + this.rulerMm + ", tickMm=" + this.tickMm + ", cutLineMm=" + this.cutLineMm + ", dpi=" + this.dpi + ", jpegQuality=" + this.jpegQuality + ", copiesMin=" + this.copiesMin + ", copiesMax=" + this.copiesMax + ", decodeMaxPx=" + this.decodeMaxPx + ", minDpiWarn=" + this.minDpiWarn + ", printScaleX=" + this.printScaleX + ", printScaleY=" + this.printScaleY + ", displayUnit=" + this.displayUnit + ", dieTestStepsMm=" + this.dieTestStepsMm + ", dieTestCornerStepsMm=" + this.dieTestCornerStepsMm + ", itemsMax=" + this.itemsMax + ", copiesTotalMax=" + this.copiesTotalMax + ", morePairs=" + this.morePairs + ")";
    }
}
