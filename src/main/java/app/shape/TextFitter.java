/*
 * Finds a font size and layout at which a text layer fits inside the safe area of a shape. fitText
 * checks the template, shape, font and text, then calls tryFit at sizes stepping down by half a
 * point from the clamped requested size until one fits; if none fits, it returns the last attempt
 * marked too small. fitAtSize does the same checks but tries only one size. tryFit lays the text
 * either along an arc about the safe-area centre or as wrapped, aligned, optionally rotated lines,
 * then tests sampled points or box corners against the safe area. Failures found before measuring
 * go through buildFallback and buildResult, which return a non-fitting, zero-size result carrying
 * a FitStatus.
 */
package app.shape;

import app.template.ArcConfig;
import app.template.Decoration;
import app.template.FontCatalog;
import app.template.Shape;
import app.template.ShapeType;
import app.template.TextItem;
import app.template.TextOutline;
import app.template.TextPathMode;
import app.template.TextShadow;
import app.template.TextTemplate;
import app.text.TextMeasurer;
import app.teldemex.util.UiHelpers;

import android.text.Layout;
import android.text.StaticLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class TextFitter {

    /**
     * Shared instance through which the non-static methods fitText, tryFit and fitAtSize are
     * called; the class holds no state of its own.
     */
    public static final TextFitter INSTANCE = new TextFitter();

    /**
     * Builds the safe area in the shape's frame coordinates, centred on the frame. Each extent is
     * the explicit size if one is set, otherwise the frame size times the per-type scale, then
     * capped at the frame. For example, a 60 by 40 frame with scale 0.9 gives half extents 27 and
     * 18, while an explicit width of 80 is capped to a half width of 30.
     */
    public static SafeArea computeBounds(Shape shape, FontCatalog config) {
        // Stays 1.0 when arcConfig.scaleByShape has no entry for this shape type.
        double shrink = 1.0;

        Double shapeScale = config.arcConfig.scaleByShape.get(shape.getType());
        if (shapeScale != null) {
            shrink = shapeScale.doubleValue();
        }

        double frameWidth = shape.getWidth();
        double frameHeight = shape.getHeight();

        double width = shape.getExplicitWidth() != null
                ? shape.getExplicitWidth().doubleValue() : frameWidth * shrink;

        double height = shape.getExplicitHeight() != null
                ? shape.getExplicitHeight().doubleValue() : frameHeight * shrink;

        double centerX = frameWidth / 2.0;
        double centerY = frameHeight / 2.0;

        // Capping with the frame size keeps the safe area inside the frame even when an explicit
        // size or a scale above 1 would exceed it.
        double halfWidth = Math.min(frameWidth, width) / 2.0;
        double halfHeight = Math.min(frameHeight, height) / 2.0;

        ShapeType type = shape.getType();

        return new SafeArea(type, centerX, centerY, halfWidth, halfHeight);
    }

    /**
     * Searches downward from the requested size for the largest size, in half-point steps, at
     * which tryFit reports a fit.
     */
    public final TextLayoutResult fitText(TextItem layer, Shape shape, FontCatalog config,
            TextMeasurer measurer) {

        TextTemplate template = config.findTemplate(layer.template);

        SafeArea safeArea = computeBounds(shape, config);

        // Blank text is only reported after the template, shape and font checks, so those statuses
        // take priority over EMPTY.
        boolean isEmpty = StringsKt.isBlank(layer.text);

        TextLayoutResult fallback = null;

        FitStatus fallbackStatus = FitStatus.TOO_SMALL;

        if (template == null) {
            FitStatus status =     FitStatus.UNSUPPORTED_TEMPLATE;
            return buildFallback(layer, safeArea, status, isEmpty, null);
        }

        if (!template.supportsShape(shape.getType())) {
            return buildFallback(layer, safeArea, FitStatus.UNSUPPORTED_SHAPE, isEmpty,
                    template);
        }

        if (config.findFont(layer.font) == null) {
            return    buildFallback(layer, safeArea, FitStatus.UNKNOWN_FONT,
    isEmpty,           template    );
        }

        if (isEmpty) {
            return    buildFallback(layer, safeArea, FitStatus.EMPTY,      true,
                               template       );
        }

        // Kotlin's coerceIn throws if template.min exceeds template.max. Example: a request of 14
        // with a range of 10 to 12 starts at 12 and tries 12, 11.5, 11, 10.5 and 10, which is five
        // attempts.
        double startSize = RangesKt.coerceIn(layer.fontSize, template.min, template.max);
        double currentSize = startSize;

        // step the size down until the text fits or the template minimum is passed
        while (currentSize          >= (template.min - 1.0E-9)) {
            TextLayoutResult candidate = tryFit(layer, config, measurer, template, safeArea,
                    currentSize);
            // Holds the latest failed candidate, which is always the smallest size tried so far.
            fallback = candidate;
            if (candidate.fits) {
                return candidate;
            }
            currentSize -= 0.5;
        }

        TextLayoutResult fallback2 = fallback;
        if (fallback2 == null) {
            fallback2 = buildFallback(layer, safeArea, fallbackStatus, false, template);
        }

        // Candidates from tryFit that fail carry OUT_OF_SAFE_AREA, TOO_LONG or EMPTY; TOO_SMALL is
        // used only when no candidate or reason exists.
        FitStatus reason = (fallback == null || fallback.reason == null) ? fallbackStatus : fallback.reason;

        TextLayoutResult r = fallback2;

        // Copies the last candidate's geometry so a caller can still draw it, but forces fits to
        // false and tooSmall to true, whatever tryFit set.
        return new TextLayoutResult(false, true, r.empty, r.sizePt, r.template, r.safe, r.originXmm,
                r.originYmm, r.rotationDeg, r.lines, r.blockWidthMm, r.blockHeightMm, r.bounds, r.band,
                r.bandBox, r.arcRadiusMm, r.arcInnerMm, r.arcOuterMm, r.arcStartDeg, r.arcSweepDeg,
                r.arcBottom, r.arcReversed, reason);
    }

    /**
     * A negative requested font size is reported as 0 rather than passed through.
     */
    public static TextLayoutResult buildFallback(TextItem layer, SafeArea safeArea,
            FitStatus status, boolean isEmpty, TextTemplate template) {
        double fallbackSize;
        if (layer.fontSize < 0.0d) {
            fallbackSize = 0.0d;
        } else {
            fallbackSize = layer.fontSize;
        }
        return buildResult(layer, template, safeArea, fallbackSize, status, isEmpty);
    }

    /**
     * Produces a result with no lines and a zero-size block. The origin is the safe-area centre
     * shifted by the layer's offsets, and the bounds collapse to the single centre point. tooSmall
     * is true only for TOO_SMALL.
     */
    public static TextLayoutResult buildResult(TextItem layer, TextTemplate template,
            SafeArea safeArea, double size, FitStatus status, boolean isEmpty) {

        boolean tooSmall = (status == FitStatus.TOO_SMALL);
        return new TextLayoutResult(false, tooSmall, isEmpty, size, template, safeArea,
                safeArea.centerX + layer.offsetXmm,
                safeArea.centerY + layer.offsetYmm, layer.rotationDeg, CollectionsKt.emptyList(),
                0.0d, 0.0d,
                new MillimeterBox(safeArea.centerX, safeArea.centerY, safeArea.centerX, safeArea.centerY),
                UiHelpers.computeLayoutBounds(layer, template),
                null,
                status);
    }

    /**
     * Lays the text out at one fixed size and reports whether it fits. Arc templates go along a
     * circle about the safe-area centre; all others wrap into lines. fits requires both staying
     * inside the safe area and size being at least template.min.
     */
    public final TextLayoutResult tryFit(TextItem layer, FontCatalog config,
            TextMeasurer measurer, TextTemplate template, SafeArea safeArea, double size) {
        if (template.isArc()) {
            TextMetricsMm metrics = measurer.metricsFor(layer.font, size);
            TextOutline outline = layer.outline;
            // Half the outline width, since a stroke is centred on the glyph edge.
            double strokePad = (outline != null ? outline.widthMm : 0.0d) / 2.0;

            TextShadow textShadow = layer.shadow;
            // The larger shadow offset in either axis is used as a uniform pad.
            double shadowPad = textShadow != null ? Math.max(Math.abs(textShadow.dxMm),
                    Math.abs(textShadow.dyMm)) : 0.0d;
            Decoration bandRect = layer.decoration;
            double bandPad = bandRect != null ? bandRect.widthMm : 0.0d;
            double glyphReach = Math.max(metrics.ascent, metrics.descent);

            // Radius of the text's centre line: the smaller half extent minus the glyph's larger
            // vertical reach, every pad and a 0.15 mm margin, so that the outer edge of the glyphs
            // stays inside.
            double diameter = Math.min(safeArea.halfWidth, safeArea.halfHeight) - glyphReach - strokePad
                    - shadowPad - bandPad - 0.15d;
            if (diameter                <= 0.0d) {
                return   buildResult(layer, template, safeArea, size,                FitStatus.OUT_OF_SAFE_AREA,
                                   false);
            }

            String arcText = T1.r_2.i0(layer.text);
            // Paint measurements are in hundredths of a millimetre, so dividing by 100 gives
            // millimetres.
            double arcLength = measurer.paintFor(layer.font, size).measureText(arcText) / 100.0f;
            if (arcLength <= 0.0d) {
                return buildResult(layer, template, safeArea, size,      FitStatus      .EMPTY,
                        false);
            } else {
                // arc length over radius, radians to degrees, with a little slack
                double totalSweepDeg = arcLength / diameter * 57.29577951308232d * 1.03d;
                ArcConfig ac = config.arcConfig;
                if (totalSweepDeg > ac        .maxSweepDeg) {
                    return buildResult(layer, template, safeArea, size,    FitStatus.TOO_LONG,      false);
                }
                boolean bottomArc = (template.kind == TextPathMode.ARC_BOTTOM);
                double maxTiltDeg = ac.maxTiltDeg;
                double clampedTilt = RangesKt.coerceIn(layer.rotationDeg, -maxTiltDeg, maxTiltDeg);
                // With y growing downward, 90° points below the centre and -90° above it; the
                // clamped tilt rotates the whole arc.
                double centerAngleDeg = (bottomArc ? 90.0d : -90.0d) + clampedTilt;
                // Bottom arcs start at the far end and sweep negatively so the text still reads
                // left to right. Example: a top arc with no tilt and a 60° sweep starts at -120°
                // and sweeps +60° to -60°.
                double startAngleDeg = bottomArc ? (centerAngleDeg + (totalSweepDeg / 2.0d)) :
                        (centerAngleDeg - (       totalSweepDeg    /     2.0d));
                double sweepSignedDeg = bottomArc ? -totalSweepDeg : totalSweepDeg;
                // Inner and outer radii bound the whole glyph band, which reaches outward and
                // inward from the centre line by the glyph reach, every pad and the margin.
                double arcOuter = diameter + glyphReach + strokePad + shadowPad + bandPad + 0.15d;
                double arcInner = diameter - glyphReach - strokePad - shadowPad - bandPad - 0.15d;

                // sample the arc at 17 evenly spaced angles
                IntRange steps = new IntRange(0, 16);
                List<Double> allAngles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
                IntIterator it = steps.iterator();
                while (it.hasNext()) {
                    int step = it.nextInt();
                    // Step 0 lands at the arc's start, centre minus half the sweep, and step 16 at
                    // its end, whatever the arc's direction.
                    allAngles.add(step * totalSweepDeg / 16.0d + (centerAngleDeg - totalSweepDeg / 2.0d));
                }

                // Bounds come from the 34 sampled points: each of the 17 angles at both the inner
                // and outer radius.
                MillimeterBox accumulated = null;
                for (Double angle : allAngles) {
                    double rad = Math.toRadians(angle);
                    double cos = Math.cos(rad);
                    double sin = Math.sin(rad);
                    for (Double radius : CollectionsKt.listOf(arcInner, arcOuter)) {
                        double px = radius * cos + safeArea.centerX;
                        double py = radius * sin + safeArea.centerY;
                        MillimeterBox point = new MillimeterBox(px, py, px, py);
                        accumulated = accumulated != null ? accumulated.union(point) : point;
                    }
                }
                MillimeterBox bounds = accumulated == null ? new MillimeterBox(safeArea.centerX, safeArea.centerY,
                        safeArea.centerX, safeArea.centerY) : accumulated;
                boolean   allInside = true;
                // The same 34 points are tested against the safe area; one point outside is enough
                // to mark the arc as not fitting.
                for (Double angle2 : allAngles) {
                    double rad2 = Math.toRadians(angle2);
                    double cos2 = Math.cos(rad2);
                    double sin2 = Math.sin(rad2);
                    for (Double r2 : CollectionsKt.listOf(arcInner, arcOuter)) {
                        if (!safeArea.contains(r2 * cos2 + safeArea.centerX, r2 * sin2 + safeArea.centerY)) {
                            allInside = false;
                        }
                    }
                }
                boolean    fits = allInside && size >= template.min;
                // Too small only when the attempt failed at the template minimum, with the same
                // 1e-9 slack that fitText's loop uses.
                boolean tooSmall = !fits && size <= template.min + 1.0E-9d;
                List<TextLineLayout> lines = UiHelpers.singletonListOf(new TextLineLayout(arcText,
                        -arcLength / 2.0d, -metrics.ascent, arcLength));
                return new TextLayoutResult(fits, tooSmall, false, size, template, safeArea,
                        safeArea.centerX, safeArea.centerY, clampedTilt,
                        lines, arcLength,
                        metrics.ascent + metrics.descent, bounds, UiHelpers.computeLayoutBounds(layer,
                            template), null,
                        diameter, arcInner, arcOuter, startAngleDeg, sweepSignedDeg, bottomArc, false,
                        fits ? null : FitStatus.OUT_OF_SAFE_AREA);
            }
        } else {
            TextMetricsMm metrics2 = measurer.metricsFor(layer.font, size);
            TextOutline outline2 = layer.outline;
            double strokePad2 = (outline2 != null ? outline2.widthMm : 0.0d) / 2.0d;

            TextShadow textShadow2 = layer         .shadow;
            double shadowPad2 = textShadow2 != null ? Math.max(Math.abs(textShadow2.dxMm),
                    Math.abs(textShadow2.dyMm)) : 0.0d;
            // Band padding here comes from the decoration returned by
            // UiHelpers.computeLayoutBounds.
            Decoration bandRect2 = UiHelpers.computeLayoutBounds(layer, template);
            double bandPad2 = bandRect2 != null ? bandRect2.widthMm : 0.0d;
            // The pads are applied on both sides of each axis. Example: a 40 mm wide safe area
            // with a total pad of 1 mm leaves an inner width of 38 mm.
            double safePad = strokePad2 + shadowPad2 + bandPad2 + 0.15d;
            double innerW = (safeArea.halfWidth * 2.0d) - (safePad * 2.0d);
            double innerH = (safeArea.halfHeight * 2.0d) - (safePad * 2.0d);
            if (innerW    <= 0.0d   || innerH <= 0.0d   ) {
                return buildResult(layer, template, safeArea, size,                        FitStatus   .OUT_OF_SAFE_AREA,
                        false                       );
            }

            // wrap the text to the inner width (layout works in hundredths of a millimetre)
            String text = layer.text;
            String fontId = layer.font;
            // Converts to the layout's hundredths of a millimetre, with a floor of 1 px because a
            // layout needs a positive width. Example: 42.5 mm gives 4250.
            int wrapWidth = (int) (100.0f * innerW);
            if (wrapWidth < 1) {
                wrapWidth = 1;
            }
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(),
                    measurer.paintFor(fontId, size), wrapWidth)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL).setIncludePad(false).setLineSpacing(0.0f, 1.0f);
            int maxLines = template.maxLines;
            // setMaxLines stops the layout after maxLines lines. Any text left over shows up as a
            // last line that ends before the text does.
            StaticLayout layout = builder.setMaxLines(maxLines).build();
            List<String> lines2 = new ArrayList<>(layout.getLineCount());
            int lineCount = layout.getLineCount();
            for (int line = 0; line < lineCount; line++) {
                String raw = text.substring(layout.getLineStart(line), layout.getLineEnd(line));
                int end = raw.length();
                // Strips trailing newlines, spaces and tabs so they don't add to the line's
                // measured width. Lines that are only whitespace are then dropped.
                while (end > 0 && "\n\r \t".indexOf(raw.charAt(end - 1)) >= 0) {
                    end--;
                }
                String trimmed = raw.substring(0, end);
                if (trimmed.length() > 0) {
                    lines2.add(trimmed);
                }
            }
            int lastLineEnd = layout.getLineCount() > 0 ? layout.getLineEnd(layout.getLineCount() - 1) : 0;
            // Kept lines can never outnumber layout lines, so in practice truncation is detected
            // by the end offset.
            boolean truncated = lastLineEnd < text.length() || lines2.size() > maxLines;

            // Possible even for non-blank text when every wrapped line trims to nothing.
            if (lines2.isEmpty()   ) {
                return buildResult(layer, template, safeArea, size, FitStatus.EMPTY, false);
            }
            List<Double> widths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines2, 10));
            for (String line : lines2) {
                widths.add(Double.valueOf(measurer.paintFor(fontId, size).measureText(line) / 100.0f));
            }
            Iterator<Double> iterator = widths.iterator();
            Double blockWidth = null;
            if (iterator.hasNext()) {
                double maxValue = iterator.next().doubleValue();
                while (iterator.hasNext()) {
                    double v2 = iterator.next().doubleValue();
                    maxValue = Math.max(maxValue, v2);
                }
                blockWidth = Double.valueOf(maxValue);
            }
            double blockWidth2     =     blockWidth != null ? blockWidth.doubleValue() : 0.0d;
            // The block height counts only the kept lines, each one lineHeight tall.
            double blockHeight = lines2.size() * metrics2.lineHeight;
            // The 1e-6 tolerance keeps rounding in measurement from rejecting text that fits
            // exactly.
            if (truncated || blockWidth2 > innerW + 1.0E-6d || blockHeight > innerH + 1.0E-6d) {
                return buildResult(layer, template, safeArea, size, FitStatus.TOO_LONG, false);
            }
            double anchorX = safeArea.centerX + layer.offsetXmm;

            double anchorY = safeArea.centerY + layer.offsetYmm;

            List<TextLineLayout> localSizeLines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines2, 10));
            int lineIndex = 0;

            for (String lineText : lines2) {
                int nextIndex = lineIndex + 1;
                if (lineIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                double xOfs;

                // Alignment is chosen by ordinal. With 0, every line starts at the block's left
                // edge; with 1, each line is centred; with 2, each line ends at the block's right
                // edge. Example: a 40 mm block and a 30 mm line give -20, -15 and -10.
                int value = layer.align.ordinal();
                if (value == 0) {
                    xOfs = (-blockWidth2) / 2.0d;
                } else if (value == 1) {
                    xOfs = (-widths.get(lineIndex).doubleValue()) / 2.0d;
                } else if (value == 2) {
                    xOfs = (blockWidth2 / 2.0d) - widths.get(lineIndex).doubleValue();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                // The first baseline sits one ascent below the block's top, and each later line is
                // one lineHeight lower. Example: two lines, a lineHeight of 6 and an ascent of 4.5
                // give baselines at -1.5 and 4.5.
                double yOfs = (-blockHeight / 2.0d) + metrics2.ascent;
                double baselineY =          ((lineIndex * metrics2.lineHeight) + yOfs);
                double lineWidth = widths.get(lineIndex).doubleValue();
                localSizeLines.add(new TextLineLayout(lineText, xOfs, baselineY, lineWidth));
                lineIndex = nextIndex;
            }
            List<MillimeterBox> lineBoxes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localSizeLines, 10));
            for (TextLineLayout l : localSizeLines) {
                // Each box grows by the stroke on every side and by the shadow pad on every side,
                // in coordinates local to the anchor.
                double localLeft        = l.x - strokePad2;
                double localTop = l.baselineY - metrics2.ascent - strokePad2;
                double localRight = l.x + l.width + strokePad2         + shadowPad2;
                double localBottom =   l.baselineY + metrics2     .descent +         strokePad2 + shadowPad2;
                lineBoxes.add(new MillimeterBox(localLeft -   shadowPad2, localTop - shadowPad2,
                        localRight, localBottom));
            }
            Iterator<MillimeterBox> iterator3 = lineBoxes.iterator();
            // lines2 was already checked to be non-empty, so there is at least one box to reduce.
            if (!iterator3.hasNext()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            MillimeterBox acc2 = iterator3.next();
            while (iterator3.hasNext()) {
                MillimeterBox next2 = iterator3.next();
                acc2 = acc2.union(next2);
            }
            MillimeterBox localBounds = acc2;

            MillimeterBox mm =  localBounds;
            if (bandRect2 != null) {
                // The band is the block rectangle grown by the band width on all four sides.
                MillimeterBox bandBox = new MillimeterBox((-blockWidth2) / 2.0d   - bandPad2, ( -blockHeight)
                        / 2.0d - bandPad2, (blockWidth2 / 2.0d) + bandPad2,    (blockHeight    / 2.0d) + bandPad2);
                         mm =     mm.union(bandBox)  ;
            }

            double rotation = layer.rotationDeg;
            // Rotations within 1e-9 of zero leave the box as it is.
            if (!(Math.abs(rotation) < 1.0E-9d)) {
                // rotate the corners about the origin and take their bounding box
                double rad = Math.toRadians(rotation);
                double cos = Math.cos(rad);
                double sin = Math.sin(rad);
                double pivotX = 0.0d;
                double pivotY = 0.0d;
                double maxX = Double.NEGATIVE_INFINITY;
                double minX = Double.POSITIVE_INFINITY;
                double maxY = Double.NEGATIVE_INFINITY;
                double minY = Double.POSITIVE_INFINITY;
                Iterator<?> corners = mm.toPolygon().iterator();
                while (corners.hasNext()) {
                    Pair<?, ?> corner = (Pair<?, ?>) corners.next();
                    double dx = ((Number) corner.getFirst()).doubleValue() - pivotX;
                    double dy = ((Number) corner.getSecond()).doubleValue() - pivotY;
                    // A standard rotation about the local origin, which is the anchor. Example: a
                    // box from (-10, -2) to (10, 2) turned 90° becomes one from (-2, -10) to (2,
                    // 10).
                    double rx = dx * cos + pivotX - dy * sin;
                    double ry = dy * cos + (dx * sin + pivotY);
                    minX = Math.min(minX, rx);
                    maxX = Math.max(maxX, rx);
                    minY = Math.min(minY, ry);
                    maxY = Math.max(maxY, ry);
                }
                mm = new MillimeterBox(minX, minY, maxX, maxY);
            }

            // Shifts the local box to the anchor to get frame coordinates before testing it
            // against the safe area.
            MillimeterBox absBounds = new MillimeterBox(mm.left + anchorX, mm.top      + anchorY,
                    mm.right   + anchorX, mm.bottom + anchorY);
            boolean insideAll = true;
            // Only the corners of the box are tested, and the loop stops at the first corner
            // outside the safe area.
            Iterator<?> it5 = absBounds.toPolygon().iterator();
            while (it5.hasNext()) {
                Pair<?, ?> p = (Pair<?, ?>) it5.next();
                if (!safeArea.contains(((Number) p.getFirst()).doubleValue(), ((Number) p.getSecond()).doubleValue())) {
                    insideAll = false;
                    break;
                }
            }
            boolean fits2    =  insideAll && size >= template.min;
            boolean tooSmall2 = !fits2 && size <= (template.min + 1.0E-9d);
            MillimeterBox band;

            if (bandRect2          != null) {
                band = new MillimeterBox((-blockWidth2)
                        / 2.0d - bandPad2, ( -blockHeight)
                        / 2.0d -     bandPad2,
                        (blockWidth2 / 2.0d) + bandPad2,    (blockHeight    / 2.0d) + bandPad2);
            } else {
                band      = null;
            }

            // Returns the local band rectangle unrotated; only the overall bounds take the
            // rotation into account.
            return new TextLayoutResult(fits2, tooSmall2, false, size, template, safeArea, anchorX, anchorY,
                    layer.rotationDeg, localSizeLines, blockWidth2, blockHeight, absBounds, bandRect2,
                    band, fits2 ? null : FitStatus.OUT_OF_SAFE_AREA);

        }
    }

    /**
     * Does the same checks as fitText but makes a single tryFit attempt at sizePt, clamped to the
     * template range, with no stepping down. The result's fits, tooSmall and reason come straight
     * from that attempt.
     */
    public final TextLayoutResult fitAtSize(TextItem layer, Shape shape, FontCatalog config,
            TextMeasurer measurer, double sizePt) {
   TextTemplate template = config.findTemplate(layer.template) ;
        SafeArea safeArea = computeBounds(shape, config);
        boolean isEmpty = StringsKt.isBlank(layer.text);
        if (template == null) {
            return          buildFallback(layer, safeArea, FitStatus.UNSUPPORTED_TEMPLATE, isEmpty, null);
        }
        if (!template.supportsShape(shape.getType())) {
            return  buildFallback(layer, safeArea,     FitStatus.UNSUPPORTED_SHAPE, isEmpty,
                    template);
        }
        if (config.findFont(layer.font    ) == null   ) {
            return    buildFallback(layer, safeArea, FitStatus.UNKNOWN_FONT, isEmpty, template);
        }
        if (isEmpty) {
            return buildFallback(layer, safeArea, FitStatus.EMPTY, true, template);
        }
        double size =    RangesKt.coerceIn(sizePt, template.min,     template.max);
        return tryFit(layer, config, measurer, template, safeArea, size);
                    }
}
