package app.ui;

import app.teldemex.model.AppConfig;
import app.teldemex.model.ShapeDef;
import analytics.event.ComposeScreensKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import kotlin.Unit;

/**
 * Recomposition callback shared by SizePicker (modes 0 and 1) and
 * paletteButtonRow (mode 2); each mode calls its composable again with the
 * captured arguments.
 */
public final class SwitchableComposableLambda implements N1.e_2 {
    public final int mode;
    public final Object state;
    public final Object model;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function1 fourthCallback;
    public final Function0 action;
    public final Function extra;

    // Modo 0/1: UiState + AppConfig + 4 callbacks + sizePicker (Function1) + action
    public SwitchableComposableLambda(UiState state, AppConfig model,
            Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback,
            Function1 sizePicker, Function0 action, int changed3, int mode) {
        // mode is stored as given. Any value other than 0 or 1 sends invoke to the default branch,
        // which casts state to ColorDraft and extra to Function0. changed3 is not kept.
        this.mode = mode;
        this.state = state;
        this.model = model;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        // extra holds a Function1 here and an Function0 in mode 2. invoke casts it according to
        // mode, so the two must stay paired.
        this.extra = sizePicker;
        this.action = action;
    }

    // Modo 2: ColorDraft + ShapeDef + 4 Function1 + Function0 + secondAction
    public SwitchableComposableLambda(ColorDraft ps, ShapeDef shape,
            Function1 ps2, Function1 ps3, Function1 ps4, Function1 ps5,
            Function0 readerClick, Function0 secondAction, int changed) {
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
                H.p_2 comp = (H.p_2) composer;
                Integer flag = (Integer) flags;
                flag.intValue();
                int chf = H.d_2.U(385);
                Function1 sizePicker = (Function1) this.extra;
                Function0 onEdit = this.action;
                ComposeScreensKt.SizePicker((UiState) this.state, (AppConfig) this.model, N1.c_2.of(this.firstCallback), N1.c_2.of(this.secondCallback), N1.c_2.of(this.thirdCallback), N1.c_2.of(this.fourthCallback), N1.c_2.of(sizePicker), N1.a_2.of(onEdit), comp, chf); break;
            }
            // Mode 1 makes exactly the same call as mode 0.
            case 1: {
                H.p_2 comp = (H.p_2) composer;
                Integer flag = (Integer) flags;
                flag.intValue();
                int chf = H.d_2.U(385);
                Function1 sizePicker = (Function1) this.extra;
                Function0 onEdit = this.action;
                ComposeScreensKt.SizePicker((UiState) this.state, (AppConfig) this.model, N1.c_2.of(this.firstCallback), N1.c_2.of(this.secondCallback), N1.c_2.of(this.thirdCallback), N1.c_2.of(this.fourthCallback), N1.c_2.of(sizePicker), N1.a_2.of(onEdit), comp, chf); break;
            }
            default: {
                // mode 2: ColorDraft
                H.p_2 comp = (H.p_2) composer;
                Integer flag = (Integer) flags;
                flag.intValue();
                int chf = H.d_2.U(1);
                Function0 readerClick = this.action;
                Function0 secondAction = (Function0) this.extra;
                editor.PaletteSections.paletteButtonRow((ColorDraft) this.state, (ShapeDef) this.model, N1.c_2.of(this.firstCallback), N1.c_2.of(this.secondCallback), N1.c_2.of(this.thirdCallback), N1.c_2.of(this.fourthCallback), N1.a_2.of(readerClick), N1.a_2.of(secondAction), comp, chf); break;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
