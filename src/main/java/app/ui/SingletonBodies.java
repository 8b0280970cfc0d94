/*
 * Every static field is a FieldLabel around a fresh TextPanelLabels, so calling its f draws that
 * label through show unless the changed mask lets it skip. The class adds only the instances and a
 * constructor; all behaviour comes from FieldLabel, whose f is final.
 */
package app.ui;

import app.teldemex.R;

/**
 * Text labels (field labels, titles, menu and chip texts) of ComposableSingletons: bodyN is the body of
 * ComposableSingletons.cachedLambdaN, shown as TextPanelLabels shows its label; the entries no caller reads
 * (no label known) are empty.
 */
public final class SingletonBodies extends TextPanelLabels.FieldLabel {
    /**
     * Entries are built once when the class initialises and are shared by every reader; one
     * resource may back several entries, as hex does for body13, body22 and body69, which are
     * still separate objects.
     */
    public static final SingletonBodies body13 = new SingletonBodies(R.string.hex); // colour panel field label
    public static final SingletonBodies body14 = new SingletonBodies(R.string.text_input); // colour panel field label
    public static final SingletonBodies body15 = new SingletonBodies(R.string.optional); // colour panel field placeholder
    public static final SingletonBodies body19 = new SingletonBodies(R.string.text_input); // text panel field label
    public static final SingletonBodies body22 = new SingletonBodies(R.string.hex); // text panel colour field label
    public static final SingletonBodies body33 = new SingletonBodies(R.string.my_measures); // menu: menu_measures
    public static final SingletonBodies body34 = new SingletonBodies(R.string.about_screen_title); // menu: menu_about
    public static final SingletonBodies body38 = new SingletonBodies(R.string.events_clear_title); // about: clear dialog title
    public static final SingletonBodies body39 = new SingletonBodies(R.string.events_clear_text); // about: clear dialog text
    public static final SingletonBodies body63 = new SingletonBodies(R.string.favorites); // favourites dialog title
    public static final SingletonBodies body64 = new SingletonBodies(R.string.field_name); // favourites dialog: name field label
    public static final SingletonBodies body66 = new SingletonBodies(R.string.editor_blur); // editor: bg_blur chip label
    public static final SingletonBodies body69 = new SingletonBodies(R.string.hex); // editor: bg_hex field label
    public static final SingletonBodies body70 = new SingletonBodies(R.string.photo_mode); // editor: btn_photo_mode
    public static final SingletonBodies body75 = new SingletonBodies(R.string.palette_original); // palette chips: Original
    public static final SingletonBodies body98 = new SingletonBodies(R.string.layout_ordered); // sheet: layout_ordered
    public static final SingletonBodies body99 = new SingletonBodies(R.string.category_more); // sheet: layout_more
    /**
     * With textRes 0, show falls back to text, which the constructor always sets to "", so these
     * draw an empty Text rather than receiving null.
     */
    public static final SingletonBodies body102 = new SingletonBodies(0);
    public static final SingletonBodies body103 = new SingletonBodies(0);
    public static final SingletonBodies body104 = new SingletonBodies(0);
    public static final SingletonBodies body107 = new SingletonBodies(R.string.field_name); // design card: name field label

    /**
     * Package-private, so only code in app.ui makes entries; the wrapped label's text is used only
     * when textRes is 0.
     */
    SingletonBodies(int textRes) {
        super(new TextPanelLabels(textRes, ""));
    }
}
