/*
 * Immutable description of one text layer: its text, template and font references, point size,
 * colour, position and rotation in millimetres and degrees, alignment, optional outline, shadow
 * and band, stacking order, band mode and optional minimum-size and line-count overrides. The full
 * constructor takes every field. A second constructor fills defaults chosen by a bit mask, and
 * copy$default produces an altered copy. equals and hashCode walk all seventeen fields in
 * declaration order so that the two stay consistent.
 */
package app.teldemex.model;

import kotlin.jvm.internal.Intrinsics;

public final class TextLayer {

    public final String id;

    public final String text;

    public final String templateId;

    public final String fontId;

    public final double sizePt;

    public final int colorRgb;

    public final double xMm;

    public final double yMm;

    public final double rotationDeg;

    public final Align align;

    public final TextOutline outline;

    public final TextShadow shadow;

    public final TextBand band;

    public final int order;

    public final BandMode bandMode;

    public final Double minPtOverride;

    public final Integer maxLinesOverride;

    /**
     * Only id, text and fontId are null-checked here. However, hashCode calls align.hashCode() and
     * bandMode.hashCode() directly, so both must also be non-null for a layer to be hashed.
     */
    public TextLayer(String id, String text, String templateId, String fontId, double sizePt, int colorRgb, double xMm, double yMm, double rotationDeg, Align align, TextOutline outline, TextShadow shadow, TextBand band, int order, BandMode bandMode, Double minPtOverride, Integer maxLinesOverride) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(fontId, "fontId");
        this.id = id;
        this.text = text;
        this.templateId = templateId;
        this.fontId = fontId;
        this.sizePt = sizePt;
        this.colorRgb = colorRgb;
        this.xMm = xMm;
        this.yMm = yMm;
        this.rotationDeg = rotationDeg;
        this.align = align;
        this.outline = outline;
        this.shadow = shadow;
        this.band = band;
        this.order = order;
        this.bandMode = bandMode;
        this.minPtOverride = minPtOverride;
        this.maxLinesOverride = maxLinesOverride;
    }

    /**
     * A set mask bit replaces the argument with a fixed default: 64 sets x to 0, 128 sets y to 0,
     * 1024 drops the outline, 4096 drops the band, 32768 drops the 8.0 minimum-size override and
     * 65536 drops the two-line override. Rotation is always 0, shadow always null and bandMode
     * always INHERIT. For example, mask 32832 (64 | 32768) gives x = 0, y as passed, no
     * minimum-size override and a maximum of 2 lines.
     */
    public TextLayer(String id, String text, String templateId, String fontId, double sizePt, int colorRgb, double xMm, double yMm, Align align, TextOutline outline, TextBand band, int order, int mask) {
        this(id, text, templateId, fontId, sizePt, colorRgb, (mask & 64) != 0 ? 0.0d : xMm, (mask & 128) != 0 ? 0.0d : yMm, 0.0d, align, (mask & 1024) != 0 ? null : outline, null, (mask & 4096) != 0 ? null : band, order, BandMode.INHERIT, (32768 & mask) != 0 ? null : Double.valueOf(8.0d), (mask & 65536) != 0 ? null : 2);
    }

    /**
     * A set mask bit keeps the source layer's value and a clear bit takes the argument: 2 text, 4
     * template, 8 font, 16 size, 32 colour, 64 x, 128 y, 256 rotation, 512 align, 1024 outline,
     * 2048 shadow, 4096 band, 16384 bandMode. To change only the size, pass every listed bit
     * except 16. The id, order and both overrides always come from the source.
     */
    public static TextLayer copy$default(TextLayer textLayer, String text, String templateId, String fontId, double sizePt, int colorRgb, double xMm, double yMm, double rotationDeg, Align align, TextOutline outline, TextShadow shadow, TextBand band, BandMode bandMode, int mask) {
        String newId = textLayer.id;
        String newText = (mask & 2) != 0 ? textLayer.text : text;
        String newTemplateId = (mask & 4) != 0 ? textLayer.templateId : templateId;
        String newFontId = (mask & 8) != 0 ? textLayer.fontId : fontId;
        double newSizePt = (mask & 16) != 0 ? textLayer.sizePt : sizePt;
        int newColorRgb = (mask & 32) != 0 ? textLayer.colorRgb : colorRgb;
        double newXMm = (mask & 64) != 0 ? textLayer.xMm : xMm;
        double newYMm = (mask & 128) != 0 ? textLayer.yMm : yMm;
        double newRotationDeg = (mask & 256) != 0 ? textLayer.rotationDeg : rotationDeg;
        Align newAlign = (mask & 512) != 0 ? textLayer.align : align;
        TextOutline newOutline = (mask & 1024) != 0 ? textLayer.outline : outline;
        TextShadow newShadow = (mask & 2048) != 0 ? textLayer.shadow : shadow;
        TextBand newBand = (mask & 4096) != 0 ? textLayer.band : band;
        int newOrder = textLayer.order;
        BandMode newBandMode = (mask & 16384) != 0 ? textLayer.bandMode : bandMode;
        Double newMinPtOverride = textLayer.minPtOverride;
        Integer newMaxLinesOverride = textLayer.maxLinesOverride;
        // These checks run after the merge, so templateId, align and bandMode must be non-null
        // whether they were passed in or carried over. A source layer whose templateId is null
        // therefore cannot be copied through this method.
        Intrinsics.checkNotNullParameter(newId, "id");
        Intrinsics.checkNotNullParameter(newText, "text");
        Intrinsics.checkNotNullParameter(newTemplateId, "templateId");
        Intrinsics.checkNotNullParameter(newFontId, "fontId");
        Intrinsics.checkNotNullParameter(newAlign, "align");
        Intrinsics.checkNotNullParameter(newBandMode, "bandMode");
        return new TextLayer(newId, newText, newTemplateId, newFontId, newSizePt, newColorRgb, newXMm, newYMm, newRotationDeg, newAlign, newOutline, newShadow, newBand, newOrder, newBandMode, newMinPtOverride, newMaxLinesOverride);
    }

    public final String getFontId() {
        return this.fontId;
    }

    public final TextShadow getShadow() {
        return this.shadow;
    }

    public final double getSizePt() {
        return this.sizePt;
    }

    public final String getTemplateId() {
        return this.templateId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextLayer)) {
            return false;
        }
        TextLayer textLayer = (TextLayer) other;
        String otherId = textLayer.id;
        if (!Intrinsics.areEqual(this.id, otherId)) {
            return false;
        }
        // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        // Nullable fields go through Intrinsics.areEqual, which treats two nulls as equal.
        if (!Intrinsics.areEqual(this.text, textLayer.text) || !Intrinsics.areEqual(this.templateId, textLayer.templateId) || !Intrinsics.areEqual(this.fontId, textLayer.fontId) || Double.compare(this.sizePt, textLayer.sizePt) != 0 || this.colorRgb != textLayer.colorRgb || Double.compare(this.xMm, textLayer.xMm) != 0 || Double.compare(this.yMm, textLayer.yMm) != 0 || Double.compare(this.rotationDeg, textLayer.rotationDeg) != 0 || this.align != textLayer.align || !Intrinsics.areEqual(this.outline, textLayer.outline) || !Intrinsics.areEqual(this.shadow, textLayer.shadow) || !Intrinsics.areEqual(this.band, textLayer.band) || this.order != textLayer.order || this.bandMode != textLayer.bandMode || !Intrinsics.areEqual(this.minPtOverride, textLayer.minPtOverride) || !Intrinsics.areEqual(this.maxLinesOverride, textLayer.maxLinesOverride)) {
            return false;
        }
        return true;
    }

    /**
     * Chains the fields with a multiplier of 31 in the same order equals checks them. The nullable
     * outline, shadow, band and overrides each add 0 when absent, which keeps hashing consistent
     * with the null-tolerant equals.
     */
    public int hashCode() {
        int hashAlign = (this.align.hashCode() + messages.ComposeNodeReconciler.combineDouble(this.rotationDeg, messages.ComposeNodeReconciler.combineDouble(this.yMm, messages.ComposeNodeReconciler.combineDouble(this.xMm, hashing.HashCombiner.combine(this.colorRgb, messages.ComposeNodeReconciler.combineDouble(this.sizePt, messages.ComposeNodeReconciler.combineString(messages.ComposeNodeReconciler.combineString(messages.ComposeNodeReconciler.combineString(this.id.hashCode() * 31, 31, this.text), 31, this.templateId), 31, this.fontId), 31), 31), 31), 31), 31)) * 31;
        TextOutline textOutline = this.outline;
        int hashOutline = (hashAlign + (textOutline == null ? 0 : textOutline.hashCode())) * 31;
        TextShadow textShadow = this.shadow;
        int hashShadow = (hashOutline + (textShadow == null ? 0 : textShadow.hashCode())) * 31;
        TextBand textBand = this.band;
        int hashOrder = hashing.HashCombiner.combine(this.order, (hashShadow + (textBand == null ? 0 : textBand.hashCode())) * 31, 31);
        int hashBandMode = (this.bandMode.hashCode() + hashOrder) * 31;
        Double minPt = this.minPtOverride;
        int hashMinPt = (hashBandMode + (minPt == null ? 0 : minPt.hashCode())) * 31;
        Integer maxLines = this.maxLinesOverride;
        return hashMinPt + (maxLines != null ? maxLines.hashCode() : 0);
    }

    public String toString() {
        return "TextLayer(id=" + this.id + ", text=" + this.text + ", templateId=" + this.templateId + ", fontId=" + this.fontId + ", sizePt=" + this.sizePt + ", colorRgb=" + this.colorRgb + ", xMm=" + this.xMm + ", yMm=" + this.yMm + ", rotationDeg=" + this.rotationDeg + ", align=" + this.align + ", outline=" + this.outline + ", shadow=" + this.shadow + ", band=" + this.band + ", order=" + this.order + ", bandMode=" + this.bandMode + ", minPtOverride=" + this.minPtOverride + ", maxLinesOverride=" + this.maxLinesOverride + ")";
    }
}
