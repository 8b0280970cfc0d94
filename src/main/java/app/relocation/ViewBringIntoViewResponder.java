/*
 * Handles bring-into-view for content hosted in a View: it offsets the lambda's bounds by the
 * child's q(0L) and asks that View to show the rectangle, returning Unit without suspending.
 */
package app.relocation;

import android.graphics.Rect;
import android.view.View;

import q0.c0_2;
import q0.m_2;

import kotlin.Unit;

import Z.d_2;

public final class ViewBringIntoViewResponder implements BringIntoViewResponder {
    public final m_2 nodeOwner;

    public ViewBringIntoViewResponder(m_2 owner) {
        this.nodeOwner = owner;
    }

    @Override
    public final Object bringChildIntoView(c0_2 layoutCoordinates, N1.a_2 actionLambda, F1.c_2 continuationImpl) {
        View view = q0.f_2.x(this.nodeOwner);
        long localToRoot = layoutCoordinates.q(0L);
        d_2 bounds = (d_2) actionLambda.a();
        d_2 bounds2 = bounds != null ? bounds.h(localToRoot) : null;
        if (bounds2 != null) {
            // The int casts truncate the float edges; false requests a non-immediate scroll.
            view.requestRectangleOnScreen(new Rect((int) bounds2.a_3, (int) bounds2.b, (int) bounds2.c, (int) bounds2.d), false);
        }
        return Unit.INSTANCE;
    }
}
