/*
 * Holds one int per Screen ordinal; SHAPE maps to 1 and every other screen keeps 0.
 */
package app.ui;

/** Maps Screen ordinals to switch cases. */
public abstract class ScreenSwitchMap {
    public static final int[] $SwitchMap$app$ui$Screen;

    static {
        int[] map = new int[Screen.values().length];
        try {
            map[Screen.SHAPE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$Screen = map;
    }
}
