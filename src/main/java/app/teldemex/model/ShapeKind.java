/*
 * Cut shape kinds; fillSheet tells the sheet grid whether the cut is a CIRCLE.
 */
package app.teldemex.model;

/** Cut shape kinds; the ordinal order is relied on by the config parsers and TextTemplate. */
public enum ShapeKind {
    CIRCLE,
    ELLIPSE,
    ROUNDED_RECT,
    HEART,
    POLYGON,
    STAR
}
