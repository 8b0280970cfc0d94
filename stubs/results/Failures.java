// Stand-in for the renamed name results.Failures: hands on to kotlin.ResultKt.
package results;

public final class Failures {
    private Failures() {
    }

    public static Object failureOf(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
