/*
 * Wraps a measure result so that placing it also cleans up subcomposed slots. Size, alignment
 * lines and rulers come from the delegate in both modes. placeChildren restores the slot index
 * saved at measure time, places through measureResult, then disposes leftover slots. Mode 0
 * disposes composed slots whose ids are not below currentPostLookaheadIndex in
 * postLookaheadComposedSlotIds; any other mode passes currentIndex to
 * disposeOrReuseStartingFromIndex.
 */
package ui.layout;

import functions.Callback1;

import java.util.Iterator;
import java.util.Map;

public final class WrappedMeasureResult implements MeasureResult {

    public final int mode;
    public final SubcomposeState state;
    public final int index;
    public final MeasureResult measureResult;
    public final MeasureResult delegate;

    public WrappedMeasureResult(MeasureResult m0, SubcomposeState state, int index, MeasureResult m1, int mode) {
        this.mode = mode;
        this.state = state;
        this.index = index;
        this.measureResult = m1;
        this.delegate = m0;
    }

    @Override
    public final Map getAlignmentLines() {
        switch (mode) {
            case 0:
                return delegate.getAlignmentLines();
            default:
                return delegate.getAlignmentLines();
        }
    }


    @Override
    public final void placeChildren() {
        switch (mode) {
            case 0:
                // Restores the count saved at measure time, because the shared index may have
                // changed after this result was built, and the stale check below reads it.
                state.currentPostLookaheadIndex = index;
                this.measureResult.placeChildren();
                // dispose slots that were not composed during this post-lookahead pass
                for (Iterator it = state.composedSlots.entrySet().iterator(); it.hasNext(); ) {
                    Object obj = ((Map.Entry) it.next());
                    Object key = ((Map.Entry) obj).getKey();
                    ComposedSlot composedSlot = (ComposedSlot) ((Map.Entry) obj).getValue();
                    boolean stale = true;
                    int indexOf = state.postLookaheadComposedSlotIds.indexOf(key);
                    // Example: with ids [a, b, c] and index 2, a and b are kept; c, and any key
                    // not in the list (indexOf -1), is disposed and removed through the iterator.
                    if (indexOf >= 0 && indexOf < state.currentPostLookaheadIndex) {
                        stale = false;
                    }
                    if (stale) {
                        composedSlot.dispose();
                        it.remove();
                    }
                }
                return;
            default:
                state.currentIndex = index;
                this.measureResult.placeChildren();
                // Every slot from currentIndex onward is passed on to be disposed or kept for
                // reuse.
                state.disposeOrReuseStartingFromIndex(state.currentIndex);
                return;
        }
    }

    @Override
    public final int getWidth() {
        switch (mode) {
            case 0:
                return delegate.getWidth();
            default:
                return delegate.getWidth();
        }
    }

    @Override
    public final int getHeight() {
        switch (mode) {
            case 0:
                return delegate.getHeight();
            default:
                return delegate.getHeight();
        }
    }

    @Override
    public final Callback1 getRulers() {
        switch (mode) {
            case 0:
                return delegate.getRulers();
            default:
                return delegate.getRulers();
        }
    }
}
