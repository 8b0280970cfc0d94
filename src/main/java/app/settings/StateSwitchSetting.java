/*
 * The constructor passes owner, b2 and store to the z_2 base, along with a c.a_2 built from
 * function1 and the initial state b. It then keeps b and function1 in enabled and onChange, and
 * builds listener from this instance. Each M0 call reads enabled again.
 */
package app.settings;

import K1.c_2;

import R1.d_2;

import n.z_2;

import q.j_2;

import q0.Z_2;

import x0.f_2;
import x0.i_2;
import x0.o_2;
import x0.q_2;
import x0.s_2;

// Nodo clicable de dos estados: publica On/Off según enabled como propiedad semántica.
public final class StateSwitchSetting extends z_2 {
    public boolean enabled;
    public final Z_2 listener;
    public c_2 onChange;

    public StateSwitchSetting(final boolean b, final j_2 owner, final boolean b2, final f_2 store, final c_2 function1) {
        super(owner, null, b2, null, store, new c.a_2(2, function1, b));
        this.enabled = b;
        this.onChange = function1;
        this.listener = new Z_2(5, this);
    }

    @Override
    public void M0(final i_2 writer) {
        y0.a_2 switchState;
        // The mapping is true to On and false to Off. For example, enabled=false writes Off under
        // key o_2.B.
        if (this.enabled) {
            switchState = y0.a_2.On;
        }
        else {
            switchState = y0.a_2.Off;
        }
        final d_2[] properties = q_2.a;
        final s_2 key = o_2.B;
        final d_2 property = q_2.a[22];
        key.a(writer, (Object)switchState);
    }
}
