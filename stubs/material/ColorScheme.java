// Stand-in for the renamed material.ColorScheme: holds a real androidx.compose.material3.ColorScheme and mirrors the colours the code reads.
package material;

public final class ColorScheme {
    public final androidx.compose.material3.ColorScheme real;
    /** error */
    public final long error;

    public ColorScheme(androidx.compose.material3.ColorScheme real) {
        this.real = real;
        error = bridge.ComposeBridge.colors(real)[22];
    }

    /** The ColorScheme constructor: its 36 colours, in declaration order, through bridge.ScreensBridge. */
    public ColorScheme(long... colors) {
        this(bridge.ScreensBridge.colorScheme(colors));
    }
}
