/*
 * A table of static label constants for button bodies, each a TextPanelLabels holding either a
 * string resource or a literal symbol. Instances are created once when the class loads and are
 * shared, and the package-private constructor keeps new entries inside app.ui.
 */
package app.ui;

import app.teldemex.R;

/**
 * Button labels (RowScope content) of ComposableSingletons and MeasureEditorSingletons: bodyN is the body of
 * ComposableSingletons.cachedLambdaN (lambdaNContent of MeasureEditorSingletons.lambdaN), shown as TextPanelLabels
 * shows its label; the entries no caller reads (no label known) are empty.
 */
public final class ButtonStyle extends TextPanelLabels {
    /**
     * Measure-screen labels are named lambdaNContent after MeasureEditorSingletons.lambdaN, and
     * the rest are named bodyN after ComposableSingletons.cachedLambdaN; numbers not listed here,
     * such as 5 to 7, are held by CachedBodies.
     */
    public static final ButtonStyle lambda0Content = new ButtonStyle(R.string.new_measure, null); // measures: btn_new_measure
    public static final ButtonStyle lambda1Content = new ButtonStyle(R.string.measures_export, null); // measures: btn_export_measures
    public static final ButtonStyle lambda2Content = new ButtonStyle(R.string.measures_import, null); // measures: btn_import_measures
    public static final ButtonStyle lambda3Content = new ButtonStyle(R.string.die_test, null); // measure card: btn_measure_die_
    /**
     * body86 also uses R.string.edit; the two are separate constants, so changing one leaves the
     * other alone.
     */
    public static final ButtonStyle lambda4Content = new ButtonStyle(R.string.edit, null); // measure card: btn_edit_measure_
    public static final ButtonStyle body8 = new ButtonStyle(R.string.my_designs, null); // home: btn_my_designs
    public static final ButtonStyle body9 = new ButtonStyle(R.string.favorites, null); // home: btn_favorites
    public static final ButtonStyle lambda11Content = new ButtonStyle(R.string.cancel, null); // measure form: btn_cancel_measure
    public static final ButtonStyle lambda12Content = new ButtonStyle(R.string.save, null); // measure form: btn_save_measure
    /**
     * Symbol buttons pass resource 0 with a literal string, while text buttons pass a resource id
     * with null text; each entry sets only one of the two.
     */
    public static final ButtonStyle body77 = new ButtonStyle(0, "\u2212"); // layer size
    public static final ButtonStyle body78 = new ButtonStyle(0, "+"); // layer size
    public static final ButtonStyle body79 = new ButtonStyle(0, "\u27f2"); // layer rotate left
    public static final ButtonStyle body80 = new ButtonStyle(0, "\u27f3"); // layer rotate right
    public static final ButtonStyle body81 = new ButtonStyle(R.string.text_center, null); // layer
    public static final ButtonStyle body82 = new ButtonStyle(R.string.action_reset, null); // layer
    public static final ButtonStyle body83 = new ButtonStyle(R.string.order_up, null); // layer order
    public static final ButtonStyle body84 = new ButtonStyle(R.string.order_down, null); // layer order
    public static final ButtonStyle body85 = new ButtonStyle(R.string.delete, null); // layer
    /**
     * From here to body97 the entries serve the selected text, mirroring the layer entries 77 to
     * 85 with move buttons added; equal labels are still separate constants, as body77 and body92
     * show.
     */
    public static final ButtonStyle body86 = new ButtonStyle(R.string.edit, null); // selected text
    public static final ButtonStyle body87 = new ButtonStyle(R.string.delete, null); // selected text
    public static final ButtonStyle body88 = new ButtonStyle(0, "\u2190"); // text move left
    public static final ButtonStyle body89 = new ButtonStyle(0, "\u2192"); // text move right
    public static final ButtonStyle body90 = new ButtonStyle(0, "\u2191"); // text move up
    public static final ButtonStyle body91 = new ButtonStyle(0, "\u2193"); // text move down
    public static final ButtonStyle body92 = new ButtonStyle(0, "\u2212"); // text size
    public static final ButtonStyle body93 = new ButtonStyle(0, "+"); // text size
    public static final ButtonStyle body94 = new ButtonStyle(0, "\u27f2"); // text rotate left
    public static final ButtonStyle body95 = new ButtonStyle(0, "\u27f3"); // text rotate right
    public static final ButtonStyle body96 = new ButtonStyle(R.string.text_center, null); // text
    public static final ButtonStyle body97 = new ButtonStyle(R.string.action_reset, null); // text

    ButtonStyle(int textRes, String text) {
        super(textRes, text);
    }
}
