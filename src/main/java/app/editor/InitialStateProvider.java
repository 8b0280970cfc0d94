package app.editor;

import checks.LambdaBase;
import lambdas.ActionLambda;
import state.MutableLongState;

/**
 * Factory with no arguments. Each call yields a new MutableLongState that starts at 0, so callers
 * never share one state.
 */
public final class InitialStateProvider extends LambdaBase implements ActionLambda {
    public static final InitialStateProvider INSTANCE = new InitialStateProvider(0);

    @Override
    public final Object invoke() {
        return new MutableLongState(0L);
    }

    public InitialStateProvider(int arity) {
        super(arity);
    }
}
