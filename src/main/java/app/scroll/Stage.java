package app.scroll;

/**
 * Brings the rectangle returned by the supplier, taken in the given coordinates, into view.
 */
public interface Stage {
    /**
     * The supplier may yield null; ScrollToVisible then requests nothing.
     */
    Object execute(androidx.compose.ui.layout.LayoutCoordinates scopeLayoutCoordinates, kotlin.jvm.functions.Function0 rectProvider, kotlin.coroutines.Continuation completion);
}
