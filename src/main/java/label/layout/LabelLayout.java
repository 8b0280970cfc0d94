/*
 * Decides whether a text layer fits on a shape's face, and at what size, and builds a
 * TextLayoutResult with the lines, origin, bounds and arc geometry. fitLayer and layoutAtScale
 * first check the template, shape kind, font and text, and return fallback results from
 * createFallbackResult and createResult when a check fails. Otherwise they call layoutAtSize;
 * fitLayer calls it repeatedly at sizes falling by half a point. layoutAtSize does one of three
 * things: bends a single line around an arc, wraps words to a circle's varying line widths, or
 * breaks lines with Android's StaticLayout. It then tests the resulting boxes against the clip
 * area or the safe area. findFittingIndices runs fitLayer over every text layer of many items and
 * collects the positions of flagged items.
 */
package label.layout;

import kotlin.collections.CollectionsKt;
import app.teldemex.model.Align;
import app.teldemex.model.AppConfig;
import app.teldemex.model.ArcDirection;
import app.teldemex.model.Item;
import app.teldemex.model.ShapeDef;
import app.teldemex.model.ShapeKind;
import app.teldemex.model.TextBand;
import app.teldemex.model.TextConfig;
import app.teldemex.model.TextLayer;
import app.teldemex.model.TextLimits;
import app.teldemex.model.TextOutline;
import app.teldemex.model.TextTemplate;
import app.teldemex.importer.SetFactory;

import android.text.Layout;
import android.text.StaticLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Lays out text layers inside the face of a shape, either along an arc or as wrapped lines.
 */
public final class LabelLayout {

    /**
     * Shared instance; findFittingIndices reaches the instance method fitLayer through it.
     */
    public static final LabelLayout INSTANCE = new LabelLayout();

    /**
     * Builds a non-fitting result with no lines and a zero block size. The origin is the layer
     * offset added to the safe area center, and the bounds collapse to that center point. tooSmall
     * is set only when the reason is TOO_SMALL. The band still comes from SetFactory.resolveBand,
     * so even a failed result carries the layer's band.
     */
    public static TextLayoutResult createResult(TextLayer layer, TextTemplate template, SafeArea safe, double sizePt, FitReason reason, boolean empty) {
        return new TextLayoutResult(false, reason == FitReason.TOO_SMALL, empty, sizePt, template, safe, layer.xMm + safe.cx, safe.cy + layer.yMm, layer.rotationDeg, CollectionsKt.emptyList(), 0.0d, 0.0d, new BoxMm(safe.cx, safe.cy, safe.cx, safe.cy), SetFactory.resolveBand(layer, template), null, reason);
    }

    public static TextLayoutResult createFallbackResult(TextLayer layer, SafeArea safe, FitReason reason, boolean empty, TextTemplate template) {
        double sizePt = layer.sizePt;
        // A negative layer size is reported as 0, so -3 pt becomes 0 pt; NaN fails the < test and
        // passes through unchanged.
        return createResult(layer, template, safe, !(sizePt < 0.0d) ? sizePt : 0.0d, reason, empty);
    }

    /**
     * Returns the indices of the items that have a template and at least one text layer that does not fit the shape.
     */
    public static Set<Integer> findFittingIndices(List<Item> items, AppConfig config, ShapeDef shape) {
        // No measurer is passed in, so every layer of every item is measured with the shared
        // LayoutSolver.defaultMetrics.
        FontMeasurer measurer = LayoutSolver.defaultMetrics;
        TextConfig textConfig = config.text;
        ArrayList<Integer> result = new ArrayList<>();
        // i counts every item, including those skipped for having no template, so the collected
        // values are positions in the input list.
        int i = 0;
        for (Item item : items) {
            // Stays null unless one of this item's layers is flagged, so each item adds at most
            // one entry.
            Integer index = null;
            if (item.templateId != null) {
                List<TextLayer> list = item.texts;
                if (list != null && !list.isEmpty()) {
                    for (TextLayer layer : list) {
                        TextLayoutResult resultFitLayer = INSTANCE.fitLayer(layer, shape, textConfig, measurer);
                        int ordinal = shape.kind.ordinal();
                        // A layer is skipped only when it is not empty and has lines and, for
                        // shape kinds with ordinal 0 to 2, also fits. For other kinds, fits is
                        // ignored. For example, a non-empty layer with lines that does not fit is
                        // flagged on kind ordinal 1 but not on kind ordinal 3.
                        if ((ordinal != 0 && ordinal != 1 && ordinal != 2 || resultFitLayer.fits) && !resultFitLayer.empty && !resultFitLayer.lines.isEmpty()) {
                            continue;
                        }
                        index = i;
                        // The first flagged layer is enough to flag the item, so the remaining
                        // layers are not laid out.
                        break;
                    }
                }
            }
            if (index != null) {
                result.add(index);
            }
            i++;
        }
        // Each position is added once in ascending order; the list is returned as a Set.
        return CollectionsKt.toSet(result);
    }

