package app.ui;

/**
 * Button labels (RowScope content) of ComposableSingletons: bodyN is the body of
 * ComposableSingletons.cachedLambdaN. Each shows its label as a Text; the entries no caller reads
 * (no label known) show nothing.
 */
public final class SingletonLambdas implements N1.f_2 {
    public static final SingletonLambdas body2 = new SingletonLambdas(2); // top bar: btn_supplies
    public static final SingletonLambdas body3 = new SingletonLambdas(3); // bottom bar: btn_fill_sheet
    public static final SingletonLambdas body4 = new SingletonLambdas(4); // bottom bar: btn_cancel_pdf
    public static final SingletonLambdas body12 = new SingletonLambdas(12); // home: btn_find_file
    public static final SingletonLambdas body16 = new SingletonLambdas(16); // colour panel copies
    public static final SingletonLambdas body17 = new SingletonLambdas(17); // colour panel copies
    public static final SingletonLambdas body18 = new SingletonLambdas(18); // colour panel
    public static final SingletonLambdas body20 = new SingletonLambdas(20); // text panel size
    public static final SingletonLambdas body21 = new SingletonLambdas(21); // text panel size
    public static final SingletonLambdas body23 = new SingletonLambdas(23); // text panel outline
    public static final SingletonLambdas body24 = new SingletonLambdas(24); // text panel outline
    public static final SingletonLambdas body25 = new SingletonLambdas(25); // text panel band alpha
    public static final SingletonLambdas body26 = new SingletonLambdas(26); // text panel band alpha
    public static final SingletonLambdas body27 = new SingletonLambdas(27); // text panel
    public static final SingletonLambdas body28 = new SingletonLambdas(28); // text panel
    public static final SingletonLambdas body29 = new SingletonLambdas(29); // text panel
    public static final SingletonLambdas body30 = new SingletonLambdas(30); // text panel
    public static final SingletonLambdas body31 = new SingletonLambdas(31); // text panel
    public static final SingletonLambdas body32 = new SingletonLambdas(32); // menu: btn_menu
    public static final SingletonLambdas body35 = new SingletonLambdas(35); // about: about_send_diag
    public static final SingletonLambdas body36 = new SingletonLambdas(36); // about: clear events dialog
    public static final SingletonLambdas body37 = new SingletonLambdas(37); // setup steps
    public static final SingletonLambdas body40 = new SingletonLambdas(40); // about: about_export_events
    public static final SingletonLambdas body41 = new SingletonLambdas(41); // about: about_clear_events
    public static final SingletonLambdas body42 = new SingletonLambdas(42);
    public static final SingletonLambdas body43 = new SingletonLambdas(43); // colours section: restore all
    public static final SingletonLambdas body116 = new SingletonLambdas(116);
    public static final SingletonLambdas body117 = new SingletonLambdas(117);
    public static final SingletonLambdas body118 = new SingletonLambdas(118);
    public static final SingletonLambdas body119 = new SingletonLambdas(119);

    public final int id;

    public SingletonLambdas(int id) {
        this.id = id;
    }

    @Override
    public final Object e(Object scope, Object obj, Object changed) {
        H.p_2 composer = (H.p_2) obj;
        if ((((Number) changed).intValue() & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            String label = label(composer);
            if (label != null) {
                E.f2_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
        }
        return z1.n_2.a;
    }

    private String label(H.p_2 composer) {
        switch (this.id) {
            case 2:
                return "Supplies";
            case 3:
                return "Fill the sheet";
            case 4:
            case 18:
            case 30:
                return q.g_2.y(2131361846, composer);
            case 12:
                return "Find a file";
            case 16:
            case 20:
            case 23:
            case 25:
                return "\u2212";
            case 17:
            case 21:
            case 24:
            case 26:
                return "+";
            case 27:
                return "\u27f2";
            case 28:
                return "\u27f3";
            case 29:
                return "Center";
            case 31:
                return "Apply";
            case 32:
                return "\u22ee";
            case 35:
                return "Send diagnostics";
            case 36:
                return q.g_2.y(2131361878, composer);
            case 37:
                return "OK";
            case 40:
                return "Export events";
            case 41:
                return "Clear events";
            case 43:
                return "Restore all";
            default:
                return null;
        }
    }
}
