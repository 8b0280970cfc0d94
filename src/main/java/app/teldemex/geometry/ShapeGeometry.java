/*
 * Checks a shape's measures against range rules and returns the first rule broken as an error
 * kind, or null when all of them hold. The checks move from the sizes and rotation, to the
 * parameters tied to a kind, to the optional safe area. Since only the first failure is reported,
 * moving a check changes which error a caller sees for input that breaks several rules.
 */
package app.teldemex.geometry;

import app.teldemex.importer.MeasureErrorKind;
import app.teldemex.model.ShapeKind;

/**
 * Range rules of a shape's measures, shared by the config loader and the measure parser.
 */
public final class ShapeGeometry {

    /**
     * The checks run in a fixed order, and the first failing rule decides the error. A size that
     * is both non-positive and badly rotated therefore reports NON_POSITIVE.
     */
    public static MeasureErrorKind validateShape(ShapeKind kind, double width, double height, double cutWidth, double cutHeight, Double cornerRadius, Double safeWidth, Double safeHeight, Integer sides, Integer starPoints, Double starInnerRatio, double rotation) {
        MeasureErrorKind nonPositive = MeasureErrorKind.NON_POSITIVE;
        if (width <= 0.0d || height <= 0.0d || cutWidth <= 0.0d || cutHeight <= 0.0d) {
            return nonPositive;
        }
        // The cut must be strictly larger than the shape in both directions; equal sizes are
        // rejected.
        if (cutWidth <= width || cutHeight <= height) {
            // Example: a width of 40 with a cutWidth of 40 gives CUT_NOT_GREATER; a cutWidth of
            // 40.1 passes.
            return MeasureErrorKind.CUT_NOT_GREATER;
        }
        // Both ends, -180 and 180, are accepted.
        if (rotation < -180.0d || rotation > 180.0d) {
            return MeasureErrorKind.ROTATION_INVALID;
        }
        ShapeKind roundedRect = ShapeKind.ROUNDED_RECT;
        ShapeKind star = ShapeKind.STAR;
        ShapeKind polygon = ShapeKind.POLYGON;
        MeasureErrorKind cornerInvalid = MeasureErrorKind.CORNER_INVALID;

        // A rounded rectangle requires a radius between 0 and half the shorter side, and 0 is
        // allowed. Example: 40 x 30 allows up to 15.
        if (kind == roundedRect) {
            if (cornerRadius == null || cornerRadius < 0.0d || cornerRadius > Math.min(width, height) / 2.0d) {
                return cornerInvalid;
            }
        } else if (kind != polygon && kind != star) {
            // Shapes other than the rounded rectangle, polygon and star must not carry a corner
            // radius at all.
            if (cornerRadius != null) {
                return cornerInvalid;
            }
        } else if (cornerRadius != null && (cornerRadius <= 0.0d || cornerRadius > Math.min(width, height) / 2.0d)) {
            return cornerInvalid;
        }
        MeasureErrorKind sidesInvalid = MeasureErrorKind.SIDES_INVALID;
        // The side count runs from 3 to 12, both ends inclusive.
        if (kind == polygon && (sides == null || sides < 3 || sides > 12)) {
            return sidesInvalid;
        }
        MeasureErrorKind starInvalid = MeasureErrorKind.STAR_INVALID;
        // A star needs both a point count of 3 to 12 and an inner ratio of 0.2 to 0.9, all bounds
        // inclusive.
        if (kind == star && (starPoints == null || starPoints < 3 || starPoints > 12
                || starInnerRatio == null || starInnerRatio < 0.2d || starInnerRatio > 0.9d)) {
            return starInvalid;
        }
        // Parameters that belong to another kind are errors, not ignored values.
        if (kind != polygon && sides != null) {
            return sidesInvalid;
        }
        // A stray point count or inner ratio on any other kind reports STAR_INVALID, even if the
        // other value is absent. Example: a polygon with 6 sides and starPoints 5 passes the side
        // checks and fails here.
        if (kind != star && (starPoints != null || starInnerRatio != null)) {
            return starInvalid;
        }
        // The safe area is given as a pair: both values or neither.
        if ((safeWidth == null) != (safeHeight == null)) {
            return MeasureErrorKind.SAFE_PAIR;
        }
        if (safeWidth != null && safeHeight != null) {
            // A non-positive safe size reuses NON_POSITIVE, the same kind as the size check above,
            // so the error alone does not tell which pair failed.
            if (safeWidth.doubleValue() <= 0.0d || safeHeight.doubleValue() <= 0.0d) {
                return nonPositive;
            }
            // The safe area is compared with the shape size, not the cut size, and it must be
            // strictly smaller.
            if (safeWidth.doubleValue() >= width || safeHeight.doubleValue() >= height) {
                // Example: a 40 x 30 shape with a 44 x 34 cut accepts a safe area of 39 x 29 but
                // not 40 x 29.
                return MeasureErrorKind.SAFE_NOT_LESS;
            }
        }
        // null is the success value; every failing path returns a non-null kind.
        return null;
    }
}
