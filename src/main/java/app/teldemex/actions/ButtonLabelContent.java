/*
 * Shows the stored label as one text call inside a button scope. Variant 0 checks the receiver
 * under the name $this$Button, and every other variant checks it under $this$OutlinedButton. Apart
 * from that name the two branches are the same, and g always returns w1.n_2.a.
 */
package app.teldemex.actions;

import K1.f_2;

import L1.j_2;

/**
 * Label content of a button: shows {@link #label} as text inside a Button (variant 0) or an
 * OutlinedButton (any other variant).
 */
public final class ButtonLabelContent implements f_2 {
    public final String label;
    public final int variant;

    public ButtonLabelContent(String str, int type) {
        this.variant = type;
        this.label = str;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                r.T_2 button = (r.T_2) obj;
                H.r_2 composer = (H.r_2) obj2;
                int mask = ((Number) obj3).intValue();
                j_2.e(button, "$this$Button");
                // Example: with mask 16, 16 & 17 is 16, so when composer.D() is true only
                // composer.S() runs and no text is emitted. With mask 17 the test fails, so the
                // label is drawn whatever D() returns.
                if ((mask & 17) != 16 || !composer.D()) {
                    E.M1_2.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.S();
                    break;
                }
            default:
                r.T_2 text = (r.T_2) obj;
                H.r_2 composer2 = (H.r_2) obj2;
                int m = ((Number) obj3).intValue();
                j_2.e(text, "$this$OutlinedButton");
                if ((m & 17) != 16 || !composer2.D()) {
                    E.M1_2.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    break;
                } else {
                    composer2.S();
                    break;
                }
        }
        return w1.n_2.a;
    }
}
