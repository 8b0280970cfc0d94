/*
 * Paints one item onto an Android Canvas, converting every millimetre value to pixels by
 * multiplying it by scale. drawItem chooses a background first: a template background layer, then
 * an artwork background bitmap, then the item's blur or flat colour. Over that it draws the
 * transformed photo, the template chrome and foreground layers, and the frame and border strokes,
 * all clipped to the shape outline. Text is drawn next inside the face rectangle, straight or
 * along an arc, and an optional grey outline goes last. Two weak-keyed caches share work across
 * calls: blurred photo copies and recoloured layer bitmaps.
 */
package avatar.render;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.text.StringsKt;

import kotlin.math.MathKt;

import kotlin.text.CharsKt;
import kotlin.ranges.RangesKt;

import app.teldemex.ui2.TeldemexScreens;

import label.layout.BoxMm;
import label.layout.FontRegistry;
import label.layout.LabelLayout;
import label.layout.LayoutSolver;
import label.layout.SafeArea;
import label.layout.TextLayoutResult;
import label.layout.TextLineLayout;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import app.teldemex.model.TextOutline;
import app.teldemex.model.TextShadow;
import app.teldemex.model.Transform;
import app.teldemex.model.Background;
import app.teldemex.model.LayerType;
import app.teldemex.model.Item;
import app.teldemex.model.ShapeDef;
import app.teldemex.model.ShapeKind;
import app.teldemex.model.TextBand;
import app.teldemex.model.TextConfig;
import app.teldemex.model.TextLayer;

import app.template2.TemplateOverlay;
import app.template2.TemplateRuntime;
import app.template2.PhotoFrameSpec;
import app.template2.PhotoWindowMm;
import app.template2.RecolorGroup;
import app.template2.RecolorPalette;
import app.template2.RecolorRole;
import app.template2.RecolorSource;
import app.template2.RecolorSpec;
import app.template2.TemplateArtwork;
import app.template2.DesignLayer;

import kotlin.Triple;
import app.teldemex.render.Point2;
import app.template2.LayerOrderComparator;
import app.ui.SortComparator;

/**
 * Holds a singleton plus static helpers. drawItem and drawBackground are instance methods, and the
 * static entry points reach them through instance.
 */
public final class ShapeRenderer {
    /**
     * Used by drawItem$default and renderToBitmap to reach the instance methods.
     */
    public static final ShapeRenderer instance = new ShapeRenderer();
    /**
     * Maps each source photo to its small downscaled copy. Because WeakHashMap holds its keys
     * weakly, an entry can be dropped once the photo is no longer strongly referenced.
     * drawBackground only touches this map inside synchronized(this).
     */
    public static final WeakHashMap blurCache = new WeakHashMap<>();