    public static SafeArea computeHalfExtents(ShapeDef shape, TextConfig config) {
        // The safe factor comes from a per-kind map in the text limits; a kind without an entry
        // uses 1.0, meaning the whole face.
        Double factor = (Double) config.limits.safeFactors.get(shape.kind);
        double safeFactor;
        if (factor != null) {
            safeFactor = factor;
        } else {
            safeFactor = 1.0d;
        }
        double faceW = shape.faceWmm;
        Double safeW = shape.safeWmm;
        // An explicit safe width on the shape takes precedence over the factor.
        double safeWidth = safeW != null ? safeW.doubleValue() : faceW * safeFactor;
        double faceH = shape.faceHmm;
        Double safeH = shape.safeHmm;
        // Example: a face 40 mm wide with factor 0.9 and no explicit safe width gives a safe width
        // of 36 mm, so the half sizes are 20 and 18. An explicit safe size larger than the face is
        // capped to the face size before halving.
        return new SafeArea(shape.kind, faceW / 2.0d, faceH / 2.0d, Math.min(faceW, safeWidth) / 2.0d, Math.min(faceH, safeH != null ? safeH.doubleValue() : safeFactor * faceH) / 2.0d);
    }

    /** Rotates the box by the layer's rotation and moves it to the given origin. */
    public static final BoxMm offsetBounds(TextLayer layer, double originX, double originY, BoxMm box) {
        // Rotation is applied before translation, so the box must be given relative to the text
        // origin and not in face coordinates.
        BoxMm rotated = box.rotate(layer.rotationDeg);
        return new BoxMm(rotated.left + originX, rotated.top + originY, rotated.right + originX, rotated.bottom + originY);
    }

