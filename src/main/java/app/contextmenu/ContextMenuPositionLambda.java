/*
 * Restart lambda that redraws the menu popup. It keeps the position provider, content callback,
 * modifier, colors and builder block given to the constructor. It passes them to
 * ContextMenuRenderer.renderPopup with updated flags.
 */
package app.contextmenu;

import foundation.MenuBuilderBlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import popup.PopupPositionProvider;

import runtime.Composer;
import runtime.ComposerKt;

import ui.ModifierChain;

/** Lambda de recomposicion que vuelve a componer la ventana emergente del menu. */
public final class ContextMenuPositionLambda extends Lambda implements Function2 {
    /**
     * Declared as the interface type, but the constructor only takes a
     * ContextMenuPositionProvider, and invoke casts it back to that class.
     */
    public final PopupPositionProvider positionProvider;
    public final Function0 popupContentChild;
    public final ModifierChain crossAxisAlignment;
    public final ContextMenuColors color;
    /**
     * Holds a MenuBuilderBlock despite the Function1 type, and invoke casts it back before
     * rendering.
     */
    public final Function1 sectionHeight;
    public final int flags;

    public ContextMenuPositionLambda(ContextMenuPositionProvider positionProvider, Function0 popupContentChild,
                                     ModifierChain crossAxisAlignment, ContextMenuColors color, MenuBuilderBlock sectionHeight, int flags) {
        super(2);
        this.positionProvider = positionProvider;
        this.popupContentChild = popupContentChild;
        this.crossAxisAlignment = crossAxisAlignment;
        this.color = color;
        this.sectionHeight = sectionHeight;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object handle, Object valueIndex) {
        Composer composer2 = (Composer) handle;
        ((Number) valueIndex).intValue();
        // The second invoke argument is only read as a number. The flags come from construction,
        // with bit 0 set.
        int label = ComposerKt.updateChangedFlags(this.flags | 1);
        ContextMenuPositionProvider provider = (ContextMenuPositionProvider) positionProvider;
        MenuBuilderBlock block = (MenuBuilderBlock) sectionHeight;
        ContextMenuRenderer.renderPopup(provider, popupContentChild, crossAxisAlignment, color, block, composer2, label);
        return Unit.INSTANCE;
    }
}
