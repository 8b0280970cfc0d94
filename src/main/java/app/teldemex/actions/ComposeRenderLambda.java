/*
 * Holds the arguments for one of two composables so they can be passed as a Compose Function2. The
 * first constructor sets kind 0, and invoke then calls AppUiHelpers.numberField. The second
 * constructor sets kind 1, and invoke then calls UiHelpers.PageThumbnail. Both constructors write
 * into the same untyped fields, so each branch casts the fields back to the types its composable
 * takes.
 */
package app.teldemex.actions;

import androidx.compose.runtime.Composer;

import app.teldemex.util.UiHelpers;

import app.editor.AppUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that shows either a number field or a page thumbnail.
 */
public final class ComposeRenderLambda implements Function2 {
    public final Object target;
    public final Object callback;
    public final int flags;
    public final Object label;
    public final int changed;
    public final int kind;

    /** Shows a number field with its change callback. */
    public ComposeRenderLambda(String modelId, Function1 onSelect, int changed, String label, int unused) {
        this.kind = 0;
        this.target = modelId;
        this.callback = onSelect;
        this.flags = changed;
        this.label = label;
        // The fifth argument becomes the flags base that invoke uses after setting bit 1. The
        // argument named changed is stored in flags and reaches numberField as its own int
        // parameter.
        this.changed = unused;
    }

    /** Shows a page thumbnail of a PdfDocumentRenderer with a BitmapCache. */
    public ComposeRenderLambda(PdfDocumentRenderer renderer, BitmapCache cache, int index, T.q_2 modifier, int flags) {
        this.kind = 1;
        this.target = renderer;
        // In this form, label holds the BitmapCache and callback holds the T.q_2 value. The page
        // index goes into flags and becomes PageThumbnail's third argument.
        this.label = cache;
        this.flags = index;
        this.callback = modifier;
        this.changed = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.kind) {
            case 0: {
                Composer c = (Composer) composer;
                ((Integer) changedFlags).intValue();
                int updatedFlags = H.d_2.Y(this.changed | 1);
                AppUiHelpers.numberField((String) this.target, (Function1) this.callback,
                                         this.flags, (String) this.label, c, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer) composer;
                ((Integer) changedFlags).getClass();
                // The incoming flags were only null-checked through getClass. As in kind 0, the
                // stored changed value is what is passed on.
                int updatedFlags = H.d_2.Y(this.changed | 1);
                UiHelpers.PageThumbnail((PdfDocumentRenderer) this.target, (BitmapCache) this.label,
                                        this.flags, (T.q_2) this.callback, c, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
