/*
 * Slot layout choice held by SheetGrid.distribution; GRID is one of three values.
 */
package app.teldemex.ui2;

public enum SlotDistribution {
    GRID,
    STAGGERED_ROWS,
    STAGGERED_COLS
}