    /**
     * Builds the paint for one text pass: shadow, outline or fill. The size in points becomes
     * pixels; for example, 12 pt at scale 10 gives 12 × 0.35278 × 10 ≈ 42.3 px. The stroke width
     * is set on every pass, but it only shows when style is STROKE.
     */
    public static Paint createTextPaint(TextLayer textLayer, double sizePt, float scale, int color, Paint.Style style,
            int alpha) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Masking drops the top byte of color, and alpha comes only from the alpha argument. So
        // the shadow call, which passes 0 with alpha 140, gets translucent black.
        paint.setColor(color & 0xffffff);
        paint.setAlpha(alpha);
        paint.setStyle(style);
        // Points to millimetres, then to pixels.
        paint.setTextSize((float) (sizePt * 0.35277777777777775 * scale));
        Typeface typeface = FontRegistry.loadTypeface(textLayer.fontId);
        // Falls back to the platform default typeface when the registry has no face for the font
        // id.
        paint.setTypeface(typeface == null ? Typeface.DEFAULT : typeface);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setSubpixelText(true);
        paint.setLinearText(true);
        TextOutline outline = textLayer.outline;
        // With no outline the width is 0. An outline of 0.5 mm at scale 10 gives a 5 px stroke.
        paint.setStrokeWidth((float) (outline != null ? outline.widthMm : 0.0) * scale);
        // Round joins and caps keep stroked glyph corners from spiking at sharp angles.
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        return paint;
    }

    // Fills in the defaults selected by the bits of mask, then draws the item.
    public static void drawItem$default(Canvas canvas, Item item, ShapeDef shape, float scale, Bitmap photo,
            boolean drawOutline, double outlineWidthMm, boolean fillWhite, TextConfig textConfig,
            TemplateOverlay overlay, int mask) {
        // Each default depends only on its own bit of mask. Bit 0x40 forces the outline width to
        // 0.2 mm, 0x80 forces the white fill, and 0x200 drops the overlay. For example, mask 0x240
        // draws with a 0.2 mm outline width and no overlay, and keeps fillWhite as passed.
        instance.drawItem(canvas, item, shape, scale, photo, drawOutline, (mask & 0x40) != 0 ? 0.2 : outlineWidthMm,
                (mask & 0x80) != 0 ? true : fillWhite, textConfig, (mask & 0x200) != 0 ? null : overlay);
    }

    public static void drawShapeOutline(Canvas canvas, ShapeDef shape, float scale, double widthMm) {
        // The pixel size comes from the rounded cut size, so it matches the bitmap that
        // renderToBitmap creates.
        float width = shapeWidth(shape, scale);
        float height = shapeHeight(shape, scale);
        // The stroke never goes below 1 px. For example, 0.2 mm at scale 3 is 0.6 px, which
        // becomes 1 px.
        float strokeWidth = Math.max(1.0F, (float) (widthMm * scale));
        // Half the stroke width goes to the outline builder. drawItem follows the same half-width
        // pattern for its white border: 0.7 mm for a 1.4 mm stroke.
        Path path = TeldemexScreens.createShapeOutline(shape, new RectF(0.0F, 0.0F, width, height), strokeWidth / 2.0F);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.rgb(128, 128, 128));
        paint.setStrokeWidth(strokeWidth);
        canvas.drawPath(path, paint);
    }

    /**
     * Lays the text out with StaticLayout instead of Canvas.drawText. A line longer than the
     * layout width therefore wraps onto further lines below the first baseline.
     */
    public static void drawText(Canvas canvas, String text, float x, float y, Paint paint, float maxWidth) {
        // TextPaint copies the given paint's settings, so the caller's paint is left as it was.
        TextPaint textPaint = new TextPaint(paint);
        int length = text.length();
        // The layout width is the measured line width plus 8 px, clamped to at least 1 px, so a
        // zero or negative maxWidth still produces a layout.
        int layoutWidth = (int) (maxWidth + 8.0F);
        Layout layout = StaticLayout.Builder.obtain(text, 0, length, textPaint, layoutWidth < 1 ? 1 : layoutWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).setIncludePad(false).setLineSpacing(0.0F, 1.0F).build();
        // The save and restore keep the translation from leaking into later drawing on the same
        // canvas.
        canvas.save();
        // y is the baseline of the first line.
        canvas.translate(x, y - layout.getLineBaseline(0));
        layout.draw(canvas);
        canvas.restore();
    }

    /**
     * The layer position is its centre and scaleMm is the side of a square. For example, scaleMm
     * 20 at scale 5 draws a 100 px square spanning -50..50 around the centre. The square is
     * rotated about that centre by rotationDeg, clockwise on Android.
     */
    public static void drawRotatedLayer(Canvas canvas, Bitmap bitmap, DesignLayer layer, float scale) {
        double scaleD = scale;
        float size = (float) (layer.scaleMm * scaleD);
        // A zero or negative size draws nothing.
        if (size <= 0.0F) {
            return;
        }
        float x = (float) (layer.xMm * scaleD);
        float y = (float) (layer.yMm * scaleD);
        canvas.save();
        canvas.translate(x, y);
        canvas.rotate((float) layer.rotationDeg);
        float half = size / 2.0F;
        // A null source rect takes the whole bitmap and stretches it into the square, so a
        // non-square asset is distorted.
        canvas.drawBitmap(bitmap, null, new RectF(-half, -half, half, half), new Paint(Paint.FILTER_BITMAP_FLAG));
        canvas.restore();
    }

    public static void drawBitmapStretched(Canvas canvas, Bitmap bitmap, float width, float height) {
        // Stretches the whole bitmap to width × height, ignoring its aspect ratio.
        canvas.drawBitmap(bitmap, null, new RectF(0.0F, 0.0F, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
    }

    // The face area, centred inside the cut size.
    public static RectF shapeRect(ShapeDef shape, float scale) {
        // The cut size is rounded to whole pixels but the face size is not, so the rectangle can
        // have fractional edges.
        float width = shapeWidth(shape, scale);
        float height = shapeHeight(shape, scale);
        double scaleD = scale;
        float faceWidth = (float) (shape.faceWmm * scaleD);
        float faceHeight = (float) (shape.faceHmm * scaleD);
        // For example, cut 60×40 mm, face 50×30 mm and scale 10 give a canvas of 600×400 px and a
        // face rect of (50, 50, 550, 350).
        return new RectF((width - faceWidth) / 2.0F, (height - faceHeight) / 2.0F, (width + faceWidth) / 2.0F,
                (height + faceHeight) / 2.0F);
    }

    /**
     * Builds the photo frame path in canvas pixels. The frame's millimetre rectangle is scaled to
     * pixels, and the path is drawn from a copy of the base shape that takes the frame's kind.
     */
    public static Path buildClipPath(ShapeDef base, PhotoFrameSpec frame, float scale) {
        double scaleD = scale;
        double x = frame.xMm;
        double y = frame.yMm;
        RectF rect = new RectF((float) (x * scaleD), (float) (y * scaleD), (float) ((x + frame.widthMm) * scaleD),
                (float) ((y + frame.heightMm) * scaleD));
        ShapeKind kind = frame.toShape();
        // A ROUNDED_RECT frame gets corner 0.0; any other kind keeps the base shape's corner
        // value.
        Double corner = frame.toShape() == ShapeKind.ROUNDED_RECT ? Double.valueOf(0.0) : base.cornerMm;
        double height = frame.heightMm;
        double width = frame.widthMm;
        // The frame's width and height fill both size pairs of the copied shape, so cut and face
        // are equal for the frame path.
        return TeldemexScreens.createShapePath(
                ShapeDef.copy(base, null, kind, width, height, width, height, corner, 212865), rect);
    }

    public static int shapeHeight(ShapeDef shape, float scale) {
        // Rounds the cut height in pixels and clamps it to at least 1, so a tiny shape still
        // yields a valid bitmap size. For example, 0.04 mm at scale 10 is 0.4 px, which rounds to
        // 0 and becomes 1.
        int height = MathKt.roundToInt(shape.cutHmm * scale);
        if (height < 1) {
            return 1;
        }
        return height;
    }

    public static String formatHexColor(int color) {
        // The top byte is dropped and six uppercase hex digits follow '#'. For example, 0xFF12AB34
        // gives "#12AB34". The one-element array is simply the varargs argument.
        return String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(color & 0xffffff)}, 1));
    }

    public static Integer parseHexColor(String text) {
        // Trims whitespace and removes at most one leading '#'.
        String hex = StringsKt.removePrefix(StringsKt.trim(text).toString(), "#");
        Pattern pattern = Pattern.compile("^[0-9a-fA-F]{6}$");
        // Anything other than exactly six hex digits returns null. So "fff", "12345678" and "" all
        // give null, while "#ff8800" gives 0xFF8800.
        if (!pattern.matcher(hex).matches()) {
            return null;
        }
        CharsKt.checkRadix(16);
        // The result has a zero alpha byte. Callers that need an opaque colour must add alpha
        // themselves.
        return Integer.parseInt(hex, 16) & 0xffffff;
    }

    // Maps three corners of the photo onto the transformed corners inside the shape.
    public static Matrix computeLayerMatrix(Item item, ShapeDef shape, float scale, int width, int height) {
        // The photo is width × height pixels. The corner list is read at indices 0, 1 and 3, so it
        // must hold at least four points.
        double cutHmm = shape.cutHmm;
        Transform transform = item.transform;
        List corners = Geometry.cornerPoints(shape.cutWmm, cutHmm, width, height, transform);
        // The source points are the photo's top-left, top-right and bottom-left corners. They pair
        // with target corners 0, 1 and 3.
        float[] source = {0.0F, 0.0F, width, 0.0F, 0.0F, height};
        double firstX = ((Point2) corners.get(0)).x;
        double scaleD = scale;
        float[] target = {(float) (firstX * scaleD), (float) (((Point2) corners.get(0)).y * scaleD),
                (float) (((Point2) corners.get(1)).x * scaleD), (float) (((Point2) corners.get(1)).y * scaleD),
                (float) (((Point2) corners.get(3)).x * scaleD), (float) (((Point2) corners.get(3)).y * scaleD)};
        Matrix matrix = new Matrix();
        // Three point pairs fix an affine map, so the matrix can carry rotation, scale, shear and
        // translation. The fourth corner follows from the other three.
        matrix.setPolyToPoly(source, 0, target, 0, 3);
        return matrix;
    }

    // Pixels marked in the layer's mask take the hue of the matching palette group,
    // keeping their saturation, lightness and alpha. Results are cached per bitmap.
    public static Bitmap recolorBitmap(Bitmap bitmap, DesignLayer layer, TemplateRuntime runtime, String paletteId) {
        // Every missing piece returns the input bitmap unchanged: no runtime, no recolor spec, a
        // null palette id, no source for the layer's asset, an unknown palette, or a missing mask
        // asset.
        if (runtime != null) {
            RecolorSpec recolor = runtime.design.recolor;
            if (recolor != null && paletteId != null) {
                RecolorSource source = recolor.findSource(layer.asset);
                if (source != null) {
                    RecolorPalette palette = (RecolorPalette) recolor.palettes.get(paletteId);
                    if (palette != null) {
                        Bitmap mask = (Bitmap) runtime.assets.get(source.maskAsset);
                        if (mask != null) {
                            int maskWidth = mask.getWidth();
                            int bitmapWidth = bitmap.getWidth();
                            Bitmap recolored = null;
                            // The mask must match the bitmap exactly in both dimensions, because
                            // the two pixel arrays are read at the same index. If the sizes
                            // differ, nothing is computed or cached and the original bitmap is
                            // returned.
                            if (maskWidth == bitmapWidth && mask.getHeight() == bitmap.getHeight()) {
                                // The key pairs the palette id with the mask hash. Different
                                // palettes or masks applied to the same source bitmap are
                                // therefore cached as separate entries under that bitmap.
                                String key = palette.id + ":" + source.maskSha256;
                                WeakHashMap cache = RecolorCache.cache;
                                Map cached = (Map) cache.get(bitmap);
                                // A miss at either level, no map for this bitmap or no entry for
                                // this key, rebuilds the result.
                                if (cached == null || (recolored = (Bitmap) cached.get(key)) == null) {
                                    int width = bitmap.getWidth();
                                    int height = bitmap.getHeight();
                                    int count = width * height;
                                    int[] pixels = new int[count];
                                    int[] maskPixels = new int[count];
                                    // Both arrays are filled row by row, with stride equal to the
                                    // bitmap width.
                                    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                                    mask.getPixels(maskPixels, 0, width, 0, 0, width, height);
                                    int[] result = new int[count];
                                    for (int index = 0; index < count; index++) {
                                        int maskPixel = maskPixels[index];
                                        // The mask's red channel holds the role number, starting at 1.
                                        int roleIndex = maskPixel >> 16 & 0xff;
                                        // A transparent mask pixel, or a red value of 0, copies
                                        // the source pixel unchanged. A red value of 3 selects
                                        // groups[2].
                                        if (maskPixel >>> 24 != 0 && roleIndex != 0) {
                                            roleIndex--;
                                            // An index past the end of the groups list yields
                                            // null, and so does a group whose role is missing from
                                            // the palette. Either way the source pixel is kept.
                                            RecolorGroup role = (RecolorGroup) CollectionsKt.getOrNull(source.groups,
                                                    roleIndex);
                                            RecolorRole group;
                                            if (role != null) {
                                                group = (RecolorRole) palette.roles.get(role.role);
                                            } else {
                                                group = null;
                                            }
                                            int output;
                                            if (group == null) {
                                                output = pixels[index];
                                            } else {
                                                int pixel = pixels[index];
                                                // The source alpha is carried into the output pixel
                                                // untouched.
                                                int alpha = pixel >>> 24;
                                                float red = (pixel >> 16 & 0xff) / 255.0F;
                                                float green = (pixel >> 8 & 0xff) / 255.0F;
                                                float blue = (pixel & 0xff) / 255.0F;
                                                float max = Math.max(red, Math.max(green, blue));
                                                float min = Math.min(red, Math.min(green, blue));
                                                // This is a standard RGB to HSL conversion:
                                                // lightness is the midpoint of the largest and
                                                // smallest channel.
                                                float lightness = (max + min) / 2.0F;
                                                float delta = max - min;
                                                Float zero = 0.0F;
                                                Triple hsl;
                                                // A grey pixel has no chroma, so its saturation and
                                                // hue are set to 0 and it stays grey after
                                                // recolouring.
                                                if (delta == 0.0F) {
                                                    hsl = new Triple(zero, zero, lightness);
                                                } else {
                                                    float saturation = delta
                                                            / (1.0F - Math.abs(lightness * 2.0F - 1.0F));
                                                    float hue;
                                                    if (max == red) {
                                                        hue = (green - blue) / delta % 6.0F * 60.0F;
                                                    } else if (max == green) {
                                                        hue = ((blue - red) / delta + 2.0F) * 60.0F;
                                                    } else {
                                                        hue = ((red - green) / delta + 4.0F) * 60.0F;
                                                    }
                                                    hsl = new Triple((hue + 360.0F) % 360.0F, saturation,
                                                            lightness);
                                                }
                                                // Only saturation and lightness are read back from
                                                // the conversion. The palette's hueDeg takes the
                                                // place of the pixel's own hue.
                                                float hslSaturation = ((Number) hsl.getSecond()).floatValue();
                                                float hslLightness = ((Number) hsl.getThird()).floatValue();
                                                // Worked example: a pixel of (200, 100, 100) gives L
                                                // ≈ 0.588 and S ≈ 0.476, so chroma ≈ 0.392. With
                                                // hueDeg 120 it becomes (100, 200, 100), the same
                                                // lightness with a green hue.
                                                float chroma = (1.0F - Math.abs(hslLightness * 2.0F - 1.0F))
                                                        * hslSaturation;
                                                // Negative or large hues wrap into 0..360 before
                                                // being divided into six sectors. For example, -30
                                                // becomes 330, which is sector 5.5.
                                                float sector = (group.hueDeg % 360.0F + 360.0F) % 360.0F / 60.0F;
                                                // This is the second-largest channel. It is zero at
                                                // the exact sector boundaries, such as 120° giving
                                                // sector 2.0.
                                                float secondary = (1.0F - Math.abs(sector % 2.0F - 1.0F)) * chroma;
                                                Float none = 0.0F;
                                                Triple rgb;
                                                // The sector decides which channel gets the chroma,
                                                // which gets the secondary value, and which gets
                                                // zero.
                                                if (sector < 1.0F) {
                                                    rgb = new Triple(chroma, secondary, none);
                                                } else if (sector < 2.0F) {
                                                    rgb = new Triple(secondary, chroma, none);
                                                } else if (sector < 3.0F) {
                                                    rgb = new Triple(none, chroma, secondary);
                                                } else if (sector < 4.0F) {
                                                    rgb = new Triple(none, secondary, chroma);
                                                } else if (sector < 5.0F) {
                                                    rgb = new Triple(secondary, none, chroma);
                                                } else {
                                                    rgb = new Triple(chroma, none, secondary);
                                                }
                                                float redPart = ((Number) rgb.getFirst()).floatValue();
                                                float greenPart = ((Number) rgb.getSecond()).floatValue();
                                                float bluePart = ((Number) rgb.getThird()).floatValue();
                                                // The offset adds the lightness back equally to all
                                                // three channels. In the example, 0.588 - 0.196 =
                                                // 0.392.
                                                float offset = hslLightness - chroma / 2.0F;
                                                // Rounding can push a channel just past 255 or below
                                                // 0, so each channel is clamped.
                                                int outRed = RangesKt.coerceIn(
                                                        MathKt.roundToInt((redPart + offset) * 255.0F), 0, 255);
                                                int outGreen = RangesKt.coerceIn(
                                                        MathKt.roundToInt((greenPart + offset) * 255.0F), 0,
                                                        255);
                                                // Repacks the channels as ARGB with the original
                                                // alpha in the top byte.
                                                output = RangesKt.coerceIn(
                                                        MathKt.roundToInt((bluePart + offset) * 255.0F), 0, 255)
                                                        | (alpha << 24 | outRed << 16 | outGreen << 8);
                                            }
                                            result[index] = output;
                                        } else {
                                            result[index] = pixels[index];
                                        }
                                    }
                                    recolored = Bitmap.createBitmap(result, width, height, Bitmap.Config.ARGB_8888);
                                    // The per-bitmap map is fetched again and created on first
                                    // use, because cached was null on this path when there was no
                                    // map yet.
                                    Object perBitmap = cache.get(bitmap);
                                    if (perBitmap == null) {
                                        perBitmap = new HashMap<>();
                                        cache.put(bitmap, perBitmap);
                                    }
                                    ((Map) perBitmap).put(key, recolored);
                                }
                            }
                            if (recolored != null) {
                                return recolored;
                            }
                        }
                    }
                }
            }
        }
        return bitmap;
    }

    // Bit 0x40 of mask keeps the white fill instead of clearing, bit 0x100 drops the overlay.
    public static Bitmap renderToBitmap(Item item, ShapeDef shape, float scale, Bitmap photo, TextConfig textConfig,
            TemplateOverlay overlay, int mask) {
        // Allocates a bitmap at the rounded cut size and draws into it. drawOutline is passed as
        // false, so the grey outline is never drawn here. For example, mask 0x140 keeps the white
        // fill and drops the overlay.
        ShapeRenderer renderer = ShapeRenderer.instance;
        boolean clear = (mask & 0x40) == 0;
        TemplateOverlay templateOverlay;
        if ((mask & 0x100) != 0) {
            templateOverlay = null;
        } else {
            templateOverlay = overlay;
        }
        Bitmap result = Bitmap.createBitmap(shapeWidth(shape, scale), shapeHeight(shape, scale),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // Clearing leaves the area outside the shape clip transparent, because drawItem then skips
        // the white fill.
        if (clear) {
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            renderer.drawItem(canvas, item, shape, scale, photo, false, 0.2, false, textConfig, templateOverlay);
            return result;
        }
        // With 0x40 set, drawItem paints the whole bitmap white before clipping, so even the
        // corners outside the shape are opaque white.
        renderer.drawItem(canvas, item, shape, scale, photo, false, 0.2, true, textConfig, templateOverlay);
        return result;
    }

    public static int shapeWidth(ShapeDef shape, float scale) {
        // Same rounding and minimum of 1 px as shapeHeight, applied to the cut width.
        int width = MathKt.roundToInt(shape.cutWmm * scale);
        if (width < 1) {
            return 1;
        }
        return width;
    }

    public final void drawItem(Canvas canvas, Item item, ShapeDef shape, float scale, Bitmap photo,
            boolean drawOutline, double outlineWidthMm, boolean fillWhite, TextConfig textConfig,
            TemplateOverlay overlay) {
        float width = shapeWidth(shape, scale);
        float height = shapeHeight(shape, scale);
        // The fill comes before the clip, so it covers the whole canvas and not only the shape.
        if (fillWhite) {
            canvas.drawColor(Color.WHITE);
        }
        // Everything up to the text is clipped to the shape outline. The matching restore comes
        // before the text pass, which sets its own clip.
        Path outline = TeldemexScreens.createShapeOutline(shape, new RectF(0.0F, 0.0F, width, height), 0.0F);
        canvas.save();
        canvas.clipPath(outline);
        TemplateArtwork artwork;
        // A null overlay means there is no artwork and no runtime, and then only the item's own
        // background, photo and text can appear.
        if (overlay != null) {
            artwork = overlay.artwork;
        } else {
            artwork = null;
        }
        TemplateRuntime runtime;
        if (artwork != null) {
            runtime = artwork.runtime;
        } else {
            runtime = null;
        }
        // The item's own layers take precedence. An empty list falls back to the design's layers,
        // and then to an empty list.
        List layers = item.layers;
        if (layers.isEmpty()) {
            if (runtime != null) {
                layers = runtime.design.layers;
            } else {
                layers = null;
            }
            if (layers == null) {
                layers = EmptyList.INSTANCE;
            }
        }
        // Layers are only used when a runtime exists to supply their bitmaps. An item with its own
        // layers but no overlay draws no layers.
        boolean hasLayers = runtime != null && !layers.isEmpty();
        PhotoFrameSpec frame = item.photoFrame;
        // The item's frame overrides the design's frame. The chosen frame is fitted to the current
        // shape before use.
        if (frame == null) {
            if (runtime != null) {
                frame = runtime.design.photoFrame;
            } else {
                frame = null;
            }
        }
        PhotoFrameSpec fittedFrame;
        if (frame != null) {
            fittedFrame = frame.fitToShape(shape);
        } else {
            fittedFrame = null;
        }
        // With layers, the background is chosen in this order: the first background layer, if it
        // is visible and its asset is loaded; then the artwork background bitmap; then the item's
        // own background.
        if (hasLayers) {
            Iterator iterator = layers.iterator();
            Object candidate;
            // Scans for the first layer whose isBackground is true. candidate ends as null when
            // none matches.
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!((DesignLayer) candidate).isBackground());
            DesignLayer backgroundLayer = (DesignLayer) candidate;
            Bitmap backgroundBitmap;
            if (backgroundLayer != null && runtime != null) {
                backgroundBitmap = (Bitmap) runtime.assets.get(backgroundLayer.asset);
            } else {
                backgroundBitmap = null;
            }
            if (backgroundLayer != null && backgroundBitmap != null && backgroundLayer.visible) {
                // The background layer is recoloured with the item's background palette, not the
                // template palette.
                drawRotatedLayer(canvas, recolorBitmap(backgroundBitmap, backgroundLayer, runtime,
                        item.backgroundPalette), backgroundLayer, scale);
            } else if ((artwork != null ? artwork.background : null) == null) {
                drawBackground(canvas, item.background, photo, width, height);
            } else {
                drawBitmapStretched(canvas, artwork.background, width, height);
            }
        } else if ((artwork != null ? artwork.background : null) != null) {
            drawBitmapStretched(canvas, artwork.background, width, height);
        } else {
            drawBackground(canvas, item.background, photo, width, height);
        }
        if (photo != null) {
            // The matrix maps the whole photo into canvas pixels using the item transform.
            Matrix matrix = computeLayerMatrix(item, shape, scale, photo.getWidth(), photo.getHeight());
            PhotoWindowMm photoWindow;
            // A template photo window is only used when artwork is present.
            if (artwork != null && overlay != null) {
                photoWindow = overlay.template.photoWindow;
            } else {
                photoWindow = null;
            }
            // The photo clip is chosen in this order: the fitted frame, then the template photo
            // window, then only the shape clip already in force. The inner save and restore keep
            // the extra clip away from later layers.
            if (fittedFrame != null) {
                canvas.save();
                canvas.clipPath(buildClipPath(shape, fittedFrame, scale));
                canvas.drawBitmap(photo, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
                canvas.restore();
            } else if (photoWindow != null) {
                canvas.save();
                double scaleD = scale;
                double x = photoWindow.xMm;
                double y = photoWindow.yMm;
                // The window clip reuses the shape's own path, scaled into the window's pixel
                // rectangle.
                canvas.clipPath(TeldemexScreens.createShapePath(shape,
                        new RectF((float) (x * scaleD), (float) (y * scaleD),
                                (float) ((x + photoWindow.widthMm) * scaleD),
                                (float) ((y + photoWindow.heightMm) * scaleD))));
                canvas.drawBitmap(photo, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
                canvas.restore();
            } else {
                canvas.drawBitmap(photo, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
            }
        }
        if (hasLayers) {
            // The chrome is stretched over the photo and under the foreground layers.
            if ((runtime != null ? runtime.chrome : null) != null) {
                drawBitmapStretched(canvas, runtime.chrome, width, height);
            }
            ArrayList foreground = new ArrayList<>();
            Iterator iterator = layers.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                DesignLayer layer = (DesignLayer) next;
                // Foreground layers must be visible and editable and must not be background
                // layers. They are drawn in the order set by LayerOrderComparator(0).
                if (!layer.isBackground() && layer.visible && layer.editable) {
                    foreground.add(next);
                }
            }
            for (DesignLayer layer : (List<DesignLayer>) CollectionsKt.sortedWith(foreground, new LayerOrderComparator(0))) {
                if (runtime != null) {
                    Bitmap layerBitmap = (Bitmap) runtime.assets.get(layer.asset);
                    if (layerBitmap != null) {
                        String layerId = layer.id;
                        // Layers with id "cake" or "bunny" take the item's cake palette; all
                        // others take its template palette.
                        drawRotatedLayer(canvas, recolorBitmap(layerBitmap, layer, runtime,
                                !layerId.equals("cake") && !layerId.equals("bunny") ? item.templatePalette
                                        : item.cakePalette), layer, scale);
                    }
                }
            }
            // A 1.4 mm white stroke traces the frame, drawn over the foreground layers.
            if (fittedFrame != null) {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(Color.WHITE);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(scale * 1.4F);
                canvas.drawPath(buildClipPath(shape, fittedFrame, scale), paint);
            }
            // The white border is 1.4 mm wide, and the outline builder gets half of that, 0.7 mm.
            // It is still inside the shape clip.
            Path border = TeldemexScreens.createShapeOutline(shape, new RectF(0.0F, 0.0F, width, height), 0.7F * scale);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1.4F * scale);
            canvas.drawPath(border, paint);
        } else if ((artwork != null ? artwork.overlay : null) != null) {
            drawBitmapStretched(canvas, artwork.overlay, width, height);
        }
        // Drops the shape clip so the text pass can install its own clip on the face.
        canvas.restore();
        // Text is only drawn when a text config is given and the item has text layers.
        if (textConfig != null) {
            List textLayers = item.texts;
            if (!textLayers.isEmpty()) {
                RectF faceRect = shapeRect(shape, scale);
                canvas.save();
                // Text is clipped to the shape drawn inside the face rectangle, not to the full
                // cut outline.
                canvas.clipPath(TeldemexScreens.createShapePath(shape, faceRect));
                for (TextLayer textLayer : (List<TextLayer>) CollectionsKt.sortedWith(textLayers,
                        new SortComparator(0))) {
                    // The fitted layout gives the font size, lines and positions in millimetres
                    // relative to the face rect. An empty result, or one with no lines, draws
                    // nothing for that layer.
                    TextLayoutResult layout = LabelLayout.INSTANCE.fitLayer(textLayer, shape, textConfig,
                            LayoutSolver.defaultMetrics);
                    if (!layout.empty) {
                        List lines = layout.lines;
                        if (lines.isEmpty()) {
                            continue;
                        }
                        // In arc mode only the first line is drawn, along a circle centred in the
                        // safe area.
                        boolean hasArc = layout.hasArc();
                        TextOutline textOutline = textLayer.outline;
                        TextShadow shadow = textLayer.shadow;
                        if (hasArc) {
                            RectF arcFace = shapeRect(shape, scale);
                            float left = arcFace.left;
                            SafeArea safeArea = layout.safeArea;
                            double cx = safeArea.cx;
                            double scaleD = scale;
                            // The safe-area centre is in face millimetres, so the face rect's
                            // top-left offset is added after scaling.
                            float centerX = (float) (cx * scaleD) + left;
                            float centerY = arcFace.top + (float) (safeArea.cy * scaleD);
                            double radiusMm = layout.arcRadiusMm;
                            float radius = (float) (radiusMm * scaleD);
                            RectF arcRect = new RectF(centerX - radius, centerY - radius, centerX + radius,
                                    centerY + radius);
                            String text = ((TextLineLayout) CollectionsKt.first(lines)).text;
                            Path textPath = new Path();
                            double startDeg = layout.arcStartDeg;
                            double sweepDeg = layout.arcSweepDeg;
                            // Android arc angles are in degrees, starting at 3 o'clock and
                            // increasing clockwise. A negative sweep runs counter-clockwise.
                            textPath.addArc(arcRect, (float) startDeg, (float) sweepDeg);
                            TextBand band = textLayer.band;
                            // Worked example of the band: radius 30 mm, block 5 mm, padding 2 mm.
                            // The padding becomes about 3.82° at each end. Start 200° with sweep
                            // 140° becomes a start of 196.18° and a sweep of 147.64°. The band
                            // spans from 23 mm to 37 mm in radius.
                            if (band != null) {
                                double padding = band.paddingMm;
                                double paddingDeg;
                                // Skips the degree conversion when the pixel radius is zero,
                                // leaving no angular padding.
                                if (radius > 0.0F) {
                                    // Radians to degrees.
                                    paddingDeg = padding / radiusMm * 57.29577951308232;
                                } else {
                                    paddingDeg = 0.0;
                                }
                                double blockHeight = layout.blockHeightMm;
                                // The inner radius is clamped at 0 so a thick block on a small arc
                                // does not go negative.
                                double innerRadiusMm = Math.max(0.0, radiusMm - blockHeight - padding);
                                float outerRadius = (float) ((radiusMm + blockHeight + padding) * scaleD);
                                RectF outerRect = new RectF(centerX - outerRadius, centerY - outerRadius,
                                        centerX + outerRadius, centerY + outerRadius);
                                float innerRadius = (float) (innerRadiusMm * scaleD);
                                RectF innerRect = new RectF(centerX - innerRadius, centerY - innerRadius,
                                        centerX + innerRadius, centerY + innerRadius);
                                double bandStart;
                                // The padding always widens the sweep away from its own direction,
                                // for both positive and negative sweeps.
                                if (sweepDeg >= 0.0) {
                                    bandStart = startDeg - paddingDeg;
                                } else {
                                    bandStart = startDeg + paddingDeg;
                                }
                                double bandSweep;
                                if (sweepDeg >= 0.0) {
                                    bandSweep = 2 * paddingDeg + sweepDeg;
                                } else {
                                    bandSweep = sweepDeg - 2 * paddingDeg;
                                }
                                Path bandPath = new Path();
                                bandPath.addArc(outerRect, (float) bandStart, (float) bandSweep);
                                // Returns along the inner circle in the reverse direction, so
                                // close() joins the ends into one ring segment.
                                bandPath.arcTo(innerRect, (float) (bandStart + bandSweep), (float) -bandSweep);
                                bandPath.close();
                                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                                paint.setColor(band.colorRgb & 0xffffff);
                                paint.setAlpha(band.alpha);
                                canvas.drawPath(bandPath, paint);
                            }
                            // The shadow is translucent black offset 0.25 mm right and down. It is
                            // drawn first so the outline and fill cover it.
                            if (shadow != null) {
                                canvas.save();
                                float shadowOffset = (float) (0.25 * scaleD);
                                canvas.translate(shadowOffset, shadowOffset);
                                canvas.drawTextOnPath(text, textPath, 0.0F, 0.0F,
                                        createTextPaint(textLayer, layout.sizePt, scale, 0, Paint.Style.FILL, 140));
                                canvas.restore();
                            }
                            // The outline is stroked only for a positive width, and before the
                            // fill so the fill covers its inner half.
                            if (textOutline != null && textOutline.widthMm > 0.0) {
                                canvas.drawTextOnPath(text, textPath, 0.0F, 0.0F, createTextPaint(textLayer,
                                        layout.sizePt, scale, textOutline.colorRgb, Paint.Style.STROKE, 255));
                            }
                            canvas.drawTextOnPath(text, textPath, 0.0F, 0.0F, createTextPaint(textLayer,
                                    layout.sizePt, scale, textLayer.colorRgb, Paint.Style.FILL, 255));
                            // The arc layer is finished, so the straight-text steps below are
                            // skipped for it.
                            continue;
                        }
                        RectF face = shapeRect(shape, scale);
                        float left = face.left;
                        double scaleD = scale;
                        float originX = left + (float) (layout.originX * scaleD);
                        float originY = face.top + (float) (layout.originY * scaleD);
                        canvas.save();
                        // The origin is the layer's anchor inside the face. Rotation turns about
                        // it, and the band box and line positions are all relative to it.
                        canvas.translate(originX, originY);
                        canvas.rotate((float) layout.rotationDeg);
                        TextBand band = layout.band;
                        if (band != null) {
                            BoxMm box = layout.bandBox;
                            if (box != null) {
                                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                                paint.setColor(band.colorRgb & 0xffffff);
                                paint.setAlpha(band.alpha);
                                double bottom = box.bottom;
                                double top = box.top;
                                // The band's corner radius is half the box height, capped at 2 mm.
                                // A box 3 mm tall gets 1.5 mm; one 6 mm tall gets 2 mm.
                                double cornerRadius = Math.min((bottom - top) / 2.0, 2.0) * scaleD;
                                float corner = (float) cornerRadius;
                                canvas.drawRoundRect((float) (box.left * scaleD), (float) (top * scaleD),
                                        (float) (box.right * scaleD), (float) (bottom * scaleD), corner, corner, paint);
                            }
                        }
                        // Each line is drawn in the same order as the arc case: shadow, then
                        // outline, then fill. The positions are the line's x and baseline in
                        // millimetres within the rotated frame.
                        for (TextLineLayout line : (List<TextLineLayout>) lines) {
                            float x = (float) (line.x * scaleD);
                            float y = (float) (line.baselineY * scaleD);
                            double lineWidth = line.width;
                            if (shadow != null) {
                                Paint paint = createTextPaint(textLayer, layout.sizePt, scale, 0, Paint.Style.FILL,
                                        140);
                                float shadowOffset = (float) (0.25 * scaleD);
                                drawText(canvas, line.text, x + shadowOffset, y + shadowOffset, paint,
                                        (float) (lineWidth * scaleD));
                            }
                            if (textOutline != null && textOutline.widthMm > 0.0) {
                                Paint paint = createTextPaint(textLayer, layout.sizePt, scale, textOutline.colorRgb,
                                        Paint.Style.STROKE, 255);
                                // Passing the same measured line width to every pass gives the
                                // shadow, outline and fill the same wrapping.
                                drawText(canvas, line.text, x, y, paint, (float) (lineWidth * scaleD));
                            }
                            Paint paint = createTextPaint(textLayer, layout.sizePt, scale, textLayer.colorRgb,
                                    Paint.Style.FILL, 255);
                            drawText(canvas, line.text, x, y, paint, (float) (lineWidth * scaleD));
                        }
                        // Undoes this layer's translation and rotation before the next text layer.
                        canvas.restore();
                    }
                }
                // Drops the face clip, so the outline below can reach the full canvas.
                canvas.restore();
            }
        }
        // The grey outline is drawn last and unclipped, on top of the text.
        if (drawOutline) {
            drawShapeOutline(canvas, shape, scale, outlineWidthMm);
        }
    }

    // A blurred background is a tiny downscaled copy of the photo stretched to cover the shape.
    public final void drawBackground(Canvas canvas, Background background, Bitmap photo, float width, float height) {
        // The blur branch needs both a BLUR background and a photo. Otherwise the flat colour
        // fills the whole rect.
        RectF rect = new RectF(0.0F, 0.0F, width, height);
        if (background.type == LayerType.BLUR && photo != null) {
            Bitmap blurred;
            // Synchronising on the instance serialises reads and writes of the shared blur cache.
            synchronized (this) {
                try {
                    WeakHashMap cache = blurCache;
                    blurred = (Bitmap) cache.get(photo);
                    // A recycled cached copy cannot be drawn, so it is rebuilt just as on a cache
                    // miss.
                    if (blurred == null || blurred.isRecycled()) {
                        // The longest side is scaled to 24 px. A 4000×3000 photo gives factor
                        // 0.006 and a 24×18 copy; bilinear stretching of that copy later gives the
                        // blur.
                        float factor = 24.0F / Math.max(photo.getWidth(), photo.getHeight());
                        int scaledWidth = MathKt.roundToInt(photo.getWidth() * factor);
                        int targetWidth = scaledWidth < 1 ? 1 : scaledWidth;
                        int scaledHeight = MathKt.roundToInt(photo.getHeight() * factor);
                        blurred = Bitmap.createScaledBitmap(photo, targetWidth, scaledHeight < 1 ? 1 : scaledHeight,
                                true);
                        cache.put(photo, blurred);
                    }
                } catch (Exception e) {
                    // Any failure while scaling leaves blurred null, and drawing falls through to
                    // the flat colour.
                    blurred = null;
                }
            }
            if (blurred != null) {
                // Cover scaling fills the canvas and centres the overflow. A 24×18 copy on 600×400
                // px gets factor max(25, 22.2) = 25, so it is drawn at 600×450 with its top at
                // -25.
                float coverScale = Math.max(width / blurred.getWidth(), height / blurred.getHeight());
                float drawWidth = blurred.getWidth() * coverScale;
                float drawHeight = blurred.getHeight() * coverScale;
                canvas.drawBitmap(blurred, null, new RectF((width - drawWidth) / 2.0F, (height - drawHeight) / 2.0F,
                        (width + drawWidth) / 2.0F, (height + drawHeight) / 2.0F), new Paint(Paint.FILTER_BITMAP_FLAG));
                return;
            }
        }
        Paint paint = new Paint();
        int color = background.colorRgb;
        // Color.rgb sets full opacity, so any top byte in colorRgb is ignored and the fill is
        // opaque.
        paint.setColor(Color.rgb(color >> 16 & 0xff, color >> 8 & 0xff, color & 0xff));
        canvas.drawRect(rect, paint);
    }
}
