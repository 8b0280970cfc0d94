/*
 * Holds the outcome of one measures import and compares two reports by the values of both fields.
 */
package app.teldemex.importer;

import java.util.ArrayList;

/**
 * Resultado de una importación: cuántas medidas entraron y, por cada rechazada, su posición y el motivo.
 */
public final class ImportReport {
    public final int accepted;
    /**
     * Each element is a pair such as ("measures[3]", reason).
     */
    public final ArrayList rejected;

    public ImportReport(int i, ArrayList arrayList) {
        this.accepted = i;
        this.rejected = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ImportReport)) {
                return false;
            }
            ImportReport importReport = (ImportReport) obj;
            // The lists are compared element by element in order, so the same rejections listed in
            // a different order make the reports unequal.
            return this.accepted == importReport.accepted && this.rejected.equals(importReport.rejected);
        }
        return true;
    }

    public final int hashCode() {
        // For 2 accepted and an empty list: 31 * 2 + 1 = 63, since an empty ArrayList hashes to 1.
        return this.rejected.hashCode() + (Integer.hashCode(this.accepted) * 31);
    }

    public final String toString() {
        return "ImportReport(accepted=" + this.accepted + ", rejected=" + this.rejected + ")";
    }
}
