/*
 * Acts as either a no-argument or a one-argument function on a TeldemexViewModel receiver. a()
 * ignores kind and always calls closeFavorites. i() casts its argument to String and picks the
 * setter by kind. Every kind other than 3, 4 and 5 reaches setTemplatePalette.
 */
package r0;

import app.teldemex.ui.TeldemexViewModel;
import kotlin.Unit;

/**
 * A bound reference to a view-model method, chosen by kind: 3 is setBackgroundPalette(String), 4
 * setCakePalette(String), 5 setFavoriteNameDraft(String), 7 setTemplatePalette(String), 9
 * closeFavorites().
 */
public final class n_2 extends O1.g_2 implements N1.a_2, N1.c_2 {
    public final int kind;

    public n_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object a() {
        ((TeldemexViewModel) receiver).closeFavorites();
        return Unit.INSTANCE;
    }

    @Override
    public final Object i(Object value) {
        switch (kind) {
            case 3:
                ((TeldemexViewModel) receiver).setBackgroundPalette((String) value);
                break;
            case 4:
                ((TeldemexViewModel) receiver).setCakePalette((String) value);
                break;
            case 5:
                ((TeldemexViewModel) receiver).setFavoriteNameDraft((String) value);
                break;
            default:
                ((TeldemexViewModel) receiver).setTemplatePalette((String) value);
        }
        // Unit is returned because both function interfaces return Object.
        return Unit.INSTANCE;
    }
}
