// Stand-in for the short name x0.i_2 (build X): androidx.compose.ui.semantics.SemanticsConfiguration, mirrored: holds the real one and its properties as the map d.
package x0;

import androidx.compose.ui.semantics.SemanticsConfiguration;

public final class i_2 {
    public final SemanticsConfiguration real;
    /** props */
    public final java.util.Map d = new java.util.LinkedHashMap();

    public i_2(SemanticsConfiguration real) {
        this.real = real;
        // Copied once here: properties set on real afterwards never reach d.
        for (Object entry : real) {
            d.put(((java.util.Map.Entry) entry).getKey(), ((java.util.Map.Entry) entry).getValue());
        }
    }
}
