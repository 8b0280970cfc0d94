/*
 * Shows one of three fixed text labels taken from string resources, chosen by the index stored in
 * each instance. Three shared instances cover indexes 0, 1 and 2. f receives a composer and an int
 * flag value. When the flag's low two bits equal 2 and composer.B() is true, f calls composer.P()
 * and shows nothing. Otherwise it looks up the resource string and passes it to E.f2_2.b with
 * otherwise default arguments.
 */
package app.ui;

import app.teldemex.R;
import kotlin.Unit;

public final class LabelContent implements N1.e_2 {

    public static final LabelContent firstLabel = new LabelContent(0);

    public static final LabelContent secondLabel = new LabelContent(1);

    public static final LabelContent thirdLabel = new LabelContent(2);

    // selects which label this instance shows
    public final int index;

    public LabelContent(int i) {
        this.index = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Only 0 and 1 have their own cases; any other index, including 2 for thirdLabel or an
        // unexpected 7, falls to default and shows measure_delete_title.
        switch (this.index) {
            case 0:
                H.p_2 composer = (H.p_2) obj;
                // The test keeps only the low two bits, so a flag value of 6 (binary 110) gives 2
                // and can take the P() branch, while 7 gives 3 and always shows the label.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    String label = q.g_2.y(R.string.measure_delete_text, composer);
                    E.f2_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                H.p_2 composer_2 = (H.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer_2.B()) {
                    composer_2.P();
                } else {
                    String label_2 = q.g_2.y(R.string.measure_name, composer_2);
                    E.f2_2.b(label_2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer_2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                H.p_2 composer_3 = (H.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer_3.B()) {
                    composer_3.P();
                } else {
                    String label_3 = q.g_2.y(R.string.measure_delete_title, composer_3);
                    E.f2_2.b(label_3, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer_3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
