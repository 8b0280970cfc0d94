// Stand-in for the short name f.d_2 (build X): PickVisualMedia.DefaultTab, a = PhotosTab. androidx.activity 1.9.3 has no default tab, so this is only a marker.
package f;

public final class d_2 {
    public static final d_2 a = new d_2();
}
