/*
 * Measure policy that copies the incoming scope's layout direction, density and font scale into
 * the shared DensityScope, then runs the measure block in one of two modes. Lookahead passes, and
 * roots without a lookahead root, reset currentIndex and measure with the DensityScope. Other
 * passes reset currentPostLookaheadIndex and measure with postLookaheadScope. Each result is
 * wrapped with the index reached, in mode 1 or 0, so that placement can dispose unused slots.
 */
package ui.layout;

import functions.Callback2;
import node.MeasurePolicy;
import unit.Constraints;
import unit.PlatformTextInput;

import java.util.List;

public final class LookaheadMeasurePolicy extends MeasurePolicy {

    public final SubcomposeState state;
    public final Callback2 measureBlock;

    public LookaheadMeasurePolicy(SubcomposeState state, Callback2 measureBlock, String name) {
        super(name);
        this.state = state;
        this.measureBlock = measureBlock;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List list, long constraints) {
        SubcomposeState state = this.state;
        PlatformTextInput layoutDirection = scope.getLayoutDirection();
        DensityScope densityScope = state.scope;
        densityScope.layoutDirection = layoutDirection;

        float density = scope.getDensity();
        densityScope.density = density;

        float fontScale = scope.getFontScale();
        densityScope.fontScale = fontScale;

        if (scope.isLookingAhead() || state.root.lookaheadRoot == null) {
            state.currentIndex = 0;
            Constraints constraints2 = new Constraints(constraints);
            MeasureResult measure = (MeasureResult) measureBlock.invoke(densityScope, constraints2);
            // currentIndex is read after the block runs, so it holds the number of slots this pass
            // used; at placement, mode 1 passes it to disposeOrReuseStartingFromIndex.
            WrappedMeasureResult result = new WrappedMeasureResult(measure, state, state.currentIndex, measure, 1);
            return result;
        } else {
            state.currentPostLookaheadIndex = 0;
            Constraints constraints3 = new Constraints(constraints);
            MeasureResult measure = (MeasureResult) measureBlock.invoke(state.postLookaheadScope, constraints3);
            WrappedMeasureResult result = new WrappedMeasureResult(measure, state, state.currentPostLookaheadIndex, measure, 0);
            return result;
        }
    }

}
