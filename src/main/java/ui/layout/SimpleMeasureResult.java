/*
 * Measure result with a fixed width, height and alignment lines; placeChildren calls the placement
 * callback with the root's position. In a lookahead pass it uses the lookahead placeable's
 * position when one exists, and otherwise the regular layout position.
 */
package ui.layout;

import functions.Callback1;
import node.LookaheadPlaceable;
import node.NodeLayoutInfo;

import java.util.Map;

public final class SimpleMeasureResult implements MeasureResult {

    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final DensityScope densityScope;
    public final SubcomposeState state;
    public final Callback1 placementScope;

    public SimpleMeasureResult(int i, int i2, Map alignment, DensityScope densityScope, SubcomposeState state, Callback1 placement) {
        this.width = i;
        this.height = i2;
        this.alignmentLines = alignment;
        this.densityScope = densityScope;
        this.state = state;
        this.placementScope = placement;
    }


    @Override
    public final Map getAlignmentLines() {
        return alignmentLines;
    }


    @Override
    public final void placeChildren() {
        if (this.densityScope.isLookingAhead()) {
            NodeLayoutInfo layoutInfo = (NodeLayoutInfo) state.root.nodeChain.layoutInfo;
            LookaheadPlaceable lookaheadPlaceable = layoutInfo.lookaheadPlaceable;
            // A lookahead pass with no lookahead placeable falls through and uses the regular
            // position below.
            if (lookaheadPlaceable != null) {
                long l = lookaheadPlaceable.position;
                placementScope.invoke(l);
                return;
            }
        }
        NodeLayoutInfo layoutInfo = (NodeLayoutInfo) state.root.nodeChain.layoutInfo;
        long l = layoutInfo.position;
        placementScope.invoke(l);
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final Callback1 getRulers() {
        // This result provides no rulers, so callers always receive null.
        return null;
    }
}
