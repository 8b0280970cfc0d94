/*
 * Holds an immutable snapshot of a color edit: an rgb value, a copy count, the index being edited,
 * a hex text draft with its error flag, and a text string. Changes are made through copy, which
 * builds a new instance and takes each field from either the source or the arguments according to
 * a bit mask. equals, hashCode and toString all cover the same six fields.
 */
package app.teldemex.actions;

public final class ColorDraft {
    public final int rgb;
    public final int copies;
    public final int editingIndex;
    public final String hexDraft;
    public final boolean hexError;
    public final String text;

    /**
     * Parameter order puts text before hexError, unlike the field order, so callers such as copy
     * must pass them in this order. Both strings are handed to L1.j_2.e with their parameter names
     * before any field is assigned.
     */
    public ColorDraft(int rgb, int copies, int editingIndex, String hexDraft, String text, boolean hexError) {
        L1.j_2.e(hexDraft, "hexDraft");
        L1.j_2.e(text, "text");
        this.rgb = rgb;
        this.copies = copies;
        this.editingIndex = editingIndex;
        this.hexDraft = hexDraft;
        this.hexError = hexError;
        this.text = text;
    }

    public static ColorDraft copy(ColorDraft teldemexState, int rgb, int copies, String hexDraft, boolean hexError, String text, int mask) {
        // Each set bit in mask keeps the source's value for that field; editingIndex is always kept
        int newRgb = (mask & 1) != 0 ? teldemexState.rgb : rgb;
        int newCopies = (mask & 2) != 0 ? teldemexState.copies : copies;
        int newEditingIndex = teldemexState.editingIndex;
        String newHexDraft = (mask & 8) != 0 ? teldemexState.hexDraft : hexDraft;
        boolean newHexError = (mask & 16) != 0 ? teldemexState.hexError : hexError;
        String newText = (mask & 32) != 0 ? teldemexState.text : text;
        return new ColorDraft(newRgb, newCopies, newEditingIndex, newHexDraft, newText, newHexError);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorDraft)) {
            return false;
        }
        ColorDraft teldemexState = (ColorDraft) obj;
        if (this.rgb != teldemexState.rgb) {
            return false;
        }
        if (this.copies != teldemexState.copies) {
            return false;
        }
        if (this.editingIndex != teldemexState.editingIndex) {
            return false;
        }
        if (!L1.j_2.a(this.hexDraft, teldemexState.hexDraft)) {
            return false;
        }
        if (this.hexError != teldemexState.hexError) {
            return false;
        }
        if (!L1.j_2.a(this.text, teldemexState.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds rgb, copies, editingIndex, hexDraft and hexError through helper calls with 31 as
        // the factor, then adds text's hash. Because it calls text.hashCode() directly, hashing
        // needs a non-null text.
        return this.text.hashCode() + A.k_2.e(A.k_2.d(m.j_2.a(this.editingIndex, m.j_2.a(this.copies, Integer.hashCode(this.rgb) * 31, 31), 31), 31, this.hexDraft), 31, this.hexError);
    }

    public final String toString() {
        return "ColorDraft(rgb=" + this.rgb + ", copies=" + this.copies + ", editingIndex=" + this.editingIndex + ", hexDraft=" + this.hexDraft + ", hexError=" + this.hexError + ", text=" + this.text + ")";
    }
}
