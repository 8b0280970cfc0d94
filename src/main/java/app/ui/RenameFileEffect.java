/*
 * Calls K1.d_2.k0 with a source and a destination file as a two-argument coroutine body and yields
 * the destination file. c copies the effect onto a new continuation, and invoke runs that copy's k
 * directly and returns its result.
 */
package app.ui;

import F1.i_2;

import app.teldemex.ui2.TeldemexScreens;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenameFileEffect extends i_2 implements N1.e_2 {

    public final File from;

    public final File to;

    public RenameFileEffect(File file, File file2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.from = file;
        this.to = file2;
    }

    @Override
    public final kotlin.coroutines.Continuation c(kotlin.coroutines.Continuation continuation, Object obj) {
        return new RenameFileEffect(this.from, this.to, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        // The value from k is passed back rather than Unit, so callers receive the destination
        // File.
        return ((RenameFileEffect) c((kotlin.coroutines.Continuation) obj2, scope)).k(Unit.INSTANCE);
    }

    @Override
    public final Object k(Object obj) {
        TeldemexScreens.throwIfFailed(obj);
        File file = this.from;
        File file2 = this.to;
        K1.d_2.k0(file, file2);
        // The destination is returned whenever k0 returns normally, whatever it did with the file.
        return file2;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
