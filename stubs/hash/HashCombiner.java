// Stand-in for the renamed name hash.HashCombiner: an R8 outline class of data-class hash steps.
package hash;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int v, int h, int m) {
        return (h + Integer.hashCode(v)) * m;
    }
}
