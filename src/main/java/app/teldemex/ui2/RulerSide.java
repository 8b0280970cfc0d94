/*
 * Ruler placement, BOTTOM or RIGHT, held by SheetGrid.rulerSide.
 */
package app.teldemex.ui2;

public enum RulerSide {
    BOTTOM,
    RIGHT
}
