package app.ui;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

/** Fixed groups of screens. */
public abstract class ScreenSets {
    /** HOME, SHAPE, SHEET, DESIGNS and PREVIEW, in this order. */
    public static final List topLevelScreens;
    /** The wizard steps SHAPE, SHEET and EDITOR. */
    public static final Set wizardSteps;

    static {
        // SHAPE and SHEET belong to both groups; EDITOR is only a wizard step.
        Screen[] screens = new Screen[5];
        screens[0] = Screen.HOME;
        Screen shape = screens[1] = Screen.SHAPE;
        Screen sheet = screens[2] = Screen.SHEET;
        screens[3] = Screen.DESIGNS;
        screens[4] = Screen.PREVIEW;
        // List order follows the array, so reordering it reorders the top-level screens.
        topLevelScreens = ArraysKt.asList(screens);
        wizardSteps = SetsKt.setOf(new Screen[]{shape, sheet, Screen.EDITOR});
    }
}
