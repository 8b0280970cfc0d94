// Stand-in for the short name H.d_2 (build X): an R8 holder of runtime functions; hands on to Updater, SnapshotStateKt, ComposablesKt, CompositionLocalKt and RecomposeScopeImplKt.
package H;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class d_2 {
    private d_2() {
    }

    /** Updater.set(value, setter) on the current node */
    public static void R(p_2 composer, kotlin.jvm.functions.Function2 setter, Object value) {
        bridge.ComposeBridge.set(composer.real, value instanceof T.p_2 ? ((T.p_2) value).real : value, setter);
    }

    /** mutableStateOf(value, policy) */
    public static MutableState J(Object value, V_2 policy) {
        return SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy) policy.real);
    }

    /** mutableStateOf(value) with the default (structural equality) policy */
    public static MutableState K(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** rememberUpdatedState(value) */
    public static MutableState N(Object value, p_2 composer) {
        // The changed argument is fixed at 0 here and in D, f and c. Calls made by the Compose
        // compiler pass the caller's own flags instead, and 0 claims nothing about the arguments
        // being stable or unchanged.
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer.real, 0);
    }

    /** currentCompositeKeyHash */
    public static int D(p_2 composer) {
        return androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer.real, 0);
    }

    /** CompositionLocalProvider(value, content) */
    public static void a(ProvidedValue value, kotlin.jvm.functions.Function2 content, p_2 composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value, content, composer.real, changed);
    }

    /** updateChangedFlags */
    public static int U(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** mutableFloatStateOf(value) */
    public static androidx.compose.runtime.MutableFloatState H(float value) {
        return androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    /** LaunchedEffect(key, block) */
    public static void f(p_2 composer, kotlin.jvm.functions.Function2 block, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer.real, 0);
    }

    /** DisposableEffect(key, effect) */
    public static void c(Object key, kotlin.jvm.functions.Function1 effect, p_2 composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect, composer.real, 0);
    }

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer) */
    public static kotlinx.coroutines.CoroutineScope x(p_2 composer) {
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer.real);
    }
}
