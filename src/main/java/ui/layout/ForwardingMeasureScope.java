/*
 * Measure scope that forwards density, font scale, layout direction and unit conversions to the
 * SubcomposeState's shared DensityScope, whose values LookaheadMeasurePolicy refreshes before each
 * measure. subcompose records each requested slot key in order in postLookaheadComposedSlotIds and
 * advances currentPostLookaheadIndex. It composes keys that have no precomposed node and returns
 * the child delegates of the precomposed node. WrappedMeasureResult later uses that index to
 * dispose slots not requested in the pass.
 */
package ui.layout;

import kotlin.collections.EmptyList;
import functions.Callback1;
import functions.Callback2;
import node.LayoutNode;
import node.NodeMeasureRecord;
import unit.PlatformTextInput;
import vectors.ComposedSlotList;
import vectors.ReusableSlotIds;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ForwardingMeasureScope implements SubcomposeMeasureScope, MeasureScope {

    public final SubcomposeState state;
    public final DensityScope densityScope;

    public ForwardingMeasureScope(SubcomposeState state) {
        this.state = state;
        this.densityScope = state.scope;
    }

    @Override
    public final float getFontScale() {
        return this.densityScope.fontScale;
    }


    @Override
    public final long toSp(float f) {
        return this.densityScope.toSp(f);
    }

    @Override
    public final float toDp(int i) {
        return this.densityScope.toDp(i);
    }

    @Override
    public final boolean isLookingAhead() {
        return this.densityScope.isLookingAhead();
    }

    @Override
    public final float toDpFromSp(long j) {
        return this.densityScope.toDpFromSp(j);
    }


    /**
     * Divides by getDensity() here rather than delegating: at density 2.5, 40px gives 16dp.
     */
    @Override
    public final float toDpFromPx(float f) {
        return f / this.densityScope.getDensity();
    }

    @Override
    public final long toPxFromSp(long j) {
        return this.densityScope.toPxFromSp(j);
    }

    @Override
    public final MeasureResult createMeasureResult(int i, int i2, Map alignment, Callback1 placement) {
        return densityScope.createMeasureResult(i, i2, alignment, placement);
    }

    @Override
    public final float getDensity() {
        return densityScope.density;
    }

    @Override
    public final float toPx(long j) {
        return densityScope.toPx(j);
    }

    @Override
    public final long toSpRounded(float f) {
        return densityScope.toSpRounded(f);
    }

    @Override
    public final PlatformTextInput getLayoutDirection() {
        return densityScope.layoutDirection;
    }

    @Override
    public final long roundToPxSize(long j) {
        return densityScope.roundToPxSize(j);
    }

    @Override
    public final int roundToPx(float f) {
        return this.densityScope.roundToPx(f);
    }

    /**
     * Multiplies by getDensity(): at density 2.5, 8dp gives 20px.
     */
    @Override
    public final float toPxFromDp(float f) {
        return f * densityScope.getDensity();
    }

    @Override
    public final List subcompose(Object obj, Callback2 content) {
        // A key whose node is already in nodesByKey returns that node's child measurables, if
        // non-null, without touching the post-lookahead bookkeeping.
        LayoutNode nodeOfKey = (LayoutNode) state.nodesByKey.get(obj);
        List list = null;
        if (nodeOfKey != null) {
            list = nodeOfKey.getChildMeasurables();
        }

        if (list != null) {
            return list;
        }
        ReusableSlotIds reusableSlotIds = state.postLookaheadComposedSlotIds;
        int i = reusableSlotIds.size;
        int i2 = state.currentPostLookaheadIndex;
        // The write position may not pass the recorded size: equal means append, and smaller means
        // overwrite the id stored at that position.
        if (i < i2) {
            throw new IllegalArgumentException("Error: currentPostLookaheadIndex cannot be greater than the size of thepostLookaheadComposedSlotIds list.");
        }

        if (i == i2) {
            reusableSlotIds.add(obj);
        } else {
            // Replaces the id at the current position in place, so the ids stay in the order of
            // this pass's subcompose calls.
            Object[] arr = reusableSlotIds.ids;
            Object swap = arr[i2];
            arr[i2] = obj;
        }

        // Advancing the index marks this key as requested in this pass; at placement,
        // WrappedMeasureResult keeps only slots whose ids sit below the final index.
        this.state.currentPostLookaheadIndex++;
        HashMap map = state.precomposedNodes;
        // Keys without a precomposed node are composed now and stored in composedSlots. The root
        // is then asked to relayout when its layout state is 3, and to remeasure otherwise.
        if (!map.containsKey(obj)) {
            ComposedSlot slot = state.compose(obj, content);
            state.composedSlots.put(obj, slot);
            LayoutNode layoutNode = this.state.root;
            if (layoutNode.layoutState.state == 3) {
                layoutNode.requestRelayout(true);
            } else {
                LayoutNode.requestRemeasure$default(layoutNode, true, 6);
            }
        }

        LayoutNode postLookaheadLayoutNode = (LayoutNode) map.get(obj);
        // If there is still no precomposed node for the key, no measurables are returned.
        if (postLookaheadLayoutNode == null) {
            return EmptyList.INSTANCE;
        }

        List list1 = postLookaheadLayoutNode.layoutState.measurePassDelegate.getChildDelegates();
        ComposedSlotList list2 = (ComposedSlotList) list1;
        // The size is read from the ComposedSlotList's backing ids, and each element is cast to
        // NodeMeasureRecord.
        int compsize = list2.ids.size;
        // mark every child as reused by this post-lookahead pass
        for (int i5 = 0; i5 < compsize; i5++) {
            ((NodeMeasureRecord) list2.get(i5)).measureState.reused = true;
        }

        return list1;
    }

    @Override
    public final MeasureResult createLookaheadMeasureResult(int i, int i2, Map alignment, Callback1 placement) {
        // Builds the result exactly as createMeasureResult does, with no separate lookahead
        // handling.
        return densityScope.createMeasureResult(i, i2, alignment, placement);
    }
}
