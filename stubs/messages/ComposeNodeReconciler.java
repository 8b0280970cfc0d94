// Stand-in for the renamed name messages.ComposeNodeReconciler: an R8 outline class; each member is the code sequence it stands for (data-class hash steps, string building).
package messages;

public final class ComposeNodeReconciler {
    private ComposeNodeReconciler() {
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendClose(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendEnd(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String concatWith(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String finishString(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String finishToString(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String buildMessage(String a, Object b, String c) {
        return a + b + c;
    }

    public static String concat(Object a, Object b) {
        return a + "" + b;
    }

    public static String concat(Object a, Object b, Object c) {
        return a + "" + b + c;
    }

    public static String concatThree(Object a, Object b, Object c) {
        return a + "" + b + c;
    }

    public static String concatFour(Object a, Object b, Object c, Object d) {
        return a + "" + b + c + d;
    }

    public static String concatInt(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    public static String wrapNumber(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    public static int combineBoolean(int h, int m, boolean v) {
        return (h + Boolean.hashCode(v)) * m;
    }

    public static int combineDouble(double v, int h, int m) {
        return (h + Double.hashCode(v)) * m;
    }

    public static int combineHash(double v, int h, int m) {
        return (h + Double.hashCode(v)) * m;
    }

    public static int combineHash(int h, int m, Object v) {
        return (h + (v == null ? 0 : v.hashCode())) * m;
    }

    public static int combineString(int h, int m, Object v) {
        return (h + (v == null ? 0 : v.hashCode())) * m;
    }

    public static int hashBoolean(int h, int m, boolean v) {
        return (h + Boolean.hashCode(v)) * m;
    }

    public static int hashDouble(double v, int h, int m) {
        return (h + Double.hashCode(v)) * m;
    }

    public static int hashStep(int h, int m, Object v) {
        return (h + (v == null ? 0 : v.hashCode())) * m;
    }

    public static int hashString(int h, int m, Object v) {
        return (h + (v == null ? 0 : v.hashCode())) * m;
    }

    public static int mixBoolean(int h, int m, boolean v) {
        return (h + Boolean.hashCode(v)) * m;
    }

    public static int mixDouble(double v, int h, int m) {
        return (h + Double.hashCode(v)) * m;
    }

    public static int combineFloat(float v, int h, int m) {
        return (h + Float.hashCode(v)) * m;
    }
}
