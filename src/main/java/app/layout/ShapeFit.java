/*
 * Derives a Transform for a grid laid over a page. fitTransform dispatches on the mode: it solves
 * the cover case in closed form from the page corners and sends the fit case to searchFitScale.
 * The search probes scales through fitsAt, which builds the grid's corners with
 * transformedCorners, cellSize and placeCorner and then tests them. All members are static and
 * share only the scale constants and FIT_EPS, while clampVector and clampScale are separate
 * helpers.
 */
package app.layout;

import app.template.FitMode;
import app.template.Transform;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Fits a cols×rows grid of square cells onto a w×h page at a given rotation.
 * Mode ordinal 0 picks the scale at which the rotated grid covers every page corner.
 * Mode ordinal 1 bisects for the largest scale at which every grid corner is free:
 * by the predicate when one is given, else inside the page inset by half the
 * difference between page and safe size.
 */
public final class ShapeFit {

    public static Transform fitTransform(
        FitMode mode,
        double w,
        double h,
        int cols,
        int rows,
        double rotationDegrees,
        double safeW,
        double safeH,
        K1.e_2 freePredicate
    ) {
        L1.j_2.e(mode, "mode");
        // Behaviour is tied to the declaration order of FitMode's constants, so reordering them
        // changes which branch each mode takes.
        switch (mode.ordinal()) {
            case 0: {
                final double cell = cellSize(w, h, cols, rows);
                final double angleRad = Math.toRadians(normalizeDegrees(rotationDegrees));
                final double cos = Math.cos(angleRad);
                final double sin = Math.sin(angleRad);
                final double gridWidth = (double) cols * cell;
                final double gridHeight = (double) rows * cell;
                // Page corners relative to the page centre.
                final Iterator iterator = x1.l_2.R(new w1.g_2[] {
                        new w1.g_2(-w / (double) 2.0f, -h / (double) 2.0f),
                        new w1.g_2(w / (double) 2.0f, -h / (double) 2.0f),
                        new w1.g_2(w / (double) 2.0f, h / (double) 2.0f),
                        new w1.g_2(-w / (double) 2.0f, h / (double) 2.0f)
                }).iterator();
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                w1.g_2 corner = (w1.g_2) iterator.next();
                double cornerX = ((Number) corner.h).doubleValue();
                double cornerY = ((Number) corner.i).doubleValue();
                // Each page corner is rotated by the negative angle into the grid's frame, and
                // twice its distance on each axis over the grid extent is the scale that axis
                // needs. Example: a 200×100 page with a 4×2 grid at 90° gives cell 50 and a
                // 200×100 grid; corner (100, 50) maps to (50, -100), giving max(100/200, 200/100)
                // = 2.
                double coverRatio = Math.max(
                        Math.abs(cornerY * sin + cornerX * cos) * 2.0 / gridWidth,
                        Math.abs(cornerY * cos + -cornerX * sin) * 2.0 / gridHeight);
                while (iterator.hasNext()) {
                    corner = (w1.g_2) iterator.next();
                    cornerX = ((Number) corner.h).doubleValue();
                    cornerY = ((Number) corner.i).doubleValue();
                    coverRatio = Math.max(coverRatio, Math.max(
                            Math.abs(cornerY * sin + cornerX * cos) * 2.0 / gridWidth,
                            Math.abs(cornerY * cos + -cornerX * sin) * 2.0 / gridHeight));
                }
                // The worst corner's ratio goes with 1.0 and MAX_SCALE to a.a_2.t to give the
                // scale.
                final double scale = a.a_2.t(coverRatio, 1.0, MAX_SCALE);
                return new Transform(scale, normalizeDegrees(rotationDegrees), 3);
            }
            case 1:
                return searchFitScale(w, h, cols, rows, rotationDegrees, safeW, safeH, freePredicate);
            default:
                throw new U1.t_2();
        }
    }

    public static Transform searchFitScale(
        double w,
        double h,
        int cols,
        int rows,
        double rotationDegrees,
        double boundW,
        double boundH,
        K1.e_2 free
    ) {
        // Example: w 200 and boundW 180 inset each side by 10, so a corner's x may range from 10
        // to 190.
        final double fitMinOffsetX = (w - boundW) / (double) 2.0f;
        final double fitMinOffsetY = (h - boundH) / (double) 2.0f;
        final double fitLow;
        if (fitsAt(w, h, cols, rows, rotationDegrees, free, fitMinOffsetX, fitMinOffsetY, MAX_SCALE)) {
            fitLow = MAX_SCALE;
        } else {
            // Bisect for the largest scale at which every grid corner still fits.
            double lo = 0.0f;
            double hi = MAX_SCALE;
            // lo holds a passing scale or 0, and hi holds a failing one or MAX_SCALE. The result
            // is the largest fitting scale only if no scale above a failing one fits. Sixty
            // halvings shrink the range of width 8 to about 7e-18.
            for (int i = 0; i < 60; i++) {
                final double mid = (lo + hi) / (double) 2.0f;
                if (fitsAt(w, h, cols, rows, rotationDegrees, free, fitMinOffsetX, fitMinOffsetY, mid)) lo = mid;
                else hi = mid;
            }
            // The bisected value goes with 0.02 and MAX_SCALE to a.a_2.t before it is used.
            fitLow = a.a_2.t(lo, 0.02, MAX_SCALE);
        }
        final double fitRot = normalizeDegrees(rotationDegrees);
        return new Transform(fitLow, fitRot, 3);
    }

