// Stand-in for the short name E.c0_2 (build X): holds a real androidx.compose.material3.ColorScheme and mirrors the colours the code reads; letters follow declaration order (a = primary ... w = error).
package E;

import androidx.compose.material3.ColorScheme;

public final class c0_2 {
    public final ColorScheme real;
    /** onSurfaceVariant */
    public final long s;
    /** error */
    public final long w;

    public c0_2(ColorScheme real) {
        this.real = real;
        long[] colors = bridge.ComposeBridge.colors(real);
        s = colors[18];
        w = colors[22];
    }
}
