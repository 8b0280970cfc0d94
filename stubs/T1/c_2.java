// Stand-in for the short name T1.c_2 (build X): hands on to kotlin.collections.IntIterator: f mirrors hasNext(), a() is nextInt().
package T1;

public final class c_2 implements java.util.Iterator {
    public final kotlin.collections.IntIterator iterator;
    /**
     * Read ahead, so it lags if iterator is advanced directly, whereas IntIterator.hasNext reads
     * live.
     */
    public boolean f;

    public c_2(kotlin.collections.IntIterator iterator) {
        this.iterator = iterator;
        this.f = iterator.hasNext();
    }

    public int a() {
        int value = this.iterator.nextInt();
        this.f = this.iterator.hasNext();
        return value;
    }

    @Override
    public boolean hasNext() {
        return this.f;
    }

    @Override
    public Object next() {
        return a();
    }
}
