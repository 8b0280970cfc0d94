/*
 * Switch element holding an on flag, which D0 writes into the given node as y0.a_2.On or Off
 * through preferenceSetter.
 */
package app.toggle;

import N1.c_2;

import U1.d_2;

import n.z_2;

import screens.k_2;

import q0.L_2;

import x0.f_2;
import x0.i_2;
import x0.o_2;
import x0.q_2;
import x0.s_2;

public final class ColorSwitchPreference extends z_2 {
    public c_2 callback;
    public final L_2 dispatcher;
    public boolean on;

    public ColorSwitchPreference(boolean on, k_2 flagHolder, boolean enabled, f_2 toggleState, c_2 callback) {
        // The c.a_2 receives the boolean value of on at construction, so later changes to the
        // field do not reach it.
        super(flagHolder, null, enabled, null, toggleState, new c.a_2(2, callback, on));
        this.on = on;
        this.callback = callback;
        this.dispatcher = new L_2(6, this);
    }

    @Override
    public final void D0(i_2 preferenceNode) {
        y0.a_2 switchValue = this.on ? y0.a_2.On : y0.a_2.Off;
        s_2 preferenceSetter = o_2.B;
        d_2 kProperty = q_2.a_3[22];
        preferenceSetter.a(preferenceNode, switchValue);
    }
}
