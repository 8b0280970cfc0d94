/*
 * Immutable bundle that ties a DesignDocument to its chrome path, the chrome Bitmap already
 * decoded, and a map of assets. equals, hashCode and toString cover all four fields.
 */
package app.template2;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;
import java.util.HashMap;
import messages.ComposeNodeReconciler;

/**
 * Plantilla lista para renderizar: el diseño, la ruta y el bitmap del chrome ya cargado, y sus
 * assets.
 */
public final class TemplateRuntime {
    public final DesignDocument design;
    public final String chromePath;
    public final Bitmap chrome;
    public final HashMap assets;

    /**
     * Only chromePath is null-checked. design, chrome and assets are dereferenced directly by
     * equals and hashCode, so they must be non-null for those methods to work.
     */
    public TemplateRuntime(DesignDocument design, String chromePath, Bitmap chrome, HashMap assets) {
        Intrinsics.checkNotNullParameter(chromePath, "chromePath");
        this.design = design;
        this.chromePath = chromePath;
        this.chrome = chrome;
        this.assets = assets;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TemplateRuntime) {
                TemplateRuntime templateRuntime = (TemplateRuntime) obj;
                DesignDocument designDocument = templateRuntime.design;
                DesignDocument designDocument2 = this.design;
                // Compares design first, then chromePath, then the chrome bitmap with its own
                // equals, then the asset maps. It stops at the first difference.
                if (!designDocument2.equals(designDocument) || !Intrinsics.areEqual(this.chromePath, templateRuntime.chromePath) || !this.chrome.equals(templateRuntime.chrome) || !this.assets.equals(templateRuntime.assets)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // design's hash times 31 is folded with chromePath, then chrome's hash is added and
        // multiplied by 31, and finally assets is added.
        return this.assets.hashCode() + ((this.chrome.hashCode() + ComposeNodeReconciler.combineString(this.design.hashCode() * 31, 31, this.chromePath)) * 31);
    }

    @Override
    public final String toString() {
        return "TemplateRuntime(design=" + this.design + ", chromePath=" + this.chromePath + ", chrome=" + this.chrome + ", assets=" + this.assets + ")";
    }
}
