/*
 * The constructor forwards all six arguments unchanged to z_2. Because nothing assigns enabled
 * here, it starts false until some caller sets it.
 */
package app.settings;

import R1.d_2;

import n.f0_2;
import n.z_2;

import q.j_2;

import x0.f_2;
import x0.i_2;
import x0.o_2;
import x0.q_2;
import x0.s_2;

// Nodo clicable que publica el flag enabled como propiedad semántica.
public final class SwitchSetting extends z_2 {
    public boolean enabled;

    public SwitchSetting(final j_2 owner, final f0_2 settingScope, final boolean b, final String s, final f_2 store, final K1.a_2 action) {
        super(owner, settingScope, b, s, store, action);
    }

    @Override
    public void M0(final i_2 writer) {
        // enabled is read at call time, so a change made between calls shows up on the next M0
        // call. The value is written under key o_2.A.
        final boolean enabled = this.enabled;
        final d_2[] properties = q_2.a;
        final s_2 key = o_2.A;
        final d_2 property = q_2.a[19];
        key.a(writer, enabled);
    }
}
