package app.ui;

/**
 * Button labels (RowScope content) of ComposableSingletons: bodyN is the body of
 * ComposableSingletons.cachedLambdaN. Each shows its label as a Text; the entries no caller reads
 * (no label known) show nothing.
 */
public final class ContentLambdas implements N1.f_2 {
    public static final ContentLambdas body1 = new ContentLambdas(1); // top bar: btn_back
    public static final ContentLambdas body10 = new ContentLambdas(10); // home: btn_start_photos
    public static final ContentLambdas body11 = new ContentLambdas(11); // home: btn_start_color
    public static final ContentLambdas body100 = new ContentLambdas(100); // sheet: btn_calibrate
    public static final ContentLambdas body101 = new ContentLambdas(101); // editor: btn_add_text
    public static final ContentLambdas body105 = new ContentLambdas(105); // designs: copies for all
    public static final ContentLambdas body106 = new ContentLambdas(106); // designs: copies for all
    public static final ContentLambdas body108 = new ContentLambdas(108); // design card
    public static final ContentLambdas body109 = new ContentLambdas(109); // design card copies
    public static final ContentLambdas body110 = new ContentLambdas(110); // design card copies
    public static final ContentLambdas body111 = new ContentLambdas(111); // design card
    public static final ContentLambdas body112 = new ContentLambdas(112); // design card
    public static final ContentLambdas body113 = new ContentLambdas(113); // designs: btn_add_photos
    public static final ContentLambdas body114 = new ContentLambdas(114); // designs: btn_add_color
    public static final ContentLambdas body115 = new ContentLambdas(115); // designs: btn_add_explorer

    public final int id;

    public ContentLambdas(int id) {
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
            case 1:
                return "\u2190";
            case 10:
                return "Start with photos";
            case 11:
                return "Start with a colour";
            case 100:
                return "Calibrate";
            case 101:
                return "Add text";
            case 105:
            case 109:
                return "\u2212";
            case 106:
            case 110:
                return "+";
            case 108:
                return "Replace photo";
            case 111:
                return q.g_2.y(2131361916, composer);
            case 112:
                return "Remove";
            case 113:
                return "Add photos";
            case 114:
                return "Add colour";
            case 115:
                return "Add from files";
            default:
                return null;
        }
    }
}
