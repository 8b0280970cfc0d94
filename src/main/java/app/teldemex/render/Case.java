/*
 * Holds one immutable set of render settings: shape, photo flag, transform, background, template,
 * layer and frame placement, and palettes. The constructor's bitmask i chooses, bit by bit,
 * between a caller value and a fixed default for most settings. equals, hashCode and toString all
 * cover the same sixteen fields, so two cases built from equal inputs and the same mask compare
 * equal. Fields that a mask bit can null out are the ones checked for null in hashCode and equals.
 */
package app.teldemex.render;

import app.teldemex.model.Background;
import app.teldemex.model.Transform;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Case {
    public final String backgroundPalette;
    public final String cakePalette;
    public final boolean hasPhoto;
    public final double layerRotationDeg;
    public final double layerScale;
    public final String name;
    public final String palette;
    public final String shapeId;
    public final String templateId;
    public final Transform transform;

    // Each set bit of i replaces the matching value with its default.
    public Case(String name, String shapeId, boolean hasPhoto, Transform transform, Background background, String templateId, double layerScale, Map<String, kotlin.Pair<Double, Double>> layerShiftMm, Map<String, Integer> layerZ, kotlin.Pair frameShiftMm, String palette, String backgroundPalette, String cakePalette, int i) {
        // Bits 1 to 16 are never tested, so name, shapeId, hasPhoto, transform and background
        // always come straight from the arguments.
        Map emptyMap = MapsKt.emptyMap();
        String template = (i & 32) != 0 ? null : templateId;
        double scale = (i & 64) != 0 ? 1.0 : layerScale;
        // Rotation and the frame scale and frame shape take no argument: a clear bit gives 12.0,
        // 1.2 and "star", and a set bit gives 0.0, 1.0 and null. For example, i = 32 | 2048 = 2080
        // gives a null templateId and frameScale 1.0, while layerRotationDeg stays 12.0 and
        // frameShape stays "star".
        double fr = (i & 128) != 0 ? 0.0 : 12.0;
        // Bits 256 and 512 substitute the shared map MapsKt.emptyMap(), not null, so layerShiftMm and
        // layerZ stay non-null whenever that map is.
        Map<String, kotlin.Pair<Double, Double>> mapEmptyMap = (i & 256) != 0 ? emptyMap : layerShiftMm;
        // Bits 512, 2048 and 32768 are written as == 0 with the operands swapped, which has the
        // same meaning as the other bits: a set bit selects the default.
        Map<String, Integer> mapEmptyMap2 = (i & 512) == 0 ? layerZ : emptyMap;
        kotlin.Pair frameShift = (i & 1024) != 0 ? null : frameShiftMm;
        double frameScaleValue = (i & 2048) == 0 ? 1.2 : 1.0;
        String frameShapeValue = (i & 4096) != 0 ? null : "star";
        String paletteValue = (i & 8192) != 0 ? null : palette;
        String backgroundPaletteValue = (i & 16384) != 0 ? null : backgroundPalette;
        String cake = (i & 32768) == 0 ? cakePalette : null;
        this.name = name;
        this.shapeId = shapeId;
        this.hasPhoto = hasPhoto;
        this.transform = transform;
        this.background = background;
        this.templateId = template;
        this.layerScale = scale;
        this.layerRotationDeg = fr;
        this.layerShiftMm = mapEmptyMap;
        this.layerZ = mapEmptyMap2;
        this.frameShiftMm = frameShift;
        this.frameScale = frameScaleValue;
        this.frameShape = frameShapeValue;
        this.palette = paletteValue;
        this.backgroundPalette = backgroundPaletteValue;
        this.cakePalette = cake;
    }

    public final Background background;

    public final Map<String, Integer> layerZ;

    public final kotlin.Pair frameShiftMm;

    public final double frameScale;

    public final String frameShape;

    public final Map<String, kotlin.Pair<Double, Double>> layerShiftMm;

    @Override
    public String toString() {
        return "Case(name=" + this.name + ", shapeId=" + this.shapeId + ", hasPhoto=" + this.hasPhoto + ", transform=" + this.transform + ", background=" + this.background + ", templateId=" + this.templateId + ", layerScale=" + this.layerScale + ", layerRotationDeg=" + this.layerRotationDeg + ", layerShiftMm=" + this.layerShiftMm + ", layerZ=" + this.layerZ + ", frameShiftMm=" + this.frameShiftMm + ", frameScale=" + this.frameScale + ", frameShape=" + this.frameShape + ", palette=" + this.palette + ", backgroundPalette=" + this.backgroundPalette + ", cakePalette=" + this.cakePalette + ')';
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the same order equals compares them, so equal
        // cases hash alike. A null nullable field adds 0, while a null name, shapeId, transform,
        // background, layerShiftMm or layerZ throws NullPointerException.
        int result = this.name.hashCode() * 31;
        result = (result + this.shapeId.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.hasPhoto)) * 31;
        result = (result + this.transform.hashCode()) * 31;
        result = (result + this.background.hashCode()) * 31;
        result = (result + (this.templateId == null ? 0 : this.templateId.hashCode())) * 31;
        // Double.hashCode and Double.compare in equals both work from the bit pattern, so NaN
        // matches NaN and 0.0 differs from -0.0, which keeps the hash consistent with equals.
        result = (result + Double.hashCode(this.layerScale)) * 31;
        result = (result + Double.hashCode(this.layerRotationDeg)) * 31;
        result = (result + this.layerShiftMm.hashCode()) * 31;
        result = (result + this.layerZ.hashCode()) * 31;
        kotlin.Pair frameShift = this.frameShiftMm;
        result = (result + (frameShift == null ? 0 : frameShift.hashCode())) * 31;
        result = (result + Double.hashCode(this.frameScale)) * 31;
        result = (result + (this.frameShape == null ? 0 : this.frameShape.hashCode())) * 31;
        result = (result + (this.palette == null ? 0 : this.palette.hashCode())) * 31;
        result = (result + (this.backgroundPalette == null ? 0 : this.backgroundPalette.hashCode())) * 31;
        return result + (this.cakePalette != null ? this.cakePalette.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Case)) {
            return false;
        }
        Case r5 = (Case) other;
        // Nullable fields go through Intrinsics.areEqual, and the rest are compared directly.
        return this.name.equals(r5.name) && this.shapeId.equals(r5.shapeId) && this.hasPhoto == r5.hasPhoto && this.transform.equals(r5.transform) && this.background.equals(r5.background) && Intrinsics.areEqual(this.templateId, r5.templateId) && Double.compare(this.layerScale, r5.layerScale) == 0 && Double.compare(this.layerRotationDeg, r5.layerRotationDeg) == 0 && this.layerShiftMm.equals(r5.layerShiftMm) && this.layerZ.equals(r5.layerZ) && Intrinsics.areEqual(this.frameShiftMm, r5.frameShiftMm) && Double.compare(this.frameScale, r5.frameScale) == 0 && Intrinsics.areEqual(this.frameShape, r5.frameShape) && Intrinsics.areEqual(this.palette, r5.palette) && Intrinsics.areEqual(this.backgroundPalette, r5.backgroundPalette) && Intrinsics.areEqual(this.cakePalette, r5.cakePalette);
    }
}
