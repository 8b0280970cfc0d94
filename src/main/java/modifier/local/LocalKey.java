/*
 * Keys are compared by reference; delegate's a() yields the value when nothing provides it.
 */
package modifier.local;

import N1.a_2;
import O1.j_2;

public final class LocalKey {

    public final j_2 delegate;

    public LocalKey(a_2 factory) {
        this.delegate = (j_2) factory;
    }
}
