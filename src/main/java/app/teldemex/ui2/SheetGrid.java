/*
 * Immutable result of fitting slots onto a page. It holds the page and usable sizes, column and
 * row counts, per-page count, slot size, the slot list, distribution, ruler side, a ceiling and a
 * solve state. The full constructor stores its arguments after rejecting a null slots,
 * distribution or rulerSide. The defaulting constructor forwards to it, fixes the ceiling to
 * perPage and the state to OPTIMO_DEMOSTRADO, and lets flag bits override distribution and
 * rulerSide. equals and hashCode cover all fourteen fields in declaration order.
 */
package app.teldemex.ui2;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;
import java.util.List;
import messages.ComposeNodeReconciler;

public final class SheetGrid {
    public final double pageWmm;
    public final double pageHmm;
    public final double usableWmm;
    public final double usableHmm;
    public final int cols;
    public final int rows;
    public final int perPage;
    public final double slotWmm;
    public final double slotHmm;
    public final List slots;
    public final SlotDistribution distribution;
    public final RulerSide rulerSide;
    public final int ceiling;
    public final SolveState state;

    public SheetGrid(double pageWmm, double pageHmm, double usableWmm, double usableHmm, int cols, int rows, int perPage, double slotWmm, double slotHmm, List slots, SlotDistribution distribution, RulerSide rulerSide, int ceiling, SolveState state) {
        // checkNotNullParameter throws and names the parameter, so a missing list or enum fails
        // here at construction rather than later in hashCode.
        Intrinsics.checkNotNullParameter(slots, "slots");
        Intrinsics.checkNotNullParameter(distribution, "distribution");
        Intrinsics.checkNotNullParameter(rulerSide, "rulerSide");
        this.pageWmm = pageWmm;
        this.pageHmm = pageHmm;
        this.usableWmm = usableWmm;
        this.usableHmm = usableHmm;
        this.cols = cols;
        this.rows = rows;
        this.perPage = perPage;
        this.slotWmm = slotWmm;
        this.slotHmm = slotHmm;
        this.slots = slots;
        this.distribution = distribution;
        this.rulerSide = rulerSide;
        this.ceiling = ceiling;
        // state is not null-checked, but hashCode calls state.hashCode(), so a grid that gets
        // hashed needs a non-null state.
        this.state = state;
    }

    /**
     * Bit 0x400 of {@code defaults} selects GRID, bit 0x800 selects BOTTOM; the ceiling is
     * the per-page count and the state is OPTIMO_DEMOSTRADO.
     */
    public SheetGrid(double pageWmm, double pageHmm, double usableWmm, double usableHmm, int cols, int rows, int perPage, double slotWmm, double slotHmm, List slots, SlotDistribution distribution, RulerSide rulerSide, int defaults) {
        // With defaults 0xC00 the result is GRID and BOTTOM, whatever was passed in. With 0x400 it
        // is GRID and the given rulerSide is kept. With 0 both arguments are kept. Other bits are
        // ignored, and perPage is passed a second time as the ceiling.
        this(pageWmm, pageHmm, usableWmm, usableHmm, cols, rows, perPage, slotWmm, slotHmm, slots,
                (defaults & 0x400) != 0 ? SlotDistribution.GRID : distribution,
                (defaults & 0x800) != 0 ? RulerSide.BOTTOM : rulerSide, perPage, SolveState.OPTIMO_DEMOSTRADO);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SheetGrid)) {
            return false;
        }
        SheetGrid sheetGrid = (SheetGrid) other;
        // Doubles go through Double.compare, so NaN equals NaN and 0.0 differs from -0.0. slots
        // uses the null-safe Intrinsics.areEqual, and enums are compared by reference.
        if (Double.compare(this.pageWmm, sheetGrid.pageWmm) != 0 || Double.compare(this.pageHmm, sheetGrid.pageHmm) != 0 || Double.compare(this.usableWmm, sheetGrid.usableWmm) != 0 || Double.compare(this.usableHmm, sheetGrid.usableHmm) != 0 || this.cols != sheetGrid.cols || this.rows != sheetGrid.rows || this.perPage != sheetGrid.perPage || Double.compare(this.slotWmm, sheetGrid.slotWmm) != 0 || Double.compare(this.slotHmm, sheetGrid.slotHmm) != 0 || !Intrinsics.areEqual(this.slots, sheetGrid.slots) || this.distribution != sheetGrid.distribution || this.rulerSide != sheetGrid.rulerSide || this.ceiling != sheetGrid.ceiling || this.state != sheetGrid.state) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Enum hashCode is an identity hash, so the same grid can hash differently between JVM
        // runs. These hashes should not be persisted or compared across processes.
        return this.state.hashCode() + HashCombiner.combine(this.ceiling, (this.rulerSide.hashCode() + (this.distribution.hashCode() + (this.slots.hashCode() + ComposeNodeReconciler.combineHash(this.slotHmm, ComposeNodeReconciler.combineHash(this.slotWmm, HashCombiner.combine(this.perPage, HashCombiner.combine(this.rows, HashCombiner.combine(this.cols, ComposeNodeReconciler.combineHash(this.usableHmm, ComposeNodeReconciler.combineHash(this.usableWmm, ComposeNodeReconciler.combineHash(this.pageHmm, Double.hashCode(this.pageWmm) * 31, 31), 31), 31), 31), 31), 31), 31), 31)) * 31) * 31) * 31, 31);
    }

    @Override
    public final String toString() {
        return "SheetGrid(pageWmm=" + this.pageWmm + ", pageHmm=" + this.pageHmm + ", usableWmm=" + this.usableWmm + ", usableHmm=" + this.usableHmm + ", cols=" + this.cols + ", rows=" + this.rows + ", perPage=" + this.perPage + ", slotWmm=" + this.slotWmm + ", slotHmm=" + this.slotHmm + ", slots=" + this.slots + ", distribution=" + this.distribution + ", rulerSide=" + this.rulerSide + ", ceiling=" + this.ceiling + ", state=" + this.state + ")";
    }
}
