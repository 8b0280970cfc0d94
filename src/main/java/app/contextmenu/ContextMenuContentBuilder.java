/*
 * Collects menu sections as composable lambdas in an observable list and draws them in the order
 * they were added. addSection wraps a label, an enabled flag and a click handler into a section
 * lambda. Content then invokes every stored lambda with the menu colors, unless the composer can
 * skip because neither input changed.
 */
package app.contextmenu;

import blocks.RestartBlock;

import composable.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import runtime.Composer;
import runtime.ScopeUpdate;

import snapshots.StateList;

import textfield.MenuLabel;

import ui.Modifier;

/** Acumula las secciones del menu contextual y las compone en orden. */
public final class ContextMenuContentBuilder {
    public final StateList contents = new StateList();

    public static void addSection(ContextMenuContentBuilder menu, MenuLabel label, boolean enabled, Function0 onClick) {
        Modifier modifier = Modifier.EMPTY;
        // Variant 0 selects the item-drawing branch of ContextMenuSectionLambda. The empty
        // modifier fills the slot that branch passes on as the item modifier.
        ContextMenuSectionLambda contentProvider = new ContextMenuSectionLambda(label, enabled, modifier, null, onClick, 0);
        ComposableLambda lambda = new ComposableLambda(262103052, contentProvider, true);
        menu.contents.add(lambda);
    }

    public final void Content(ContextMenuColors colors, Composer composer, int changed) {
        composer.startRestartGroup(1320309496);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(this) ? 32 : 16;
        }
        // Masking with 0x13 and getting 18 means both inputs are reported unchanged: bits 2 and 16
        // are set and bit 1 is clear. Drawing is skipped only then, and only while the composer is
        // skipping.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            StateList contents = this.contents;
            int size = contents.size();
            for (int i = 0; i < size; i++) {
                ((Function3) contents.get(i)).invoke(colors, composer, (dirty & 14));
            }
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartBlock(changed, 6, this, colors);
        }
    }
}
