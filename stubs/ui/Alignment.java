// Stand-in for the renamed ui.Alignment: androidx.compose.ui.Alignment.Companion.
package ui;

/**
 * Keeps two Compose Alignment companion values, read at class load.
 */
public final class Alignment {
    /** CenterHorizontally */
    public static final androidx.compose.ui.Alignment.Horizontal rowAlignment =
            androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
    /** Center */
    public static final androidx.compose.ui.Alignment boxAlignment = androidx.compose.ui.Alignment.Companion.getCenter();

    private Alignment() {
    }
}
