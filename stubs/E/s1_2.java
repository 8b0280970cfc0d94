// Stand-in for the short name E.s1_2 (build X): holds a real androidx.compose.material3.Shapes and mirrors the shapes the code reads; field letters follow declaration order (a = extraSmall ... e = extraLarge).
package E;

import androidx.compose.ui.graphics.Shape;

public final class s1_2 {
    public final androidx.compose.material3.Shapes real;
    /** medium */
    public final Shape c;
    /** large */
    public final Shape d;

    public s1_2(androidx.compose.material3.Shapes real) {
        this.real = real;
        c = real.getMedium();
        d = real.getLarge();
    }
}
