/*
 * Immutable value that holds a catalog's schema version, id, asset prefix and template list, with
 * equality, hash and text form over all four fields. Only id is checked for null at construction.
 */
package app.template2;

import kotlin.jvm.internal.Intrinsics;
import messages.ComposeNodeReconciler;

import java.util.ArrayList;

public final class TemplateCatalog {
    public final String assetPrefix;
    public final String id;
    public final int schemaVersion;
    public final ArrayList templates;

    public TemplateCatalog(int schemaVersion, String id, String assetPrefix, ArrayList templates) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.schemaVersion = schemaVersion;
        this.id = id;
        this.assetPrefix = assetPrefix;
        this.templates = templates;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemplateCatalog)) {
            return false;
        }
        TemplateCatalog templateCatalog = (TemplateCatalog) obj;
        // areEqual counts two null prefixes, or two null lists, as equal.
        return this.schemaVersion == templateCatalog.schemaVersion && Intrinsics.areEqual(this.id, templateCatalog.id) && Intrinsics.areEqual(this.assetPrefix, templateCatalog.assetPrefix) && Intrinsics.areEqual(this.templates, templateCatalog.templates);
    }

    public final int hashCode() {
        // Folds schemaVersion, id and assetPrefix in that order through combineHash, then adds the
        // templates hash. These are the same fields equals compares, so equal catalogs hash alike.
        return this.templates.hashCode() + ComposeNodeReconciler.combineHash(ComposeNodeReconciler.combineHash(Integer.hashCode(this.schemaVersion) * 31, 31, this.id), 31, this.assetPrefix);
    }

    public final String toString() {
        return "TemplateCatalog(schemaVersion=" + this.schemaVersion + ", id=" + this.id + ", assetPrefix=" + this.assetPrefix + ", templates=" + this.templates + ")";
    }
}
