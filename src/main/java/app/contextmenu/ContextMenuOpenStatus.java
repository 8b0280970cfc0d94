/*
 * Open state of the context menu, carrying the packed position where it appeared. Two open states
 * are equal when FixedPoint.sameOffset matches their offsets.
 */
package app.contextmenu;

import geometry.Background;

import position.FixedPoint;

/** Menu abierto en una posicion concreta del contenedor. */
public final class ContextMenuOpenStatus extends ContextMenuStatus {
    public final long offset;

    public ContextMenuOpenStatus(long offset) {
        this.offset = offset;
        // Construction throws IllegalStateException for any offset Background.isSpecified rejects.
        // Every open instance therefore holds a usable position, and a menu without one must use
        // the closed status.
        if (Background.isSpecified(offset) == false) {
            throw new IllegalStateException("ContextMenuState.Status should never be open with an unspecified offset. Use ContextMenuState.Status.Closed instead.");
        }
    }

    @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ContextMenuOpenStatus)) return false;
        return FixedPoint.sameOffset(this.offset, ((ContextMenuOpenStatus) o).offset);
    }

    @Override public int hashCode() {
        return Long.hashCode(offset);
    }

    @Override public String toString() {
        return "Open(offset=" + FixedPoint.describe(offset) + ")";
    }
}
