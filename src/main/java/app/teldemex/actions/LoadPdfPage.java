/*
 * Decodes the image behind an item's URI into a scaled result while holding the view model's
 * decodeLock. m takes the lock, parses the item's uri and calls UiHelpers.decodeScaled with 1600.
 * It releases the lock in a finally block. Any throwable is rethrown unchanged through
 * sneakyThrow.
 */
package app.teldemex.actions;

import app.teldemex.ui.TeldemexViewModel;
import app.teldemex.util.UiHelpers;
import app.template.Item;

import android.content.ContentResolver;
import android.net.Uri;

public final class LoadPdfPage extends C1.j_2 implements K1.e_2 {
    public final TeldemexViewModel $viewModel;
    public final ContentResolver $cachedContentResolver;
    public final Item $pageSource;

    public LoadPdfPage(TeldemexViewModel teldemexViewModel, ContentResolver contentResolver, Item item, A1.d_2 continuation) {
        super(2, continuation);
        this.$viewModel = teldemexViewModel;
        this.$cachedContentResolver = contentResolver;
        this.$pageSource = item;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        U1.B_2 coroutineScope = (U1.B_2) obj;
        return ((LoadPdfPage) k((A1.d_2) obj2, coroutineScope)).m(w1.n_2.a);
    }

    @Override
    public final A1.d_2 k(A1.d_2 continuation, Object obj) {
        // The copy keeps the same view model, resolver and item; only the continuation changes.
        return new LoadPdfPage(this.$viewModel, this.$cachedContentResolver, this.$pageSource, continuation);
    }

    @Override
    public final Object m(Object obj) {
        try {
            UiHelpers.unwrapAndThrow(obj);
            TeldemexViewModel teldemexViewModel = this.$viewModel;
            // The lock is taken outside the inner try, so if acquire throws, release is not called
            // for a lock that was never taken.
            teldemexViewModel.decodeLock.acquire();
            try {
                ContentResolver contentResolver = this.$cachedContentResolver;
                L1.j_2.b(contentResolver);
                String str = this.$pageSource.uri;
                // A null uri fails with IllegalArgumentException while the lock is held, and the
                // finally block still releases it.
                if (str == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                Uri uri = Uri.parse(str);
                L1.j_2.d(uri, "parse(...)");
                return UiHelpers.decodeScaled(contentResolver, uri, 1600);
            } finally {
                // This runs after a result, an exception or a null uri alike, so one failed decode
                // does not leave the lock held for later ones.
                teldemexViewModel.decodeLock.release();
            }
        } catch (Throwable th) {
            // Every throwable, including the IllegalArgumentException above, reaches the caller as
            // the same object rather than wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (e.g. from acquire()) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // T is erased, so this cast does nothing at run time and th is thrown as it is. The method
        // never returns normally.
        throw (T) th;
    }
}
