/*
 * Fills a dropdown menu with three parts. The first item is wired to the language-menu action.
 * Next comes a titled list of language choices that starts with "system". The last item is wired
 * to the about action. Each item's click handler is cached in the composer and rebuilt only when
 * its inputs change, and every handler also closes the menu through the shared $expanded$delegate
 * state.
 */
package app.teldemex.actions;

import app.teldemex.util.UiHelpers;
import app.editor.AppUiHelpers;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class DropdownMenuContent implements K1.f_2 {
    public final K1.a_2 $onLanguageMenu;
    public final Context $context;
    public final K1.a_2 $onAboutMenu;
    public final H.f0_2 $expanded$delegate;
    public final String $currentLanguage;
    public final Context $appContext;

    public DropdownMenuContent(K1.a_2 action, Context context, K1.a_2 action2, H.f0_2 mutableState, String str, Context context2) {
        $onLanguageMenu = action;
        $context = context;
        $onAboutMenu = action2;
        $expanded$delegate = mutableState;
        $currentLanguage = str;
        $appContext = context2;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        r.w_2 columnScope = (r.w_2) obj;
        H.r_2 composer = (H.r_2) obj2;
        int changed = ((Number) obj3).intValue();
        L1.j_2.e(columnScope, "$this$DropdownMenu");
        // The body is skipped, and only composer.S() runs, when (changed & 17) equals 16 and
        // composer.D() returns true. For changed 16 the test holds; for 17 it gives 17 and the
        // menu is emitted.
        if ((changed & 17) == 16 && composer.D()) {
            composer.S();
        } else {
            P.a_2 composableLambda = FieldTable.descriptor30;
            // Each X call here is paired with a later q(false). Keep the pairs matched when adding
            // or moving items.
            composer.X(-1307931475);
            K1.a_2 action = $onLanguageMenu;
            boolean iG = composer.g(action);
            Object objN = composer.N();
            H.Z_2 empty = H.m_2.a;
            H.f0_2 mutableState = $expanded$delegate;
            // A new handler is built only when composer.g(action) returns true or composer.N()
            // yields the H.m_2.a marker. Otherwise the stored one from N is reused, and g0 stores
            // any new one.
            if (iG || objN == empty) {
                // Mode 0 closes the menu before calling $onLanguageMenu.
                objN = new MenuItemClick(action, mutableState, 0);
                composer.g0(objN);
            }
            K1.a_2 action2 = (K1.a_2) objN;
            composer.q(false);
            T.n_2 companion = T.n_2.b;
            // Each item gets its own string on its modifier: "menu_measures" here, "lang_" plus
            // the code in the loop, and "menu_about" at the end.
            E.t_2.b(composableLambda, action2, androidx.compose.ui.platform.a_2.a(companion, "menu_measures"), null, null,
                    false, null, null, null, composer, 390, 504);
            E.k1_2.d(null, 0.0f, 0L, composer, 0, 7);
            // The section title comes from a string resource and is passed with padding values 12
            // and 4.
            String title = AppUiHelpers.getStringRes(2131361958, composer);
            z0.H_2 textStyle = ((E.U1_2) composer.l(E.V1_2.a)).n;
            long color = ((E.g0_2) composer.l(E.i0_2.a)).s;
            E.M1_2.b(title, androidx.compose.foundation.layout.a_2.j(companion, 12, 4), color, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);
            // The list handed to j0 holds only "system". Together with the supported languages it
            // forms list2, which the loop renders as one item per entry.
            List list = UiHelpers.singletonListOf("system");
            Context context = $context;
            ArrayList list2 = x1.k_2.j0(list, AppUiHelpers.getSupportedLanguages(context));
            composer.X(-1307911676);
            for (String str : (ArrayList<String>) list2) {
                // For the code "es" the tag is "lang_es", and for the first entry it is
                // "lang_system".
                T.q_2 modifierA = androidx.compose.ui.platform.a_2.a(companion, "lang_" + str);
                P.a_2 complexIcon = P.f_2.b(1365411147, new LanguageLabel(context, str, 0), composer);
                composer.X(146287656);
                String str2 = $currentLanguage;
                // The handler is rebuilt when the current language, this entry's code or
                // $appContext changes. The checks are joined with | rather than ||, so every g and
                // i call runs each time.
                boolean iG2 = composer.g(str2) | composer.g(str);
                Context context2 = $appContext;
                boolean iI = iG2 | composer.i(context2);
                Object objN2 = composer.N();
                if (iI || objN2 == empty) {
                    // Mode 0 closes the menu and calls setAppLanguage with $appContext only when
                    // L1.j_2.a returns false for the current and chosen codes.
                    LanguageSelect languageSelect = new LanguageSelect(str2, str, context2, mutableState, 0);
                    composer.g0(languageSelect);
                    objN2 = languageSelect;
                }
                K1.a_2 action3 = (K1.a_2) objN2;
                composer.q(false);
                // The trailing label gets both codes so MenuItemLabel can compare them.
                E.t_2.b(complexIcon, action3, modifierA, P.f_2.b(-1829490546, new MenuItemLabel(0, str2, str), composer),
                        null, false, null, null, null, composer, 3078, 496);
            }
            composer.q(false);
            E.k1_2.d(null, 0.0f, 0L, composer, 0, 7);
            P.a_2 composableLambda2 = FieldTable.descriptor31;
            composer.X(-1307891126);
            K1.a_2 action4 = $onAboutMenu;
            boolean iG3 = composer.g(action4);
            Object objN3 = composer.N();
            if (iG3 || objN3 == empty) {
                // Mode 1 runs the same steps as mode 0 in MenuItemClick: close the menu, then call
                // the action.
                objN3 = new MenuItemClick(action4, mutableState, 1);
                composer.g0(objN3);
            }
            K1.a_2 action5 = (K1.a_2) objN3;
            composer.q(false);
            E.t_2.b(composableLambda2, action5, androidx.compose.ui.platform.a_2.a(companion, "menu_about"), null, null,
                    false, null, null, null, composer, 390, 504);
        }
        return w1.n_2.a;
    }
}
