/*
 * Wraps a single float hue as the value of a palette role.
 */
package app.template2;

/** The colour a palette gives one role: a hue in degrees, 0..360. */
public final class RecolorRole {
    public final float hueDeg;

    public RecolorRole(float hueDeg) {
        this.hueDeg = hueDeg;
    }

    @Override
    public final boolean equals(Object other) {
        // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, consistent with
        // Float.hashCode.
        return other instanceof RecolorRole && Float.compare(this.hueDeg, ((RecolorRole) other).hueDeg) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.hueDeg);
    }

    @Override
    public final String toString() {
        return "RecolorRole(hueDeg=" + this.hueDeg + ")";
    }
}
