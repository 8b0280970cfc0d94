/*
 * Turns a list index into a decoded Bitmap of that item's photo. invoke reads the item's photoRef,
 * parses it as a Uri and calls ComposeScreensKt.decodeSampledBitmap with the shape's cut width and
 * height in millimetres, the item's transform scale, and the layout's dpi and decodeMaxPx. The
 * decode and the loadedKeys update both run while the view model's decodeLock is held.
 */
package app.ui;

import analytics.event.ComposeScreensKt;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;

import app.teldemex.model.AppConfig;
import app.teldemex.model.Item;
import app.teldemex.model.LayoutConfig;
import app.teldemex.model.ShapeDef;
import app.teldemex.ui.TeldemexViewModel;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Decodes the photo of one item, sized for the shape, while holding the view model's decode lock,
 * and records the index when decoding succeeded. Items without a photo give null.
 */
public final class BitmapLoader implements N1.c_2 {
    public final ArrayList items;
    public final TeldemexViewModel viewModel;
    public final ContentResolver resolver;
    public final ShapeDef shape;
    public final AppConfig config;
    /**
     * Receives the boxed index of each item whose decode returned a non-null bitmap; nothing here
     * removes entries.
     */
    public final HashSet loadedKeys;

    public BitmapLoader(ArrayList items, TeldemexViewModel viewModel, ContentResolver resolver, ShapeDef shape,
            AppConfig config, HashSet loadedKeys) {
        this.items = items;
        this.viewModel = viewModel;
        this.resolver = resolver;
        this.shape = shape;
        this.config = config;
        this.loadedKeys = loadedKeys;
    }

    /**
     * The argument must be an Integer: null fails on unboxing, and any other type fails the cast.
     */
    @Override
    public final Object invoke(Object object) {
        try {
            ContentResolver contentResolver = this.resolver;
            ShapeDef shapeDef = this.shape;
            AppConfig appConfig = this.config;
            HashSet hashSet = this.loadedKeys;
            Integer index = (Integer) object;
            int intValue = index;
            Item item = (Item) this.items.get(intValue);
            String photoRef = item.photoRef;
            // Returns before the lock is taken, so items without a photo never wait on decodeLock.
            if (photoRef == null) {
                return null;
            }
            Uri uri = Uri.parse(photoRef);
            TeldemexViewModel teldemexViewModel = this.viewModel;
            // Acquired outside the try, so release in finally runs only after a successful
            // acquire, including when decoding throws.
            teldemexViewModel.decodeLock.acquire();
            Bitmap bitmap;
            try {
                Intrinsics.checkNotNull(contentResolver);
                Intrinsics.checkNotNull(uri);
                double d = shapeDef.cutWmm;
                double d2 = shapeDef.cutHmm;
                double d3 = item.transform.scale;
                LayoutConfig layoutConfig = appConfig.layout;
                bitmap = ComposeScreensKt.decodeSampledBitmap(contentResolver, uri, d, d2, d3, layoutConfig.dpi,
                        layoutConfig.decodeMaxPx);
                if (bitmap != null) {
                    // A null bitmap leaves the index out of the set.
                    hashSet.add(index);
                }
            } finally {
                teldemexViewModel.decodeLock.release();
            }
            return bitmap;
        } catch (Throwable thrown) {
            // Rethrows the same throwable unchanged; sneakyThrow never returns, and the throw only
            // satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Object i(Object p1) {
        return invoke(p1);
    }
}
