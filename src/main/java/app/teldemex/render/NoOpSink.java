/*
 * Shared stateless callback that takes an Item, requires it to be non-null, and returns null
 * without using it.
 */
package app.teldemex.render;

import kotlin.jvm.internal.Intrinsics;
import app.teldemex.model.Item;

public final class NoOpSink implements N1.c_2 {
    public static final NoOpSink INSTANCE = new NoOpSink();

    @Override
    public final Object i(Object value) {
        Intrinsics.checkNotNullParameter((Item) value, "it");
        return null;
    }
}
