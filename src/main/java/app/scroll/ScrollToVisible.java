/*
 * Stage that asks the Android view behind layoutCoordinates to bring the requested rectangle on
 * screen, after moving it by scopeLayoutCoordinates.n(0L). Coordinates are truncated to int, a
 * null rect requests nothing, and the request passes false for immediate.
 */
package app.scroll;

import android.graphics.Rect;
import android.view.View;

public final class ScrollToVisible implements Stage {
	@Override
	public final Object execute(q0.a0_2 scopeLayoutCoordinates, K1.a_2 rectProvider, A1.d_2 completion) {
		View view = q0.f_2.v(this.layoutCoordinates);
		long rootOffset = scopeLayoutCoordinates.n(0L);
		final Z.d_2 localRect = (Z.d_2) rectProvider.a();
		final Z.d_2 rootRect = localRect != null ? localRect.i(rootOffset) : null;
		if (rootRect != null) view.requestRectangleOnScreen(
			new Rect(
				(int) rootRect.a,
				(int) rootRect.b,
				(int) rootRect.c,
				(int) rootRect.d
			),
			false
		);
		return w1.n_2.a;
	}

	public ScrollToVisible(q0.l_2 layoutCoordinates) {
		this.layoutCoordinates = layoutCoordinates;
	}
	public final q0.l_2 layoutCoordinates;
}
