// Stand-in for the renamed reconcile.ComposeNodeReconciler: an R8 outline (as A.k_2.q); applyKeyHash() is the code sequence it stands for.
package reconcile;

public final class ComposeNodeReconciler {
    private ComposeNodeReconciler() {
    }

    /** composer.updateRememberedValue(hash); composer.apply(value, setter) */
    public static void applyKeyHash(int hash, runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        A.k_2.q(hash, (H.p_2) composer, value, setter);
    }
}
