package app.relocation;

import q0.c0_2;

public interface BringIntoViewResponder {
    /**
     * The lambda supplies the child's bounds; a null result requests nothing.
     */
    Object bringChildIntoView(c0_2 layoutCoordinates, N1.a_2 actionLambda, F1.c_2 continuationImpl);
}
