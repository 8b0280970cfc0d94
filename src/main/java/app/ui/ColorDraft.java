/*
 * Holds one color under edit as an immutable value: an rgb int, a copies count, an editing index,
 * a hex text draft with its error flag, and a text string. Changes are made by building a new
 * instance, usually through copyWith, which takes each field either from an argument or from the
 * source draft as a bitmask says. equals, hashCode and toString all work over the same six fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ColorDraft {
    public final int rgb;
    public final int copies;
    public final int editingIndex;
    public final String text;
    public final boolean hexError;
    public final String hexDraft;

    public ColorDraft(int rgb, int copies, int editingIndex, String hexDraft, String text, boolean hexError) {
        this.rgb = rgb;
        this.copies = copies;
        this.editingIndex = editingIndex;
        this.hexDraft = hexDraft;
        this.hexError = hexError;
        this.text = text;
    }

    /**
     * A set mask bit keeps the source's field and a clear bit takes the argument: 1 rgb, 2 copies,
     * 8 hexDraft, 16 hexError, 32 text. editingIndex always comes from the source. Example: mask 3
     * keeps rgb and copies and takes hexDraft, hexError and text from the arguments.
     */
    public static ColorDraft copyWith(ColorDraft colorDraft, int rgb, int copies, String hexDraft, boolean hexError, String text, int mask) {
        int newRgb = colorDraft.rgb;
        int editingIndex = colorDraft.editingIndex;
        if ((mask & 1) == 0) {
            newRgb = rgb;
        }
        int finalRgb = newRgb;
        int newCopies = (mask & 2) != 0 ? colorDraft.copies : copies;
        if ((mask & 8) != 0) {
            hexDraft = colorDraft.hexDraft;
        }
        String newHexDraft = hexDraft;
        if ((mask & 16) != 0) {
            hexError = colorDraft.hexError;
        }
        boolean newHexError = hexError;
        if ((mask & 32) != 0) {
            text = colorDraft.text;
        }
        colorDraft.getClass();
        // The constructor takes hexDraft before text and hexError last, which is not this method's
        // parameter order.
        return new ColorDraft(finalRgb, newCopies, editingIndex, newHexDraft, text, newHexError);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorDraft)) {
            return false;
        }
        ColorDraft colorDraft = (ColorDraft) other;
        if (this.rgb != colorDraft.rgb || this.copies != colorDraft.copies || this.editingIndex != colorDraft.editingIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hexDraft, colorDraft.hexDraft) || this.hexError != colorDraft.hexError) {
            return false;
        }
        return Intrinsics.areEqual(this.text, colorDraft.text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode() + A.k_2.d(A.k_2.c(m.j_2.a(this.editingIndex, m.j_2.a(this.copies, Integer.hashCode(this.rgb) * 31, 31), 31), 31, this.hexDraft), 31, this.hexError);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ColorDraft(rgb=");
        sb.append(this.rgb);
        sb.append(", copies=");
        sb.append(this.copies);
        sb.append(", editingIndex=");
        sb.append(this.editingIndex);
        sb.append(", hexDraft=");
        sb.append(this.hexDraft);
        sb.append(", hexError=");
        sb.append(this.hexError);
        sb.append(", text=");
        return A.k_2.m(sb, this.text, ")");
    }
}
