/*
 * An immutable record for a font, holding its id, asset, display name, licence and SHA-256 string.
 * It has value equality over all five fields and a matching hash and text form.
 */
package app.teldemex.model;

import kotlin.jvm.internal.Intrinsics;
import messages.ComposeNodeReconciler;

public final class FontDef {
    public final String id;
    public final String asset;
    public final String name;
    public final String license;
    public final String sha256;

    /**
     * Only name is null-checked. hashCode calls id.hashCode() and sha256.hashCode() directly, so
     * those two must also be non-null for the font to be hashed.
     */
    public FontDef(String id, String asset, String name, String license, String sha256) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.asset = asset;
        this.name = name;
        this.license = license;
        this.sha256 = sha256;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FontDef)) {
            return false;
        }
        FontDef fontDef = (FontDef) object;
        // Intrinsics.areEqual is null-safe, so equality works with null fields. Any single
        // differing field makes the result false.
        if (!Intrinsics.areEqual(this.id, fontDef.id) || !Intrinsics.areEqual(asset, fontDef.asset) || !Intrinsics.areEqual(name, fontDef.name) || !Intrinsics.areEqual(license, fontDef.license) || !Intrinsics.areEqual(sha256, fontDef.sha256)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is folded in field order with a multiplier of 31: id, then asset, name and
        // licence through combineString, and finally sha256 is added.
        return sha256.hashCode() + ComposeNodeReconciler.combineString(ComposeNodeReconciler.combineString(ComposeNodeReconciler.combineString(this.id.hashCode() * 31, 31, asset), 31, name), 31, license);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("FontDef(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", asset=");
        stringBuilder.append(asset);
        stringBuilder.append(", name=");
        stringBuilder.append(name);
        stringBuilder.append(", license=");
        stringBuilder.append(license);
        stringBuilder.append(", sha256=");
        // The last field and the closing parenthesis are handed to finishToString, which produces
        // the final string.
        return ComposeNodeReconciler.finishToString(stringBuilder, sha256, ")");
    }
}
