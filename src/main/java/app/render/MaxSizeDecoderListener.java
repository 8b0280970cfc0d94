package app.render;

import android.graphics.ImageDecoder;

import app.compose.ComposerHelpers;

/**
 * Limita el lado mayor de la imagen decodificada a {@link #maxSize},
 * conservando la proporción (cada lado, al menos 1 px). Si la imagen
 * ya cabe en el límite, no se cambia su tamaño. Siempre decodifica en
 * memoria de software.
 */
public final class MaxSizeDecoderListener implements ImageDecoder.OnHeaderDecodedListener {
    public MaxSizeDecoderListener(int maxSize) {
        super();
        this.maxSize = maxSize;
    }

    public final int maxSize;

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source next) {
        int natW = info.getSize().getWidth();
        int natH = info.getSize().getHeight();
        int longSide = Math.max(natW, natH);
        // Only shrinks. 4000×3000 with maxSize 2048 gives ratio 0.512 and 2048×1536.
        if (longSide > this.maxSize) {
            float ratio = (float) this.maxSize / longSide;
            float widthFn = natW;
            float heightFn = natH;
            int scaledW = ComposerHelpers.toIntOrZero(widthFn * ratio);
            // Each side is held to at least 1 px, so very thin images still get a valid target
            // size.
            int targetW = scaledW < 1 ? 1 : scaledW;
            int scaledH = ComposerHelpers.toIntOrZero(heightFn * ratio);
            int targetH = scaledH < 1 ? 1 : scaledH;
            decoder.setTargetSize(targetW, targetH);
        }
        // 1 = ImageDecoder.ALLOCATOR_SOFTWARE
        decoder.setAllocator(1);
    }

}
