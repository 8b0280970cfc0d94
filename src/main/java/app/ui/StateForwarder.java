/*
 * Reads the MutableState at call time and hands a value derived from it to the callback. Mode 0
 * expects a String in the state and passes it on as is. Every other mode expects a ProjectState
 * and passes ComposeScreensKt.templateFor of it.
 */
package app.ui;

import analytics.event.ComposeScreensKt;

import androidx.compose.runtime.MutableState;

import app.teldemex.model.ShapeDef;
import screens.ProjectState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Passes the current state value, or in mode 1 the template for it, to a callback. */
public final class StateForwarder implements N1.a_2 {
    public final int mode;
    public final Function1 callback;
    public final MutableState state;

    public StateForwarder(Function1 callback, MutableState state, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    // A state holding another type throws ClassCastException here, before the
                    // callback runs.
                    String text = (String) state.getValue();
                    callback.invoke(text);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ShapeDef templateForMode = ComposeScreensKt.templateFor((ProjectState) state.getValue());
                    callback.invoke(templateForMode);
                    return Unit.INSTANCE;
                }
        }
    }

    @Override
    public final Object a() {
        return invoke();
    }
}
