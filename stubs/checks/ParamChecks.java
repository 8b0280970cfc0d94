// Stand-in for the renamed name checks.ParamChecks: hands on to kotlin.jvm.internal.Intrinsics.
package checks;

public final class ParamChecks {
    private ParamChecks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static void checkParameterNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
