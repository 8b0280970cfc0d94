/*
 * Runs as a coroutine body over a file and a .json file beside it. Once
 * TeldemexScreens.throwIfFailed(obj) returns, it passes sourceFile and backupFile to K1.d_2.k0.
 * Only if sourceDir holds a regular file named from fileName plus .json does it pass that file,
 * with a target in targetDir named from backupFile plus .json, to the same call. c copies the
 * fields into a new instance for a continuation, and f runs k on such a copy.
 */
package app.ui;

import app.teldemex.ui2.TeldemexScreens;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MoveJsonFile extends F1.i_2 implements N1.e_2 {
    public final File sourceFile;
    public final File backupFile;
    public final File sourceDir;
    public final String fileName;
    public final File targetDir;

    public MoveJsonFile(File sourceFile, File backupFile, File sourceDir, String fileName, File targetDir, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.sourceFile = sourceFile;
        this.backupFile = backupFile;
        this.sourceDir = sourceDir;
        this.fileName = fileName;
        this.targetDir = targetDir;
    }

    @Override
    public final kotlin.coroutines.Continuation c(kotlin.coroutines.Continuation completion, Object obj) {
        String fileName = this.fileName;
        File targetDir = this.targetDir;
        return new MoveJsonFile(sourceFile, backupFile, sourceDir, fileName, targetDir, completion);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        MoveJsonFile copy = (MoveJsonFile) c((kotlin.coroutines.Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        copy.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        // throwIfFailed runs before any file call, so if it throws, no file is touched.
        TeldemexScreens.throwIfFailed(obj);
        File sourceFile = this.sourceFile;
        File backupFile = this.backupFile;
        K1.d_2.k0(sourceFile, backupFile);
        String name = W1.h_2.x0(this.fileName).concat(".json");
        File sourceDir = this.sourceDir;
        File file = new File(sourceDir, name);
        // isFile is false for a missing path or a directory, and then only the first k0 call
        // happens.
        if (file.isFile()) {
            String backupName = backupFile.getName();
            Intrinsics.checkNotNullExpressionValue(backupName, "getName(...)");
            // The second name comes from backupFile's name, not from fileName, so the target
            // follows the backup's name.
            String name1 = W1.h_2.x0(backupName).concat(".json");
            File targetDir = this.targetDir;
            K1.d_2.k0(file, new File(targetDir, name1));
        }
        return Unit.INSTANCE;
    }
}
