/*
 * Serves as a click handler: a() changes the shared expanded state before handing control to the
 * wrapped action, and returns Unit.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Menu item action: closes the menu, then runs the wrapped action. Both modes are identical.
 */
public final class MenuItemClick implements N1.a_2 {
    public final int mode;
    public final N1.a_2 action;
    public final MutableState expanded;

    public MenuItemClick(N1.a_2 action, MutableState expanded, int mode) {
        this.mode = mode;
        this.action = action;
        this.expanded = expanded;
    }

    @Override
    public final Object a() {
        // The menu is closed before the action runs, so the action already sees it closed.
        AboutKt.setFlag(this.expanded, false);
        // If the action throws, the menu stays closed, since the flag was already cleared.
        this.action.a();
        return Unit.INSTANCE;
    }
}
