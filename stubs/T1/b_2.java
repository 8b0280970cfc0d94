// Stand-in for the short name T1.b_2 (build X): hands on to kotlin.ranges.IntRange.
package T1;

public final class b_2 implements Iterable {
    public final kotlin.ranges.IntRange range;

    public b_2(kotlin.ranges.IntRange range) {
        this.range = range;
    }

    @Override
    public java.util.Iterator iterator() {
        return new c_2(this.range.iterator());
    }
}
