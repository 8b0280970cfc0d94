/*
 * Places a photo inside a rectangular cut, all lengths in millimetres. coverMmPerPx fixes the base
 * size at which the photo covers the cut, and cornerPoints turns a Transform into the four placed
 * corners. computeTransform finds a centred scale, directly from the cut corners for FILL and
 * otherwise by testing corners through fitsAt. Angles pass through normalizeDegrees, so every
 * returned Transform has its rotation in [0, 360).
 */
package avatar.render;

import app.teldemex.model.ElementKind;
import app.teldemex.model.Transform;
import app.teldemex.render.Point2;

import java.util.List;

/**
 * Photo placement inside a cut, in mm. At scale 1 the photo just covers the cut; the transform
 * moves the photo centre away from the cut centre, scales it and turns it about its centre.
 */
public final class Geometry {
    /** Upper bound of both fit modes. */
    public static final double MAX_SCALE = 8.0;

    private Geometry() {
    }

    /**
     * Corners of the placed photo in cut coordinates, in photo order (0,0), (w,0), (w,h), (0,h).
     */
    public static List cornerPoints(double cutW, double cutH, int photoW, int photoH, Transform transform) {
        // Example: a 60x60 mm cut and a 60x40 px photo give 1.5 mm/px, so halfW is 45 and halfH is
        // 30; centred and unrotated, the corners are (-15,0), (75,0), (75,60) and (-15,60),
        // covering the cut exactly in height.
        double mmPerPx = coverMmPerPx(cutW, cutH, photoW, photoH) * transform.scale;
        double halfW = photoW * mmPerPx / 2.0;
        double halfH = photoH * mmPerPx / 2.0;
        double ox = cutW / 2.0 + transform.centerXmm;
        double oy = cutH / 2.0 + transform.centerYmm;
        double rad = Math.toRadians(normalizeDegrees(transform.rotationDeg));
        double c = Math.cos(rad);
        double s = Math.sin(rad);
        return kotlin.collections.CollectionsKt.listOf(new Point2[]{
                new Point2(ox - halfW * c + halfH * s, oy - halfW * s - halfH * c),
                new Point2(ox + halfW * c + halfH * s, oy + halfW * s - halfH * c),
                new Point2(ox + halfW * c - halfH * s, oy + halfW * s + halfH * c),
                new Point2(ox - halfW * c - halfH * s, oy - halfW * s + halfH * c)});
    }

    /**
     * Centred transform at the given rotation. FILL: the smallest scale (at least 1) at which the
     * photo covers every cut corner. FIT: the largest scale at which every photo corner is free,
     * by the predicate when one is given, else inside the cut inset to the face size.
     */
    public static Transform computeTransform(ElementKind kind, double cutW, double cutH, int photoW, int photoH,
            double rotationDeg, double faceW, double faceH, N1.e_2 free) {
        double rotation = normalizeDegrees(rotationDeg);
        if (kind == ElementKind.FILL) {
            double mmPerPx = coverMmPerPx(cutW, cutH, photoW, photoH);
            double rad = Math.toRadians(rotation);
            double c = Math.cos(rad);
            double s = Math.sin(rad);
            double ratio = 0.0;
            // Each cut corner is turned back into the photo frame and measured against the photo's
            // half extents; a ratio above 1 means the photo must grow.
            for (double[] p : new double[][]{{-cutW / 2, -cutH / 2}, {cutW / 2, -cutH / 2}, {cutW / 2, cutH / 2}, {-cutW / 2, cutH / 2}}) {
                // With that cut and photo at 0° the worst ratio is 1, so the scale is 1. At 45°
                // the corner (30,-30) maps to about (0, -42.4) and needs 84.9/60, so the scale is
                // about 1.414.
                ratio = Math.max(ratio, Math.max(Math.abs(p[0] * c + p[1] * s) * 2.0 / (photoW * mmPerPx),
                        Math.abs(p[1] * c - p[0] * s) * 2.0 / (photoH * mmPerPx)));
            }
            return new Transform(0.0, 0.0, kotlin.ranges.RangesKt.coerceIn(ratio, 1.0, MAX_SCALE), rotation);
        }
        // Without a predicate, corners must lie this far in from each edge: a 60 mm cut with a 56
        // mm face allows [2, 58]. A face wider than the cut gives a negative inset.
        double insetX = (cutW - faceW) / 2.0;
        double insetY = (cutH - faceH) / 2.0;
        double scale;
        if (fitsAt(cutW, cutH, photoW, photoH, rotation, free, insetX, insetY, MAX_SCALE)) {
            scale = MAX_SCALE;
        } else {
            // Bisection for the largest scale that still fits.
            double lo = 0.0;
            double hi = MAX_SCALE;
            // Sixty halvings shrink [0, 8] below double precision. The search relies on a photo
            // that fits at one scale also fitting at every smaller scale.
            for (int i = 0; i < 60; i++) {
                double mid = (lo + hi) / 2.0;
                if (fitsAt(cutW, cutH, photoW, photoH, rotation, free, insetX, insetY, mid)) {
                    lo = mid;
                } else {
                    hi = mid;
                }
            }
            // lo stays 0 when no tested scale fits, and the 0.02 floor then still gives a visible
            // photo.
            scale = kotlin.ranges.RangesKt.coerceIn(lo, 0.02, MAX_SCALE);
        }
        return new Transform(0.0, 0.0, scale, rotation);
    }

    static boolean fitsAt(double cutW, double cutH, int photoW, int photoH, double rotation, N1.e_2 free,
            double insetX, double insetY, double scale) {
        for (Object o : cornerPoints(cutW, cutH, photoW, photoH, new Transform(0.0, 0.0, scale, rotation))) {
            Point2 p = (Point2) o;
            // The predicate gets each corner in cut millimetres. The 1e-9 slack keeps a corner
            // that lands on an inset edge through rounding from counting as outside.
            boolean ok = free != null ? (Boolean) free.f(p.x, p.y)
                    : p.x >= insetX - 1e-9 && p.x <= cutW - insetX + 1e-9 && p.y >= insetY - 1e-9 && p.y <= cutH - insetY + 1e-9;
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    /** Millimetres per photo pixel at scale 1, where the photo covers the cut. */
    static double coverMmPerPx(double cutW, double cutH, int photoW, int photoH) {
        // Written with !(x > 0) so that NaN sizes are refused along with zero and negative ones.
        if (!(cutW > 0) || !(cutH > 0) || photoW <= 0 || photoH <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return Math.max(cutW / photoW, cutH / photoH);
    }

    static double normalizeDegrees(double degrees) {
        // Java's % keeps the dividend's sign, so -90 stays -90 and becomes 270, and 450 gives 90.
        double reduced = degrees % 360.0;
        return reduced < 0.0 ? reduced + 360.0 : reduced;
    }
}
