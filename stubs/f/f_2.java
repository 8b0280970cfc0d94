// Stand-in for the short name f.f_2 (build X): ActivityResultContracts.PickVisualMedia.ImageOnly; a is its INSTANCE, get() the real one.
package f;

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;

import java.util.function.Supplier;

public final class f_2 implements Supplier<PickVisualMedia.VisualMediaType> {
    public static final f_2 a = new f_2();

    @Override
    public PickVisualMedia.VisualMediaType get() {
        return PickVisualMedia.ImageOnly.INSTANCE;
    }
}
