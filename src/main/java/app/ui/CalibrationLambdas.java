/*
 * Holds the calibration form's six labels as static constants, each a P.a_2 with a fixed int key
 * wrapping the label content; they are created when the class loads and shared by every
 * composition.
 */
package app.ui;

import app.teldemex.R;

/**
 * Labels of the calibration form (TeldemexScreens.CalibrationContent): the name and measured X/Y
 * field labels, and the calibration sheet, cancel and save buttons. Each is built once.
 */
public abstract class CalibrationLambdas {
    /**
     * The three field labels use SimpleTextContent with a second argument of 0, while the three
     * buttons use TextPanelLabels with null text.
     */
    public static final P.a_2 nameLabel = new P.a_2(-1047581152, new SimpleTextContent(R.string.calibration_name, 0), false);
    public static final P.a_2 xLabel = new P.a_2(-1047564259, new SimpleTextContent(R.string.calibration_measured_x, 0), false);
    public static final P.a_2 yLabel = new P.a_2(-1047552259, new SimpleTextContent(R.string.calibration_measured_y, 0), false);
    public static final P.a_2 sheetButton = new P.a_2(-1047534516, new TextPanelLabels(R.string.cal_pdf_title, null), false);
    public static final P.a_2 cancelButton = new P.a_2(-1814662313, new TextPanelLabels(R.string.cancel, null), false);
    public static final P.a_2 saveButton = new P.a_2(-1814654398, new TextPanelLabels(R.string.save, null), false);
}
