/*
 * Stores one showCakeRegionInfo call's arguments and repeats the call whenever f runs, casting f's
 * first argument to H.p_2 and ignoring the second. The locals in f only read the fields, so every
 * repeat passes the stored values unchanged.
 */
package app.ui;

import java.util.LinkedHashMap;
import kotlin.Unit;

/**
 * Recomposition callback for {@link AboutKt#showCakeRegionInfo}.
 */
public final class ShowCakeRegionInfoRestart implements N1.e_2 {
    public final String title;
    public final String titleTag;
    public final String currentRegion;
    public final String regionKey;
    /**
     * The map reference itself is stored, not a copy, so a repeat sees any entries changed in that
     * map since construction.
     */
    public final LinkedHashMap regions;
    /**
     * The caller's callback object is kept by reference and handed back on each repeat.
     */
    public final N1.c_2 onRegionSelected;
    public final String note;
    public final int defaults;

    /**
     * The changed argument is not stored. Redrawing always uses flags built from 3121, and
     * defaults is passed through unchanged.
     */
    public ShowCakeRegionInfoRestart(String title, String titleTag, String currentRegion, String regionKey, LinkedHashMap regions,
            N1.c_2 onRegionSelected, String note, int changed, int defaults) {
        this.title = title;
        this.titleTag = titleTag;
        this.currentRegion = currentRegion;
        this.regionKey = regionKey;
        this.regions = regions;
        this.onRegionSelected = onRegionSelected;
        this.note = note;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object o, Object o1) {
        H.p_2 composer = (H.p_2) o;
        int flags = H.d_2.U(3121);
        String titleTag = this.titleTag;
        String regionKey = this.regionKey;
        LinkedHashMap regions = this.regions;
        String note = this.note;
        int defaults = this.defaults;
        AboutKt.showCakeRegionInfo(title, titleTag, currentRegion, regionKey, regions, this.onRegionSelected, note, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
