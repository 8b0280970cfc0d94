/*
 * Describes a paper size by id plus width and height in mm, with value equality over all three
 * fields.
 */
package app.teldemex.model;

import kotlin.jvm.internal.Intrinsics;

/** Papel con ancho y alto en mm. */
public final class PaperDef {
    public final String id;
    public final double wMm;
    public final double hMm;

    public PaperDef(String id, double wMm, double hMm) {
        this.id = id;
        this.wMm = wMm;
        this.hMm = hMm;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaperDef)) {
            return false;
        }
        PaperDef paperDef = (PaperDef) obj;
        return Intrinsics.areEqual(this.id, paperDef.id) && Double.compare(this.wMm, paperDef.wMm) == 0 && Double.compare(this.hMm, paperDef.hMm) == 0;
    }

    /**
     * Folds id, then wMm, then hMm. Because id.hashCode() is called directly, hashCode requires a
     * non-null id, while equals accepts null through areEqual.
     */
    @Override
    public int hashCode() {
        int afterWidth = A.k_2.a(this.wMm, this.id.hashCode() * 31, 31);
        return Double.hashCode(this.hMm) + afterWidth;
    }

    @Override
    public String toString() {
        return "PaperDef(id=" + this.id + ", wMm=" + this.wMm + ", hMm=" + this.hMm + ")";
    }
}
