package app.ui;

import app.teldemex.model.AppConfig;
import app.teldemex.model.ShapeDef;
import analytics.event.ComposeScreensKt;
import callbacks.ActionLambda;
import callbacks.Callback1;
import callbacks.Callback2;
import compose.Composer;
import compose.ComposeInts;
import runtime.FunctionBase;
import runtime.KotlinUnit;

/**
 * Recomposition callback shared by SizePicker (modes 0 and 1) and
 * paletteButtonRow (mode 2); each mode calls its composable again with the
 * captured arguments.
 */
public final class SwitchableComposableLambda implements Callback2 {
    public final int mode;
    public final Object state;
    public final Object model;
    public final Callback1 firstCallback;
    public final Callback1 secondCallback;
    public final Callback1 thirdCallback;
    public final Callback1 fourthCallback;
    public final ActionLambda action;
    public final FunctionBase extra;

    // Modo 0/1: AboutState + AppConfig + 4 callbacks + sizePicker (Callback1) + action
    public SwitchableComposableLambda(AboutState state, AppConfig model,
            Callback1 firstCallback, Callback1 secondCallback, Callback1 thirdCallback, Callback1 fourthCallback,
            Callback1 sizePicker, ActionLambda action, int changed3, int mode) {
        // mode is stored as given. Any value other than 0 or 1 sends invoke to the default branch,
        // which casts state to PanelState and extra to ActionLambda. changed3 is not kept.
        this.mode = mode;
        this.state = state;
        this.model = model;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        // extra holds a Callback1 here and an ActionLambda in mode 2. invoke casts it according to
        // mode, so the two must stay paired.
        this.extra = sizePicker;
        this.action = action;
    }

    // Modo 2: PanelState + ShapeDef + 4 Callback1 + ActionLambda + secondAction
    public SwitchableComposableLambda(PanelState ps, ShapeDef shape,
            Callback1 ps2, Callback1 ps3, Callback1 ps4, Callback1 ps5,
            ActionLambda readerClick, ActionLambda secondAction, int changed) {
        // mode is fixed at 2, so this instance always reaches paletteButtonRow. changed is not
        // kept.
        this.mode = 2;
        this.state = ps;
        this.model = shape;
        this.firstCallback = ps2;
        this.secondCallback = ps3;
        this.thirdCallback = ps4;
        this.fourthCallback = ps5;
        this.action = readerClick;
        this.extra = secondAction;
    }

    /**
     * The incoming flags are only unboxed and then ignored. Each branch passes a fixed value
     * through updateChangedFlags instead.
     */
    @Override
    public Object invoke(Object composer, Object flags) {
        switch (this.mode) {
            case 0: {
                Composer comp = (Composer) composer;
                Integer flag = (Integer) flags;
                flag.intValue();
                int chf = ComposeInts.updateChangedFlags(385);
                Callback1 sizePicker = (Callback1) this.extra;
                ActionLambda onEdit = this.action;
                ComposeScreensKt.SizePicker((AboutState) this.state, (AppConfig) this.model, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, sizePicker, onEdit, comp, chf); break;
            }
            // Mode 1 makes exactly the same call as mode 0.
            case 1: {
                Composer comp = (Composer) composer;
                Integer flag = (Integer) flags;
                flag.intValue();
                int chf = ComposeInts.updateChangedFlags(385);
                Callback1 sizePicker = (Callback1) this.extra;
                ActionLambda onEdit = this.action;
                ComposeScreensKt.SizePicker((AboutState) this.state, (AppConfig) this.model, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, sizePicker, onEdit, comp, chf); break;
            }
            default: {
                // mode 2: PanelState
                Composer comp = (Composer) composer;
                Integer flag = (Integer) flags;
                flag.intValue();
                int chf = ComposeInts.updateChangedFlags(1);
                ActionLambda readerClick = this.action;
                ActionLambda secondAction = (ActionLambda) this.extra;
                AboutKt.paletteButtonRow((PanelState) this.state, (ShapeDef) this.model, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, readerClick, secondAction, comp, chf); break;
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
