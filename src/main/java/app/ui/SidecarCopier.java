/*
 * A coroutine body that applies K1.d_2.k0 to the source and target files, then does the same for
 * the source's JSON sidecar when one exists. The sidecar is looked up in sourceSidecarDir under
 * sourceName and written to targetSidecarDir under a name derived from the target file's name.
 * invoke builds a copy through c and runs its k with Unit.
 */
package app.ui;

import app.teldemex.ui2.TeldemexScreens;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/** Copies a file and, when one exists, its JSON sidecar under the copy's name. */
public final class SidecarCopier extends F1.i_2 implements N1.e_2 {
    public final File source;
    public final File target;
    public final File sourceSidecarDir;
    public final String sourceName;
    public final File targetSidecarDir;

    public SidecarCopier(File source, File target, File sourceSidecarDir, String sourceName, File targetSidecarDir,
            Continuation completion) {
        super(2, completion);
        this.source = source;
        this.target = target;
        this.sourceSidecarDir = sourceSidecarDir;
        this.sourceName = sourceName;
        this.targetSidecarDir = targetSidecarDir;
    }

    @Override
    public final Continuation c(Continuation completion, Object receiver) {
        String sourceName = this.sourceName;
        File targetSidecarDir = this.targetSidecarDir;
        return new SidecarCopier(source, target, sourceSidecarDir, sourceName, targetSidecarDir, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope scope = (CoroutineScope) receiver;
        SidecarCopier copier = (SidecarCopier) c((Continuation) completion, scope);
        Unit unit = Unit.INSTANCE;
        copier.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        TeldemexScreens.throwIfFailed(result);
        File source = this.source;
        File target = this.target;
        K1.d_2.k0(source, target);
        // The lookup uses sourceName rather than the source file's name, so the caller must pass
        // the name the sidecar was saved under.
        String sidecarName = W1.h_2.x0(sourceName).concat(".json");
        File sourceSidecarDir = this.sourceSidecarDir;
        File sidecar = new File(sourceSidecarDir, sidecarName);
        // isFile is false for a missing path or a directory; then only the main file is handled
        // and no error is raised.
        if (sidecar.isFile()) {
            // The target sidecar name follows target.getName(), so a copy saved under a new name
            // gets a sidecar matching that name.
            String name = target.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            String targetSidecarName = W1.h_2.x0(name).concat(".json");
            File targetSidecarDir = this.targetSidecarDir;
            K1.d_2.k0(sidecar, new File(targetSidecarDir, targetSidecarName));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
