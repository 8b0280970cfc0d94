package app.scroll;

/**
 * Modifier node that answers bring-into-view requests once it has been placed.
 */
public final class BringIntoViewNode extends T.p_2 implements Stage, q0.v_2, q0.q0_2 {
	// The supplied rect moved by the top-left of coords within this node, or null while
	// this node is detached or not yet placed, or coords are detached.
	public static final Z.d_2 bringIntoViewRect(BringIntoViewNode node, q0.a0_2 coords, K1.a_2 function) {
		// Nothing is returned until V has set needsRefresh after placement.
		if (node.t && node.needsRefresh) {
			final q0.a0_2 thisCoords = q0.f_2.s(node);
			final q0.a0_2 scopeLayoutCoordinates = coords.R0().t
				? coords
				: null;
			// Coordinates that fail the R0().t check yield null.
			if (scopeLayoutCoordinates != null) {
				final Z.d_2 parentRect = (Z.d_2) function.a();
				if (parentRect != null) {
					final Z.d_2 localRect = thisCoords.V(scopeLayoutCoordinates, false);
					return parentRect.i(N1.a_2.d(localRect.a, localRect.b));
				} else return null;
			} else return null;
		} else return null;
	}

	@Override
	public final boolean y0() {
		return false;
	}

	@Override
	public final void V(o0.r_2 coordinates) {
		// Set on each placement; this class does not clear it.
		this.needsRefresh = true;
	}

	@Override
	public final Object execute(q0.a0_2 scopeLayoutCoordinates, K1.a_2 rectProvider, A1.d_2 completion) {
		H.q_2 anchor = new H.q_2(this, scopeLayoutCoordinates, rectProvider, 7);
		Object result = U1.C.d(
				new LaunchBlock(
					this,
					scopeLayoutCoordinates, rectProvider,
					anchor,
					null
				),
				completion
		);
		// Only the suspension marker passes through; any other result becomes w1.n_2.a.
		return result == B1.a_2.COROUTINE_SUSPENDED ? result : w1.n_2.a;
	}

	@Override
	public final Object N() {
		return DEFAULT_SPEC;
	}

	public static final E0.a_2 DEFAULT_SPEC = new E0.a_2(23, false);

	public p.k_2 delegate;

	public boolean needsRefresh;
}