    /** Checks the box against the clip area if there is one, else all its corners against the safe area. */
    public static final boolean isInside(ClipArea clipArea, SafeArea safe, BoxMm box) {
        // When a clip area exists it alone decides, and the safe area is not consulted.
        if (clipArea != null) {
            return clipArea.containsBox(box);
        }
        // Each corner must lie in the safe area; an empty corner list counts as inside.
        List corners = box.corners();
        if (!corners.isEmpty()) {
            for (kotlin.Pair corner : (List<kotlin.Pair>) corners) {
                if (!safe.containsPoint(((Number) corner.getFirst()).doubleValue(), ((Number) corner.getSecond()).doubleValue())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Checks the template, shape kind, font and text in that order, then tries layoutAtSize from a
     * starting size downward until an attempt fits. A failed check ends the search at once with a
     * fallback whose reason names that check. If no size fits, the last attempt is returned,
     * marked as not fitting and too small.
     */
    public TextLayoutResult fitLayer(TextLayer layer, ShapeDef shape, TextConfig config, FontMeasurer measurer) {
        TextTemplate template = config.findTemplate(layer.templateId);
        SafeArea safeArea = computeHalfExtents(shape, config);
        // This flag is forwarded as the empty field of every fallback below, even when an earlier
        // check fails first.
        boolean blank = W1.h_2.s0(layer.text);
        if (template == null) {
            return createFallbackResult(layer, safeArea, FitReason.UNSUPPORTED_TEMPLATE, blank, null);
        }
        if (!template.allowsKind(shape.kind)) {
            return createFallbackResult(layer, safeArea, FitReason.UNSUPPORTED_SHAPE, blank, template);
        }
        if (config.findFont(layer.fontId) == null) {
            return createFallbackResult(layer, safeArea, FitReason.UNKNOWN_FONT, blank, template);
        }
        if (blank) {
            return createFallbackResult(layer, safeArea, FitReason.EMPTY, true, template);
        }
        Double minOverride = layer.minPtOverride;
        // A per-layer minimum override takes precedence over the template minimum; the same rule
        // is used again in layoutAtSize's fits and tooSmall tests.
        double minPt = minOverride != null ? minOverride.doubleValue() : template.minPt;
        // The starting size is computed by a.a_2.w from the layer size, the minimum and the
        // template maximum.
        double size = a.a_2.w(layer.sizePt, minPt, template.maxPt);
        TextLayoutResult attempt = null;
        // Shrink in half-point steps until the text fits or the minimum size is passed.
        while (size >= minPt - 1.0E-9d) {
            attempt = layoutAtSize(layer, shape, config, measurer, template, safeArea, size);
            if (attempt.fits) {
                return attempt;
            }
            // Example: starting at 10 with minimum 8, the loop tries 10, 9.5, 9, 8.5 and 8, and
            // 7.5 ends it. The 1e-9 slack keeps the attempt at the minimum when repeated
            // subtraction leaves it a hair low.
            size -= 0.5d;
        }
        FitReason fitReason = FitReason.TOO_SMALL;
        TextLayoutResult last;
        // attempt is null only when the starting size is already below the minimum, which yields a
        // TOO_SMALL fallback with empty false.
        if (attempt == null) {
            last = createFallbackResult(layer, safeArea, fitReason, false, template);
        } else {
            last = attempt;
        }
        FitReason reason;
        // The last attempt's own reason, such as TOO_LONG or OUT_OF_SAFE_AREA, is kept; TOO_SMALL
        // is used only when there is none.
        if (attempt == null || (reason = attempt.reason) == null) {
            reason = fitReason;
        }
        // Copies the last attempt field by field but forces fits to false and tooSmall to true,
        // marking that no size in the range worked.
        return new TextLayoutResult(false, true, last.empty, last.sizePt, last.template, last.safeArea, last.originX, last.originY, last.rotationDeg, last.lines, last.blockWidthMm, last.blockHeightMm, last.bounds, last.band, last.bandBox, last.arcRadiusMm, last.arcInnerMm, last.arcOuterMm, last.arcStartDeg, last.arcSweepDeg, last.arcBottom, last.arcReversed, reason);
    }

    /**
     * Lays out the layer at one fixed size. Arched templates get a single line on a circular band
     * centered in the safe area. Other templates get wrapped lines checked box by box. fits
     * requires the geometry to be inside and the size to be at least the minimum.
     */
    public TextLayoutResult layoutAtSize(TextLayer layer, ShapeDef shape, TextConfig config, FontMeasurer measurer, TextTemplate template, SafeArea safe, double sizePt) {
        boolean arched = template.isArched();
        FitReason tooLong = FitReason.TOO_LONG;
        FitReason outOfSafeArea = FitReason.OUT_OF_SAFE_AREA;
        double halfH = safe.halfH;
        double halfW = safe.halfW;
        double templateMinPt = template.minPt;
        if (arched) {
            TextMetricsMm metrics = measurer.metrics(layer.fontId, sizePt);
            TextOutline outline = layer.outline;
            double outlineHalf = (outline != null ? outline.widthMm : 0.0d) / 2.0d;
            double shadowExtent;
            if (layer.shadow != null) {
                // A shadow always adds 0.25 mm of extent, and no shadow adds none.
                shadowExtent = Math.max(Math.abs(0.25d), Math.abs(0.25d));
            } else {
                shadowExtent = 0.0d;
            }
            TextBand band = layer.band;
            double bandPadding;
            if (band != null) {
                bandPadding = band.paddingMm;
            } else {
                bandPadding = 0.0d;
            }
            double ascent = metrics.ascent;
            double descent = metrics.descent;
            double glyphExtent = Math.max(ascent, descent);
            // Baseline radius: the smaller safe half size minus the taller glyph extent and all
            // paddings. Example: half sizes 20 and 15, ascent 3, descent 1, no outline, shadow or
            // band gives 15 - 3 - 0.15 = 11.85 mm.
            double radius = Math.min(halfW, halfH) - glyphExtent - outlineHalf - shadowExtent - bandPadding - 0.15d;
            // The paddings use up the whole radius, so nothing can be placed.
            if (radius <= 0.0d) {
                return createResult(layer, template, safe, sizePt, outOfSafeArea, false);
            }
            // An arc holds exactly one line, so newlines become spaces before measuring.
            String singleLine = layer.text.replace('\n', ' ');
            double textWidth = measurer.measureWidth(singleLine, layer.fontId, sizePt);
            // Text that measures to zero width is reported as EMPTY, with the empty flag still
            // false.
            if (textWidth <= 0.0d) {
                return createResult(layer, template, safe, sizePt, FitReason.EMPTY, false);
            }
            // Angle the text covers along the arc, with 3% slack.
            double sweepDeg = textWidth / radius * 57.29577951308232d * 1.03d;
            TextLimits limits = config.limits;
            // Example: 20 mm of text on an 11.85 mm radius spans 20/11.85 rad ≈ 96.7°, and with 3%
            // slack ≈ 99.6°. That is TOO_LONG if arcMaxSweepDeg is smaller.
            if (sweepDeg > limits.arcMaxSweepDeg) {
                return createResult(layer, template, safe, sizePt, tooLong, false);
            }
            boolean arcBottom = template.kind == ArcDirection.ARC_BOTTOM;
            double maxRotation = limits.arcMaxRotationDeg;
            // The rotation is derived by a.a_2.w from the layer rotation and ±arcMaxRotationDeg;
            // this value, not the layer's, is stored in the result.
            double rotation = a.a_2.w(layer.rotationDeg, -maxRotation, maxRotation);
            // The arc is centered at +90° for ARC_BOTTOM and -90° otherwise, plus the rotation, so
            // the two directions sit on opposite sides along the y axis.
            double centerDeg = (arcBottom ? 90.0d : -90.0d) + rotation;
            double halfSweep = sweepDeg / 2.0d;
            // Both directions cover the same span: bottom arcs start at its high end with a
            // negative sweep, and other arcs start at its low end with a positive sweep.
            double startDeg = arcBottom ? halfSweep + centerDeg : centerDeg - halfSweep;
            // The same padding sum is added back, so the outer radius equals the smaller safe half
            // size, and the inner radius lies that sum below the baseline. Example: 15 and 11.85 -
            // 3.15 = 8.7 mm.
            double outerRadius = radius + glyphExtent + outlineHalf + shadowExtent + bandPadding + 0.15d;
            double innerRadius = radius - glyphExtent - outlineHalf - shadowExtent - bandPadding - 0.15d;
            double signedSweep = arcBottom ? -sweepDeg : sweepDeg;
            // 17 sample angles evenly spread over the sweep.
            ArrayList<Double> angles = new ArrayList<>(17);
            // The samples run from centerDeg - sweep/2 to centerDeg + sweep/2 in sweep/16 steps,
            // whatever the arc direction.
            for (int step = 0; step <= 16; step++) {
                angles.add(Double.valueOf(sweepDeg * step / 16.0d + (centerDeg - sweepDeg / 2.0d)));
            }
            double cy = safe.cy;
            double cx = safe.cx;
            BoxMm bounds = null;
            // Each angle gives one point on the inner ring and one on the outer ring, 34 points in
            // all, and their union becomes the reported bounds.
            for (Double angle : angles) {
                double radians = Math.toRadians(angle.doubleValue());
                double cos = Math.cos(radians);
                double sin = Math.sin(radians);
                for (double ringRadius : new double[]{innerRadius, outerRadius}) {
                    double x = ringRadius * cos + cx;
                    double y = ringRadius * sin + cy;
                    BoxMm point = new BoxMm(x, y, x, y);
                    if (bounds != null) {
                        bounds = bounds.union(point);
                        continue;
                    }
                    bounds = point;
                }
            }
            if (bounds == null) {
                bounds = new BoxMm(cx, cy, cx, cy);
            }
            boolean inside = true;
            // Only these 34 sampled points are tested, and only against the safe area; the arc
            // branch never builds a clip area.
            for (Double angle : angles) {
                double radians = Math.toRadians(angle.doubleValue());
                double cos = Math.cos(radians);
                double sin = Math.sin(radians);
                for (double ringRadius : new double[]{innerRadius, outerRadius}) {
                    if (!safe.containsPoint(ringRadius * cos + cx, ringRadius * sin + cy)) {
                        inside = false;
                    }
                }
            }
            Double minOverride = layer.minPtOverride;
            boolean fits = inside && sizePt >= (minOverride != null ? minOverride.doubleValue() : templateMinPt);
            // tooSmall marks a failed layout at or within 1e-9 of the minimum, where fitLayer
            // cannot shrink further.
            boolean tooSmall = !fits && sizePt <= (minOverride != null ? minOverride.doubleValue() : templateMinPt) + 1.0E-9d;
            // The single line is centered horizontally about the origin, with baselineY set to
            // -ascent.
            List<TextLineLayout> lines = Collections.singletonList(new TextLineLayout(singleLine, -textWidth / 2.0d, -ascent, textWidth));
            double height = ascent + descent;
            TextBand resolvedBand = SetFactory.resolveBand(layer, template);
            FitReason reason = fits ? null : outOfSafeArea;
            // The origin is the safe area center; the layer's x and y offsets are not applied on
            // arcs, and arcReversed is always false here.
            return new TextLayoutResult(fits, tooSmall, false, sizePt, template, safe, safe.cx, safe.cy, rotation, lines, textWidth, height, bounds, resolvedBand, null, radius, innerRadius, outerRadius, startDeg, signedSweep, arcBottom, false, reason);
        }
        TextMetricsMm metrics = measurer.metrics(layer.fontId, sizePt);
        TextOutline outline = layer.outline;
        double outlineHalf = (outline != null ? outline.widthMm : 0.0d) / 2.0d;
        double shadowExtent;
        if (layer.shadow != null) {
            shadowExtent = Math.max(Math.abs(0.25d), Math.abs(0.25d));
        } else {
            shadowExtent = 0.0d;
        }
        // Flat layouts take the band from SetFactory.resolveBand, while the arched branch reads
        // the padding from layer.band directly.
        TextBand band = SetFactory.resolveBand(layer, template);
        double bandPadding;
        if (band != null) {
            bandPadding = band.paddingMm;
        } else {
            bandPadding = 0.0d;
        }
        // Padding on each side: half the outline width, the shadow, the band padding and a fixed
        // 0.15 mm margin.
        double padding = outlineHalf + shadowExtent + bandPadding + 0.15d;
        int ordinal = shape.kind.ordinal();
        ClipArea clipArea;
        // Kinds with ordinal 0 to 2 get a clip area built from the full face half sizes, not the
        // safe ones; other kinds rely on the safe area alone.
        if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
            clipArea = null;
        } else {
            double halfFaceW = shape.faceWmm / 2.0d;
            double halfFaceH = shape.faceHmm / 2.0d;
            clipArea = new ClipArea(shape.kind, halfFaceW, halfFaceH, halfFaceW, halfFaceH);
        }
        double areaHalfW = clipArea != null ? clipArea.halfW : halfW;
        double doublePadding = padding * 2.0d;
        // Example: a half width of 20 with a padding of 0.65 leaves 40 - 1.3 = 38.7 mm for text.
        double availableW = areaHalfW * 2.0d - doublePadding;
        double availableH = (clipArea != null ? clipArea.halfH : halfH) * 2.0d - doublePadding;
        // When the padding consumes the area, the result is reported as out of the safe area
        // rather than too long.
        if (availableW <= 0.0d || availableH <= 0.0d) {
            return createResult(layer, template, safe, sizePt, outOfSafeArea, false);
        }
        Integer maxLinesOverride = layer.maxLinesOverride;
        int maxLines = maxLinesOverride != null ? maxLinesOverride.intValue() : template.maxLines;
        String text = layer.text;
        double rotationDeg = layer.rotationDeg;
        Align align = layer.align;
        double xMm = layer.xMm;
        String fontId = layer.fontId;
        double yMm = layer.yMm;
        double lineHeight = metrics.lineHeight;
        LineBreakResult lineBreak;
        breakLines: {
            // Unrotated text on a circle uses its own wrapper, because the usable width changes
            // from line to line; the result of this block is lineBreak.
            if (clipArea != null && shape.kind == ShapeKind.CIRCLE && Math.abs(rotationDeg) < 1.0E-9d) {
                double centerY = clipArea.cy + yMm;
                // Try fewer lines until every line fits inside the circle.
                for (; maxLines > 0; maxLines--) {
                    // Rebuilt for each candidate line count, because the line widths depend on
                    // where a block of that height sits vertically. It is invoked with the index
                    // of the line being filled.
                    LineInsetFunction lineWidths = new LineInsetFunction(centerY, maxLines, metrics, clipArea, padding);
                    ArrayList<String> lines = new ArrayList<>();
                    Iterator paragraphs = W1.h_2.y0(text, new char[]{'\n'}).iterator();
                    boolean overflow = false;
                    while (paragraphs.hasNext()) {
                        String paragraph = (String) paragraphs.next();
                        // Once overflow is set or the lines are full, any further paragraph, even
                        // an empty one, marks overflow.
                        if (!overflow && lines.size() < maxLines) {
                            String trimmed = W1.h_2.D0(paragraph).toString();
                            // Splits on runs of whitespace; empty pieces produced by the split are
                            // dropped in the next loop.
                            Pattern pattern = Pattern.compile("\\s+");
                            Matcher matcher = pattern.matcher(trimmed);
                            List<String> parts;
                            if (!matcher.find()) {
                                parts = Collections.singletonList(trimmed);
                            } else {
                                parts = new ArrayList<>(10);
                                int start = 0;
                                do {
                                    parts.add(trimmed.subSequence(start, matcher.start()).toString());
                                    start = matcher.end();
                                } while (matcher.find());
                                parts.add(trimmed.subSequence(start, trimmed.length()).toString());
                            }
                            ArrayList<String> words = new ArrayList<>();
                            for (String part : parts) {
                                if (part.length() > 0) {
                                    words.add(part);
                                }
                            }
                            String current = "";
                            for (String word : words) {
                                if (!overflow) {
                                    String candidate;
                                    if (current.length() == 0) {
                                        candidate = word;
                                    } else {
                                        candidate = current + " " + word;
                                    }
                                    // Greedy wrapping: the word joins the current line while the
                                    // joined text is no wider than that line's allowed width plus
                                    // 1e-9.
                                    if (measurer.measureWidth(candidate, fontId, sizePt) <= ((Number) lineWidths.invoke(lines.size())).doubleValue() + 1.0E-9d) {
                                        current = candidate;
                                    } else {
                                        // Flushes the current line. If the lines are now full,
                                        // leaving the block falls through to set overflow.
                                        // Otherwise the word starts a new line if it fits alone
                                        // there; a word too wide for any line sets overflow.
                                        wrap: {
                                            if (current.length() > 0) {
                                                lines.add(current);
                                                int size = lines.size();
                                                current = "";
                                                if (size >= maxLines) {
                                                    break wrap;
                                                }
                                            }
                                            if (!(measurer.measureWidth(word, fontId, sizePt) > ((Number) lineWidths.invoke(lines.size())).doubleValue() + 1.0E-9d)) {
                                                current = word;
                                                // Continues the word loop, skipping the overflow
                                                // assignment below.
                                                continue;
                                            }
                                        }
                                        overflow = true;
                                    }
                                }
                            }
                            // The unfinished last line is kept if there is room; otherwise it
                            // marks overflow.
                            if (!overflow && current.length() > 0) {
                                if (lines.size() >= maxLines) {
                                    overflow = true;
                                } else {
                                    lines.add(current);
                                }
                            }
                        } else {
                            overflow = true;
                        }
                    }
                    if (lines.size() > maxLines) {
                        overflow = true;
                    }
                    lineBreak = new LineBreakResult(lines, overflow);
                    // Only a result with exactly maxLines lines is checked. Example: text that
                    // wraps into 2 lines while trying 3 is rejected, then retried with 2, where
                    // the line widths are recomputed for a shorter block.
                    if (!overflow && lines.size() == maxLines) {
                        ArrayList<Double> widths = new ArrayList<>(lines.size());
                        for (String line : lines) {
                            widths.add(Double.valueOf(measurer.measureWidth(line, fontId, sizePt)));
                        }
                        Double widest = CollectionsKt.maxOrNull((Iterable<Double>) widths);
                        double maxWidth;
                        if (widest != null) {
                            maxWidth = widest;
                        } else {
                            maxWidth = 0.0d;
                        }
                        double blockHeight = maxLines * lineHeight;
                        boolean allInside = true;
                        for (int line = 0; line < maxLines; line++) {
                            int alignOrdinal = align.ordinal();
                            double offset;
                            // Align ordinal 0 puts every line at the block's left edge, ordinal 1
                            // centers each line, and any other ordinal right-aligns each line to
                            // the block's right edge.
                            if (alignOrdinal == 0) {
                                offset = -maxWidth / 2.0d;
                            } else if (alignOrdinal == 1) {
                                offset = -widths.get(line).doubleValue() / 2.0d;
                            } else {
                                offset = maxWidth / 2.0d - widths.get(line).doubleValue();
                            }
                            double left = clipArea.cx + xMm + offset;
                            // Line tops are spaced by lineHeight, starting half a block above
                            // centerY.
                            double top = line * lineHeight + (centerY - blockHeight / 2.0d);
                            double right = widths.get(line).doubleValue() + left + padding;
                            // The box is widened by the padding on every side; one line outside
                            // the circle rejects this line count.
                            if (!clipArea.containsBox(new BoxMm(left - padding, top - padding, right, top + lineHeight + padding))) {
                                allInside = false;
                                break;
                            }
                        }
                        if (allInside) {
                            break breakLines;
                        }
                    }
                }
                // No line count from maxLines down to 1 worked, so the result has no lines and
                // overflow is set.
                lineBreak = new LineBreakResult(CollectionsKt.emptyList(), true);
                break breakLines;
            }
            // Example: 38.7 mm gives a layout width of 3870; the width is raised to at least 1.
            int layoutWidth = (int) (availableW * 100.0F);
            int width = layoutWidth < 1 ? 1 : layoutWidth;
            // Lines are capped at maxLines, with no extra spacing or font padding.
            StaticLayout staticLayout = StaticLayout.Builder.obtain(text, 0, text.length(), measurer.createPaint(fontId, sizePt), width)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL).setIncludePad(false).setLineSpacing(0.0F, 1.0F)
                    .setMaxLines(maxLines).build();
            ArrayList<String> lines = new ArrayList<>(staticLayout.getLineCount());
            int lineCount = staticLayout.getLineCount();
            for (int lineIndex = 0; lineIndex < lineCount; lineIndex++) {
                String rawLine = text.substring(staticLayout.getLineStart(lineIndex), staticLayout.getLineEnd(lineIndex));
                // Drop trailing line breaks, spaces and tabs.
                int end = rawLine.length();
                while (end > 0) {
                    char last = rawLine.charAt(end - 1);
                    if (last != '\n' && last != '\r' && last != ' ' && last != '\t') {
                        break;
                    }
                    end--;
                }
                String trimmedLine = rawLine.substring(0, end);
                // Lines that become empty after trimming, such as a blank line between paragraphs,
                // are dropped.
                if (trimmedLine.length() > 0) {
                    lines.add(trimmedLine);
                }
            }
            // Overflow is set when StaticLayout stopped before the end of the text because of the
            // line cap, or when more than maxLines lines remain.
            boolean overflow = (staticLayout.getLineCount() > 0 ? staticLayout.getLineEnd(staticLayout.getLineCount() - 1) : 0)
                    < text.length() || lines.size() > maxLines;
            lineBreak = new LineBreakResult(lines, overflow);
        }
        List lines = (List) lineBreak.lines;
        if (lines.isEmpty()) {
            // An empty line list becomes OUT_OF_SAFE_AREA when the layer offset lies beyond the
            // clip half sizes, and TOO_LONG otherwise.
            return createResult(layer, template, safe, sizePt, clipArea != null && (Math.abs(xMm) > clipArea.halfW || Math.abs(yMm) > clipArea.halfH) ? outOfSafeArea : tooLong, false);
        }
        ArrayList<Double> widths = new ArrayList<>(lines.size());
        for (Object line : lines) {
            widths.add(Double.valueOf(measurer.measureWidth((String) line, fontId, sizePt)));
        }
        Double widest = CollectionsKt.maxOrNull((Iterable<Double>) widths);
        double maxWidth = widest != null ? widest.doubleValue() : 0.0d;
        double blockHeight = lines.size() * lineHeight;
        // Width and height are compared against the padded available area with a 1e-6 tolerance.
        if (lineBreak.overflow || maxWidth > availableW + 1.0E-6d || blockHeight > availableH + 1.0E-6d) {
            return createResult(layer, template, safe, sizePt, tooLong, false);
        }
        // Unlike arcs, flat text is shifted by the layer's x and y offsets from the safe area
        // center.
        double originX = safe.cx + xMm;
        double originY = safe.cy + yMm;
        double ascent = metrics.ascent;
        ArrayList<TextLineLayout> lineLayouts = new ArrayList<>(lines.size());
        int index = 0;
        for (Object line : lines) {
            int alignOrdinal = align.ordinal();
            double offset;
            if (alignOrdinal == 0) {
                offset = -maxWidth / 2.0d;
            } else if (alignOrdinal == 1) {
                offset = -widths.get(index).doubleValue() / 2.0d;
            } else {
                offset = maxWidth / 2.0d - widths.get(index).doubleValue();
            }
            double lineWidth = widths.get(index).doubleValue();
            // Baselines start half a block above the origin, one ascent down. Example: 2 lines,
            // lineHeight 5, ascent 4 give baselines at -1 and 4.
            lineLayouts.add(new TextLineLayout((String) line, offset, index * lineHeight + (-blockHeight / 2.0d + ascent), lineWidth));
            index++;
        }
        ArrayList<BoxMm> lineBoxes = new ArrayList<>(lineLayouts.size());
        for (TextLineLayout lineLayout : lineLayouts) {
            double x = lineLayout.x;
            double baselineY = lineLayout.baselineY;
            // Line boxes include the outline and shadow but not the band padding, which is covered
            // by the band box.
            double right = x + lineLayout.width + outlineHalf + shadowExtent;
            double bottom = baselineY + metrics.descent + outlineHalf + shadowExtent;
            lineBoxes.add(new BoxMm(x - outlineHalf - shadowExtent, baselineY - ascent - outlineHalf - shadowExtent, right, bottom));
        }
        Iterator<BoxMm> boxes = lineBoxes.iterator();
        if (!boxes.hasNext()) {
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
        }
        BoxMm textBox = boxes.next();
        while (boxes.hasNext()) {
            textBox = textBox.union(boxes.next());
        }
        BoxMm bandBox;
        if (band != null) {
            // The band box is centered on the origin and sized to the widest line and the block
            // height, plus bandPadding on each side.
            bandBox = new BoxMm(-maxWidth / 2.0d - bandPadding, -blockHeight / 2.0d - bandPadding, maxWidth / 2.0d + bandPadding, blockHeight / 2.0d + bandPadding);
        } else {
            bandBox = null;
        }
        // The reported bounds are the rotated union of the text and band boxes, moved to the
        // origin, the same steps offsetBounds performs.
        BoxMm rotated = (bandBox != null ? textBox.union(bandBox) : textBox).rotate(rotationDeg);
        BoxMm bounds = new BoxMm(rotated.left + originX, rotated.top + originY, rotated.right + originX, rotated.bottom + originY);
        Double minOverride = layer.minPtOverride;
        boolean linesInside = true;
        // Each line box is checked separately, so one line outside the area makes the layout fail.
        for (BoxMm lineBox : lineBoxes) {
            if (!isInside(clipArea, safe, offsetBounds(layer, originX, originY, lineBox))) {
                linesInside = false;
                break;
            }
        }
        boolean fits;
        if (!linesInside) {
            fits = false;
        } else {
            // The band box must also be inside, and the size must reach the minimum.
            fits = (bandBox == null || isInside(clipArea, safe, offsetBounds(layer, originX, originY, bandBox))) && sizePt >= (minOverride != null ? minOverride.doubleValue() : templateMinPt);
        }
        boolean tooSmall = !fits && sizePt <= (minOverride != null ? minOverride.doubleValue() : templateMinPt) + 1.0E-9d;
        FitReason reason = fits ? null : outOfSafeArea;
        // Flat layouts store the layer's rotation unchanged.
        return new TextLayoutResult(fits, tooSmall, false, sizePt, template, safe, originX, originY, layer.rotationDeg, lineLayouts, maxWidth, blockHeight, bounds, band, bandBox, reason);
    }

    /**
     * Applies the same checks and fallbacks as fitLayer but lays out only once, at the given size
     * as passed through a.a_2.w; the result is returned even when it does not fit.
     */
    public TextLayoutResult layoutAtScale(TextLayer layer, ShapeDef shape, TextConfig config, FontMeasurer measurer, double sizePt) {
        TextTemplate template = config.findTemplate(layer.templateId);
        SafeArea safeArea = computeHalfExtents(shape, config);
        boolean blank = W1.h_2.s0(layer.text);
        if (template == null) {
            return createFallbackResult(layer, safeArea, FitReason.UNSUPPORTED_TEMPLATE, blank, null);
        }
        if (!template.allowsKind(shape.kind)) {
            return createFallbackResult(layer, safeArea, FitReason.UNSUPPORTED_SHAPE, blank, template);
        }
        if (config.findFont(layer.fontId) == null) {
            return createFallbackResult(layer, safeArea, FitReason.UNKNOWN_FONT, blank, template);
        }
        if (blank) {
            return createFallbackResult(layer, safeArea, FitReason.EMPTY, true, template);
        }
        Double minOverride = layer.minPtOverride;
        return layoutAtSize(layer, shape, config, measurer, template, safeArea, a.a_2.w(sizePt, minOverride != null ? minOverride.doubleValue() : template.minPt, template.maxPt));
    }
}