    public static final boolean fitsAt(
        double w, double h, int cols, int rows, double rotationDegrees,
        K1.e_2 free, double fitMinOffsetX, double fitMinOffsetY, double scale
    ) {
        // A grid fits only when all four corners pass. A non-null free predicate replaces the
        // inset-rectangle test entirely rather than adding to it.
        return transformedCorners(w, h, cols, rows, new Transform(scale, rotationDegrees, 3)).stream()
                .allMatch(p -> {
                    if (free != null) {
                        return (Boolean) free.h(p.x, p.y);
                    }
                    // FIT_EPS lets a corner that lands on the inset edge after rounding still
                    // count as inside.
                    return p.x >= fitMinOffsetX - FIT_EPS && p.x <= w - fitMinOffsetX + FIT_EPS
                            && p.y >= fitMinOffsetY - FIT_EPS && p.y <= h - fitMinOffsetY + FIT_EPS;
                });
    }

    // Limits (x, y) to 1.5 times half the larger of width and height.
    public static w1.g_2 clampVector(double x, double y, double width, double height) {
        // Example: width 200 and height 100 give a limit of 150, so (300, 400), of length 500,
        // becomes (90, 120).
        final double maxLength = Math.max(width, height) * 1.5 / 2.0;
        final double length = Math.hypot(x, y);
        if (length <= maxLength || length <= 1e-9) {
            return new w1.g_2(x, y);
        }
        return new w1.g_2(
                x * maxLength / length,
                y * maxLength / length
        );
    }

    public static double clampScale(double scale) {
        return a.a_2.t(scale, MIN_SCALE, MAX_SCALE);
    }

    public static double cellSize(double w, double h, int cols, int rows) {
        // The checks are written as negations so that NaN sizes fail as well as zero or negative
        // ones.
        if (!(w > 0) || !(h > 0) || !(cols > 0) || !(rows > 0)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The larger per-cell size makes the grid at scale 1 at least as big as the page on both
        // axes. For example, 210×297 with 3×3 gives max(70, 99) = 99, a 297×297 grid.
        return Math.max(w / (double) cols, h / (double) rows);
    }

    public static double normalizeDegrees(double degrees) {
        // Java's remainder keeps the sign of the dividend, so -30 stays -30 and is shifted to 330,
        // while 725 becomes 5.
        final double reduced = degrees % (double) 360.0f;
        return reduced < 0.0f ? reduced + (double) 360.0f : reduced;
    }

    public static List<PointMm> transformedCorners(double w, double h, int cols, int rows, Transform transform) {
        L1.j_2.e(transform, "transform");
        final double gridW = (double) cols * cellSize(w, h, cols, rows) * transform.scale;
        final double gridH = (double) rows * cellSize(w, h, cols, rows) * transform.scale;
        final double ox = w / (double) 2.0f + transform.offsetX;
        final double oy = h / (double) 2.0f + transform.offsetY;
        final double rad = Math.toRadians(normalizeDegrees(transform.rotation));
        final double c = Math.cos(rad);
        final double s = Math.sin(rad);
        // The corners come in grid-local order top-left, top-right, bottom-right, bottom-left.
        // Each is rotated about the page centre, moved by the transform's offset, and placed
        // there.
        return x1.l_2.R(new PointMm[] {
                placeCorner(ox, c, s, oy, -gridW / (double) 2.0f, -gridH / (double) 2.0f),
                placeCorner(ox, c, s, oy, gridW / (double) 2.0f, -gridH / (double) 2.0f),
                placeCorner(ox, c, s, oy, gridW / (double) 2.0f, gridH / (double) 2.0f),
                placeCorner(ox, c, s, oy, -gridW / (double) 2.0f, gridH / (double) 2.0f)
        });
    }

    // Rotates a grid-local point by (cos, sin) and moves it to the origin.
    public static final PointMm placeCorner(double originX, double cos, double sin, double originY, double localX,
            double localY) {
        // Callers must pass the origin's x and y around cos and sin in this parameter order. The
        // rotation is by the positive angle, the inverse of the one fitTransform applies to page
        // corners.
        return new PointMm(localX * cos + originX - localY * sin, localY * cos + (localX * sin + originY));
    }

    static final double MAX_SCALE = 8.0;
    static final double MIN_SCALE = 0.2;

    static final double FIT_EPS = 1e-9;
}
