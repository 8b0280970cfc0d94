/*
 * Holds the cursor state shared by ArrayMap iterators: the next slot, the last returned slot and
 * the expected modification count, with metrics holding the ArrayMap. readShort instead treats
 * metrics as a ByteBuffer and expectedModCount as a limit, so it works only on instances set up
 * that way.
 */
package app.support;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class MapIteratorBase {
    public int nextIndex;
    public int lastIndex;
    public int expectedModCount;
    public Object metrics;

    public MapIteratorBase() {
        // The no-argument constructor lazily creates the shared CompatHelper with kind 18.
        if (CompatHelper.instance == null) {
            CompatHelper.instance = new CompatHelper(18, false);
        }
    }

    public int readShort(int offset) {
        if (offset < this.expectedModCount) {
            return ((ByteBuffer) this.metrics).getShort(this.lastIndex + offset);
        }
        return 0;
    }

    public void checkForComodification() {
        if (((ArrayMap) metrics).modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    // Skips slots whose presence marker is negative.
    public void advanceToValid() {
        while (true) {
            int index = nextIndex;
            ArrayMap map = (ArrayMap) this.metrics;
            if (index >= map.size || map.presence[index] >= 0) {
                return;
            }
            index++;
            nextIndex = index;
        }
    }

    public boolean hasNext() {
        return this.nextIndex < ((ArrayMap) this.metrics).size;
    }

    public void remove() {
        checkForComodification();
        if (lastIndex == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        ArrayMap map = (ArrayMap) this.metrics;
        map.checkIsMutable();
        map.removeEntryAt(lastIndex);
        // Clearing lastIndex makes a second remove throw. Resyncing the count lets iteration
        // continue after the iterator's own removal.
        this.lastIndex = -1;
        this.expectedModCount = map.modCount;
    }

    public MapIteratorBase(int ignored) {}
}
