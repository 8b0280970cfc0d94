/*
 * Brings a child's bounds, produced by a lambda, into view, possibly suspending.
 */
package app.relocation;

import androidx.compose.ui.layout.LayoutCoordinates;

public interface BringIntoViewResponder {
    Object bringChildIntoView(LayoutCoordinates layoutCoordinates, N1.a_2 actionLambda, F1.c_2 continuationImpl);
}
