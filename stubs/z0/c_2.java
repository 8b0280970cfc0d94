// Stand-in for the short name z0.c_2 (build X): holds a real androidx.compose.ui.text.AnnotatedString.Builder; e() is pushStyle, d() pop, b() append, f() toAnnotatedString.
package z0;

import androidx.compose.ui.text.AnnotatedString;

public final class c_2 {
    public final AnnotatedString.Builder real = new AnnotatedString.Builder(16);

    /** pushStyle(style) */
    public int e(A_2 style) {
        return real.pushStyle(style.real);
    }

    /** pop(index) */
    public void d(int index) {
        real.pop(index);
    }

    /** append(text) */
    public void b(String text) {
        real.append(text);
    }

    /** toAnnotatedString() */
    public AnnotatedString f() {
        return real.toAnnotatedString();
    }
}
