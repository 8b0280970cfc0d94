package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.teldemex.importer.UiAction;
import app.teldemex.ui.TeldemexViewModel;
import app.template2.LocalTemplate;

/**
 * The TEMPLATES step: one card per loaded template (UiState.templates), tagged "template_" + id, with its
 * background, its name (the string named by nameKey) and its cut size; a tap hands the id to onSelect.
 */
public final class ChoiceScreenKt {
    public static final void ChoiceScreen(UiState state, N1.c_2 onSelect, TeldemexViewModel vm, H.p_2 composer, int changed) {
        composer.U(-1326412380);
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
        T.m_2 modifier = T.m_2.a;
        for (Object item : state.templates) {
            LocalTemplate template = (LocalTemplate) item;
            int nameRes = context.getResources().getIdentifier(template.nameKey, "string", context.getPackageName());
            String name = nameRes != 0 ? context.getString(nameRes) : template.id;
            String size = AboutKt.formatNumber(template.cutWMm, composer) + "\u00d7" + AboutKt.formatNumber(template.cutHMm, composer) + " mm";
            T.p_2 cardModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.d(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), false, null, new UiAction(13, onSelect, template.id), 7),
                    "template_".concat(template.id));
            E.e1_2.c(cardModifier, null, null, null, P.f_2.b(-1326390012, (N1.f_2) (scope, c, ch) -> {
                H.p_2 cardComposer = (H.p_2) c;
                if ((((Number) ch).intValue() & 17) == 16 && cardComposer.B()) {
                    cardComposer.P();
                } else {
                    AboutKt.BackgroundImage(template.background.path, androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.h(modifier, 12), 120), cardComposer, 0);
                    E.f2_2.b(name, androidx.compose.foundation.layout.a_2.i(modifier, 12, 0), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((E.n2) cardComposer.k(E.o2.a)).i, cardComposer, 48, 0, 65532);
                    E.f2_2.b(size, androidx.compose.foundation.layout.a_2.h(modifier, 12), ((E.c0_2) cardComposer.k(E.e0_2.a)).s, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, ((E.n2) cardComposer.k(E.o2.a)).o, cardComposer, 48, 0, 65528);
                }
                return z1.n_2.a;
            }, composer), composer, 196608);
        }
        composer.p(false);
    }
}
