/*
 * Builds the text of a button. When isEmpty is set it uses the button_send string. Otherwise it
 * uses a plural string chosen by the copy count, with the count formatted for the current locale,
 * and hands the result to E.f2_2.b.
 */
package app.ui;

import N1.f_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.teldemex.R;

import java.text.NumberFormat;

public final class CopiesButtonLabel implements f_2 {
    public final boolean isEmpty;
    public final int copies;

    public CopiesButtonLabel(int copies, boolean isEmpty) {
        this.isEmpty = isEmpty;
        this.copies = copies;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
        H.p_2 composer = (H.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // When the flag masked with 0x11 equals 16 and composer.B() is true, only composer.P()
        // runs, and no string is built or passed on.
        if ((intValue & 0x11) == 16 && composer.B()) {
            composer.P();
        } else {
            String stringRes;
            if (isEmpty) {
                composer.U(1602646836);
                stringRes = q.g_2.y(R.string.button_send, composer);
                composer.p(false);
            } else {
                composer.U(1602730412);
                Object[] objArr = new Object[1];
                int i = this.copies;
                Integer num = i;
                composer.U(-683714697);
                // The count is formatted with the first locale of the Configuration read through
                // composer.k. For example, 1234 copies gives "1,234" under an en-US locale.
                NumberFormat formatter = NumberFormat.getNumberInstance(((Configuration) composer.k(AndroidCompositionLocals_androidKt.getLocalConfiguration()))
                        .getLocales().get(0));
                formatter.setMaximumFractionDigits(0);
                objArr[0] = formatter.format(num);
                Intrinsics.checkNotNullExpressionValue(objArr[0], "format(...)");
                composer.p(false);
                // i picks the plural form, while objArr supplies the formatted number that appears
                // inside it.
                stringRes = q.g_2.u(R.plurals.teldemex_storage_management, i, objArr, composer);
                composer.p(false);
            }
            E.f2_2.b(stringRes, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
