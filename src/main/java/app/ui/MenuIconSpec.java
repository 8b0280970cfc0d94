/*
 * Six shared field labels, each wrapping its own TextPanelLabels built from one resource id with
 * null text inside a FieldLabel.
 */
package app.ui;

import app.teldemex.R;

/**
 * Dialog titles and texts of MenuStyles (licence-required dialog: fifth, sixth; diagnostics share dialog: ninth;
 * crash notice send dialog: twelfth, thirteenth) and the licence key field label of ToolbarStyles (secondary):
 * each shows its string resource as a Text.
 */
public final class MenuIconSpec extends TextPanelLabels.FieldLabel {
    public static final MenuIconSpec fifthStyleContent = new MenuIconSpec(R.string.license_required_title);
    public static final MenuIconSpec sixthStyleContent = new MenuIconSpec(R.string.license_required_text);
    public static final MenuIconSpec ninthStyleContent = new MenuIconSpec(R.string.diagnostics_title);
    /**
     * ninthStyleContent and twelfthStyleContent show the same diagnostics_title resource but are
     * separate instances, one per dialog.
     */
    public static final MenuIconSpec twelfthStyleContent = new MenuIconSpec(R.string.diagnostics_title);
    public static final MenuIconSpec thirteenthStyleContent = new MenuIconSpec(R.string.crash_notice_text);
    public static final MenuIconSpec secondaryStyleContent = new MenuIconSpec(R.string.license_key);

    /**
     * Every call builds a new TextPanelLabels, so instances never share the inner label.
     */
    public MenuIconSpec(int textRes) {
        super(new TextPanelLabels(textRes, null));
    }
}
