// Stand-in for the short name f2.d_2 (build X): kotlinx.coroutines.sync.MutexImpl, created unlocked.
package f2;

public final class d_2 extends kotlinx.coroutines.sync.MutexImpl {
    /** Mutex(locked = false) */
    public d_2() {
        super(false);
    }
}
