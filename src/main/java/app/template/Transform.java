/*
 * Immutable placement given by a center position in millimetres, a scale factor and a rotation in
 * degrees. A masked constructor and the static copy build instances from partial arguments; both
 * use bit 4 for scale and bit 8 for rotation, and copy also uses bits 1 and 2 for the center.
 * Equality compares each field with Double.compare, consistent with Double.hashCode.
 */
package app.template;

public final class Transform {
    public final double centerXmm;
    public final double centerYmm;
    public final double scale;
    public final double rotationDeg;

    public Transform(double centerXmm, double centerYmm, double scale, double rotationDeg) {
        this.centerXmm = centerXmm;
        this.centerYmm = centerYmm;
        this.scale = scale;
        this.rotationDeg = rotationDeg;
    }

    // bit 4 of mask selects the default scale 1.0, bit 8 the default rotation 0.0
    public Transform(double scale, double rotationDeg, int mask) {
        // The center is always 0.0, 0.0 here. Mask 15 gives scale 1.0 and rotation 0.0 whatever
        // the arguments, while mask 0 uses both arguments as given.
        this(0.0, 0.0, (mask & 4) != 0 ? 1.0 : scale, (mask & 8) != 0 ? 0.0 : rotationDeg);
    }

    public String toString() {
        return "Transform(centerXmm=" + this.centerXmm + ", centerYmm=" + this.centerYmm + ", scale=" + this.scale + ", rotationDeg=" + this.rotationDeg + ")";
    }

    public int hashCode() {
        int result = Double.hashCode(this.centerXmm);
        result = result * 31 + Double.hashCode(this.centerYmm);
        result = result * 31 + Double.hashCode(this.scale);
        result = result * 31 + Double.hashCode(this.rotationDeg);
        return result;
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        else if (!(object instanceof Transform)) return false;
        else {
            Transform transform = (Transform)object;
            if (Double.compare(this.centerXmm, transform.centerXmm) != 0) return false;
            else if (Double.compare(this.centerYmm, transform.centerYmm) != 0) return false;
            else if (Double.compare(this.scale, transform.scale) != 0) return false;
            else return Double.compare(this.rotationDeg, transform.rotationDeg) == 0;
        }
    }

    // set bits in mask keep the value of the given transform; unset center bits give 0.0
    public static Transform copy(Transform transform, double scale, double rotationDeg, int mask) {
        // For example, copy(t, 2.0, 90.0, 1) keeps t's x center, sets y to 0.0, and takes scale
        // 2.0 and rotation 90.0 from the arguments.
        double centerXmm = (mask & 1) != 0 ? transform.centerXmm : 0.0;
        double centerYmm = (mask & 2) != 0 ? transform.centerYmm : 0.0;
        double newScale = (mask & 4) != 0 ? transform.scale : scale;
        double newRotationDeg = (mask & 8) != 0 ? transform.rotationDeg : rotationDeg;

        return new Transform(centerXmm, centerYmm, newScale, newRotationDeg);
    }
}
