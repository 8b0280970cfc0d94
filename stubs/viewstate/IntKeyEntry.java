// Stand-in for the renamed viewstate.IntKeyEntry: androidx.compose.foundation.lazy.layout.IntervalList.Interval, mirrored: holds the real one and its startIndex as key.
package viewstate;

import androidx.compose.foundation.lazy.layout.IntervalList;

public final class IntKeyEntry {
    public final IntervalList.Interval real;
    /** startIndex */
    public final int key;

    public IntKeyEntry(IntervalList.Interval real) {
        this.real = real;
        key = real.getStartIndex();
    }
}
