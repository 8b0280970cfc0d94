/*
 * A field-less value type whose instances all compare equal. Its hash and text are built only from
 * constants.
 */
package app.teldemex.model;

import messages.ComposeNodeReconciler;

/**
 * Sombra de texto con valores fijos: color 0, desplazamiento 0.25/0.25 mm y alfa 140.
 */
public final class TextShadow {
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof TextShadow) {
            TextShadow textShadow = (TextShadow) object;
            // Both comparisons use constants and so always hold, which means any two TextShadow
            // instances are equal.
            if (Double.compare(0.25, 0.25) == 0 && Double.compare(0.25, 0.25) == 0) {
                textShadow.getClass();
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is folded from the same constants (0, 0.25, 0.25, 140), so it is identical for
        // every instance, as equals requires.
        return Integer.hashCode(140) + ComposeNodeReconciler.combineDouble(0.25, ComposeNodeReconciler.combineDouble(0.25, Integer.hashCode(0) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "TextShadow(colorRgb=0, dxMm=0.25, dyMm=0.25, alpha=140)";
    }
}
