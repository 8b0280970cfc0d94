/*
 * Immutable pairing of a background type with an RGB color packed into an int. Equality compares
 * the type by identity and the color by value, and the hash combines the same two fields, so equal
 * backgrounds always hash alike.
 */
package app.template;

import kotlin.jvm.internal.Intrinsics;

public final class Background {
    public final BackgroundType backgroundType;
    public final int colorRgb;

    /**
     * type must be non-null. colorRgb is stored as given with no range check; Item's default, for
     * example, passes 16777215 (0xFFFFFF).
     */
    public Background(BackgroundType type, int colorRgb) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.backgroundType = type;
        this.colorRgb = colorRgb;
    }

    @Override
    public String toString() {
        return "Background(type=" + this.backgroundType + ", colorRgb=" + this.colorRgb + ")";
    }

    @Override
    public int hashCode() {
        int result = this.backgroundType.hashCode();
        result = result * 31 + Integer.hashCode(this.colorRgb);
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof Background)) {
            return false;
        } else {
            Background background = (Background)object;
            if (this.backgroundType != background.backgroundType) {
                return false;
            } else if (this.colorRgb != background.colorRgb) {
                return false;
            } else {
                return true;
            }
        }
    }
}
