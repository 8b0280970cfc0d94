// Stand-in for the short name A1.c_2 (build X): R8 merged kotlin.collections.IndexingIterator (new c_2(iterator): next() is an A1.y_2) with an iterator over a list (new c_2(0, list)); f is the iterator walked.
package A1;

import java.util.Iterator;

public final class c_2 implements Iterator {
    /** the iterator walked */
    public final Object f;
    private final kotlin.collections.IndexingIterator indexing;

    public c_2(Iterator iterator) {
        f = iterator;
        indexing = new kotlin.collections.IndexingIterator(iterator);
    }

    public c_2(int kind, java.util.List list) {
        f = list.iterator();
        indexing = null;
    }

    @Override
    public boolean hasNext() {
        return ((Iterator) f).hasNext();
    }

    @Override
    public Object next() {
        if (indexing == null) {
            return ((Iterator) f).next();
        }
        kotlin.collections.IndexedValue value = indexing.next();
        return new y_2(value.getIndex(), value.getValue());
    }
}
