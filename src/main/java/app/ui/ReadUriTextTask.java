/*
 * Opens the content URI through the context's ContentResolver and reads the whole stream as text
 * in charset W1.a_2.a, through a BufferedReader with an 8192-char buffer. k returns the text, and
 * f returns k's result directly. Every throwable, including IllegalStateException when no stream
 * is opened, leaves through rethrow unchanged.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import kotlin.Unit;

/**
 * Coroutine body that reads the whole text behind a content URI.
 */
public final class ReadUriTextTask extends F1.i_2 implements N1.e_2 {
    public final Context context;
    public final Uri uri;

    public ReadUriTextTask(Context context, Uri uri, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final kotlin.coroutines.Continuation c(kotlin.coroutines.Continuation continuation, Object o) {
        return new ReadUriTextTask(context, uri, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((ReadUriTextTask) c((kotlin.coroutines.Continuation) continuation, scope)).k(Unit.INSTANCE);
    }

    @Override
    public final Object k(Object o) {
        try {
            q1.i_2.q(o);
            InputStream input = context.getContentResolver().openInputStream(uri);
            // openInputStream can return null; that case fails with "sin stream" before any reader
            // is made.
            if (input == null) {
                throw new IllegalStateException("sin stream");
            }
            Charset charset = W1.a_2.a;
            InputStreamReader inputStreamReader = new InputStreamReader(input, charset);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            String text;
            try {
                text = i0.c_2.M(bufferedReader);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // closes the reader, keeping the original failure
                    Q1.a_2.j(bufferedReader, e);
                }
            }
            // Reached only on success; closing the BufferedReader also closes the wrapped reader
            // and the stream.
            bufferedReader.close();
            return text;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the caught throwable is rethrown as is.
        throw (T) thrown;
    }
}
