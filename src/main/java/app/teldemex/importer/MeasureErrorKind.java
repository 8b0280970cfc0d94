/*
 * Eight constants naming kinds of measure error, with no fields or behavior.
 */
package app.teldemex.importer;

public enum MeasureErrorKind {
    NON_POSITIVE,
    CUT_NOT_GREATER,
    CORNER_INVALID,
    SAFE_PAIR,
    SAFE_NOT_LESS,
    SIDES_INVALID,
    STAR_INVALID,
    ROTATION_INVALID;

    MeasureErrorKind() {
    }
}
