// Stand-in for the short name A.k_2 (build X): an R8 outline class; each member is the code sequence it stands for.
package A;

public final class k_2 {
    private k_2() {
    }

    public static int a(double v, int h, int m) {
        return (h + Double.hashCode(v)) * m;
    }

    public static int b(float v, int h, int m) {
        return (h + Float.hashCode(v)) * m;
    }

    public static int c(int h, int m, Object v) {
        return (h + (v == null ? 0 : v.hashCode())) * m;
    }

    public static int d(int h, int m, boolean v) {
        return (h + Boolean.hashCode(v)) * m;
    }

    public static String i(Object a, Object b) {
        return a + "" + b;
    }

    public static String m(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    /** composer.updateRememberedValue(hash); composer.apply(hash, setter) */
    public static void q(int hash, H.p_2 composer, int value, kotlin.jvm.functions.Function2 setter) {
        composer.real.updateRememberedValue(hash);
        composer.real.apply(value, setter);
    }
}
