/*
 * Copies a local file into the document at a content Uri and returns the count from
 * SetFactory.copyTo, boxed as a Long. The output stream is opened through the ContentResolver of
 * the view model's localized context. c makes a fresh instance with the same view model, uri and
 * file, bound to a new continuation, and f builds one that way and runs k with Unit at once.
 */
package app.ui;

import android.net.Uri;

import app.teldemex.importer.SetFactory;
import app.teldemex.ui.TeldemexViewModel;
import app.teldemex.ui2.TeldemexScreens;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import kotlin.Unit;

public final class CopyToUriCoroutine extends F1.i_2 implements N1.e_2 {
    public final Uri uri;
    public final TeldemexViewModel viewModel;
    public final File sourceFile;

    public CopyToUriCoroutine(TeldemexViewModel teldemexViewModel, Uri uri, File file, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = teldemexViewModel;
        this.uri = uri;
        this.sourceFile = file;
    }

    @Override
    public final kotlin.coroutines.Continuation c(kotlin.coroutines.Continuation continuation, Object value) {
        Uri uri = this.uri;
        File file = this.sourceFile;
        return new CopyToUriCoroutine(this.viewModel, uri, file, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((CopyToUriCoroutine) c((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).k(Unit.INSTANCE);
    }

    @Override
    public final Object k(Object result) {
        try {
            TeldemexScreens.throwIfFailed(result);
            OutputStream outputStreamOpenOutputStream = this.viewModel.localizedContext().getContentResolver().openOutputStream(this.uri);
            // openOutputStream may return null, which ends the copy here with an
            // IllegalStateException before the file is opened.
            if (outputStreamOpenOutputStream == null) {
                throw new IllegalStateException("sin stream");
            }
            File file = this.sourceFile;
            long copied;
            try {
                FileInputStream inputStream = new FileInputStream(file);
                try {
                    copied = SetFactory.copyTo(inputStream, outputStreamOpenOutputStream);
                } catch (Throwable copyError) {
                    Q1.a_2.j(inputStream, copyError);
                    throw copyError;
                }
                inputStream.close();
            } catch (Throwable readError) {
                Q1.a_2.j(outputStreamOpenOutputStream, readError);
                throw readError;
            }
            // On success the input stream closes before the output stream; each close here runs
            // only when nothing above threw.
            outputStreamOpenOutputStream.close();
            return new Long(copied);
        } catch (Throwable error) {
            // Every throwable, checked ones included, leaves k unchanged through sneakyThrow, so k
            // needs no throws clause.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable is thrown as it is; the RuntimeException
        // return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
