/*
 * Holds one shared WeakHashMap whose entries disappear once their source bitmap is no longer
 * strongly reachable elsewhere.
 */
package avatar.render;

import java.util.WeakHashMap;

/**
 * Recoloured copies of template layer bitmaps, keyed weakly by the source bitmap and then by
 * palette id plus mask hash (see ShapeRenderer.recolorBitmap).
 */
public final class RecolorCache {
    public static final WeakHashMap cache = new WeakHashMap<>();

    private RecolorCache() {
    }
}
