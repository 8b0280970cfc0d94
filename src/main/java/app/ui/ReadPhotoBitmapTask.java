/*
 * Decodes the photo referenced by an item through ComposeScreensKt.decodeScaledBitmap with 1600
 * and returns the result from k, which f passes back directly. The whole decode runs while
 * viewModel.decodeLock is held, and the finally block releases it on every exit. Any throwable,
 * including IllegalArgumentException for a null photoRef, is thrown onward unchanged through
 * rethrow.
 */
package app.ui;

import analytics.event.ComposeScreensKt;

import android.content.ContentResolver;
import android.net.Uri;

import app.teldemex.model.Item;
import app.teldemex.ui.TeldemexViewModel;
import kotlin.Unit;

/**
 * Coroutine body that decodes the photo of an item while holding the view model's decode lock.
 */
public final class ReadPhotoBitmapTask extends F1.i_2 implements N1.e_2 {
    public final TeldemexViewModel viewModel;
    public final ContentResolver resolver;
    public final Item photo;

    public ReadPhotoBitmapTask(TeldemexViewModel viewModel, ContentResolver resolver, Item photo,
            kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.resolver = resolver;
        this.photo = photo;
    }

    @Override
    public final kotlin.coroutines.Continuation c(kotlin.coroutines.Continuation continuation, Object o) {
        ContentResolver resolver = this.resolver;
        Item photo = this.photo;
        return new ReadPhotoBitmapTask(viewModel, resolver, photo, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((ReadPhotoBitmapTask) c((kotlin.coroutines.Continuation) continuation, scope)).k(Unit.INSTANCE);
    }

    @Override
    public final Object k(Object o) {
        try {
            q1.i_2.q(o);
            TeldemexViewModel viewModel = this.viewModel;
            // Acquired outside the inner try, so release runs only after the lock was actually
            // taken.
            viewModel.decodeLock.acquire();
            try {
                ContentResolver resolver = this.resolver;
                String photoRef = photo.photoRef;
                // The lock is already held here; the finally block still releases it when this
                // exception is thrown.
                if (photoRef == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                Uri uri = Uri.parse(photoRef);
                return ComposeScreensKt.decodeScaledBitmap(resolver, uri, 1600);
            } finally {
                viewModel.decodeLock.release();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The type parameter is erased, so this cast never fails and the original throwable is
        // thrown as is.
        throw (T) thrown;
    }
}
