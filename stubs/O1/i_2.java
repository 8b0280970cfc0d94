// Stand-in for the short name O1.i_2 (build X): hands on to kotlin.jvm.internal.Intrinsics.
// Its one remaining use is the licence key comparison in app/ui/LicenseKeySubmit.java, left as it is.
package O1;

public final class i_2 {
    private i_2() {
    }

    /** areEqual */
    public static boolean a(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
