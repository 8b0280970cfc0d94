/*
 * Coroutine body that opens an output stream on the Uri through the content resolver and writes
 * the text as UTF-8 bytes. The stream is closed both on success and on a write failure. Every
 * exception is passed up unchanged, including checked ones.
 */
package app.teldemex.actions;

import android.content.Context;
import android.net.Uri;

import java.io.OutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

import support.StdlibHelpers;

// Escribe el texto en UTF-8 en el Uri indicado.
public final class TextFileWriter extends SuspendLambda implements Function2 {
    public final Context context;
    public final Uri uri;
    public final String text;

    public TextFileWriter(Context context, Uri uri, String str, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TextFileWriter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TextFileWriter(this.context, this.uri, this.text, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            OutputStream openOutputStream = this.context.getContentResolver().openOutputStream(this.uri);
            // The resolver can return null for a Uri, and that case becomes an
            // IllegalStateException.
            if (openOutputStream == null) {
                throw new IllegalStateException("sin stream");
            }
            String str = this.text;
            try {
                byte[] bytes = str.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                openOutputStream.write(bytes);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    StdlibHelpers.closeFinally(openOutputStream, th);
                }
            }
            // Normal path: the stream is closed with no pending exception.
            StdlibHelpers.closeFinally(openOutputStream, null);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Whatever was caught, whether from opening, writing or closing, reaches the caller as
            // the same object rather than wrapped.
            throw sneakyThrow(th);
        }
    }

    // Relanza excepciones comprobadas sin declararlas.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
