// Stand-in for the renamed name collections.EmptyLists: the empty list, as kotlin.collections.EmptyList.
package collections;

public final class EmptyLists extends java.util.AbstractList implements java.util.RandomAccess {
    private EmptyLists() {
    }

    public static final EmptyLists EMPTY = new EmptyLists();
    public static final EmptyLists empty = EMPTY;
    public static final EmptyLists INSTANCE = EMPTY;

    @Override
    public Object get(int index) {
        return kotlin.collections.CollectionsKt.emptyList().get(index);
    }

    @Override
    public int size() {
        return 0;
    }
}
