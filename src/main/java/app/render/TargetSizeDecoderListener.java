package app.render;

import android.graphics.ImageDecoder;

import app.compose.ComposerHelpers;
import app.io.ImportError;
import app.util.MathUtils;

/**
 * Reduce la foto decodificada a lo que necesita para cubrir
 * {@code widthMm} × {@code heightMm} a {@link #dpi} con la escala dada
 * (acotada a 0.02–8 y con un 25 % de margen), sin pasar de
 * {@link #maxSide} en el lado mayor. Si no hace falta reducir, se
 * decodifica a tamaño natural. Siempre en memoria de software.
 *
 * Lanza IllegalArgumentException si las medidas, el tamaño natural o
 * el dpi no son positivos.
 */
public final class TargetSizeDecoderListener implements ImageDecoder.OnHeaderDecodedListener {
    public TargetSizeDecoderListener(
            double widthMm,
            double heightMm,
            double scale,
            int dpi,
            int maxSide
    ) {
        super();
        this.widthMm = widthMm;
        this.heightMm = heightMm;
        this.scale = scale;
        this.dpi = dpi;
        this.maxSide = maxSide;
    }

    public final double widthMm;
    public final double heightMm;
    public final double scale;
    public final int dpi;
    public final int maxSide;

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source src) {
        int natW = info.getSize().getWidth();
        int natH = info.getSize().getHeight();
        // Any non-positive size or natural dimension falls through to the exception at the end.
        // dpi is checked only after those pass.
        if (this.widthMm > 0.0 && this.heightMm > 0.0 && natW > 0 && natH > 0) {
            if (this.dpi <= 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            double dpiValue = this.dpi;
            double wCoverPx = this.widthMm / 25.4 * dpiValue;
            double hCoverPx = this.heightMm / 25.4 * dpiValue;
            // max picks the factor that covers both axes.
            double baseCover = Math.max(wCoverPx / natW, hCoverPx / natH);
            double safeEffective =
                    baseCover * MathUtils.clamp(this.scale, 0.02, 8.0);
            double overscan = 1.25;
            // Both terms reduce to 1.25 × safeEffective. For example, 50×50 mm at 300 dpi needs
            // 590.55 px, and a 4000×3000 photo gives baseCover 0.19685, effective 0.246 and a
            // target of 984×738.
            double effective =
                    Math.min(wCoverPx * overscan / (wCoverPx / safeEffective), hCoverPx *
                            overscan / (hCoverPx / safeEffective));
            int capped = Math.max(natW, natH);
            if (capped > this.maxSide) {
                effective = Math.min(effective, (double) this.maxSide / capped);
            }
            ImportError target;
            // Never upscales: at 1.0 or more the natural size is kept.
            if (effective >= 1.0) {
                target = new ImportError(natW, natH);
            } else {
                int targetW = ComposerHelpers.roundToInt(natW * effective);
                int clampedW = targetW < 1 ? 1 : targetW;
                targetW = ComposerHelpers.roundToInt(natH * effective);
                int clampedH = targetW < 1 ? 1 : targetW;
                target = new ImportError(clampedW, clampedH);
            }
            int targetW = ((Number) target.width).intValue();
            int targetH = ((Number) target.height).intValue();
            // setTargetSize is called only when the size actually changes.
            if (targetW != info.getSize().getWidth() || targetH != info.getSize().getHeight()) {
                decoder.setTargetSize(targetW, targetH);
            }
            // 1 = ImageDecoder.ALLOCATOR_SOFTWARE
            decoder.setAllocator(1);
            return;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

}
