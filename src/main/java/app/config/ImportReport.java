/*
 * Holds the outcome of a measure import: how many measures were added, plus one entry for each
 * rejected item. Equality, hash and text form are built from both fields, and the list is compared
 * element by element.
 */
package app.config;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/** Resultado de una importacion: {@code accepted} medidas anadidas y los items rechazados con su motivo. */
public final class ImportReport {
    public final int accepted;
    /**
     * Each pair holds the item path, such as measures[3], first and the rejection message second,
     * in input order.
     */
    public final List<Pair<String, String>> rejected;

    public ImportReport(int accepted, ArrayList<Pair<String, String>> rejected) {
        this.accepted = accepted;
        this.rejected = rejected;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImportReport)) return false;
        ImportReport that = (ImportReport) o;
        return accepted == that.accepted && Intrinsics.areEqual(rejected, that.rejected);
    }

    @Override public int hashCode() { return 31 * Integer.hashCode(accepted) + rejected.hashCode(); }

    @Override public String toString() { return "ImportReport(accepted=" + accepted + ", rejected=" + rejected + ")"; }
}
