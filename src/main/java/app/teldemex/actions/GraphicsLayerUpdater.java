/*
 * Serves as a one-argument callback over two shared Compose states, a float scale and a FixedPoint
 * offset, with kind choosing its role. With kind 0 it acts as a graphics layer block: it reads
 * both states and copies them onto the layer passed in. With any other kind it ignores its
 * argument and writes both states back to their starting values.
 */
package app.teldemex.actions;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import geometry.FixedPoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// kind 0: aplica la escala y el desplazamiento a la capa; otro valor: los restablece.
public final class GraphicsLayerUpdater implements Function1 {
    public final int kind;
    public final MutableFloatState scaleState;
    public final MutableState offsetState;

    public GraphicsLayerUpdater(MutableFloatState floatState, MutableState mutableState, int kind) {
        this.kind = kind;
        this.scaleState = floatState;
        this.offsetState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                MutableFloatState scale = this.scaleState;
                // One scale value feeds both axes, so the layer always scales uniformly.
                graphicsLayer.setScaleX(scale.getFloatValue());
                graphicsLayer.setScaleY(scale.getFloatValue());
                State offset = this.offsetState;
                // The offset state holds a FixedPoint, and its packed value is split into the x
                // and y translations.
                graphicsLayer.setTranslationX(FixedPoint.getX(((FixedPoint) offset.getValue()).packedValue));
                graphicsLayer.setTranslationY(FixedPoint.getY(((FixedPoint) offset.getValue()).packedValue));
                return Unit.INSTANCE;
            }
            default: {
                // Scale goes back to 1, and the offset becomes a FixedPoint built from packed
                // value 0.
                this.scaleState.setFloatValue(1.0f);
                this.offsetState.setValue(new FixedPoint(0L));
                return Unit.INSTANCE;
            }
        }
    }
}
