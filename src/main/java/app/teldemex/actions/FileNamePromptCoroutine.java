/*
 * Coroutine body whose m loads a string resource from context and passes it to
 * AppUiHelpers.writePdf, together with file, the value 1 and a TeldemexActionLambda2 wrapping
 * callback. h builds a fresh instance through k and runs its m with w1.n_2.a.
 */
package app.teldemex.actions;

import android.content.Context;

import app.editor.AppUiHelpers;
import app.render.RenderCallback;

import java.io.File;

public final class FileNamePromptCoroutine extends C1.j_2 implements K1.e_2 {
    public final File file;
    public final Context context;
    public final RenderCallback callback;

    public FileNamePromptCoroutine(final File file, final Context context, final RenderCallback callback, final A1.d_2 continuation) {
        super(2, continuation);
        this.file = file;
        this.context = context;
        this.callback = callback;
    }

    /**
     * m's result is discarded, and h always returns w1.n_2.a.
     */
    @Override
    public final Object h(final Object o, final Object o2) {
        ((FileNamePromptCoroutine)this.k((A1.d_2)o2, (U1.B_2)o)).m(w1.n_2.a);
        return w1.n_2.a;
    }

    @Override
    public final A1.d_2 k(final A1.d_2 continuation, final Object o) {
        final Context context = this.context;
        final RenderCallback callback = this.callback;
        // Copies file, context and callback into a new instance bound to the given continuation.
        // The o argument is ignored.
        return new FileNamePromptCoroutine(file, context, callback, continuation);
    }

    @Override
    public final Object m(final Object o) {
        d0.c_2.L(o);
        // The string is loaded on every run of m from the context given at construction, and the
        // result is passed to L1.j_2.d before use.
        final String string = this.context.getString(2131361812);
        L1.j_2.d((Object)string, "getString(...)");
        AppUiHelpers.writePdf(this.file, 1, string, new TeldemexActionLambda2(3, this.callback));
        return w1.n_2.a;
    }
}
