/*
 * Holds two public, reassignable single-argument function fields, primaryType and secondaryType.
 */
package app.input;

import app.base.BaseInputHandler;
import app.listener.InputListener;
import kotlin.jvm.functions.Function1;

public final class InputHandler extends BaseInputHandler implements InputListener {
    public Function1 primaryType, secondaryType;
}
