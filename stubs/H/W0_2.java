// Stand-in for the short name H.W0_2 (build X): holds a real androidx.compose.runtime.ProvidableCompositionLocal and, where the code reads the value under a short type, the view that makes it.
package H;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

public final class W0_2 {
    public final ProvidableCompositionLocal real;
    private final kotlin.jvm.functions.Function1 view;

    public W0_2(ProvidableCompositionLocal real, kotlin.jvm.functions.Function1 view) {
        this.real = real;
        this.view = view;
    }

    Object view(Object value) {
        return view == null ? value : view.invoke(value);
    }

    /** provides */
    public ProvidedValue a(Object value) {
        return real.provides(value);
    }
}
