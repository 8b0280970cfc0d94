/*
 * Fifteen shared label entries are each built once at class load, from either a string resource id
 * or a literal symbol, and handed to TextPanelLabels to draw.
 */
package app.ui;

import app.teldemex.R;

/**
 * Button labels (RowScope content) of ComposableSingletons: bodyN is the body of
 * ComposableSingletons.cachedLambdaN. Each shows its label as TextPanelLabels does; the entries no
 * caller reads (no label known) are empty.
 */
public final class ContentLambdas extends TextPanelLabels {
    /**
     * Each entry sets exactly one source: a literal symbol with id 0, as here, or a resource id
     * with null text, as in body10.
     */
    public static final ContentLambdas body1 = new ContentLambdas(0, "\u2190"); // top bar: btn_back
    public static final ContentLambdas body10 = new ContentLambdas(R.string.start_photos, null); // home: btn_start_photos
    public static final ContentLambdas body11 = new ContentLambdas(R.string.start_color, null); // home: btn_start_color
    public static final ContentLambdas body100 = new ContentLambdas(R.string.calibration_screen_title, null); // sheet: btn_calibrate
    public static final ContentLambdas body101 = new ContentLambdas(R.string.text_add_title, null); // editor: btn_add_text
    /**
     * The copy steppers use two pairs, body105 and body106 for all designs and body109 and body110
     * for one card, so the same symbols appear twice as separate instances.
     */
    public static final ContentLambdas body105 = new ContentLambdas(0, "\u2212"); // designs: copies for all
    public static final ContentLambdas body106 = new ContentLambdas(0, "+"); // designs: copies for all
    public static final ContentLambdas body108 = new ContentLambdas(R.string.replace_photo, null); // design card
    public static final ContentLambdas body109 = new ContentLambdas(0, "\u2212"); // design card copies
    public static final ContentLambdas body110 = new ContentLambdas(0, "+"); // design card copies
    public static final ContentLambdas body111 = new ContentLambdas(R.string.edit, null); // design card
    public static final ContentLambdas body112 = new ContentLambdas(R.string.action_remove, null); // design card
    public static final ContentLambdas body113 = new ContentLambdas(R.string.add_photos, null); // designs: btn_add_photos
    public static final ContentLambdas body114 = new ContentLambdas(R.string.color_panel_add, null); // designs: btn_add_color
    public static final ContentLambdas body115 = new ContentLambdas(R.string.add_from_files, null); // designs: btn_add_explorer

    /**
     * The constructor is package-private, so new entries can be made only within app.ui.
     */
    ContentLambdas(int textRes, String text) {
        super(textRes, text);
    }
}
