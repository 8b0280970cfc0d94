// Stand-in for the renamed name support.Failures: hands on to kotlin.ResultKt.
package support;

public final class Failures {
    private Failures() {
    }

    public static Object create(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
