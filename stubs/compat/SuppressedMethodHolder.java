// Stand-in for the renamed compat.SuppressedMethodHolder: kotlin's PlatformImplementations.ReflectThrowable (private); method is Throwable.addSuppressed, or null where there is none.
package compat;

import java.lang.reflect.Method;

public final class SuppressedMethodHolder {
    /** Throwable.addSuppressed(Throwable) */
    public static final Method method = find();

    private SuppressedMethodHolder() {
    }

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
