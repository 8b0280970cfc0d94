/*
 * Fills a dropdown menu in a fixed order. First comes an item using cachedLambda33 tagged
 * "menu_measures", then a call to E.e1_2.d and a heading read from language_heading. One item
 * follows per language, each tagged "lang_" plus its code, then a second E.e1_2.d call and an item
 * using cachedLambda34 tagged "menu_about". Each click handler is kept in the composer through K()
 * and d0, and is rebuilt only when a composer.f or composer.h check returns true or K() returns
 * the shared H.l_2.a value. The measures and about handlers share languageState with every
 * language handler.
 */
package app.ui;

import app.teldemex.R;
import N1.f_2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LanguageMenuContent implements f_2 {

    public final N1.a_2 onSystemSelected;

    public final Context context;

    public final N1.a_2 onAboutSelected;

    public final MutableState languageState;

    public final String currentLanguage;

    public final Context resourcesContext;

    public LanguageMenuContent(N1.a_2 onSystemSelected, Context context, N1.a_2 onAboutSelected, MutableState languageState, String currentLanguage, Context resourcesContext) {

        this.onSystemSelected = onSystemSelected;

        this.context = context;

        this.onAboutSelected = onAboutSelected;

        this.languageState = languageState;

        this.currentLanguage = currentLanguage;

        this.resourcesContext = resourcesContext;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        ColumnScope DropdownMenu = (ColumnScope) obj;
        H.p_2 composer = (H.p_2) obj2;
        int i = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(DropdownMenu, "$this$DropdownMenu");
        // The mask 17 checks bits 0 and 4 together; for example, a value of 16 can take the P()
        // branch, while 17 or 0 always builds the menu.
        if ((i & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            P.a_2 lambda = ComposableSingletons.cachedLambda33;
            composer.U(-1307851315);
            N1.a_2 actionLambda = this.onSystemSelected;
            boolean changed = composer.f(actionLambda);
            Object value = composer.K();
            H.V_2 empty = H.l_2.a;
            MutableState state = this.languageState;
            if (changed || value == empty) {
                // The trailing 1 selects the MenuItemClick variant used for the first item; the
                // about item builds the same class with 2, and both receive languageState.
                value = new MenuItemClick(actionLambda, state, 1);
                composer.d0(value);
            }
            N1.a_2 onClick = (N1.a_2) value;
            composer.p(false);
            T.m_2 modifier = T.m_2.a;
            E.p_2.b(lambda, onClick, androidx.compose.ui.platform.a_2.a(modifier, "menu_measures"), null, false, null, null, composer, 390, 504);
            E.e1_2.d(null, 0.0f, 0L, composer, 0, 7);
            String label = q.g_2.y(R.string.language_heading, composer);
            TextStyle textStyle = ((E.n2) composer.k(E.o2.a)).n;
            long color = ((E.c0_2) composer.k(E.e0_2.a)).s;
            // The heading's text style and color are read from composer.k, so they follow whatever
            // values those lookups return at this point rather than being fixed here.
            E.f2_2.b(label, androidx.compose.foundation.layout.a_2.i(modifier, 12, 4), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65528);
            // The language list is built from the single entry "system" and the result of
            // io.Closeables.availableLanguages(context).
            List list = a.a_2.S("system");
            Context context = this.context;
            // "system" always comes first, ahead of whatever io.Closeables.availableLanguages
            // returns for this context, so it is always the first language item.
            ArrayList languages = (ArrayList) CollectionsKt.plus(list, io.Closeables.availableLanguages(context));
            // This U call is closed by the p(false) after the loop, and each U(146367816) inside
            // the loop is closed by the p(false) that follows it; the pairs must stay matched in
            // this order.
            composer.U(-1307831516);
            Iterator it = languages.iterator();
            while (it.hasNext()) {
                String language = (String) it.next();
                // Tags are built from the raw code, so the first item is always tagged
                // "lang_system".
                T.p_2 itemModifier = androidx.compose.ui.platform.a_2.a(modifier, "lang_" + language);
                P.a_2 icon = P.f_2.b(1365411147, new LanguageItemText(context, language, 0), composer);
                composer.U(146367816);
                String str = this.currentLanguage;
                // Single | rather than || makes all three checks run on every pass, so the
                // sequence of composer calls stays the same whether or not an earlier check
                // returns true.
                boolean languageChanged = composer.f(str) | composer.f(language);
                Context context2 = this.resourcesContext;
                boolean anyChanged = languageChanged | composer.h(context2);
                Object value2 = composer.K();
                if (anyChanged || value2 == empty) {
                    // Each language gets its own handler holding the current language, the
                    // candidate code, resourcesContext and languageState; the trailing 0 selects
                    // the ActionLauncher variant.
                    value2 = new ActionLauncher(str, language, context2, state, 0);
                    composer.d0(value2);
                }
                N1.a_2 onClick2 = (N1.a_2) value2;
                composer.p(false);
                // LanguageItemIcon gets both the current language and this item's code, which lets
                // each item compare the two.
                E.p_2.b(icon, onClick2, itemModifier, P.f_2.b(-1829490546, new LanguageItemIcon(0, str, language), composer), false, null, null, composer, 3078, 496);
            }
            composer.p(false);
            E.e1_2.d(null, 0.0f, 0L, composer, 0, 7);
            P.a_2 composableLambda = ComposableSingletons.cachedLambda34;
            composer.U(-1307810966);
            N1.a_2 actionLambda2 = this.onAboutSelected;
            boolean aboutChanged = composer.f(actionLambda2);
            Object value_3 = composer.K();
            if (aboutChanged || value_3 == empty) {
                value_3 = new MenuItemClick(actionLambda2, state, 2);
                composer.d0(value_3);
            }
            composer.p(false);
            E.p_2.b(composableLambda, (N1.a_2) value_3, androidx.compose.ui.platform.a_2.a(modifier, "menu_about"), null, false, null, null, composer, 390, 504);
        }
        return Unit.INSTANCE;
    }
}
