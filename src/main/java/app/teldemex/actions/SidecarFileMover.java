/*
 * Coroutine body that copies a temporary file to its target, then carries over a matching JSON
 * sidecar if one exists. The sidecar is looked up in sidecarDir by the base of the source name. It
 * is written to targetSidecarDir under the base of the target's name, so the JSON follows a
 * rename. invoke and create follow the suspend lambda pattern: each run gets a fresh instance
 * holding the same files and a new continuation.
 */
package app.teldemex.actions;

import fileio.FileSupport;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

// Copia el archivo temporal a su destino y, si existe, también su JSON asociado.
public final class SidecarFileMover extends SuspendLambda implements Function2 {
    public final File tempFile;
    public final File targetFile;
    public final File sidecarDir;
    public final String sourceName;
    public final File targetSidecarDir;

    public SidecarFileMover(File file, File file2, File file3, String str, File file4, Continuation continuation) {
        super(2, continuation);
        this.tempFile = file;
        this.targetFile = file2;
        this.sidecarDir = file3;
        this.sourceName = str;
        this.targetSidecarDir = file4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SidecarFileMover) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SidecarFileMover(this.tempFile, this.targetFile, this.sidecarDir, this.sourceName, this.targetSidecarDir, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before anything is copied.
        ResultKt.throwOnFailure(obj);
        FileSupport.copyTo(this.tempFile, this.targetFile);
        // Only the last dot is cut, so scan.v2.pdf looks for scan.v2.json. A name with no dot
        // keeps the whole name, so scan becomes scan.json.
        File file = new File(this.sidecarDir, StringsKt.substringBeforeLast(this.sourceName, ".", this.sourceName).concat(".json"));
        // Without a sidecar file, only the main copy is made.
        if (file.isFile()) {
            String name = this.targetFile.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            // The JSON name comes from the target file, so copying to out.pdf writes out.json.
            FileSupport.copyTo(file, new File(this.targetSidecarDir, StringsKt.substringBeforeLast(name, ".", name).concat(".json")));
        }
        return Unit.INSTANCE;
    }
}
