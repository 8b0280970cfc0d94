/*
 * Writes content to uri as a coroutine body. It opens an output stream through the context's
 * ContentResolver, writes the string's bytes in the charset W1.a_2.a and closes the stream. c and
 * f create a fresh instance for a continuation and run k on it.
 */
package app.ui;

import app.teldemex.ui2.TeldemexScreens;

import android.content.Context;
import android.net.Uri;

import java.io.OutputStream;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class WriteTextToUri extends F1.i_2 implements N1.e_2 {
    public final Context context;
    public final Uri uri;
    public final String content;

    public WriteTextToUri(Context context, Uri uri, String content, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.context = context;
        this.uri = uri;
        this.content = content;
    }

    @Override
    public final kotlin.coroutines.Continuation c(kotlin.coroutines.Continuation completion, Object obj) {
        Uri uri = this.uri;
        String content = this.content;
        return new WriteTextToUri(context, uri, content, completion);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        WriteTextToUri copy = (WriteTextToUri) c((kotlin.coroutines.Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        copy.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        try {
            TeldemexScreens.throwIfFailed(obj);
            OutputStream stream = context.getContentResolver().openOutputStream(uri);
            // openOutputStream may return null, and that case becomes an IllegalStateException
            // with the message sin stream.
            if (stream == null) {
                throw new IllegalStateException("sin stream");
            }
            String content = this.content;
            try {
                byte[] bytes = content.getBytes(W1.a_2.a);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                stream.write(bytes);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Q1.a_2.j(stream, e);
                }
            }
            stream.close();
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
