/*
 * Wraps the menu status in observable state that starts closed. Equality, hash and text form all
 * read the current status, so they change as the menu opens and closes.
 */
package app.contextmenu;

import kotlin.jvm.internal.Intrinsics;

import runtime.ComposerKt;
import runtime.Empty;
import runtime.MutableState;

/** Estado observable del menu contextual; empieza cerrado. */
public final class ContextMenuStateHolder {
    /**
     * Every reader casts the value to ContextMenuStatus, so it must only ever hold status objects.
     */
    public final MutableState state = ComposerKt.mutableStateOf(ContextMenuClosed.INSTANCE, Empty.POLICY);

    @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ContextMenuStateHolder)) return false;
        ContextMenuStateHolder that = (ContextMenuStateHolder) o;
        return Intrinsics.areEqual((ContextMenuStatus) that.state.getValue(), (ContextMenuStatus) this.state.getValue());
    }

    @Override public int hashCode() {
        return ((ContextMenuStatus) this.state.getValue()).hashCode();
    }

    @Override public String toString() {
        return "ContextMenuState(status=" + (ContextMenuStatus) this.state.getValue() + ')';
    }
}
