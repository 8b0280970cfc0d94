// Stand-in for the short name m.j_2 (build X): an R8 outline class of data-class hash steps.
package m;

public final class j_2 {
    private j_2() {
    }

    public static int a(int v, int h, int m) {
        return (h + Integer.hashCode(v)) * m;
    }
}
