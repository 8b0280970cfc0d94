/*
 * Switch element whose D0 passes its checked flag, together with the given node, to
 * preferenceSetter; every constructor argument goes unchanged to the superclass.
 */
package app.toggle;

import U1.d_2;

import n.e0_2;
import n.z_2;

import screens.k_2;

import x0.f_2;
import x0.i_2;
import x0.o_2;
import x0.q_2;
import x0.s_2;

import N1.a_2;

public final class ToggleSwitchPreference extends z_2 {
    /**
     * No constructor sets this field, so it starts false until assigned from outside.
     */
    public boolean checked;

    public ToggleSwitchPreference(k_2 flagHolder, e0_2 preferenceOwner, boolean enabled, String label, f_2 toggleState, a_2 actionLambda) {
        super(flagHolder, preferenceOwner, enabled, label, toggleState, actionLambda);
    }

    @Override
    public final void D0(i_2 preferenceNode) {
        boolean value = this.checked;
        s_2 preferenceSetter = o_2.A;
        d_2 kProperty = q_2.a_3[19];
        preferenceSetter.a(preferenceNode, value);
    }
}
