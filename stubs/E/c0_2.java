// Stand-in for the short name E.c0_2 (build X): holds a real androidx.compose.material3.ColorScheme and mirrors the colours the code reads; letters follow declaration order (a = primary ... w = error).
package E;

import androidx.compose.material3.ColorScheme;

public final class c0_2 {
    public final ColorScheme real;
    /** primary, onPrimary, primaryContainer, onPrimaryContainer */
    public final long a, b, c, d;
    /** surfaceVariant */
    public final long r;
    /** outlineVariant */
    public final long B;
    /** onSurfaceVariant */
    public final long s;
    /** error */
    public final long w;
    /** outline */
    public final long A_3;

    /** surfaceVariant (the X2 getter) */
    public long a() {
        return r;
    }

    public c0_2(ColorScheme real) {
        this.real = real;
        long[] colors = bridge.ComposeBridge.colors(real);
        s = colors[18];
        a = colors[0];
        b = colors[1];
        c = colors[2];
        d = colors[3];
        r = colors[17];
        B = colors[27];
        w = colors[22];
        A_3 = colors[26];
    }
}
