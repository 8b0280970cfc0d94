/*
 * Node that answers bring-into-view requests by running a BringIntoViewCoroutine through B_2.c,
 * with a contentScope built over itself, the child coordinates and the bounds lambda.
 * computeLocalRect, which LocalRectFunction.a calls, moves the lambda's bounds into this node's
 * space. It gives a result only after T has set placed.
 */
package app.relocation;

import T.o_2;

import X1.B_2;

import ui.layout.p_2;

import p.k_2;

import q0.c0_2;
import q0.s0;
import q0.v_2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class BringIntoViewResponderNode extends o_2 implements BringIntoViewResponder, v_2, s0 {
    public static final B1.d_2 KEY = new B1.d_2(29, false);
    public boolean placed;
    public k_2 requestQueue;

    /**
     * Returns null unless this node's p_3 and placed are both true, the child's N0().p_3 is true,
     * and the lambda gives bounds. The bounds are then shifted by the a_3 and b of the child's box
     * as a0 reports it relative to this node.
     */
    public static final Z.d_2 computeLocalRect(BringIntoViewResponderNode bringIntoViewResponderNode, c0_2 layoutCoordinates, N1.a_2 boundsCallback) {
        if (bringIntoViewResponderNode.p_3 && bringIntoViewResponderNode.placed) {
            c0_2 layoutCoordinatesRequireCoordinates = q0.f_2.u(bringIntoViewResponderNode);
            if (!layoutCoordinates.N0().p_3) {
                layoutCoordinates = null;
            }
            if (layoutCoordinates != null) {
                Z.d_2 bounds = (Z.d_2) boundsCallback.a();
                if (bounds != null) {
                    Z.d_2 bounds2 = layoutCoordinatesRequireCoordinates.a0(layoutCoordinates, false);
                    return bounds.h(i0.c_2.c(bounds2.a_3, bounds2.b));
                }
            }
        }
        return null;
    }

    @Override
    public final Object N() {
        return KEY;
    }

    @Override
    public final void T(p_2 placementInfo) {
        // This is the only assignment in the class, so once set, placed stays true.
        this.placed = true;
    }

    @Override
    public final boolean p0() {
        return false;
    }

    @Override
    public final Object bringChildIntoView(c0_2 layoutCoordinates, N1.a_2 boundsProvider, F1.c_2 continuationImpl) {
        n.p_2 contentScope = new n.p_2(this, layoutCoordinates, boundsProvider);
        Object objRunUninterceptedOrReturn = B_2.c(new BringIntoViewCoroutine(this, layoutCoordinates, boundsProvider, contentScope, null), continuationImpl);
        // Any result other than the suspend marker is replaced by Unit.
        return objRunUninterceptedOrReturn == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objRunUninterceptedOrReturn : Unit.INSTANCE;
    }
}
