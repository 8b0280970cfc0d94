/*
 * Each static field is a TextPanelLabels used as row content: when e does not skip, it draws one
 * Text holding a string resource or a literal symbol. The class adds only instances and a
 * constructor, so drawing follows the final e and show of TextPanelLabels; entries are created
 * once at class initialisation and shared.
 */
package app.ui;

import app.teldemex.R;

/**
 * Button labels (RowScope content) of ComposableSingletons: bodyN is the body of
 * ComposableSingletons.cachedLambdaN. Each shows its label as TextPanelLabels does; the entries no
 * caller reads (no label known) are empty.
 */
public final class SingletonLambdas extends TextPanelLabels {
    /**
     * Resource entries pass null for text; show reads text only when textRes is 0, so that null is
     * never drawn.
     */
    public static final SingletonLambdas body2 = new SingletonLambdas(R.string.supplies, null); // top bar: btn_supplies
    public static final SingletonLambdas body3 = new SingletonLambdas(R.string.fill_sheet, null); // bottom bar: btn_fill_sheet
    public static final SingletonLambdas body4 = new SingletonLambdas(R.string.cancel, null); // bottom bar: btn_cancel_pdf
    public static final SingletonLambdas body12 = new SingletonLambdas(R.string.find_file, null); // home: btn_find_file
    /**
     * Symbol entries set textRes 0 so show draws the literal; the minus and plus pairs here use
     * the same literals as the minus and plus icons of TextPanelLabels, but as separate objects.
     */
    public static final SingletonLambdas body16 = new SingletonLambdas(0, "\u2212"); // colour panel copies
    public static final SingletonLambdas body17 = new SingletonLambdas(0, "+"); // colour panel copies
    public static final SingletonLambdas body18 = new SingletonLambdas(R.string.cancel, null); // colour panel
    public static final SingletonLambdas body20 = new SingletonLambdas(0, "\u2212"); // text panel size
    public static final SingletonLambdas body21 = new SingletonLambdas(0, "+"); // text panel size
    public static final SingletonLambdas body23 = new SingletonLambdas(0, "\u2212"); // text panel outline
    public static final SingletonLambdas body24 = new SingletonLambdas(0, "+"); // text panel outline
    public static final SingletonLambdas body25 = new SingletonLambdas(0, "\u2212"); // text panel band alpha
    public static final SingletonLambdas body26 = new SingletonLambdas(0, "+"); // text panel band alpha
    /**
     * These two literals match rotateLeftIcon and rotateRightIcon of TextPanelLabels.
     */
    public static final SingletonLambdas body27 = new SingletonLambdas(0, "\u27f2"); // text panel
    public static final SingletonLambdas body28 = new SingletonLambdas(0, "\u27f3"); // text panel
    public static final SingletonLambdas body29 = new SingletonLambdas(R.string.text_center, null); // text panel
    public static final SingletonLambdas body30 = new SingletonLambdas(R.string.cancel, null); // text panel
    public static final SingletonLambdas body31 = new SingletonLambdas(R.string.text_apply, null); // text panel
    /**
     * Like the other symbols, the menu button literal is drawn as it stands, not read from
     * resources.
     */
    public static final SingletonLambdas body32 = new SingletonLambdas(0, "\u22ee"); // menu: btn_menu
    public static final SingletonLambdas body35 = new SingletonLambdas(R.string.send_diagnostics, null); // about: about_send_diag
    public static final SingletonLambdas body36 = new SingletonLambdas(R.string.confirm, null); // about: clear events dialog
    public static final SingletonLambdas body37 = new SingletonLambdas(R.string.cancel, null); // about: clear events dialog, dismiss
    public static final SingletonLambdas body40 = new SingletonLambdas(R.string.events_export, null); // about: about_export_events
    public static final SingletonLambdas body41 = new SingletonLambdas(R.string.events_clear, null); // about: about_clear_events
    /**
     * textRes 0 with an empty literal draws a Text with no characters; body116 to body119 behave
     * the same.
     */
    public static final SingletonLambdas body42 = new SingletonLambdas(0, "");
    public static final SingletonLambdas body43 = new SingletonLambdas(R.string.restore_all, null); // colours section: restore all
    public static final SingletonLambdas body116 = new SingletonLambdas(0, "");
    public static final SingletonLambdas body117 = new SingletonLambdas(0, "");
    public static final SingletonLambdas body118 = new SingletonLambdas(0, "");
    public static final SingletonLambdas body119 = new SingletonLambdas(0, "");

    /**
     * Package-private, so only code in app.ui creates entries; both arguments pass to
     * TextPanelLabels unchanged.
     */
    SingletonLambdas(int textRes, String text) {
        super(textRes, text);
    }
}
