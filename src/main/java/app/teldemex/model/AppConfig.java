/*
 * An immutable bundle of the app's configuration: shape and paper lists, a region map, layout,
 * printer profiles and text settings. findPaper and findShape look items up by id. copy builds a
 * new instance with another shapes list and reuses the other five references. equals and hashCode
 * cover all six fields, so two configs built from equal parts compare and hash equal.
 */
package app.teldemex.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Agregado de configuración de la app.
 */
public final class AppConfig {
    public final List<ShapeDef> shapes;
    public final List<PaperDef> papers;
    public final Map<String, String> defaultByRegion;
    public final LayoutConfig layout;
    public final List<PrinterProfile> printers;
    public final TextConfig text;

    /**
     * Only papers and printers are null-checked. hashCode also dereferences shapes,
     * defaultByRegion and layout, so a config can be hashed only when those are non-null; text may
     * be null there.
     */
    public AppConfig(List shapes, List papers, Map defaultByRegion, LayoutConfig layout,
                     List printers, TextConfig text) {
        Intrinsics.checkNotNullParameter(papers, "papers");
        Intrinsics.checkNotNullParameter(printers, "printers");
        this.shapes = shapes;
        this.papers = papers;
        this.defaultByRegion = defaultByRegion;
        this.layout = layout;
        this.printers = printers;
        this.text = text;
    }

    // Copia con otra lista de formas.
    public static AppConfig copy(AppConfig appConfig, ArrayList shapes) {
        // The papers and printers lists, the map, layout and text are passed by reference, so the
        // copy shares them with the source config.
        return new AppConfig(shapes, appConfig.papers, appConfig.defaultByRegion, appConfig.layout, appConfig.printers, appConfig.text);
    }

    public final PaperDef findPaper(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // This is a linear scan in list order. With duplicate ids the first matching paper wins,
        // and null means no paper has that id.
        for (Object obj : papers) {
            if (Intrinsics.areEqual(((PaperDef) obj).id, id)) {
                return (PaperDef) obj;
            }
        }
        return null;
    }

    public final ShapeDef findShape(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // This is the same first-match scan as findPaper, run over shapes.
        for (Object obj : shapes) {
            if (Intrinsics.areEqual(((ShapeDef) obj).id, id)) {
                return (ShapeDef) obj;
            }
        }
        return null;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AppConfig)) {
            return false;
        }
        AppConfig appConfig = (AppConfig) object;
        // Intrinsics.areEqual compares with equals and tolerates nulls. The first five fields are
        // checked together, and text is checked last.
        if (!Intrinsics.areEqual(shapes, appConfig.shapes) || !Intrinsics.areEqual(papers, appConfig.papers) || !Intrinsics.areEqual(defaultByRegion, appConfig.defaultByRegion) || !Intrinsics.areEqual(layout, appConfig.layout) || !Intrinsics.areEqual(printers, appConfig.printers)) {
            return false;
        }
        if (!Intrinsics.areEqual(text, appConfig.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is built in field order as
        // ((((shapes*31+papers)*31+defaultByRegion)*31+layout)*31+printers)*31+text. int overflow
        // wraps, and a null text counts as 0 in the next line.
        int hashCode = layout.hashCode() + ((defaultByRegion.hashCode() + ((papers.hashCode() + (shapes.hashCode() * 31)) * 31)) * 31);
        return (this.text == null ? 0 : this.text.hashCode()) + ((printers.hashCode() + (hashCode * 31)) * 31);
    }

    public final String toString() {
        return "AppConfig(shapes=" + shapes + ", papers=" + papers + ", defaultByRegion=" + defaultByRegion + ", layout=" + layout + ", printers=" + printers + ", text=" + text + ")";
    }
}
