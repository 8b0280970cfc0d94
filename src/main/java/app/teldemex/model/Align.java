/*
 * Three alignment values; reordering them changes how LabelLayout places text.
 */
package app.teldemex.model;

/** Horizontal text alignment; LabelLayout reads ordinal 0 as left, 1 as centre, the rest as right. */
public enum Align {
    START,
    CENTER,
    END
}
