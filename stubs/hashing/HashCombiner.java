// Stand-in for the renamed name hashing.HashCombiner: an R8 outline class of data-class hash steps.
package hashing;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int v, int h, int m) {
        return (h + Integer.hashCode(v)) * m;
    }

    public static int hashInt(int v, int h, int m) {
        return (h + Integer.hashCode(v)) * m;
    }
}
