package app.ui;

import app.teldemex.R;

/**
 * Dialog titles and texts of MenuStyles (licence-required dialog: fifth, sixth; diagnostics share dialog: ninth;
 * crash notice send dialog: twelfth, thirteenth) and the licence key field label of ToolbarStyles (secondary):
 * each shows its string resource as a Text.
 */
public final class MenuIconSpec implements N1.e_2 {
    public static final MenuIconSpec fifthStyleContent = new MenuIconSpec(R.string.license_required_title);
    public static final MenuIconSpec sixthStyleContent = new MenuIconSpec(R.string.license_required_text);
    public static final MenuIconSpec ninthStyleContent = new MenuIconSpec(R.string.diagnostics_title);
    public static final MenuIconSpec twelfthStyleContent = new MenuIconSpec(R.string.diagnostics_title);
    public static final MenuIconSpec thirteenthStyleContent = new MenuIconSpec(R.string.crash_notice_text);
    public static final MenuIconSpec secondaryStyleContent = new MenuIconSpec(R.string.license_key);

    public final int textRes;

    public MenuIconSpec(int textRes) {
        this.textRes = textRes;
    }

    @Override
    public final Object f(Object obj, Object changed) {
        H.p_2 composer = (H.p_2) obj;
        if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            E.f2_2.b(q.g_2.y(this.textRes, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return z1.n_2.a;
    }
}
