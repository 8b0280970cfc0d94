/*
 * Reasons a fit attempt failed, stored in TextLayoutResult.reason.
 */
package label.layout;

public enum FitReason {
    EMPTY,
    UNSUPPORTED_SHAPE,
    UNKNOWN_FONT,
    UNSUPPORTED_TEMPLATE,
    TOO_LONG,
    TOO_SMALL,
    OUT_OF_SAFE_AREA;

    FitReason() {
    }
}
