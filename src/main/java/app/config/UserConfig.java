/*
 * Bundles five fields into one value object: the chosen shape and paper ids, layout overrides by
 * key, the saved measures and the printers. equals compares all five fields with null-safe
 * equality, and hashCode folds them in the same order with a multiplier of 31. As a result, two
 * configs with equal contents hash alike.
 */
package app.config;

import app.template.Printer;
import app.template.Shape;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Configuracion de usuario: formas, papeles, ajustes de layout, medidas e impresoras. */
public final class UserConfig {
    public final List<String> shapeIds;
    public final List<String> paperIds;
    /**
     * The constructor requires a LinkedHashMap, so iteration and toString list the overrides in
     * the order they were put.
     */
    public final Map<String, Integer> layoutOverrides;
    public final List<Shape> measures;
    public final List<Printer> printers;

    public UserConfig(ArrayList<String> shapeIds, ArrayList<String> paperIds, LinkedHashMap<String, Integer> layoutOverrides,
                      List<Shape> measures, List<Printer> printers) {
        this.shapeIds = shapeIds;
        this.paperIds = paperIds;
        this.layoutOverrides = layoutOverrides;
        this.measures = measures;
        this.printers = printers;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserConfig)) return false;
        UserConfig that = (UserConfig) o;
        return Intrinsics.areEqual(shapeIds, that.shapeIds) &&
                Intrinsics.areEqual(paperIds, that.paperIds) &&
                Intrinsics.areEqual(layoutOverrides, that.layoutOverrides) &&
                Intrinsics.areEqual(measures, that.measures) &&
                Intrinsics.areEqual(printers, that.printers);
    }

    @Override public int hashCode() {
        // A null shape or paper id list contributes 0. Each later field multiplies the running
        // result by 31 before adding its own hash. For example, list hashes 1 and 2 give 31*1+2 =
        // 33.
        int result = shapeIds == null ? 0 : shapeIds.hashCode();
        result = 31 * result + (paperIds == null ? 0 : paperIds.hashCode());
        result = 31 * result + layoutOverrides.hashCode();
        result = 31 * result + measures.hashCode();
        result = 31 * result + printers.hashCode();
        return result;
    }

    @Override public String toString() {
        return "UserConfig(shapeIds=" + shapeIds + ", paperIds=" + paperIds + ", layoutOverrides=" + layoutOverrides + ", measures=" + measures + ", printers=" + printers + ")";
    }
}
