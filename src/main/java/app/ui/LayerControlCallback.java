/*
 * Value callback whose kind is set only by constructor argument order: (viewModel, state) gives
 * kind 0 and (state, viewModel) gives kind 1. Kind 0 receives a Float scale and uses the Boolean
 * state as a gesture-open flag. Kind 1 receives a String and treats the state as the text field.
 */
package app.ui;

import app.teldemex.ui.TeldemexViewModel;

import androidx.compose.runtime.MutableState;

import avatar.render.ShapeRenderer;
import kotlin.Unit;

/**
 * Value callback: kind 0 scales the selected layer, otherwise it updates the text draft color.
 */
public final class LayerControlCallback implements N1.c_2 {
    public final int kind;
    public final MutableState state;
    public final TeldemexViewModel viewModel;

    public LayerControlCallback(MutableState state, TeldemexViewModel viewModel) {
        kind = 1;
        this.state = state;
        this.viewModel = viewModel;
    }

    public LayerControlCallback(TeldemexViewModel viewModel, MutableState state) {
        kind = 0;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object i(Object o) {
        Unit unit = Unit.INSTANCE;
        TeldemexViewModel viewModel = this.viewModel;
        MutableState state = this.state;
        switch (kind) {
            case 0:
                {
                    float scale = (Float) o;
                    // the first scale change opens a gesture
                    if (!(Boolean) state.getValue()) {
                        state.setValue(Boolean.TRUE);
                        viewModel.beginLayerGesture();
                    }
                    viewModel.setSelectedLayerScale(scale);
                    return unit;
                }
            default:
                {
                    String text = (String) o;
                    // The typed text is stored before parsing, so unparsable input stays in the
                    // field while the draft color keeps its last value.
                    state.setValue(text);
                    Number color = ShapeRenderer.parseHexColor(text);
                    if (color != null) {
                        viewModel.setTextDraftColor(color.intValue());
                    }
                    return unit;
                }
        }
    }
}
