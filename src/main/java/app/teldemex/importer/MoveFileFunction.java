/*
 * Wraps SetFactory.moveFile as a three-argument Kotlin function reference. It unboxes a source
 * path, a target path and a flag, makes the call, and returns Unit.
 */
package app.teldemex.importer;

import java.nio.file.Path;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MoveFileFunction extends FunctionReferenceImpl implements Function3 {

    /**
     * The descriptor string matches moveFile(Path, Path, boolean) returning void, and the arity of
     * 3 matches the three invoke arguments.
     */
    public static final MoveFileFunction INSTANCE = new MoveFileFunction(3, SetFactory.class, "moveFile", "moveFile(Ljava/nio/file/Path;Ljava/nio/file/Path;Z)V", 1);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Path path = (Path) obj;
        Path path2 = (Path) obj2;
        // A null or non-Boolean third argument fails here, before any file is moved.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        try {
            SetFactory.moveFile(path, path2, booleanValue);
        } catch (java.io.IOException e) {
            // The IOException leaves invoke unwrapped, even though invoke declares no checked
            // exceptions.
            throw sneakyThrow(e);
        }
        return Unit.INSTANCE;
    }

    /** Passes a checked exception on unchanged, as the Kotlin reference does. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public MoveFileFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
