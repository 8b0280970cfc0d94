/*
 * Zero-argument function object whose a passes the stored node, coordinates and bounds lambda to
 * BringIntoViewResponderNode.computeLocalRect. Each call therefore recomputes the rect and may
 * return null.
 */
package app.relocation;

import q0.c0_2;

import N1.a_2;

import O1.g_2;
import O1.h_2;
import O1.j_2;

public final class LocalRectFunction extends g_2 implements a_2 {

    public final j_2 boundsProvider;
    public final c0_2 layoutCoordinates;
    public final BringIntoViewResponderNode responder;

    public LocalRectFunction(BringIntoViewResponderNode bringIntoViewResponderNode, c0_2 layoutCoordinates, a_2 actionLambda) {
        super(0, h_2.class, "localRect", "bringChildIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
        this.responder = bringIntoViewResponderNode;
        this.layoutCoordinates = layoutCoordinates;
        // Stored as j_2 and cast back to a_2 in a; a lambda that is not a j_2 throws
        // ClassCastException here in the constructor.
        this.boundsProvider = (j_2) actionLambda;
    }

    @Override
    public final Object a() {
        return BringIntoViewResponderNode.computeLocalRect(this.responder, this.layoutCoordinates, (a_2) this.boundsProvider);
    }
}
