/*
 * Writes a PDF of the ruler drawing to a file as a two-argument coroutine body. c clones the
 * effect onto a fresh continuation, invoke runs that clone's k once with Unit, and k builds the
 * document. The app name string is read from the context's resources and handed to
 * TeldemexScreens.writePdf together with a RenderFunction wrapping the ruler.
 */
package app.ui;

import app.teldemex.R;
import F1.i_2;

import android.content.Context;

import app.teldemex.render.RenderFunction;
import app.teldemex.render.RulerRenderer;
import app.teldemex.ui2.TeldemexScreens;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ExportFileEffect extends i_2 implements N1.e_2 {

    public final File file;

    public final RulerRenderer ruler;

    public final Context context;

    public ExportFileEffect(File file, Context context, RulerRenderer rulerRenderer, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.context = context;
        this.ruler = rulerRenderer;
    }

    @Override
    public final kotlin.coroutines.Continuation c(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ExportFileEffect(this.file, this.context, this.ruler, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        // A new instance per call keeps each run bound to its own continuation rather than to this
        // one.
        ExportFileEffect effect = (ExportFileEffect) c((kotlin.coroutines.Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        effect.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        // The resumed result goes to throwIfFailed before any resource lookup or writing happens.
        TeldemexScreens.throwIfFailed(obj);
        String string = this.context.getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        RenderFunction renderFunction = new RenderFunction(4, this.ruler);
        // writePdf is called without a continuation, so k returns Unit only after that call has
        // returned.
        TeldemexScreens.writePdf(this.file, 1, string, renderFunction);
        return Unit.INSTANCE;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
