/*
 * Like ButtonStyle, a set of shared static TextPanelLabels constants, here for the bottom bar,
 * home, favourite, editor, frame, dialog, preview and palette buttons. Each is created once when
 * the class loads, and callers read the field that matches their cachedLambda number.
 */
package app.ui;

import app.teldemex.R;

/**
 * Button labels (RowScope content) of ComposableSingletons: bodyN is the body of
 * ComposableSingletons.cachedLambdaN. Each shows its label as TextPanelLabels does; the entries no
 * caller reads (no label known) are empty.
 */
public final class CachedBodies extends TextPanelLabels {
    /**
     * The numbers run with gaps (63, 64, 66, 69, 70 and 75 are absent, while 8, 9 and 77 onward
     * live in ButtonStyle), so a body's field must be found by its cachedLambda number, not by its
     * position.
     */
    public static final CachedBodies body5 = new CachedBodies(R.string.create_pdf, null); // bottom bar: btn_create
    public static final CachedBodies body6 = new CachedBodies(R.string.action_next, null); // bottom bar: btn_next
    public static final CachedBodies body7 = new CachedBodies(R.string.start_templates, null); // home: btn_start_templates
    public static final CachedBodies body44 = new CachedBodies(R.string.text_apply, null); // favourite: btn_favorite_apply_
    public static final CachedBodies body45 = new CachedBodies(R.string.action_duplicate, null); // favourite
    public static final CachedBodies body46 = new CachedBodies(R.string.delete, null); // favourite
    public static final CachedBodies body47 = new CachedBodies(R.string.action_ok, null); // editor: text_hint_ok
    public static final CachedBodies body48 = new CachedBodies(R.string.text_center, null); // editor: btn_text_center
    public static final CachedBodies body49 = new CachedBodies(R.string.editor_fill, null); // editor: btn_fill
    public static final CachedBodies body50 = new CachedBodies(R.string.editor_fit, null); // editor: btn_fit
    /**
     * body48, body51 and body60 all use R.string.text_center but stay separate constants, one per
     * button.
     */
    public static final CachedBodies body51 = new CachedBodies(R.string.text_center, null); // editor: btn_center
    public static final CachedBodies body52 = new CachedBodies(R.string.editor_rotate, null); // editor: btn_rotate
    public static final CachedBodies body53 = new CachedBodies(R.string.editor_zoom_out, null); // editor: btn_zoom_out
    /**
     * The frame buttons 54 to 59 use resource 0 with a literal symbol, so their text comes from no
     * string resource.
     */
    public static final CachedBodies body54 = new CachedBodies(0, "\u2190"); // frame
    public static final CachedBodies body55 = new CachedBodies(0, "\u2192"); // frame
    public static final CachedBodies body56 = new CachedBodies(0, "\u2191"); // frame
    public static final CachedBodies body57 = new CachedBodies(0, "\u2193"); // frame
    public static final CachedBodies body58 = new CachedBodies(0, "\u2212"); // frame size
    public static final CachedBodies body59 = new CachedBodies(0, "+"); // frame size
    public static final CachedBodies body60 = new CachedBodies(R.string.text_center, null); // frame
    public static final CachedBodies body61 = new CachedBodies(R.string.action_reset, null); // frame
    public static final CachedBodies body62 = new CachedBodies(R.string.close, null); // favourites dialog
    public static final CachedBodies body65 = new CachedBodies(R.string.save, null); // favourites dialog: btn_favorite_save
    public static final CachedBodies body67 = new CachedBodies(R.string.editor_zoom_in, null); // editor: btn_zoom_in
    public static final CachedBodies body68 = new CachedBodies(R.string.editor_apply_all, null); // editor: btn_apply_all
    public static final CachedBodies body71 = new CachedBodies(R.string.save, null); // preview: btn_save
    public static final CachedBodies body72 = new CachedBodies(R.string.share, null); // preview: btn_share
    public static final CachedBodies body73 = new CachedBodies(R.string.action_print, null); // preview: btn_print
    public static final CachedBodies body74 = new CachedBodies(R.string.action_open, null); // preview: btn_open_external
    public static final CachedBodies body76 = new CachedBodies(R.string.action_restore, null); // palette chips

    /**
     * The constructor is package-private, so only app.ui code can add labels.
     */
    CachedBodies(int textRes, String text) {
        super(textRes, text);
    }
}
