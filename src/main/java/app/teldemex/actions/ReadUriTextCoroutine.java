/*
 * Coroutine body that opens uri through the context's ContentResolver and reads the whole stream
 * through a BufferedReader of 8192 chars, decoded with T1.a_2.a. It returns the text as m's
 * result. h builds a fresh instance through k and runs m, so each invocation opens its own stream.
 */
package app.teldemex.actions;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class ReadUriTextCoroutine extends C1.j_2 implements K1.e_2 {
    public final Context context;
    public final Uri uri;

    public ReadUriTextCoroutine(final Context context, final Uri uri, final A1.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object h(final Object o, final Object o2) {
        return ((ReadUriTextCoroutine)this.k((A1.d_2)o2, (U1.B_2)o)).m(w1.n_2.a);
    }

    @Override
    public final A1.d_2 k(final A1.d_2 continuation, final Object o) {
        return new ReadUriTextCoroutine(this.context, this.uri, continuation);
    }

    @Override
    public final Object m(final Object o) {
        try {
            d0.c_2.L(o);
            final InputStream openInputStream = this.context.getContentResolver().openInputStream(this.uri);
            // openInputStream can return null instead of throwing. That case is turned into an
            // IllegalStateException.
            if (openInputStream == null) {
                throw new IllegalStateException("sin stream");
            }
            final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(openInputStream, T1.a_2.a), 8192);
            final String text;
            // If reading fails, the throwable is rethrown while the finally block passes the
            // reader and that throwable to N1.a_2.t. On success, the same call gets null.
            try {
                text = i0.c_2.H(bufferedReader);
            }
            catch (final Throwable t) {
                try {
                    throw t;
                }
                finally {
                    N1.a_2.t(bufferedReader, t);
                }
            }
            N1.a_2.t(bufferedReader, null);
            return text;
        }
        catch (final Throwable t2) {
            // Any Throwable, checked or not, leaves m with its original type through sneakyThrow.
            throw sneakyThrow(t2);
        }
    }

    // Relanza cualquier Throwable sin tener que declararlo como excepción comprobada.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never throws ClassCastException, and the
        // original object propagates as is.
        throw (T) thrown;
    }
}
