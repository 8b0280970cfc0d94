/*
 * Holds one gallery action picked by index and runs it against the view model when a() is invoked.
 * Indexes 0 and 2 and every index other than 1 toggle the favorite state of family within a
 * collection. Index 1 opens the collection and then the family, in that order.
 */
package app.ui;

import app.teldemex.ui.TeldemexViewModel;
import app.template2.GalleryCollection;
import app.template2.GalleryFamily;
import kotlin.Unit;

public final class GalleryActionLambda implements N1.a_2 {
    public final int index;
    public final TeldemexViewModel viewModel;
    public final GalleryCollection collection;
    public final GalleryFamily family;

    public GalleryActionLambda(TeldemexViewModel model, GalleryCollection collection, GalleryFamily family, int index) {
        this.index = index;
        this.viewModel = model;
        this.collection = collection;
        this.family = family;
    }

    @Override
    public final Object a() {
        switch (index) {
            case 0:
                String collectionId = this.collection.id;
                String familyId = this.family.id;
                this.viewModel.toggleGalleryFavorite(collectionId, familyId);
                break;
            case 1:
                String collectionId2 = this.collection.id;
                TeldemexViewModel viewModel = this.viewModel;
                viewModel.openGalleryCollection(collectionId2);
                viewModel.openGalleryFamily(family.id);
                break;
            case 2:
                String collectionId3 = this.collection.id;
                String familyId2 = this.family.id;
                this.viewModel.toggleGalleryFavorite(collectionId3, familyId2);
                break;
            // Only this branch tolerates a null collection, passing an empty id instead. Branches
            // 0 to 2 read collection.id directly, and every branch needs a non-null family.
            default:
                GalleryCollection collection = this.collection;
                String id;
                if (collection != null) {
                    id = collection.id;
                } else {
                    id = null;
                }
                String safeId = id == null ? "" : id;
                String familyId3 = family.id;
                this.viewModel.toggleGalleryFavorite(safeId, familyId3);
                break;
        }
        return Unit.INSTANCE;
    }
}
