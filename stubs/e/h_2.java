// Stand-in for the short name e.h_2 (build X): the values of an androidx.activity.result.PickVisualMediaRequest (its Builder): a the media type, b the max items, c the default tab; MainActivity turns it into the real request.
package e;

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType;

import java.util.function.Supplier;

public final class h_2 {
    /** mediaType (f.f_2.a or f.e_2.a) */
    public Supplier<VisualMediaType> a;
    /** maxItems */
    public int b;
    /** defaultTab */
    public f.d_2 c;
}
