/*
 * Shared empty provider: v always answers false and z throws IllegalStateException, so callers
 * must check v first.
 */
package modifier.local;

import app.teldemex.importer.k_2;

public final class NoLocalValue extends k_2 {
    public static final NoLocalValue instance = new NoLocalValue();

    @Override
    public final boolean v(LocalKey key) {
        return false;
    }

    @Override
    public final Object z(LocalKey key) {
        throw new IllegalStateException("");
    }
}
