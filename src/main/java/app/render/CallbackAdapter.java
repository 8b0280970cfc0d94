/*
 * Adapts a two-argument callback taking boxed Double values to one of two actions picked by kind.
 * One action hit-tests a scaled point against a Region; the other moves the selected text on a
 * view model.
 */
package app.render;

import android.graphics.Region;

import app.teldemex.ui.TeldemexViewModel;
import functions.ComposableFunction2;
import unit.UnitResult;

/**
 * kind decides the target type: 0 expects a Region, and any other value expects a
 * TeldemexViewModel.
 */
public final class CallbackAdapter implements ComposableFunction2 {
    public final int kind;
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        // Both arguments are cast to Double, so any other argument type throws ClassCastException
        // before either branch runs.
        Double firstValue = (Double) first;
        switch (kind) {
            case 0:
                // Scales the point by 100 before the region hit test.
                double x = firstValue;
                double y = (Double) second;
                float scale = 100.0F;
                // Math.rint rounds half to even. For example, x = 0.125 gives 12.5, which becomes
                // 12, and x = 1.234 gives about 123.4, which becomes 123.
                int scaledX = (int) Math.rint(x * scale);
                int scaledY = (int) Math.rint(y * scale);
                // The boolean from contains is boxed and returned as the callback result.
                return ((Region) this.target).contains(scaledX, scaledY);
            default:
                double dMoveX = firstValue;
                double dMoveY = (Double) second;
                ((TeldemexViewModel) this.target).moveSelectedText(dMoveX, dMoveY);
                // Returns the Unit instance because the move branch has no value of its own.
                return UnitResult.INSTANCE;
        }
    }
}
