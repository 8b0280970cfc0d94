/*
 * Builds a ScrollCaptureTarget for one scrollable layer found under a layout tree.
 * startScrollCapture passes the tree's nodes to MeasureEditorKt.register with an ActionWrapper
 * that collects ScrollLayer candidates, then sorts them with the ViewportStep selectors and takes
 * the last one. That layer's id, its bounds and the density of the given coordinates go into a
 * BoxSize that serves as the capture callback. The target's rect comes from measuring the layer's
 * node, its point from the layer's top-left corner, and its scroll bounds from the layer's bounds,
 * and onReady receives the result.
 */
package app.capture;

import bounds.Closeables;
import context.Region;
import coroutines.CoroutineBuilders;
import functions.Callback1;
import geometry.Rect;
import graphics.ColorUtils;
import layout.LayoutNodes;
import measure.Measurement;
import nodes.RenderNode;
import ordering.ArrayAsList;
import scopes.DensityProvider;
import scroll.ScrollTargetFactory;
import state.ComposeInts;
import state.ComposerEmpty;
import state.MutableObjectState;
import app.teldemex.ui2.MeasureEditorKt;
import tree.LayoutStatus;
import util.MathUtils;
import vectors.ReusableSlotIds;

import android.graphics.Point;
import android.view.ScrollCaptureTarget;
import android.view.View;

import java.util.function.Consumer;

public final class ScrollCaptureController {
    /**
     * Starts as Boolean.FALSE under ComposerEmpty.policy. The controller itself is passed to every
     * BoxSize built in startScrollCapture.
     */
    public final MutableObjectState scrollState = ComposeInts.mutableStateOf(Boolean.FALSE, ComposerEmpty.policy);

    public final void startScrollCapture(View view, LayoutStatus lookup, Region coordinates, Consumer<ScrollCaptureTarget> onReady) {
        ReusableSlotIds layers = new ReusableSlotIds(new ScrollLayer[16]);
        // Every ScrollLayer that register passes to the wrapper is appended to layers.
        MeasureEditorKt.register(lookup.nodes(), 0, new ActionWrapper(layers));
        Callback1[] callbacks = {ViewportStep.SECOND, ViewportStep.THIRD};
        // The two ViewportStep selectors supply each layer's value and its bounds rect as the sort
        // keys.
        layers.sortWith(new ArrayAsList(callbacks));
        // After sorting, the last candidate is the one to capture.
        Object lastLayer;
        // The empty check keeps the index size - 1 from being -1. With no candidates no target is
        // built and onReady is never called.
        if (layers.isEmpty()) {
            lastLayer = null;
        } else {
            lastLayer = layers.content[layers.size - 1];
        }
        ScrollLayer slot = (ScrollLayer) lastLayer;
        if (slot == null) {
            return;
        }
        DensityProvider density = CoroutineBuilders.densityOf(coordinates);
        Rect bounds;
        BoxSize flow = new BoxSize(slot.id, bounds = slot.bounds, density, this);
        RenderNode owner = slot.node;
        // The layer's node is measured by its owner, and the resulting bounds become the Android
        // Rect handed to the factory.
        Measurement measureNodeResult = LayoutNodes.ownerOf(owner).measureNode(owner, true);
        // The Point takes x from the high 32 bits of packed and y from the low 32 bits; for
        // example, a packed value of (5L << 32) | 7 gives Point(5, 7).
        long packed = MathUtils.packPoint(bounds.left, bounds.top);
        ScrollCaptureTarget target = ScrollTargetFactory.create(view, ColorUtils.toAndroidRect(Closeables.toBounds(measureNodeResult)),
                new Point((int) (packed >> 32), (int) (packed & 0xffffffffL)), flow);
        // The scroll bounds use the layer's own bounds, not the measured rect passed to the
        // factory.
        target.setScrollBounds(ColorUtils.toAndroidRect(bounds));
        onReady.accept(target);
    }
}
