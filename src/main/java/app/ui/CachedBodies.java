package app.ui;

/**
 * Button labels (RowScope content) of ComposableSingletons: bodyN is the body of
 * ComposableSingletons.cachedLambdaN. Each shows its label as a Text; the entries no caller reads
 * (no label known) show nothing.
 */
public final class CachedBodies implements N1.f_2 {
    public static final CachedBodies body5 = new CachedBodies(5); // bottom bar: btn_create
    public static final CachedBodies body6 = new CachedBodies(6); // bottom bar: btn_next
    public static final CachedBodies body7 = new CachedBodies(7); // home: btn_start_templates
    public static final CachedBodies body44 = new CachedBodies(44); // favourite: btn_favorite_apply_
    public static final CachedBodies body45 = new CachedBodies(45); // favourite
    public static final CachedBodies body46 = new CachedBodies(46); // favourite
    public static final CachedBodies body47 = new CachedBodies(47);
    public static final CachedBodies body48 = new CachedBodies(48);
    public static final CachedBodies body49 = new CachedBodies(49);
    public static final CachedBodies body50 = new CachedBodies(50);
    public static final CachedBodies body51 = new CachedBodies(51);
    public static final CachedBodies body52 = new CachedBodies(52);
    public static final CachedBodies body53 = new CachedBodies(53);
    public static final CachedBodies body54 = new CachedBodies(54); // frame
    public static final CachedBodies body55 = new CachedBodies(55); // frame
    public static final CachedBodies body56 = new CachedBodies(56); // frame
    public static final CachedBodies body57 = new CachedBodies(57); // frame
    public static final CachedBodies body58 = new CachedBodies(58); // frame size
    public static final CachedBodies body59 = new CachedBodies(59); // frame size
    public static final CachedBodies body60 = new CachedBodies(60); // frame
    public static final CachedBodies body61 = new CachedBodies(61); // frame
    public static final CachedBodies body62 = new CachedBodies(62); // favourites dialog
    public static final CachedBodies body65 = new CachedBodies(65); // favourites dialog: btn_favorite_save
    public static final CachedBodies body67 = new CachedBodies(67);
    public static final CachedBodies body68 = new CachedBodies(68);
    public static final CachedBodies body71 = new CachedBodies(71); // preview: btn_save
    public static final CachedBodies body72 = new CachedBodies(72); // preview: btn_share
    public static final CachedBodies body73 = new CachedBodies(73); // preview: btn_print
    public static final CachedBodies body74 = new CachedBodies(74); // preview: btn_open_external
    public static final CachedBodies body76 = new CachedBodies(76); // palette chips

    public final int id;

    public CachedBodies(int id) {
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
            case 5:
                return "Create PDF";
            case 6:
                return "Next";
            case 7:
                return "Start from a template";
            case 44:
                return "Apply";
            case 45:
                return "Duplicate";
            case 46:
                return q.g_2.y(2131361900, composer);
            case 54:
                return "\u2190";
            case 55:
                return "\u2192";
            case 56:
                return "\u2191";
            case 57:
                return "\u2193";
            case 58:
                return "\u2212";
            case 59:
                return "+";
            case 60:
                return "Center";
            case 61:
                return "Reset";
            case 62:
                return "Close";
            case 65:
            case 71:
                return "Save";
            case 72:
                return "Share";
            case 73:
                return "Print";
            case 74:
                return "Open";
            case 76:
                return "Restore";
            default:
                return null;
        }
    }
}
