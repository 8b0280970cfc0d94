// Stand-in for the short name androidx.compose.ui.graphics.a_2 (build X): hands on to androidx.compose.ui.graphics.GraphicsLayerModifierKt.
package androidx.compose.ui.graphics;

public final class a_2 {
    private a_2() {
    }

    /** graphicsLayer(block) */
    public static T.p_2 a(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return T.p_2.w(GraphicsLayerModifierKt.graphicsLayer(T.p_2.u(modifier), block));
    }
}
