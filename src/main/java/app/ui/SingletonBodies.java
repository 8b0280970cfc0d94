package app.ui;

/**
 * Text labels (field labels, titles, menu and chip texts) of ComposableSingletons: bodyN is the body of
 * ComposableSingletons.cachedLambdaN. Each shows its label as a Text; the entries no caller reads
 * (no label known) show nothing.
 */
public final class SingletonBodies implements N1.e_2 {
    public static final SingletonBodies body13 = new SingletonBodies(13); // colour panel field label
    public static final SingletonBodies body14 = new SingletonBodies(14); // colour panel field label
    public static final SingletonBodies body15 = new SingletonBodies(15); // colour panel field placeholder
    public static final SingletonBodies body19 = new SingletonBodies(19); // text panel field label
    public static final SingletonBodies body22 = new SingletonBodies(22); // text panel colour field label
    public static final SingletonBodies body33 = new SingletonBodies(33); // menu: menu_measures
    public static final SingletonBodies body34 = new SingletonBodies(34); // menu: menu_about
    public static final SingletonBodies body38 = new SingletonBodies(38); // about: clear dialog title
    public static final SingletonBodies body39 = new SingletonBodies(39); // about: clear dialog text
    public static final SingletonBodies body63 = new SingletonBodies(63); // favourites dialog title
    public static final SingletonBodies body64 = new SingletonBodies(64); // favourites dialog: name field label
    public static final SingletonBodies body66 = new SingletonBodies(66);
    public static final SingletonBodies body69 = new SingletonBodies(69);
    public static final SingletonBodies body70 = new SingletonBodies(70); // editor: btn_photo_mode
    public static final SingletonBodies body75 = new SingletonBodies(75); // palette chips: Original
    public static final SingletonBodies body98 = new SingletonBodies(98); // sheet: layout_ordered
    public static final SingletonBodies body99 = new SingletonBodies(99); // sheet: layout_more
    public static final SingletonBodies body102 = new SingletonBodies(102);
    public static final SingletonBodies body103 = new SingletonBodies(103);
    public static final SingletonBodies body104 = new SingletonBodies(104);
    public static final SingletonBodies body107 = new SingletonBodies(107); // design card: name field label

    public final int id;

    public SingletonBodies(int id) {
        this.id = id;
    }

    @Override
    public final Object f(Object obj, Object changed) {
        H.p_2 composer = (H.p_2) obj;
        if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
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
            case 13:
            case 22:
                return "Hex";
            case 14:
            case 19:
                return "Text";
            case 15:
                return "Optional";
            case 33:
                return q.g_2.y(2131362114, composer);
            case 34:
                return q.g_2.y(2131361800, composer);
            case 38:
                return "Clear events?";
            case 39:
                return "Every recorded event is deleted.";
            case 63:
                return "Favourites";
            case 64:
            case 107:
                return q.g_2.y(2131361879, composer);
            case 70:
                return "Photo mode";
            case 75:
                return q.g_2.y(2131362136, composer);
            case 98:
                return "Ordered";
            case 99:
                return "More";
            default:
                return null;
        }
    }
}
