/*
 * Fixes the menu's default sizes, counts and styles once, in the static initializer. Every field
 * is final, so these values are set before any read.
 */
package app.contextmenu;

import font.FontWeight;

import ui.Alignment;
import ui.Alignments;

import units.MathUtils;

/**
 * Medidas y estilos por defecto del menu contextual.
 */
public abstract class ContextMenuDefaults {
    public static final FontWeight labelStyle;
    public static final float menuWidth;
    public static final Alignment menuShape;
    public static final float menuMaxHeight;
    public static final int maxVisibleItems;
    public static final float itemHeight;
    public static final float contentPadding;
    public static final long iconSize;
    public static final float iconSpacing;
    public static final float itemSpacing;
    public static final float itemPadding;
    public static final float dividerHeight;
    public static final long itemTextOffset;
    public static final long minTouchSize;

    static {
        menuWidth = 112;
        menuMaxHeight = 280;
        itemHeight = 48;
        itemSpacing = 3;
        iconSpacing = 4;
        menuShape = Alignments.DEFAULT;
        // This is a count of items, not a dimension.
        maxVisibleItems = 5;
        contentPadding = 12;
        itemPadding = 8;
        dividerHeight = 24;
        // The two text measures and the touch size are packed long values built through MathUtils,
        // unlike the plain float dimensions.
        itemTextOffset = MathUtils.sp(14);
        labelStyle = FontWeight.DEFAULT;
        iconSize = MathUtils.sp(20);
        minTouchSize = MathUtils.pack(0.1F, 4294967296L);
    }
}
