// Stand-in for the short name n1.k_2 (build X): hands on to kotlin.collections.SetsKt and androidx.compose.ui.draw.ClipKt.
package n1;

public final class k_2 {
    private k_2() {
    }

    /** setOf(element) */
    public static java.util.Set N(Object element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    /** clip(shape) (androidx.compose.ui.draw.ClipKt) */
    public static T.p_2 t(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return T.p_2.w(androidx.compose.ui.draw.ClipKt.clip(T.p_2.u(modifier), shape));
    }

    /** clipToBounds (androidx.compose.ui.draw.ClipKt) */
    public static T.p_2 u(androidx.compose.ui.Modifier modifier) {
        return T.p_2.w(androidx.compose.ui.draw.ClipKt.clipToBounds(T.p_2.u(modifier)));
    }

    /** Image(bitmap, contentDescription = null, modifier, contentScale) (androidx.compose.foundation.ImageKt) */
    public static void c(androidx.compose.ui.graphics.ImageBitmap bitmap, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.layout.ContentScale contentScale, H.p_2 composer, int changed) {
        bridge.ScreensBridge.image(bitmap, T.p_2.u(modifier), contentScale, composer.real, changed);
    }
}
