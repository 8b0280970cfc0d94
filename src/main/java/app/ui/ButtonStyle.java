package app.ui;

/**
 * Button labels (RowScope content) of ComposableSingletons and ComposableSingletons2: bodyN is the body of
 * ComposableSingletons.cachedLambdaN (lambdaNContent of ComposableSingletons2.lambdaN). Each shows its label as a Text; the entries no caller reads
 * (no label known) show nothing.
 */
public final class ButtonStyle implements N1.f_2 {
    public static final ButtonStyle lambda0Content = new ButtonStyle(0); // measures: btn_new_measure
    public static final ButtonStyle lambda1Content = new ButtonStyle(1); // measures: btn_export_measures
    public static final ButtonStyle lambda2Content = new ButtonStyle(2); // measures: btn_import_measures
    public static final ButtonStyle lambda3Content = new ButtonStyle(3); // measure card: btn_measure_die_
    public static final ButtonStyle lambda4Content = new ButtonStyle(4); // measure card: btn_edit_measure_
    public static final ButtonStyle body8 = new ButtonStyle(8); // home: btn_my_designs
    public static final ButtonStyle body9 = new ButtonStyle(9); // home: btn_favorites
    public static final ButtonStyle lambda11Content = new ButtonStyle(11); // measure form: btn_cancel_measure
    public static final ButtonStyle lambda12Content = new ButtonStyle(12); // measure form: btn_save_measure
    public static final ButtonStyle body77 = new ButtonStyle(77); // layer size
    public static final ButtonStyle body78 = new ButtonStyle(78); // layer size
    public static final ButtonStyle body79 = new ButtonStyle(79); // layer rotate left
    public static final ButtonStyle body80 = new ButtonStyle(80); // layer rotate right
    public static final ButtonStyle body81 = new ButtonStyle(81); // layer
    public static final ButtonStyle body82 = new ButtonStyle(82); // layer
    public static final ButtonStyle body83 = new ButtonStyle(83); // layer order
    public static final ButtonStyle body84 = new ButtonStyle(84); // layer order
    public static final ButtonStyle body85 = new ButtonStyle(85); // layer
    public static final ButtonStyle body86 = new ButtonStyle(86); // selected text
    public static final ButtonStyle body87 = new ButtonStyle(87); // selected text
    public static final ButtonStyle body88 = new ButtonStyle(88); // text move left
    public static final ButtonStyle body89 = new ButtonStyle(89); // text move right
    public static final ButtonStyle body90 = new ButtonStyle(90); // text move up
    public static final ButtonStyle body91 = new ButtonStyle(91); // text move down
    public static final ButtonStyle body92 = new ButtonStyle(92); // text size
    public static final ButtonStyle body93 = new ButtonStyle(93); // text size
    public static final ButtonStyle body94 = new ButtonStyle(94); // text rotate left
    public static final ButtonStyle body95 = new ButtonStyle(95); // text rotate right
    public static final ButtonStyle body96 = new ButtonStyle(96); // text
    public static final ButtonStyle body97 = new ButtonStyle(97); // text

    public final int id;

    public ButtonStyle(int id) {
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
            case 0:
                return q.g_2.y(2131362118, composer);
            case 1:
                return "Export";
            case 2:
                return "Import";
            case 3:
                return "Die test";
            case 4:
            case 86:
                return q.g_2.y(2131361916, composer);
            case 8:
                return "My designs";
            case 9:
                return "Favourites";
            case 11:
                return q.g_2.y(2131361846, composer);
            case 12:
                return "Save";
            case 77:
            case 92:
                return "\u2212";
            case 78:
            case 93:
                return "+";
            case 79:
            case 94:
                return "\u27f2";
            case 80:
            case 95:
                return "\u27f3";
            case 81:
            case 96:
                return "Center";
            case 82:
            case 97:
                return "Reset";
            case 83:
                return "Up";
            case 84:
                return "Down";
            case 85:
            case 87:
                return q.g_2.y(2131361900, composer);
            case 88:
                return "\u2190";
            case 89:
                return "\u2192";
            case 90:
                return "\u2191";
            case 91:
                return "\u2193";
            default:
                return null;
        }
    }
}
