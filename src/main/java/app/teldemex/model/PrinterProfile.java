/*
 * Names a printer profile and stores the X and Y print scale factors for it. Two profiles are
 * equal only when id, name and both scales match.
 */
package app.teldemex.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Perfil de impresora con su escala de impresión por eje.
 */
public final class PrinterProfile {
    public final String id;
    public final String name;
    public final double scaleX;
    public final double scaleY;

    /**
     * id and name must be non-null, and the check fails before any field is set. The scales are
     * not range-checked.
     */
    public PrinterProfile(String id, String name, double scaleX, double scaleY) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public final double getScaleX() {
        return this.scaleX;
    }

    public final double getScaleY() {
        return this.scaleY;
    }

    /**
     * The scales are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrinterProfile)) {
            return false;
        }
        PrinterProfile printerProfile = (PrinterProfile) obj;
        return Intrinsics.areEqual(this.id, printerProfile.id) && Intrinsics.areEqual(this.name, printerProfile.name) && Double.compare(this.scaleX, printerProfile.scaleX) == 0 && Double.compare(this.scaleY, printerProfile.scaleY) == 0;
    }

    /**
     * Folds id, name, scaleX and scaleY in the same order as equals, passing 31 as the multiplier.
     */
    @Override
    public int hashCode() {
        int afterName = A.k_2.c(this.id.hashCode() * 31, 31, this.name);
        int afterScaleX = A.k_2.a(this.scaleX, afterName, 31);
        return Double.hashCode(this.scaleY) + afterScaleX;
    }

    @Override
    public String toString() {
        return "PrinterProfile(id=" + this.id + ", name=" + this.name + ", scaleX=" + this.scaleX + ", scaleY=" + this.scaleY + ")";
    }
}
