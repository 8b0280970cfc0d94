// Stand-in for the short name f.e_2 (build X): ActivityResultContracts.PickVisualMedia.ImageAndVideo; a is its INSTANCE, get() the real one.
package f;

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;

import java.util.function.Supplier;

public final class e_2 implements Supplier<PickVisualMedia.VisualMediaType> {
    public static final e_2 a = new e_2();

    @Override
    public PickVisualMedia.VisualMediaType get() {
        return PickVisualMedia.ImageAndVideo.INSTANCE;
    }
}
