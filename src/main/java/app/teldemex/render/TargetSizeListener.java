/*
 * Picks a decode size for a photo that will fill widthMm × heightMm at dpi. The decoded image has
 * about 1.25 times the pixels needed, scaled by a factor a.a_2.w derives from zoom. It is never
 * larger than the source, and its longer side never exceeds maxSide. Non-positive print sizes, an
 * empty source or a non-positive dpi throw IllegalArgumentException.
 */
package app.teldemex.render;

import android.graphics.ImageDecoder;

public final class TargetSizeListener implements ImageDecoder.OnHeaderDecodedListener {

    public final double widthMm;
    public final double heightMm;
    public final double zoom;
    public final int dpi;
    public final int maxSide;

    public TargetSizeListener(double widthMm, double heightMm, double zoom, int dpi, int maxSide) {
        this.widthMm = widthMm;
        this.heightMm = heightMm;
        this.zoom = zoom;
        this.dpi = dpi;
        this.maxSide = maxSide;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        int sw = info.getSize().getWidth();
        int sh = info.getSize().getHeight();
        if (widthMm > 0.0 && heightMm > 0.0 && sw > 0 && sh > 0) {
            if (dpi <= 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            double dpiValue = dpi;
            // 50.8 mm at 300 dpi needs 600 px.
            double neededWPx = widthMm / 25.4 * dpiValue;
            double neededHPx = heightMm / 25.4 * dpiValue;
            double sourceW = sw;
            double sourceH = sh;
            // For a 2400 × 1200 source and a 600 × 300 px need, both ratios are 0.25. base is
            // therefore 0.25 times the factor derived from zoom.
            double base = Math.max(neededWPx / sourceW, neededHPx / sourceH) * a.a_2.w(zoom, 0.02, 8.0);
            // Both terms reduce to 1.25 × base. If the zoom factor is 1, the example gives f =
            // 0.3125 and a target near 750 × 375.
            double f = Math.min(neededWPx * 1.25 / (neededWPx / base), neededHPx * 1.25 / (neededHPx / base));
            int longest = Math.max(sw, sh);
            if (longest > maxSide) {
                f = Math.min(f, (double) maxSide / longest);
            }
            kotlin.Pair target;
            // An f of 1 or more keeps the source size, so images are never enlarged.
            if (f >= 1.0) {
                target = new kotlin.Pair(sw, sh);
            } else {
                int w = Q1.a_2.I(sourceW * f);
                if (w < 1) {
                    w = 1;
                }
                int h = Q1.a_2.I(sourceH * f);
                if (h < 1) {
                    h = 1;
                }
                target = new kotlin.Pair(w, h);
            }
            int targetW = ((Number) target.getFirst()).intValue();
            int targetH = ((Number) target.getSecond()).intValue();
            // setTargetSize is skipped when the chosen size equals the header size.
            if (targetW != info.getSize().getWidth() || targetH != info.getSize().getHeight()) {
                decoder.setTargetSize(targetW, targetH);
            }
            decoder.setAllocator(1);
            return;
        }
        // Reached when either print size is not positive or the header reports a zero width or
        // height.
        throw new IllegalArgumentException("Failed requirement.");
    }
}
