// Stand-in for the short name q1.i_2 (build X): hands on to kotlin.ResultKt.
package q1;

public final class i_2 {
    private i_2() {
    }

    /** createFailure */
    public static Object j(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** throwOnFailure */
    public static void q(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
