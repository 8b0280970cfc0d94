/*
 * Keeps BitmapLruCache.loadBitmap's state across suspension. k stores the resumed result, sets the
 * sign bit of resultFlags while leaving its other bits, and re-enters loadBitmap with zeros and
 * this object.
 */
package app.ui;

public final class LayoutContinuation extends F1.c_2 {
    public final BitmapLruCache owner;
    public Object result;
    public BitmapLruCache cache;
    public int label;
    public int resultFlags;
    public int index;
    public kotlinx.coroutines.sync.Mutex lock;

    public LayoutContinuation(BitmapLruCache bitmapLruCache, F1.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = bitmapLruCache;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.loadBitmap(0, 0, this);
    }
}
