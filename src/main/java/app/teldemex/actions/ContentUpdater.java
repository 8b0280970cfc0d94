/*
 * Runs one panel again with the state, document store and view model captured at construction.
 * contentKind 0 calls DocumentPanels.CollectionPanel, 1 calls EditorPanels.LayoutPanel, and 2 or
 * any other value calls EditorPanels.DetailsPanel. The composer arrives as the first argument of
 * h, and h always returns w1.n_2.a.
 */
package app.teldemex.actions;

import app.teldemex.ui.TeldemexViewModel;
import app.viewer.DocumentPanels;

/**
 * Recomposition entry that invokes one of the panels again with the stored arguments.
 */
public final class ContentUpdater implements K1.e_2 {
    public final int contentKind;
    public final app.template.AppConfig documentStore;
    public final int changedFlags;
    public final UiState state;
    public final TeldemexViewModel viewModel;

    public ContentUpdater(UiState state, app.template.AppConfig documentStore, TeldemexViewModel viewModel, int changed, int contentKind) {
        this.contentKind = contentKind;
        this.state = state;
        this.documentStore = documentStore;
        this.viewModel = viewModel;
        this.changedFlags = changed;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.contentKind) {
            case 0:
                H.r_2 composer = (H.r_2) obj;
                ((Integer) obj2).intValue();
                // The stored flags get bit 1 set before H.d_2.Y, so 6 becomes 7 and 7 stays 7.
                // Every branch does this, so no panel receives the raw changedFlags.
                int errorState = H.d_2.Y(this.changedFlags | 1);
                DocumentPanels.CollectionPanel(this.state, this.documentStore, this.viewModel, composer, errorState);
                return w1.n_2.a;
            case 1:
                H.r_2 composer2 = (H.r_2) obj;
                ((Integer) obj2).intValue();
                int errorState2 = H.d_2.Y(this.changedFlags | 1);
                EditorPanels.LayoutPanel(this.state, this.documentStore, this.viewModel, composer2, errorState2);
                return w1.n_2.a;
            case 2:
                H.r_2 composer3 = (H.r_2) obj;
                ((Integer) obj2).intValue();
                int errorState3 = H.d_2.Y(this.changedFlags | 1);
                EditorPanels.DetailsPanel(this.state, this.documentStore, this.viewModel, composer3, errorState3);
                return w1.n_2.a;
            // Any value other than 0, 1 and 2, negatives included, lands here and draws the same
            // DetailsPanel as kind 2.
            default:
                H.r_2 composer4 = (H.r_2) obj;
                ((Integer) obj2).intValue();
                int errorState4 = H.d_2.Y(this.changedFlags | 1);
                EditorPanels.DetailsPanel(this.state, this.documentStore, this.viewModel, composer4, errorState4);
                return w1.n_2.a;
        }
    }
}
