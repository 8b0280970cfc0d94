/*
 * Restart lambda the composer calls to redraw the menu panel. It keeps the state holder, anchor
 * source, modifier, builder block and original flags, and hands them back to
 * ShapeUtil.renderPanel. Both switch branches make the same call, so the variant value does not
 * change what is drawn.
 */
package app.contextmenu;

import app.editor.ShapeUtil;

import foundation.MenuBuilderBlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import runtime.Composer;
import runtime.ComposerKt;

import ui.ModifierChain;

/** Lambda de recomposicion que vuelve a componer el area del menu contextual. */
public final class ContextMenuItemsLambda extends Lambda implements Function2 {

    public final int variant;
    public final ContextMenuStateHolder kind;
    public final Function0 source;
    public final ModifierChain modifier;
    /**
     * Typed as Function1, but invoke casts it back to MenuBuilderBlock. Only the constructor fills
     * it, and it takes a MenuBuilderBlock.
     */
    public final Function1 builder;
    public final int flags;

    public ContextMenuItemsLambda(ContextMenuStateHolder tf, Function0 anchor,
                                  ModifierChain menuModifier, MenuBuilderBlock panelBody, int flags, int variant) {
        super(2);
        this.variant = variant;
        this.kind = tf;
        this.source = anchor;
        this.modifier = menuModifier;
        this.builder = panelBody;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object compositionTarget, Object valueIndex) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) compositionTarget;
                ((Number) valueIndex).intValue();
                // The saved flags, with bit 0 set, pass through updateChangedFlags. The second
                // argument is read only as a number and has no other effect.
                int handle = ComposerKt.updateChangedFlags(flags | 1);
                Function0 editState = source;
                MenuBuilderBlock tap = (MenuBuilderBlock) builder;
                ShapeUtil.renderPanel(kind, editState, modifier, tap, composer, handle);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) compositionTarget;
                ((Number) valueIndex).intValue();
                int handle2 = ComposerKt.updateChangedFlags(flags | 1);
                Function0 editState = source;
                MenuBuilderBlock tap = (MenuBuilderBlock) builder;
                ShapeUtil.renderPanel(kind, editState, modifier, tap, composer2, handle2);
                return Unit.INSTANCE;
            }
        }
    }
}
