// Stand-in for the short name k0.v_2 (build X): androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt; a is its empty PointerEvent.
package k0;

import androidx.compose.ui.input.pointer.PointerEvent;

public final class v_2 {
    /** EmptyPointerEvent */
    public static final PointerEvent a = new PointerEvent(java.util.Collections.emptyList());

    private v_2() {
    }

    /** Modifier.pointerInput(key, block) */
    public static T.p_2 a(androidx.compose.ui.Modifier modifier, Object key, kotlin.jvm.functions.Function2 block) {
        return T.p_2.w(androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(T.p_2.u(modifier), key, block));
    }
}
