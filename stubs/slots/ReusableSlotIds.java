// Stand-in for the renamed slots.ReusableSlotIds: androidx.compose.runtime.collection.MutableVector, mirrored: holds the real one and its size and content.
package slots;

import androidx.compose.runtime.collection.MutableVector;

public final class ReusableSlotIds {
    public final MutableVector real;
    public final int size;
    public final Object[] content;

    public ReusableSlotIds(MutableVector real) {
        this.real = real;
        // Read once here: later changes to real are not seen in size or content.
        size = real.getSize();
        content = real.getContent();
    }
}
