/*
 * Exposes SetFactory.moveFile as a Function3 object, so callers can pass the move as a value.
 * invoke unboxes the two paths and the flag, calls it, and yields Unit.
 */
package app.teldemex.importer;

import java.nio.file.Path;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MoveFileRefFunction extends FunctionReferenceImpl implements Function3 {

    /**
     * This one shared instance is what callers pass. Arity 3 and the descriptor match
     * moveFile(Path, Path, boolean) with a void result.
     */
    public static final MoveFileRefFunction INSTANCE = new MoveFileRefFunction(3, SetFactory.class, "moveFile", "moveFile(Ljava/nio/file/Path;Ljava/nio/file/Path;Z)V", 1);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Path path = (Path) obj;
        Path path2 = (Path) obj2;
        // The casts throw before the move if an argument has the wrong type; a null flag fails
        // when it is unboxed.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        try {
            SetFactory.moveFile(path, path2, booleanValue);
        } catch (java.io.IOException e) {
            // Any IOException from the move propagates as it is and is not wrapped.
            throw sneakyThrow(e);
        }
        return Unit.INSTANCE;
    }

    /** Passes a checked exception on unchanged, as the Kotlin reference does. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public MoveFileRefFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
