/*
 * An immutable placement transform made of a centre in millimetres, a scale and a rotation in
 * degrees. A mask constructor supplies defaults, and copy builds a changed transform. equals and
 * hashCode compare the four doubles exactly.
 */
package app.teldemex.model;

import messages.ComposeNodeReconciler;

/** Transformación: centro en milímetros, escala y rotación en grados. */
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

    // Cada bit de mask pone el argumento correspondiente a su valor por defecto.
    public Transform(double centerXmm, double centerYmm, double scale, double rotationDeg, int mask) {
        // The bits are 1 centerXmm, 2 centerYmm, 4 scale and 8 rotationDeg, with defaults 0.0,
        // 0.0, 1.0 and 0.0. Mask 15 sets all four defaults and gives (0, 0, 1.0, 0), which is the
        // transform Item uses by default.
        this((mask & 1) != 0 ? 0.0 : centerXmm, (mask & 2) != 0 ? 0.0 : centerYmm, (mask & 4) != 0 ? 1.0 : scale, (mask & 8) != 0 ? 0.0 : rotationDeg);
    }

    // Cada bit de mask conserva el valor de transform; sin bit, el centro pasa a 0.
    public static Transform copy(Transform transform, double scale, double rotationDeg, int mask) {
        // The bits match the constructor's, but the centre has no argument, so only the mask
        // decides whether it is kept. For example, mask 3 keeps the centre and takes the given
        // scale and rotation, while mask 12 keeps scale and rotation and moves the centre to (0,
        // 0).
        return new Transform((mask & 1) != 0 ? transform.centerXmm : 0.0, (mask & 2) != 0 ? transform.centerYmm : 0.0, (mask & 4) != 0 ? transform.scale : scale, (mask & 8) != 0 ? transform.rotationDeg : rotationDeg);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Transform)) {
            return false;
        }
        Transform transform = (Transform) object;
        // Each field goes through Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // which matches Double.hashCode in hashCode.
        if (Double.compare(centerXmm, transform.centerXmm) != 0) {
            return false;
        }
        if (Double.compare(centerYmm, transform.centerYmm) != 0) {
            return false;
        }
        if (Double.compare(scale, transform.scale) != 0) {
            return false;
        }
        if (Double.compare(rotationDeg, transform.rotationDeg) == 0) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash starts from Double.hashCode(centerXmm)*31, folds in centerYmm and then scale
        // with a multiplier of 31, and finally adds Double.hashCode(rotationDeg).
        return Double.hashCode(rotationDeg) + ComposeNodeReconciler.combineDouble(scale, ComposeNodeReconciler.combineDouble(centerYmm, Double.hashCode(centerXmm) * 31, 31), 31);
    }

    public final String toString() {
        return "Transform(centerXmm=" + centerXmm + ", centerYmm=" + centerYmm + ", scale=" + scale + ", rotationDeg=" + rotationDeg + ")";
    }
}
