/*
 * Twelve shared button labels, each built once from a string resource id with no literal text and
 * drawn by TextPanelLabels.
 */
package app.ui;

import app.teldemex.R;

/**
 * Button labels (RowScope content) of MenuStyles and ToolbarStyles: each shows its string resource as a Text.
 * MenuStyles: licence-required dialog (first..fourth), diagnostics share dialog (seventh, eighth), crash
 * notice send dialog (tenth, eleventh). ToolbarStyles: the licence screen's paste, activate, remove and buy.
 */
public final class MenuStyleSpec extends TextPanelLabels {
    public static final MenuStyleSpec firstStyleContent = new MenuStyleSpec(R.string.license_buy); // btn_license_buy_dialog
    /**
     * secondStyleContent and thirdStyleContent are built from the same resource with the same tag,
     * as separate instances.
     */
    public static final MenuStyleSpec secondStyleContent = new MenuStyleSpec(R.string.license_enter_key); // btn_license_enter_key
    public static final MenuStyleSpec thirdStyleContent = new MenuStyleSpec(R.string.license_enter_key); // btn_license_enter_key
    /**
     * The close resource is reused by fourth and eighth, and eleventh shows cancel, yet all three
     * note the license_close tag.
     */
    public static final MenuStyleSpec fourthStyleContent = new MenuStyleSpec(R.string.close); // license_close
    public static final MenuStyleSpec seventhStyleContent = new MenuStyleSpec(R.string.share); // diag_share
    public static final MenuStyleSpec eighthStyleContent = new MenuStyleSpec(R.string.close); // license_close
    public static final MenuStyleSpec tenthStyleContent = new MenuStyleSpec(R.string.send); // about_send_diag
    public static final MenuStyleSpec eleventhStyleContent = new MenuStyleSpec(R.string.cancel); // license_close
    public static final MenuStyleSpec primaryStyleContent = new MenuStyleSpec(R.string.license_paste); // btn_license_paste
    public static final MenuStyleSpec tertiaryStyleContent = new MenuStyleSpec(R.string.license_activate); // btn_license_activate
    public static final MenuStyleSpec quaternaryStyleContent = new MenuStyleSpec(R.string.license_remove); // btn_license_remove
    /**
     * quinaryStyleContent repeats firstStyleContent's license_buy resource, but for the licence
     * screen's button rather than the dialog's.
     */
    public static final MenuStyleSpec quinaryStyleContent = new MenuStyleSpec(R.string.license_buy); // btn_license_buy

    /**
     * The literal text is always null here, so only the resource id selects the label.
     */
    public MenuStyleSpec(int textRes) {
        super(textRes, null);
    }
}
