/*
 * Wraps three two-argument actions behind the e_2 interface and picks one from kind. Kind 0
 * hit-tests a Region held in target, kind 1 shows error detail for a target string, and any other
 * kind moves the selected text of a TeldemexViewModel target. Each branch casts target and its
 * arguments to the types it needs.
 */
package app.teldemex.render;

import H.d_2;
import H.p_2;
import N1.e_2;
import android.graphics.Region;
import app.teldemex.ui.TeldemexViewModel;
import app.ui.AboutKt;
import kotlin.Unit;

public final class ActionLambda implements e_2 {
    public final int kind;
    public final Object target;

    public ActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public ActionLambda(int kind, String target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final Object f(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0:
                // Region hit test works in hundredths of the given units.
                double nx = (Double) arg0;
                double ny = (Double) arg1;
                Region region = (Region) this.target;
                // Math.rint rounds half to even, so an nx of 0.125 gives 12.5 and tests column 12.
                return Boolean.valueOf(region.contains((int) Math.rint(nx * 100.0f), (int) Math.rint(ny * 100.0f)));

            case 1:
                AboutKt.showErrorDetail((String) this.target, (p_2) arg0, d_2.U(1));
                return Unit.INSTANCE;

            // Every kind other than 0 and 1 lands here, so target must be a TeldemexViewModel and
            // both arguments must be Double.
            default:
                double ndx = (Double) arg0;
                double ndy = (Double) arg1;
                ((TeldemexViewModel) this.target).moveSelectedText(ndx, ndy);
                return Unit.INSTANCE;

        }
    }
}
