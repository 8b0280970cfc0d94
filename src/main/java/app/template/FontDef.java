/*
 * Immutable font description made of id, asset, display name, license and a sha256 string.
 * Equality and hashing cover all five fields, and toString labels displayName as "name".
 */
package app.template;

import kotlin.jvm.internal.Intrinsics;

public final class FontDef {
    public final String id;
    public final String asset;
    public final String displayName;
    public final String license;
    public final String sha256;

    /**
     * Only displayName is null-checked, and the failure reports it under the name "name". hashCode
     * dereferences all five fields, so each must be non-null before a FontDef is hashed.
     */
    public FontDef(String id, String asset, String displayName, String license, String sha256) {
        Intrinsics.checkNotNullParameter(displayName, "name");
        this.id = id;
        this.asset = asset;
        this.displayName = displayName;
        this.license = license;
        this.sha256 = sha256;
    }

    @Override
    public String toString() {
        return "FontDef(id=" + this.id + ", asset=" + this.asset + ", name=" + this.displayName + ", license=" + this.license + ", sha256=" + this.sha256 + ")";
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.asset.hashCode();
        result = result * 31 + this.displayName.hashCode();
        result = result * 31 + this.license.hashCode();
        result = result * 31 + this.sha256.hashCode();
        return result;
    }

    /**
     * The comparisons here are null-tolerant, so equals works even on instances with null fields,
     * unlike hashCode.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        else if (!(object instanceof FontDef)) return false;
        else {
            FontDef fontDef = (FontDef)object;
            if (!Intrinsics.areEqual(this.id, fontDef.id)) return false;
            else if (!Intrinsics.areEqual(this.asset, fontDef.asset)) return false;
            else if (!Intrinsics.areEqual(this.displayName, fontDef.displayName)) return false;
            else if (!Intrinsics.areEqual(this.license, fontDef.license)) return false;
            else return Intrinsics.areEqual(this.sha256, fontDef.sha256);
        }
    }
}
