/*
 * Dispatches a stored kind code to one of five palette or favorites composables, each called with
 * the same captured UI state, view model and composer, as a two-argument content lambda. Kinds 0
 * to 3 go to colorsSection, 4 to 9 to cakePaletteSection, 10 to 12 to FavoritesContent and 13 to
 * 16 to colorPaletteSection. Kinds 17 and above, and any negative value, go to
 * backgroundPaletteSection. Every branch derives the same flags value from changed, so kinds that
 * map to the same target behave identically.
 */
package app.ui;

import app.teldemex.ui.TeldemexViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayerActionRouter implements N1.e_2 {

    /**
     * Selects the target composable in invoke; values outside 0 to 21 fall into the default branch
     * and draw the background section.
     */
    public final int kind;

    /**
     * Passed unchanged to whichever section kind selects, together with viewModel.
     */
    public final UiState state;

    public final TeldemexViewModel viewModel;

    /**
     * Flags from the enclosing call; each branch sets their lowest bit before handing them on.
     */
    public final int changed;

    public LayerActionRouter(UiState uiState, TeldemexViewModel teldemexViewModel, int i, int i2) {
        this.kind = i2;
        this.state = uiState;
        this.viewModel = teldemexViewModel;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The composer is the first argument; the Integer second argument is unboxed and
        // discarded, so a null or a non-Integer throws before any section is drawn.
        H.p_2 composer = (H.p_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // With changed 6, the value passed on is H.d_2.U of 7; the same derivation repeats
                // in every case.
                int schema = H.d_2.U(this.changed | 1);
                // Kinds 0 through 3 share this call with identical arguments.
                editor.PaletteSections.colorsSection(this.state, this.viewModel, composer, schema);
                return Unit.INSTANCE;
            case 1:
                int schema2 = H.d_2.U(this.changed | 1);
                editor.PaletteSections.colorsSection(this.state, this.viewModel, composer, schema2);
                return Unit.INSTANCE;
            case 2:
                int schema3 = H.d_2.U(this.changed | 1);
                editor.PaletteSections.colorsSection(this.state, this.viewModel, composer, schema3);
                return Unit.INSTANCE;
            case 3:
                int schema4 = H.d_2.U(this.changed | 1);
                editor.PaletteSections.colorsSection(this.state, this.viewModel, composer, schema4);
                return Unit.INSTANCE;
            case 4:
                int schema5 = H.d_2.U(this.changed | 1);
                // Kinds 4 through 9 all reach cakePaletteSection.
                editor.PaletteSections.cakePaletteSection(this.state, this.viewModel, composer, schema5);
                return Unit.INSTANCE;
            case 5:
                int schema6 = H.d_2.U(this.changed | 1);
                editor.PaletteSections.cakePaletteSection(this.state, this.viewModel, composer, schema6);
                return Unit.INSTANCE;
            case 6:
                int schema7 = H.d_2.U(this.changed | 1);
                editor.PaletteSections.cakePaletteSection(this.state, this.viewModel, composer, schema7);
                return Unit.INSTANCE;
            case 7:
                int schema8 = H.d_2.U(this.changed | 1);
                editor.PaletteSections.cakePaletteSection(this.state, this.viewModel, composer, schema8);
                return Unit.INSTANCE;
            case 8:
                int schema9 = H.d_2.U(this.changed | 1);
                editor.PaletteSections.cakePaletteSection(this.state, this.viewModel, composer, schema9);
                return Unit.INSTANCE;
            case 9:
                int schema10 = H.d_2.U(this.changed | 1);
                editor.PaletteSections.cakePaletteSection(this.state, this.viewModel, composer, schema10);
                return Unit.INSTANCE;
            case 10:
                int schema11 = H.d_2.U(this.changed | 1);
                // Kinds 10 through 12 render the favorites content instead of a palette.
                AboutKt.FavoritesContent(this.state, this.viewModel, composer, schema11);
                return Unit.INSTANCE;
            case 11:
                int schema12 = H.d_2.U(this.changed | 1);
                AboutKt.FavoritesContent(this.state, this.viewModel, composer, schema12);
                return Unit.INSTANCE;
            case 12:
                int schema13 = H.d_2.U(this.changed | 1);
                AboutKt.FavoritesContent(this.state, this.viewModel, composer, schema13);
                return Unit.INSTANCE;
            case 13:
                int schema14 = H.d_2.U(this.changed | 1);
                // Kinds 13 through 16 call AboutKt.colorPaletteSection, a different function from
                // the editor colorsSection used by kinds 0 to 3.
                AboutKt.colorPaletteSection(this.state, this.viewModel, composer, schema14);
                return Unit.INSTANCE;
            case 14:
                int schema15 = H.d_2.U(this.changed | 1);
                AboutKt.colorPaletteSection(this.state, this.viewModel, composer, schema15);
                return Unit.INSTANCE;
            case 15:
                int schema16 = H.d_2.U(this.changed | 1);
                AboutKt.colorPaletteSection(this.state, this.viewModel, composer, schema16);
                return Unit.INSTANCE;
            case 16:
                int schema17 = H.d_2.U(this.changed | 1);
                AboutKt.colorPaletteSection(this.state, this.viewModel, composer, schema17);
                return Unit.INSTANCE;
            case 17:
                int schema18 = H.d_2.U(this.changed | 1);
                // Kinds 17 through 21 reach the background section explicitly.
                editor.PaletteSections.backgroundPaletteSection(this.state, this.viewModel, composer, schema18);
                return Unit.INSTANCE;
            case 18:
                int schema19 = H.d_2.U(this.changed | 1);
                editor.PaletteSections.backgroundPaletteSection(this.state, this.viewModel, composer, schema19);
                return Unit.INSTANCE;
            case 19:
                int schema20 = H.d_2.U(this.changed | 1);
                editor.PaletteSections.backgroundPaletteSection(this.state, this.viewModel, composer, schema20);
                return Unit.INSTANCE;
            case 20:
                int schema21 = H.d_2.U(this.changed | 1);
                editor.PaletteSections.backgroundPaletteSection(this.state, this.viewModel, composer, schema21);
                return Unit.INSTANCE;
            case 21:
                int schema22 = H.d_2.U(this.changed | 1);
                editor.PaletteSections.backgroundPaletteSection(this.state, this.viewModel, composer, schema22);
                return Unit.INSTANCE;
            default:
                // The default branch also calls backgroundPaletteSection, so 22, 100 or -1 render
                // the same as 17.
                int schema23 = H.d_2.U(this.changed | 1);
                editor.PaletteSections.backgroundPaletteSection(this.state, this.viewModel, composer, schema23);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object f(Object p1, Object p2) {
        // Routes the interface call into invoke.
        return invoke(p1, p2);
    }
}
