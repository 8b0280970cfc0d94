/*
 * Draws TeldemexScreens.PdfViewer for the captured file and modifier with the composer passed in.
 * Both mode branches make the same call, so mode does not change what is drawn.
 */
package app.ui;

import app.teldemex.ui2.TeldemexScreens;

import java.io.File;
import kotlin.Unit;

public final class FileDrawLambda implements N1.e_2 {
    public final File file;
    public final int mode;
    public final T.p_2 modifier;

    public FileDrawLambda(File file, T.p_2 modifier, int i, int mode) {
        this.mode = mode;
        this.file = file;
        this.modifier = modifier;
    }

    @Override
    public final Object f(Object composerArg, Object changed) {
        int i = this.mode;
        // The changed argument must be a non-null Integer; otherwise the cast or the getClass call
        // below throws.
        H.p_2 composer = (H.p_2) composerArg;
        ((Integer) changed).getClass();
        switch (i) {
            case 0:
                TeldemexScreens.PdfViewer(this.file, this.modifier, composer, H.d_2.U(1));
                return Unit.INSTANCE;
            default:
                TeldemexScreens.PdfViewer(this.file, this.modifier, composer, H.d_2.U(1));
                return Unit.INSTANCE;
        }
    }
}
