/*
 * Runs one of several no-argument TeldemexViewModel methods, chosen by kind, on the receiver
 * handed to O1.g_2 through the constructor. a() casts that receiver on each call and returns Unit,
 * so one class serves several callbacks.
 */
package Y;

import app.teldemex.ui.TeldemexViewModel;
import kotlin.Unit;

/**
 * A bound reference to a no-argument view-model method (the R8-merged form of the compiler's
 * FunctionReferenceImpl classes), chosen by kind: 7 is restoreAllPalettes(), 8 openFavorites(), 10
 * closeFavorites(), 11 saveFavorite().
 */
public final class e_2 extends O1.g_2 implements N1.a_2 {
    public final int kind;

    public e_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 7:
                ((TeldemexViewModel) receiver).restoreAllPalettes();
                break;
            case 8:
                ((TeldemexViewModel) receiver).openFavorites();
                break;
            case 10:
                ((TeldemexViewModel) receiver).closeFavorites();
                break;
            case 11:
                ((TeldemexViewModel) receiver).saveFavorite();
                break;
            default:
                // Kinds outside the listed four, 9 among them, throw with the reference's name.
                // kind is fixed at construction, so a wrong kind fails on every call.
                throw new UnsupportedOperationException(getName());
        }
        return Unit.INSTANCE;
    }
}
