/*
 * Has exactly two values and no fields or methods of its own.
 */
package app.ui;

/** Where a die sheet was asked for: the preview of the sheet goes back to that screen. */
public enum DieSheetOrigin {
    SHAPE,
    MEASURES
}
