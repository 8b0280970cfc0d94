/*
 * A no-argument action whose behaviour depends on the constructor that built it. The constructor
 * taking only a Context sets mode 1; the one that also takes a RowScope sets mode 0. Both branches
 * return Unit.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.teldemex.ui2.TeldemexScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Mode 0 opens a VIEW intent and ignores any failure; mode 1 calls AboutKt.openPurchasePage. */
public final class LinkOpener implements N1.a_2 {
    public final int mode;
    public final Context context;

    public LinkOpener(Context context) {
        this.mode = 1;
        this.context = context;
    }

    public LinkOpener(androidx.compose.foundation.layout.RowScope scope, Context context) {
        this.mode = 0;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    Context context = this.context;
                    // A throwable from startActivity, such as no activity matching the intent, is
                    // caught and passed to TeldemexScreens.createFailure. That result is dropped,
                    // so the caller always gets Unit.
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("")));
                    } catch (Throwable th) {
                        TeldemexScreens.createFailure(th);
                    }
                    return Unit.INSTANCE;
                }
            default:
                AboutKt.openPurchasePage(this.context);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object a() {
        return invoke();
    }
}
