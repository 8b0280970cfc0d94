package modifier.local;

import T.n_2;

import modifier.local.g_2;

/**
 * visitSubtreeIf collects a consumer only when its q field implements this interface.
 */
public interface LocalChangeListener extends n_2 {
    void onLocalChanged(g_2 key);
}
