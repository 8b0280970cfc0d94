package app.teldemex.render;

import callbacks.Callback1;
import kotlin.jvm.internal.Intrinsics;
import app.teldemex.model.Item;

/**
 * Shared callback that ignores its argument and returns null. A non-Item argument fails the cast.
 */
public final class NoOpSink implements Callback1 {
    public static final NoOpSink INSTANCE = new NoOpSink();

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((Item) value, "it");
        return null;
    }
}
