// Stand-in for the short name N.c_2 (build X): the iterator of a kotlin.sequences.Sequence (a Regex findAll result); hands on to Sequence.iterator().
package N;

import java.util.Iterator;

public final class c_2 implements Iterator {
    private final Iterator iterator;

    public c_2(kotlin.sequences.Sequence sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
