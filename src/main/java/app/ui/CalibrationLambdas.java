package app.ui;

import app.teldemex.R;

/**
 * Labels of the calibration form (TeldemexScreens.CalibrationContent): the name and measured X/Y
 * field labels, and the calibration sheet, cancel and save buttons. Each is built once.
 */
public abstract class CalibrationLambdas {
    public static final P.a_2 nameLabel = new P.a_2(-1047581152, new SimpleTextContent(2131361832, 0), false);
    public static final P.a_2 xLabel = new P.a_2(-1047564259, new SimpleTextContent(2131361830, 0), false);
    public static final P.a_2 yLabel = new P.a_2(-1047552259, new SimpleTextContent(2131361831, 0), false);
    public static final P.a_2 sheetButton = new P.a_2(-1047534516, new ButtonLabel(R.string.cal_pdf_title), false);
    public static final P.a_2 cancelButton = new P.a_2(-1814662313, new ButtonLabel(R.string.cancel), false);
    public static final P.a_2 saveButton = new P.a_2(-1814654398, new ButtonLabel(R.string.save), false);

    /** Button content: the string resource as text. */
    static final class ButtonLabel implements N1.f_2 {
        final int textRes;

        ButtonLabel(int textRes) {
            this.textRes = textRes;
        }

        @Override
        public final Object e(Object scope, Object obj, Object changed) {
            H.p_2 composer = (H.p_2) obj;
            if ((((Number) changed).intValue() & 17) == 16 && composer.B()) {
                composer.P();
            } else {
                E.f2_2.b(q.g_2.y(textRes, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        0, 0, 131070);
            }
            return z1.n_2.a;
        }
    }
}
