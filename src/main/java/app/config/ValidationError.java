package app.config;

/** Tipos de error de validacion de una medida. */
public enum ValidationError {
    /**
     * Appending keeps existing ordinal() values; reordering or inserting shifts them.
     */
    NON_POSITIVE, CUT_NOT_GREATER, CORNER_INVALID, SAFE_PAIR, SAFE_NOT_LESS,
    SIDES_INVALID, STAR_INVALID, ROTATION_INVALID;
}
