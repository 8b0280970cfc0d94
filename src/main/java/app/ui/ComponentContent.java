/*
 * Supplies the body of three composable lambdas, chosen by a lambdaId that each constructor fixes:
 * id 0 lists language choices in a dropdown, id 1 lays out palette buttons in a flow row, and id 2
 * fills a card describing a custom ShapeDef with measure, edit and delete buttons. The four Object
 * fields hold different types per id, and invoke casts them back to match. Each branch checks the
 * flag bits and B(), then either builds its content or only calls P(). Click actions are built
 * only when their keyed inputs changed or K() returns the H.l_2.a marker, and are otherwise taken
 * from K().
 */
package app.ui;

import app.teldemex.R;
import android.content.Context;

import app.teldemex.importer.UiAction;
import app.teldemex.model.ShapeDef;
import app.teldemex.ui.TeldemexViewModel;
import app.template2.RecolorPalette;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ComponentContent implements N1.f_2 {
    public final int lambdaId;
    /**
     * host is a Context for ids 0 and 2 but a Function1 callback for id 1; subject is the current
     * selection string, the selected palette key or the view model; target is a Context, a tag
     * fragment or the ShapeDef; extra is a MutableState for ids 0 and 2 and a LinkedHashMap of
     * palettes for id 1.
     */
    public final Object host;
    public final Object subject;
    public final Object target;
    public final Object extra;

    /**
     * Id 0: host feeds the language list and item labels, while target is handed to each item's
     * action.
     */
    public ComponentContent(Context host, String subject, Context target, androidx.compose.runtime.MutableState extra) {
        this.lambdaId = 0;
        this.host = host;
        this.subject = subject;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Id 2: the argument order differs from the field order, with the ShapeDef second and the view
     * model third.
     */
    public ComponentContent(Context host, ShapeDef target, TeldemexViewModel subject, androidx.compose.runtime.MutableState extra) {
        this.lambdaId = 2;
        this.host = host;
        this.target = target;
        this.subject = subject;
        this.extra = extra;
    }

    /**
     * Id 1: subject may be null, meaning no palette is selected; the one callback is shared by the
     * original, palette and restore actions.
     */
    public ComponentContent(String subject, Function1 host, String target, LinkedHashMap extra) {
        this.lambdaId = 1;
        this.subject = subject;
        this.host = host;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.lambdaId) {
            case 0: {
                androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                H.p_2 composer = (H.p_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                // The body runs unless the flags masked by 17 equal exactly 16 and B() returns
                // true; flags 16 with B() true go straight to P(), while flags 0 or 17 always
                // build the items.
                if ((changedFlags & 17) != 16 || !composer.B()) {
                    List languages = a.a_2.S("system");
                    Context context = (Context) this.host;
                    // Items come in the order of the list from a.a_2.S("system") followed by
                    // availableLanguages(context); each gets a modifier tagged "lang_" plus its
                    // code, so a code de gives "lang_de".
                    for (String str : (ArrayList<String>) CollectionsKt.plus(languages, io.Closeables.availableLanguages(context))) {
                        T.p_2 itemModifier = androidx.compose.ui.platform.a_2.a(T.m_2.a, "lang_" + str);
                        P.a_2 itemLabel = P.f_2.b(-1928990456, new LanguageItemText(context, str, 1), composer);
                        composer.U(1638076627);
                        String current = (String) this.subject;
                        // The action depends on the current selection, this item's code and the
                        // target Context, so a change in any of the three builds a new
                        // ActionLauncher.
                        boolean changedKeys = composer.f(current) | composer.f(str);
                        Context context2 = (Context) this.target;
                        boolean changedAll = changedKeys | composer.h(context2);
                        Object rememberedValue = composer.K();
                        if (changedAll || rememberedValue == H.l_2.a) {
                            ActionLauncher languageAction = new ActionLauncher(current, str, context2, (androidx.compose.runtime.MutableState) this.extra, 1);
                            composer.d0(languageAction);
                            rememberedValue = languageAction;
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        composer.p(false);
                        // Label and icon lambdas are built per item, so each row shows its own
                        // code and its own comparison with the current selection.
                        E.p_2.b(itemLabel, onClick, itemModifier, P.f_2.b(-44190261, new LanguageItemIcon(1, current, str), composer), false, null, null, composer, 3078, 496);
                    }
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.layout.FlowRowScope flowRowScope = (androidx.compose.foundation.layout.FlowRowScope) obj;
                H.p_2 composer2 = (H.p_2) obj2;
                int changedFlags2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((changedFlags2 & 17) != 16 || !composer2.B()) {
                    String str2 = (String) this.subject;
                    // A null selection marks Original as selected; since areEqual(null, key) is
                    // false, no palette button is selected then.
                    boolean z = str2 == null;
                    composer2.U(-414414105);
                    Function1 callback1 = (Function1) this.host;
                    boolean changedCallback = composer2.f(callback1);
                    Object rememberedValue2 = composer2.K();
                    H.V_2 composerEmpty2 = H.l_2.a;
                    if (changedCallback || rememberedValue2 == composerEmpty2) {
                        // Original and restore actions wrap the same callback through N1.c_2.of
                        // and differ only by id, 2 versus 3; both are rebuilt only when the
                        // callback changes.
                        rememberedValue2 = new PresetTemplateAction(N1.c_2.of(callback1), 2);
                        composer2.d0(rememberedValue2);
                    }
                    Function0 onOriginal = (Function0) rememberedValue2;
                    composer2.p(false);
                    P.a_2 composableContent = ComposableSingletons.cachedLambda75;
                    T.m_2 modifierFactory = T.m_2.a;
                    String str3 = (String) this.target;
                    // Tags combine target with a suffix: target "lid" gives "btn_lid_original",
                    // "btn_lid_" plus each key, and "btn_lid_restore".
                    E.b0_2.c(z, onOriginal, composableContent, androidx.compose.ui.platform.a_2.a(modifierFactory, "btn_" + str3 + "_original"), false, null, null, null, null, composer2, 384);
                    composer2.U(-414407797);
                    // LinkedHashMap iterates in insertion order, so buttons follow the order
                    // palettes were put in. A button is selected when its key equals subject; a
                    // non-null subject matching no key leaves every button unselected, Original
                    // included.
                    for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.extra).entrySet()) {
                        String str4 = (String) entry.getKey();
                        RecolorPalette recolorPalette = (RecolorPalette) entry.getValue();
                        boolean isSelected = Intrinsics.areEqual(str2, str4);
                        composer2.U(-1502487548);
                        boolean changedEntry = composer2.f(callback1) | composer2.f(str4);
                        Object rememberedValue3 = composer2.K();
                        if (changedEntry || rememberedValue3 == composerEmpty2) {
                            // Each palette action captures its own key and is rebuilt when the
                            // callback or that key changes.
                            rememberedValue3 = new UiAction(13, callback1, str4);
                            composer2.d0(rememberedValue3);
                        }
                        Function0 onSelect = (Function0) rememberedValue3;
                        composer2.p(false);
                        E.b0_2.c(isSelected, onSelect, P.f_2.b(-952735132, new ContentComposable(3, recolorPalette), composer2), androidx.compose.ui.platform.a_2.a(modifierFactory, "btn_" + str3 + "_" + str4), false, null, null, null, null, composer2, 384);
                    }
                    composer2.p(false);
                    // The restore button receives true only while some palette key is selected,
                    // false when subject is null.
                    boolean z2 = str2 != null;
                    T.p_2 restoreModifier = androidx.compose.ui.platform.a_2.a(modifierFactory, "btn_" + str3 + "_restore");
                    composer2.U(-414397785);
                    boolean changedRestore = composer2.f(callback1);
                    Object rememberedValue4 = composer2.K();
                    if (changedRestore || rememberedValue4 == composerEmpty2) {
                        rememberedValue4 = new PresetTemplateAction(N1.c_2.of(callback1), 3);
                        composer2.d0(rememberedValue4);
                    }
                    Function0 onRestore = (Function0) rememberedValue4;
                    composer2.p(false);
                    E.e1_2.f(onRestore, restoreModifier, z2, null, null, null, ComposableSingletons.cachedLambda76, composer2, 805306368, 504);
                } else {
                    composer2.P();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.layout.ColumnScope columnScope2 = (androidx.compose.foundation.layout.ColumnScope) obj;
                H.p_2 composer3 = (H.p_2) obj2;
                int changedFlags3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$Card");
                // Builds three nested nodes: an outer one, a header node holding the title and
                // subtitle texts, and a button node holding the three actions.
                if ((changedFlags3 & 17) != 16 || !composer3.B()) {
                    T.m_2 modifierFactory = T.m_2.a;
                    T.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(modifierFactory, 12);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = r.s_2.a(r.j_2.g(6), T.b_2.p, composer3, 6);
                    int hash = composer3.P_3;
                    androidx.compose.runtime.CompositionLocalMap localMap = composer3.m();
                    T.p_2 columnModifier = T.a_2.c(composer3, paddedModifier);
                    q0.k_2.c.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = q0.j_2.b;
                    // Each node opens with the same steps: X(), then l(nodeFactory) when O is true
                    // or g0() otherwise, then the measure policy, locals and modifier written
                    // through H.d_2.R; A.k_2.q runs only when O is true or K() differs from the
                    // hash read before opening.
                    composer3.X();
                    if (composer3.O) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.g0();
                    }
                    kotlin.jvm.functions.Function2 nodeSetBlock = q0.j_2.f;
                    H.d_2.R(composer3, nodeSetBlock, columnPolicy);
                    kotlin.jvm.functions.Function2 nodeSetBlock2 = q0.j_2.e;
                    H.d_2.R(composer3, nodeSetBlock2, localMap);
                    kotlin.jvm.functions.Function2 nodeSetBlock3 = q0.j_2.g;
                    if (composer3.O || !Intrinsics.areEqual(composer3.K(), hash)) {
                        A.k_2.q(hash, composer3, hash, nodeSetBlock3);
                    }
                    kotlin.jvm.functions.Function2 nodeSetBlock4 = q0.j_2.d;
                    H.d_2.R(composer3, nodeSetBlock4, columnModifier);
                    T.p_2 headerRowModifier = androidx.compose.foundation.layout.c_2.d(modifierFactory, 1.0F);
                    androidx.compose.foundation.layout.Arrangement.Horizontal headerArrangement = r.j_2.a;
                    androidx.compose.ui.Alignment.Vertical rowAlignment = T.b_2.m;
                    androidx.compose.ui.layout.MeasurePolicy headerRowPolicy = r.b0_2.b(headerArrangement, rowAlignment, composer3, 0);
                    int hash2 = composer3.P_3;
                    androidx.compose.runtime.CompositionLocalMap localMap2 = composer3.m();
                    T.p_2 headerModifier = T.a_2.c(composer3, headerRowModifier);
                    composer3.X();
                    if (composer3.O) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.g0();
                    }
                    H.d_2.R(composer3, nodeSetBlock, headerRowPolicy);
                    H.d_2.R(composer3, nodeSetBlock2, localMap2);
                    if (composer3.O || !Intrinsics.areEqual(composer3.K(), hash2)) {
                        A.k_2.q(hash2, composer3, hash2, nodeSetBlock3);
                    }
                    H.d_2.R(composer3, nodeSetBlock4, headerModifier);
                    ShapeDef shapeDef = (ShapeDef) this.target;
                    String customName = shapeDef.customName;
                    String shapeId = shapeDef.id;
                    // The title falls back to the shape id when customName is null.
                    String str5 = customName == null ? shapeId : customName;
                    H.W0_2 typographyLocal = E.o2.a;
                    androidx.compose.ui.text.TextStyle titleStyle = ((E.n2) composer3.k(typographyLocal)).h;
                    T.p_2 titleModifier = r.d0_2.a();
                    // Allocated here but filled only after the header node is closed, just before
                    // getString.
                    Object[] formatArgs = new Object[2];
                    E.f2_2.b(str5, titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer3, 0, 0, 65532);
                    String subtitle = q.g_2.y(R.string.measure_custom, composer3);
                    androidx.compose.ui.text.TextStyle subtitleStyle = ((E.n2) composer3.k(typographyLocal)).o;
                    E.f2_2.b(subtitle, null, ((E.c0_2) composer3.k(E.e0_2.a)).a, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer3,
                            0, 0, 65530);
                    // Three p(true) calls balance the three X() openings: this one follows the
                    // header texts and the last two follow the buttons, so the dimensions text and
                    // button node come after the header is closed.
                    composer3.p(true);
                    Context context = (Context) this.host;
                    // Numbers use the first locale of the configuration with at most one fraction
                    // digit: faceWmm 85.0 and faceHmm 53.94 give "85" and "53.9", or "53,9" in a
                    // locale with a decimal comma, before dimensions_mm inserts them.
                    NumberFormat numberInstance = NumberFormat.getNumberInstance(context.getResources().getConfiguration().getLocales().get(0));
                    numberInstance.setMaximumFractionDigits(1);
                    formatArgs[0] = numberInstance.format(shapeDef.faceWmm);
                    formatArgs[1] = numberInstance.format(shapeDef.faceHmm);
                    String string = context.getString(R.string.dimensions_mm, formatArgs);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    E.f2_2.b(string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                    T.p_2 buttonRowModifier = androidx.compose.foundation.layout.c_2.d(modifierFactory, 1.0F);
                    androidx.compose.ui.layout.MeasurePolicy buttonRowPolicy = r.b0_2.b(r.j_2.g(4), rowAlignment, composer3, 6);
                    int hash3 = composer3.P_3;
                    androidx.compose.runtime.CompositionLocalMap localMap3 = composer3.m();
                    T.p_2 buttonModifier = T.a_2.c(composer3, buttonRowModifier);
                    composer3.X();
                    if (composer3.O) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.g0();
                    }
                    H.d_2.R(composer3, nodeSetBlock, buttonRowPolicy);
                    H.d_2.R(composer3, nodeSetBlock2, localMap3);
                    if (composer3.O || !Intrinsics.areEqual(composer3.K(), hash3)) {
                        A.k_2.q(hash3, composer3, hash3, nodeSetBlock3);
                    }
                    H.d_2.R(composer3, nodeSetBlock4, buttonModifier);
                    composer3.U(159425813);
                    TeldemexViewModel viewModel = (TeldemexViewModel) this.subject;
                    // Measure and edit actions are rebuilt when the view model or the ShapeDef
                    // changes; MeasureMenuAction ids 0 and 1 tell them apart.
                    boolean changedMeasure = composer3.h(viewModel) | composer3.f(shapeDef);
                    Object rememberedValue5 = composer3.K();
                    H.V_2 composerEmpty3 = H.l_2.a;
                    if (changedMeasure || rememberedValue5 == composerEmpty3) {
                        rememberedValue5 = new MeasureMenuAction(viewModel, shapeDef, 0);
                        composer3.d0(rememberedValue5);
                    }
                    Function0 onMeasure = (Function0) rememberedValue5;
                    composer3.p(false);
                    // Tags carry the shape id even when a custom name is shown: id "d7" gives
                    // "btn_measure_die_d7", "btn_edit_measure_d7" and "btn_delete_measure_d7".
                    E.e1_2.f(onMeasure, androidx.compose.ui.platform.a_2.a(modifierFactory, "btn_measure_die_" + shapeId), false, null, null, null, MeasureEditorSingletons.lambda3, composer3, 805306368, 508);
                    composer3.U(159434883);
                    boolean changedEdit = composer3.h(viewModel) | composer3.f(shapeDef);
                    Object rememberedValue6 = composer3.K();
                    if (changedEdit || rememberedValue6 == composerEmpty3) {
                        rememberedValue6 = new MeasureMenuAction(viewModel, shapeDef, 1);
                        composer3.d0(rememberedValue6);
                    }
                    Function0 onEdit = (Function0) rememberedValue6;
                    composer3.p(false);
                    E.e1_2.f(onEdit, androidx.compose.ui.platform.a_2.a(modifierFactory, "btn_edit_measure_" + shapeId), false, null, null, null, MeasureEditorSingletons.lambda4, composer3, 805306368, 508);
                    composer3.U(159442627);
                    // The delete action is keyed only on the ShapeDef; the extra MutableState it
                    // captures is the one held since construction.
                    boolean changedDelete = composer3.f(shapeDef);
                    Object rememberedValue7 = composer3.K();
                    if (changedDelete || rememberedValue7 == composerEmpty3) {
                        rememberedValue7 = new UiAction(16, shapeDef, (androidx.compose.runtime.MutableState) this.extra);
                        composer3.d0(rememberedValue7);
                    }
                    Function0 onDelete = (Function0) rememberedValue7;
                    composer3.p(false);
                    E.e1_2.f(onDelete, androidx.compose.ui.platform.a_2.a(modifierFactory, "btn_delete_measure_" + shapeId), false, null, null, null, MeasureEditorSingletons.lambda5, composer3, 805306368, 508);
                    composer3.p(true);
                    composer3.p(true);
                } else {
                    composer3.P();
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        // Forwards to invoke, so both entry points run the branch for lambdaId.
        return invoke(p1, p2, p3);
    }
}
