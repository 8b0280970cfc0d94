/*
 * Restart lambda that packs two layouts into shared fields. The constructor chosen sets the
 * variant, and invoke uses it to cast the fields back. It then redraws either a section through
 * ShapeUtil.renderSection or a single item through ContextMenuRenderer.renderItem. Each field's
 * meaning depends on the variant, so read it by the constructor that filled it.
 */
package app.contextmenu;

import app.editor.ShapeUtil;

import composable.ComposableLambda;

import foundation.MenuBuilderBlock;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import runtime.Composer;
import runtime.ComposerKt;

import ui.ModifierChain;

/**
 * Lambda de recomposicion: con variante 0 vuelve a componer una seccion del
 * menu y con variante 1 un elemento del menu.
 */
public final class ContextMenuPopupLambda extends Lambda implements Function2 {

    public final int variant;
    public final Object subject;
    public final boolean label;
    public final Object animationSpec;
    public final ModifierChain containerModifier;
    public final Function contentSpec;
    public final Function0 alpha;
    public final int flags;

    /**
     * Item form, variant 1. subject is the item text, label the enabled flag and animationSpec the
     * colors. containerModifier is the item modifier, contentSpec the item content slot and alpha
     * the click callback.
     */
    public ContextMenuPopupLambda(String tabId, boolean active, ContextMenuColors activeColors, ModifierChain tabMenuModifier,
                                  Function3 items, Function0 index, int modifiedFlags) {
        super(2);
        this.variant = 1;
        this.subject = tabId;
        this.label = active;
        this.animationSpec = activeColors;
        this.containerModifier = tabMenuModifier;
        this.contentSpec = items;
        this.alpha = index;
        this.flags = modifiedFlags;
    }

    /**
     * Section form, variant 0. subject is the state holder, alpha the anchor function and
     * animationSpec the builder block. containerModifier is the icon modifier, label the selected
     * flag and contentSpec the composable content.
     */
    public ContextMenuPopupLambda(ContextMenuStateHolder state, Function0 index, MenuBuilderBlock childrenLambda,
                                  ModifierChain icon, boolean selected, ComposableLambda content, int modifiedFlags) {
        super(2);
        this.variant = 0;
        this.subject = state;
        this.alpha = index;
        this.animationSpec = childrenLambda;
        this.containerModifier = icon;
        this.label = selected;
        this.contentSpec = content;
        this.flags = modifiedFlags;
    }

    @Override
    public Object invoke(Object compositionTarget, Object valueIndex) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) compositionTarget;
                ((Number) valueIndex).intValue();
                // Bit 0 is set on the captured flags before updateChangedFlags, exactly as in the
                // item branch. Both redraw paths therefore derive their flags the same way.
                int state = ComposerKt.updateChangedFlags(flags | 1);
                MenuBuilderBlock items = (MenuBuilderBlock) animationSpec;
                ComposableLambda index = (ComposableLambda) contentSpec;
                ShapeUtil.renderSection((ContextMenuStateHolder) subject, alpha, items, containerModifier, label, index, composer, state);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) compositionTarget;
                ((Number) valueIndex).intValue();
                int state2 = ComposerKt.updateChangedFlags(flags | 1);
                ContextMenuColors items = (ContextMenuColors) animationSpec;
                ModifierChain icon = containerModifier;
                ContextMenuRenderer.renderItem((String) subject, label, items, icon, (Function3) contentSpec, alpha, composer2, state2);
                return Unit.INSTANCE;
            }
        }
    }
}
