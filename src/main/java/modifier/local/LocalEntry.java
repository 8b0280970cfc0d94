package modifier.local;

import T.n_2;

/**
 * Supplies the key and the value that KeyedLocalValue matches and returns.
 */
public interface LocalEntry extends n_2 {
    LocalKey getKey();
    Object getValue();
}
