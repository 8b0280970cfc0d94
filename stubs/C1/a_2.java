// Stand-in for the short name C1.a_2 (build X): the comparator of kotlin.comparisons.ComparisonsKt.compareBy(selectors).
package C1;

public final class a_2 implements java.util.Comparator {
    private final java.util.Comparator comparator;

    public a_2(kotlin.jvm.functions.Function1[] selectors) {
        comparator = kotlin.comparisons.ComparisonsKt.compareBy(selectors);
    }

    @Override
    public int compare(Object a, Object b) {
        return comparator.compare(a, b);
    }
}
