/*
 * Caps a decoded image's longer side at maxSide as soon as ImageDecoder reports the header. Both
 * sides are scaled by the same factor, and an image already within the limit keeps its native
 * size.
 */
package app.teldemex.render;

import android.graphics.ImageDecoder;

public final class DownscaleListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int maxSide;

    public DownscaleListener(int maxSide) {
        this.maxSide = maxSide;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        int w = info.getSize().getWidth();
        int h = info.getSize().getHeight();
        int longest = Math.max(w, h);
        // Solo se reduce cuando el lado mayor supera maxSide.
        if (longest > maxSide) {
            // For a 4000×3000 image and maxSide 2000, scale is 0.5, so Q1.a_2.J receives 2000 and
            // 1500.
            float scale = (float) maxSide / longest;
            int w2 = Q1.a_2.J(w * scale);
            // The clamp to 1 keeps a very thin image, such as 10000×1, from getting a zero-pixel
            // side.
            if (w2 < 1) {
                w2 = 1;
            }
            int h2 = Q1.a_2.J(h * scale);
            if (h2 < 1) {
                h2 = 1;
            }
            decoder.setTargetSize(w2, h2);
        }
        // This runs for every image, whether resized or not. 1 is ImageDecoder.ALLOCATOR_SOFTWARE,
        // so the result is not a hardware bitmap.
        decoder.setAllocator(1);
    }
}
