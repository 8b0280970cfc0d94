/*
 * An immutable value that pairs a LayerType with an int colour, with value equality on both
 * fields.
 */
package app.teldemex.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fondo de un ítem: tipo y color.
 */
public final class Background {
    public final LayerType type;
    /**
     * Item's mask constructor fills this with 16777215, paired with LayerType.COLOR, when the
     * background bit is set.
     */
    public final int colorRgb;

    public Background(LayerType type, int colorRgb) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.colorRgb = colorRgb;
    }

    public final int getColorRgb() {
        return colorRgb;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Background)) {
            return false;
        }
        Background background = (Background) object;
        // type is compared by reference and colorRgb numerically, and both must match.
        if (this.type != background.type || this.colorRgb != background.colorRgb) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is type.hashCode()*31 + colorRgb, because Integer.hashCode returns the int
        // itself. For colour 5 it is type.hashCode()*31 + 5.
        return Integer.hashCode(colorRgb) + (this.type.hashCode() * 31);
    }

    public final String toString() {
        return "Background(type=" + this.type + ", colorRgb=" + colorRgb + ")";
    }
}
