/*
 * Calls AboutKt.homeContent again with the same six actions and templatesEnabled flag it was built
 * with, using the composer passed in.
 */
package app.ui;

import kotlin.Unit;

/**
 * Recomposition callback for {@link AboutKt#homeContent}.
 */
public final class HomeContentBlock implements N1.e_2 {
    public final N1.a_2 onStartPhotos;
    public final N1.a_2 onStartColor;
    public final N1.a_2 onFindFile;
    public final N1.a_2 onStartTemplates;
    public final N1.a_2 onMyDesigns;
    public final N1.a_2 onFavorites;
    public final boolean templatesEnabled;
    public final int changed;

    /**
     * All fields are final, so running homeContent with other actions needs a new instance.
     */
    public HomeContentBlock(N1.a_2 onStartPhotos, N1.a_2 onStartColor, N1.a_2 onFindFile, N1.a_2 onStartTemplates,
            N1.a_2 onMyDesigns, N1.a_2 onFavorites, boolean templatesEnabled, int changed) {
        this.onStartPhotos = onStartPhotos;
        this.onStartColor = onStartColor;
        this.onFindFile = onFindFile;
        this.onStartTemplates = onStartTemplates;
        this.onMyDesigns = onMyDesigns;
        this.onFavorites = onFavorites;
        this.templatesEnabled = templatesEnabled;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        // The flags come from the stored changed with bit 0 forced on, so 6 becomes 7, and pass
        // through H.d_2.U before the call.
        AboutKt.homeContent(onStartPhotos, onStartColor, onFindFile, onStartTemplates, onMyDesigns, onFavorites,
                templatesEnabled, (H.p_2) composer, H.d_2.U(changed | 1));
        return Unit.INSTANCE;
    }
}
