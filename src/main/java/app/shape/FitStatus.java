/*
 * Outcome codes a layout result carries when text is empty, unsupported, or doesn't fit.
 */
package app.shape;

public enum FitStatus {
    EMPTY,
    UNSUPPORTED_SHAPE,
    UNKNOWN_FONT,
    UNSUPPORTED_TEMPLATE,
    TOO_LONG,
    TOO_SMALL,
    OUT_OF_SAFE_AREA
}
