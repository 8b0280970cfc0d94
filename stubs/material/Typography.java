// Stand-in for the renamed material.Typography: holds a real androidx.compose.material3.Typography and mirrors the styles the code reads.
package material;

import androidx.compose.ui.text.TextStyle;

public final class Typography {
    public final androidx.compose.material3.Typography real;
    /** labelLarge */
    public final TextStyle titleStyle;
    /** bodyLarge */
    public final TextStyle statusStyle;
    /** bodyMedium */
    public final TextStyle hintStyle;

    /** Typography(), all styles at their defaults */
    public Typography() {
        this(new androidx.compose.material3.Typography());
    }

    public Typography(androidx.compose.material3.Typography real) {
        this.real = real;
        titleStyle = real.getLabelLarge();
        statusStyle = real.getBodyLarge();
        hintStyle = real.getBodyMedium();
    }
}
