package app.scroll;

/**
 * Brings the rectangle returned by the supplier, taken in the given coordinates, into view.
 */
public interface Stage {
    /**
     * The supplier may yield null; ScrollToVisible then requests nothing.
     */
    Object execute(q0.a0_2 scopeLayoutCoordinates, K1.a_2 rectProvider, A1.d_2 completion);
}
