/*
 * Wraps a child layout in a node that measures the child with its constraints adjusted by two
 * offsets read through the measure scope. It then reports a size smaller by twice each offset and
 * places the child shifted by them. Pointer events and q are forwarded to a B_2 node created in
 * the constructor, and focus changes update handwritingActive.
 */
package handwriting;

import E.B0_2;

import Y.s_2;

import k0.B_2;
import k0.i_2;
import k0.j_2;
import k0.v_2;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import ui.layout.E_2;
import ui.layout.G_2;
import ui.layout.H_2;
import ui.layout.O_2;

import q0.n0;
import q0.n_2;
import q0.w_2;

import util.MathUtils;

public final class HandwritingOverlayNode extends n_2 implements w_2, n0, Y.c_2 {

    public Function0 renderState;
    public final B_2 delegate;
    public boolean handwritingActive;

    public HandwritingOverlayNode(Function0 renderStateCallback) {
        this.renderState = renderStateCallback;
        RectBounds rectBounds = new RectBounds(this, null);
        i_2 pointerState = v_2.a;
        B_2 pointerInputNode = new B_2(null, null, rectBounds);
        A0(pointerInputNode);
        this.delegate = pointerInputNode;
    }

    @Override
    public final void I(i_2 pointerEvent, j_2 pass, long bounds) {
        this.delegate.I(pointerEvent, pass, bounds);
    }

    @Override
    public final void M(s_2 focusState) {
        // Overwritten on every focus change with focusState.a().
        this.handwritingActive = focusState.a();
    }

    @Override
    public final G_2 d(H_2 measureScope, E_2 measurable, long constraints) {
        int verticalOffset = measureScope.n(androidx.compose.foundation.text.handwriting.a_2.a);
        int horizontalOffset = measureScope.n(androidx.compose.foundation.text.handwriting.a_2.b);
        O_2 placeable = measurable.b(MathUtils.offsetConstraints(constraints, horizontalOffset * 2, verticalOffset * 2));
        // For a 200 by 100 placeable with offsets of 10 horizontally and 5 vertically, the
        // reported size is 180 by 90.
        int height = placeable.e - (verticalOffset * 2);
        int width = placeable.d - (horizontalOffset * 2);
        B0_2 placement = new B0_2(placeable, horizontalOffset, verticalOffset, 2);
        return measureScope.x(width, height, MapsKt.emptyMap(), placement);
    }

    @Override
    public final void q() {
        this.delegate.q();
    }
}
