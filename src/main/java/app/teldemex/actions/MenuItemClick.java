/*
 * Menu click handler that closes the menu by setting $expanded$delegate to false through
 * AboutScreenKt.setMenuOpen, then calls the wrapped action. Both modes do the same thing.
 */
package app.teldemex.actions;

public final class MenuItemClick implements K1.a_2 {
    public final int mode;
    public final K1.a_2 $onLanguageClick;
    public final H.f0_2 $expanded$delegate;

    public MenuItemClick(K1.a_2 action, H.f0_2 mutableState, int mode) {
        this.mode = mode;
        $onLanguageClick = action;
        $expanded$delegate = mutableState;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0:
                {
                    AboutScreenKt.setMenuOpen($expanded$delegate, false);
                    // The menu is closed before the action runs, so it stays closed even if the
                    // action throws.
                    $onLanguageClick.a();
                    return w1.n_2.a;
                }
            default:
                {
                    AboutScreenKt.setMenuOpen($expanded$delegate, false);
                    $onLanguageClick.a();
                    return w1.n_2.a;
                }
        }
    }
}
