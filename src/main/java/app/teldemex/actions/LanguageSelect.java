/*
 * Click handler with three behaviours chosen by mode, so its fields are typed Object and read as
 * different types in each mode. Modes 0 and 1 close the menu and call setAppLanguage when L1.j_2.a
 * returns false for the current and chosen codes. Mode 2 builds a PageListJob and hands it on with
 * a scope.
 */
package app.teldemex.actions;

import app.editor.AppUiHelpers;

import android.content.Context;

import java.util.List;

public final class LanguageSelect implements K1.a_2 {
    public final int mode;
    /**
     * Holds the current code in modes 0 and 1, and a U1.B_2 scope in mode 2.
     */
    public final Object $currentLanguage;
    /**
     * Holds the chosen code in modes 0 and 1, and an s.w_2 list state in mode 2.
     */
    public final Object $lang;
    /**
     * Holds a Context in modes 0 and 1, and a PdfDocumentRenderer in mode 2.
     */
    public final Object $context;
    public final H.f0_2 $expanded$delegate;

    public LanguageSelect(Object str, Object str2, Object context, H.f0_2 mutableState, int mode) {
        this.mode = mode;
        $currentLanguage = str;
        $lang = str2;
        $context = context;
        $expanded$delegate = mutableState;
    }

    @Override
    public final Object a() {
        w1.n_2 unit = w1.n_2.a;
        switch (mode) {
            case 0:
                {
                    // The menu is closed first in both language modes, so it closes even when no
                    // switch happens. Mode 0 does this through AboutScreenKt.setMenuOpen, while
                    // mode 1 writes false to the state directly.
                    AboutScreenKt.setMenuOpen($expanded$delegate, false);
                    String currentLanguage = (String) $currentLanguage;
                    String lang = (String) $lang;
                    if (!L1.j_2.a(currentLanguage, lang)) {
                        Context context = (Context) $context;
                        L1.j_2.b(context);
                        AppUiHelpers.setAppLanguage(context, lang);
                    }
                    return unit;
                }
            case 1:
                {
                    List menuEntries = AboutScreenKt.menuEntries;
                    $expanded$delegate.setValue(Boolean.FALSE);
                    String currentLanguage = (String) $currentLanguage;
                    String lang = (String) $lang;
                    if (!L1.j_2.a(currentLanguage, lang)) {
                        Context context = (Context) $context;
                        L1.j_2.b(context);
                        AppUiHelpers.setAppLanguage(context, lang);
                    }
                    return unit;
                }
            default:
                {
                    // These casts hold only when the constructor got a renderer, a list state and
                    // a U1.B_2 in the context, lang and currentLanguage slots. Any other type
                    // fails with ClassCastException.
                    PdfDocumentRenderer renderer = (PdfDocumentRenderer) $context;
                    s.w_2 listState = (s.w_2) $lang;
                    PageListJob job = new PageListJob(listState, renderer, $expanded$delegate, null);
                    // The job is passed to U1.C.p along with the scope from $currentLanguage and
                    // the values null, 0 and 3.
                    U1.C.p((U1.B_2) $currentLanguage, null, 0, job, 3);
                    return unit;
                }
        }
    }
}
