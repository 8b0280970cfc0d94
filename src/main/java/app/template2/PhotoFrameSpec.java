/*
 * Holds a design's photo frame as fixed values and derives new frames from it: copy builds a
 * variant with selected fields replaced, fitToShape clamps size and position into a cut, and
 * toShape maps the shape name to a ShapeKind for drawing. Every derived frame carries the original
 * shapeVersion.
 */
package app.template2;

import app.teldemex.model.ShapeDef;
import app.teldemex.model.ShapeKind;

import java.util.Objects;

/**
 * The photo frame of a design (design.json "photo_frame"): a shape name (circle, rect, square, star
 * or heart) and its box in mm from the cut's top-left corner.
 */
public final class PhotoFrameSpec {
    /**
     * Any name other than circle, star or heart, including an unknown one, is drawn as a rounded
     * rect by toShape.
     */
    public final String shape;
    public final double xMm;
    public final double yMm;
    public final double widthMm;
    public final double heightMm;
    public final int shapeVersion;

    public PhotoFrameSpec(String shape, double xMm, double yMm, double widthMm, double heightMm, int shapeVersion) {
        this.shape = shape;
        this.xMm = xMm;
        this.yMm = yMm;
        this.widthMm = widthMm;
        this.heightMm = heightMm;
        this.shapeVersion = shapeVersion;
    }

    // Copies the frame; every set bit in mask keeps the frame's current value instead of the given
    // one (1 shape, 2 xMm, 4 yMm, 8 widthMm, 16 heightMm). shapeVersion is always kept.
    public static PhotoFrameSpec copy(PhotoFrameSpec frame, String shape, double xMm, double yMm, double widthMm, double heightMm, int mask) {
        // Example: mask 6 (2 + 4) keeps the frame's x and y and takes shape, width and height from
        // the arguments; mask 0 takes all five, and mask 31 returns an equal copy of the frame.
        return new PhotoFrameSpec((mask & 1) != 0 ? frame.shape : shape, (mask & 2) != 0 ? frame.xMm : xMm, (mask & 4) != 0 ? frame.yMm : yMm,
                (mask & 8) != 0 ? frame.widthMm : widthMm, (mask & 16) != 0 ? frame.heightMm : heightMm, frame.shapeVersion);
    }

    /** The cut shape kind the frame is drawn with; rect and square are rounded rects with no corner. */
    public final ShapeKind toShape() {
        // Switching on a null String throws NullPointerException, so shape must be set before the
        // frame is drawn.
        switch (this.shape) {
            case "circle":
                return ShapeKind.CIRCLE;
            case "star":
                return ShapeKind.STAR;
            case "heart":
                return ShapeKind.HEART;
            default:
                return ShapeKind.ROUNDED_RECT;
        }
    }

    /** The frame shrunk to the cut size when larger, then moved inside the cut of shape. */
    public final PhotoFrameSpec fitToShape(ShapeDef shape) {
        // Size is clamped first so the position limits use the clamped size. Example: with a 50 x
        // 30 cut, a frame at (40, 5) sized 20 x 40 gives height 30, x = min(40, 50 - 20) = 30 and
        // y = min(5, 30 - 30) = 0.
        double width = Math.min(this.widthMm, shape.cutWmm);
        double height = Math.min(this.heightMm, shape.cutHmm);
        double x = Math.max(0.0d, Math.min(this.xMm, shape.cutWmm - width));
        double y = Math.max(0.0d, Math.min(this.yMm, shape.cutHmm - height));
        return new PhotoFrameSpec(this.shape, x, y, width, height, this.shapeVersion);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PhotoFrameSpec)) {
            return false;
        }
        PhotoFrameSpec frame = (PhotoFrameSpec) other;
        // Double.compare makes NaN equal to itself and tells 0.0 from -0.0, which matches the
        // boxed values that hashCode hashes.
        return Objects.equals(this.shape, frame.shape) && Double.compare(this.xMm, frame.xMm) == 0 && Double.compare(this.yMm, frame.yMm) == 0
                && Double.compare(this.widthMm, frame.widthMm) == 0 && Double.compare(this.heightMm, frame.heightMm) == 0 && this.shapeVersion == frame.shapeVersion;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.shape, this.xMm, this.yMm, this.widthMm, this.heightMm, this.shapeVersion);
    }

    @Override
    public final String toString() {
        return "PhotoFrameSpec(shape=" + this.shape + ", xMm=" + this.xMm + ", yMm=" + this.yMm + ", widthMm=" + this.widthMm + ", heightMm=" + this.heightMm + ", shapeVersion=" + this.shapeVersion + ")";
    }
}
