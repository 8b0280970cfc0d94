/*
 * Lays out the main screen body inside the padding it receives, choosing what to draw from the
 * UiState held in stateHolder. A PREVIEW step shows the preview file in PdfViewer, or an error
 * text when there is none. An EDITOR step hands everything to AboutKt.EditorContent. Every other
 * step builds a padded column with the step progress row, one screen chosen by the step's ordinal,
 * then an optional notice and an optional error message. Callbacks given to those screens capture
 * the constructor's view model, config, context and actions; they are cached through composer.K
 * and composer.d0 and rebuilt only when their captured values report a change.
 */
package app.ui;

import app.teldemex.R;
import app.teldemex.model.AppConfig;
import app.teldemex.ui.TeldemexViewModel;
import app.teldemex.ui2.TeldemexScreens;
import app.teldemex.ui2.MeasureEditorKt;
import analytics.event.ComposeScreensKt;

import android.content.Context;

import java.io.File;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MainScreenContent implements N1.f_2 {
    public final AppConfig config;
    public final TeldemexViewModel viewModel;
    public final N1.a_2 onOpenAction;
    /**
     * Read through getValue at each use rather than once, so each branch and each later section
     * sees the value current at that read.
     */
    public final androidx.compose.runtime.MutableState stateHolder;
    /**
     * onEditAction serves both the home callbacks and DesignsContent, while onDeleteAction and
     * onShareAction go only to MeasureList.
     */
    public final N1.a_2 onEditAction;
    public final N1.a_2 onDeleteAction;
    public final N1.a_2 onShareAction;
    public final Context context;

    public MainScreenContent(AppConfig config, TeldemexViewModel viewModel, N1.a_2 onOpenAction, androidx.compose.runtime.MutableState stateHolder, N1.a_2 onEditAction, N1.a_2 onDeleteAction, N1.a_2 onShareAction, Context context) {
        this.config = config;
        this.viewModel = viewModel;
        this.onOpenAction = onOpenAction;
        this.stateHolder = stateHolder;
        this.onEditAction = onEditAction;
        this.onDeleteAction = onDeleteAction;
        this.onShareAction = onShareAction;
        this.context = context;
    }

    /**
     * obj must be a PaddingValues, obj2 an H.p_2 and obj3 a non-null Number, otherwise the casts throw
     * before anything is drawn.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.PaddingValues inner = (androidx.compose.foundation.layout.PaddingValues) obj;
        H.p_2 composer = (H.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(inner, "inner");
        // Bits 4 and 2 of changed are filled from composer.f(inner) only when neither is already
        // set. The result is then masked with 19, and drawing is skipped only for 18 together with
        // a true B(). For example, changed 16 with f(inner) false gives 18, which reaches B();
        // with f(inner) true it gives 20, masked to 16, so the body is drawn.
        if ((((changed & 6) == 0 ? changed | (composer.f(inner) ? 4 : 2) : changed) & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            androidx.compose.runtime.MutableState holder = this.stateHolder;
            // PREVIEW is checked before EDITOR, and both are checked before the ordinal switch, so
            // those two steps never reach it.
            if (((UiState) holder.getValue()).step == Screen.PREVIEW) {
                composer.U(-1669025043);
                File previewFile = ((UiState) holder.getValue()).previewFile;
                // A null previewFile falls through to a boxed error text instead of PdfViewer.
                if (previewFile != null) {
                    composer.U(-1668971413);
                    TeldemexScreens.PdfViewer(previewFile, androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.b, inner), composer, 0);
                    composer.p(false);
                } else {
                    composer.U(-1668756273);
                    // Padding of 24 is added on top of inner only for this error box.
                    T.p_2 modifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.b, inner), 24);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = r.o_2.e(T.b_2.h, false);
                    int compositeKeyHash = composer.P_3;
                    androidx.compose.runtime.CompositionLocalMap snapshot = composer.m();
                    T.p_2 resolved = T.a_2.c(composer, modifier);
                    q0.k_2.c.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = q0.j_2.b;
                    // When composer.O is true the node is created with l(nodeFactory); otherwise
                    // g0() is called. After that, H.d_2.R sets the measure policy and the
                    // snapshot, A.k_2.q the key hash, and H.d_2.R the resolved modifier, in that
                    // order. The column below repeats the same sequence.
                    composer.X();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    H.d_2.R(composer, q0.j_2.f, measurePolicy);
                    H.d_2.R(composer, q0.j_2.e, snapshot);
                    kotlin.jvm.functions.Function2 setBlock = q0.j_2.g;
                    // The key hash is written only when O is true or the value from K() differs
                    // from compositeKeyHash, so an unchanged hash is not written again.
                    if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                        A.k_2.q(compositeKeyHash, composer, compositeKeyHash, setBlock);
                    }
                    H.d_2.R(composer, q0.j_2.d, resolved);
                    String errorText = q.g_2.y(R.string.pdf_not_shown, composer);
                    long errorColor = ((E.c0_2) composer.k(E.e0_2.a)).w;
                    // The colour is field w of the value composer.k returns for E.e0_2.a. The
                    // error_create text at the end reuses the same colour and call shape.
                    E.f2_2.b(errorText, androidx.compose.ui.platform.a_2.a(T.m_2.a, "error_pdf"), errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064);
                    // p(true) pairs with the X() call above and p(false) with U(-1668756273). The
                    // p(false) after the if/else pairs with U(-1669025043) for both branches, so
                    // every path leaves the same nesting.
                    composer.p(true);
                    composer.p(false);
                }
                composer.p(false);
            } else if (((UiState) holder.getValue()).step == Screen.EDITOR) {
                composer.U(-1668204938);
                UiState uiState = (UiState) holder.getValue();
                // The editor gets inner plus 16 and 8 as its modifier, and receives one UiState
                // snapshot taken once for the call.
                T.p_2 modifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.b, inner), 16, 8);
                TeldemexViewModel viewModel = this.viewModel;
                N1.a_2 onOpenAction = this.onOpenAction;
                AboutKt.EditorContent(uiState, this.config, viewModel, onOpenAction, modifier, composer, 0);
                composer.p(false);
            } else {
                composer.U(-1667839014);
                // Q1.a_2.R takes the inner-padded modifier and Q1.a_2.G(composer), and the 16
                // padding is added after it, so the order is inner, then R, then 16.
                T.p_2 modifier = Q1.a_2.R(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.b, inner), Q1.a_2.G(composer));
                // padding is passed both to a_2.h and to r.j_2.g for columnPolicy, so one change
                // here affects both.
                float padding = 16;
                T.p_2 modifier2 = androidx.compose.foundation.layout.a_2.h(modifier, padding);
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = r.s_2.a(r.j_2.g(padding), T.b_2.p, composer, 6);
                int compositeKeyHash = composer.P_3;
                androidx.compose.runtime.CompositionLocalMap snapshot = composer.m();
                T.p_2 materialized = T.a_2.c(composer, modifier2);
                q0.k_2.c.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = q0.j_2.b;
                composer.X();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.g0();
                }
                H.d_2.R(composer, q0.j_2.f, columnPolicy);
                H.d_2.R(composer, q0.j_2.e, snapshot);
                kotlin.jvm.functions.Function2 setBlock = q0.j_2.g;
                if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                    A.k_2.q(compositeKeyHash, composer, compositeKeyHash, setBlock);
                }
                H.d_2.R(composer, q0.j_2.d, materialized);
                // The progress row comes first in the column for every step that reaches this
                // branch, including 5 and 9, which add nothing else.
                AboutKt.stepProgressRow(((UiState) holder.getValue()).step, composer, 0);
                // Ordinal 0 draws homeContent, 1 ChoiceScreen, 2 SizePicker, 3 PaperSettings, 4
                // DesignsContent, 6 MeasureList, 7 MeasureForm, 8 CalibrationContent, 10
                // AboutScreen and 11 LicenseSection, while 5 and 9 only open and close a group.
                int ordinal = ((UiState) holder.getValue()).step.ordinal();
                // Each value read from K() is compared against H.l_2.a. A match forces a new
                // callback to be built even when no captured value changed.
                H.V_2 composerEmpty = H.l_2.a;
                TeldemexViewModel viewModel = this.viewModel;
                N1.a_2 onOpenAction = this.onOpenAction;
                N1.a_2 onEditAction = this.onEditAction;
                AppConfig config = this.config;
                switch (ordinal) {
                    case 0:
                        {
                            composer.U(-200545197);
                            composer.U(-200544322);
                            // Each cached callback follows one pattern: a change flag from
                            // composer.h or composer.f over the captured values, then the value
                            // from K(). If the flag is true or that value is H.l_2.a, a fresh
                            // object is built and stored with d0; otherwise the stored one is
                            // reused. The flag must cover every captured value, or the old object
                            // keeps an outdated viewModel or action.
                            boolean changedA = composer.h(viewModel) | composer.f(onOpenAction);
                            Object aLambda = composer.K();
                            if (changedA || aLambda == composerEmpty) {
                                aLambda = new StartWithPhotosAction(0, onOpenAction, viewModel);
                                composer.d0(aLambda);
                            }
                            N1.a_2 onHome = (N1.a_2) aLambda;
                            // app.editor.O_2.b takes the composer, false, a number and viewModel,
                            // and its boolean plays the role that composer.h(viewModel) plays for
                            // the first callback.
                            boolean b1 = app.editor.O_2.b(composer, false, -200539644, viewModel);
                            Object o4 = composer.K();
                            if (b1 || o4 == composerEmpty) {
                                // PhotoFrameActions 17 to 20 back onGallery, onSettings, onHelp
                                // and onAbout. 21 backs the size picker action, 22 to 25 the about
                                // screen, and 16 the license paste.
                                o4 = new PhotoFrameActions(viewModel, 17);
                                composer.d0(o4);
                            }
                            N1.a_2 onGallery = N1.a_2.of((kotlin.jvm.functions.Function0) o4);
                            boolean z2 = app.editor.O_2.b(composer, false, -200537562, viewModel) | composer.f(onEditAction);
                            Object o5 = composer.K();
                            if (z2 || o5 == composerEmpty) {
                                // StartWithPhotosAction index 1 captures onEditAction, whereas
                                // index 0 above captures onOpenAction, so this flag adds
                                // f(onEditAction).
                                o5 = new StartWithPhotosAction(1, onEditAction, viewModel);
                                composer.d0(o5);
                            }
                            N1.a_2 onNew = N1.a_2.of((kotlin.jvm.functions.Function0) o5);
                            boolean b2 = app.editor.O_2.b(composer, false, -200532509, viewModel);
                            Object o6 = composer.K();
                            if (b2 || o6 == composerEmpty) {
                                o6 = new PhotoFrameActions(viewModel, 18);
                                composer.d0(o6);
                            }
                            N1.a_2 onSettings = N1.a_2.of((kotlin.jvm.functions.Function0) o6);
                            boolean b3 = app.editor.O_2.b(composer, false, -200530525, viewModel);
                            Object o7 = composer.K();
                            if (b3 || o7 == composerEmpty) {
                                o7 = new PhotoFrameActions(viewModel, 19);
                                composer.d0(o7);
                            }
                            N1.a_2 onHelp = N1.a_2.of((kotlin.jvm.functions.Function0) o7);
                            boolean b4 = app.editor.O_2.b(composer, false, -200528523, viewModel);
                            Object o8 = composer.K();
                            if (b4 || o8 == composerEmpty) {
                                o8 = new PhotoFrameActions(viewModel, 20);
                                composer.d0(o8);
                            }
                            N1.a_2 onAbout = N1.a_2.of((kotlin.jvm.functions.Function0) o8);
                            composer.p(false);
                            // The last flag is true only when the templates list is non-empty.
                            AboutKt.homeContent(onHome, onGallery, onNew, onSettings, onHelp, onAbout, !((UiState) holder.getValue()).templates.isEmpty(), composer, 0);
                            composer.p(false);
                            break;
                        }
                    case 1:
                        {
                            composer.U(-200522766);
                            UiState uiState2 = (UiState) holder.getValue();
                            composer.U(-200520186);
                            boolean h2 = composer.h(viewModel);
                            Object o3 = composer.K();
                            if (h2 || o3 == composerEmpty) {
                                // Cb 17 backs ChoiceScreen, 18 to 21 SizePicker, 22 AboutScreen
                                // and 23 LicenseSection, each bound to the same viewModel.
                                o3 = new Cb(viewModel, 17);
                                composer.d0(o3);
                            }
                            N1.c_2 onSelect = N1.c_2.of((kotlin.jvm.functions.Function1) o3);
                            composer.p(false);
                            ChoiceScreenKt.ChoiceScreen(uiState2, onSelect, viewModel, composer, 0);
                            composer.p(false);
                            break;
                        }
                    case 2:
                        {
                            composer.U(-200516051);
                            UiState uiState3 = (UiState) holder.getValue();
                            composer.U(-200512829);
                            boolean h3 = composer.h(viewModel);
                            Object o4 = composer.K();
                            if (h3 || o4 == composerEmpty) {
                                o4 = new Cb(viewModel, 18);
                                composer.d0(o4);
                            }
                            N1.c_2 onSelectA = N1.c_2.of((kotlin.jvm.functions.Function1) o4);
                            boolean b5 = app.editor.O_2.b(composer, false, -200511034, viewModel);
                            Object o5 = composer.K();
                            if (b5 || o5 == composerEmpty) {
                                o5 = new Cb(viewModel, 19);
                                composer.d0(o5);
                            }
                            N1.c_2 onSelectB = N1.c_2.of((kotlin.jvm.functions.Function1) o5);
                            composer.p(false);
                            composer.U(-200508926);
                            // onSelectC captures config as well as viewModel, so its flag checks
                            // both with h, and a change in config alone rebuilds it.
                            boolean z3 = composer.h(config) | composer.h(viewModel);
                            Object o6 = composer.K();
                            if (z3 || o6 == composerEmpty) {
                                o6 = new UiActions(1, config, viewModel);
                                composer.d0(o6);
                            }
                            N1.c_2 onSelectC = N1.c_2.of((kotlin.jvm.functions.Function1) o6);
                            boolean b6 = app.editor.O_2.b(composer, false, -200506141, viewModel);
                            Object o7 = composer.K();
                            if (b6 || o7 == composerEmpty) {
                                o7 = new Cb(viewModel, 20);
                                composer.d0(o7);
                            }
                            N1.c_2 onSelectD = N1.c_2.of((kotlin.jvm.functions.Function1) o7);
                            boolean b7 = app.editor.O_2.b(composer, false, -200504350, viewModel);
                            Object o8 = composer.K();
                            if (b7 || o8 == composerEmpty) {
                                o8 = new Cb(viewModel, 21);
                                composer.d0(o8);
                            }
                            N1.c_2 onSelectE = N1.c_2.of((kotlin.jvm.functions.Function1) o8);
                            boolean b8 = app.editor.O_2.b(composer, false, -200502526, viewModel);
                            Object o9 = composer.K();
                            if (b8 || o9 == composerEmpty) {
                                o9 = new PhotoFrameActions(viewModel, 21);
                                composer.d0(o9);
                            }
                            N1.a_2 onAction = N1.a_2.of((kotlin.jvm.functions.Function0) o9);
                            composer.p(false);
                            ComposeScreensKt.SizePicker(uiState3, config, onSelectA, onSelectB, onSelectC, onSelectD, onSelectE, onAction, composer, 384);
                            composer.p(false);
                            break;
                        }
                    case 3:
                        composer.U(-200498743);
                        screens.Screens.PaperSettings((UiState) holder.getValue(), config, viewModel, composer, 0);
                        composer.p(false);
                        break;
                    case 4:
                        composer.U(-200496637);
                        // DesignsContent is handed onOpenAction and onEditAction directly, without
                        // a cached wrapper.
                        AboutKt.DesignsContent((UiState) holder.getValue(), config, viewModel, onOpenAction, onEditAction, composer, 0);
                        composer.p(false);
                        break;
                    // Steps 5 and 9 draw nothing here. Their group is opened and closed at once,
                    // so the nesting still matches.
                    case 5:
                        composer.U(-200500015);
                        composer.p(false);
                        break;
                    case 6:
                        {
                            composer.U(-200493564);
                            UiState uiState4 = (UiState) holder.getValue();
                            N1.a_2 onShare = this.onShareAction;
                            // MeasureList takes the delete and share actions from the constructor
                            // as they are, without caching.
                            MeasureEditorKt.MeasureList(uiState4, config, viewModel, this.onDeleteAction, onShare, composer, 0);
                            composer.p(false);
                            break;
                        }
                    case 7:
                        composer.U(-200486521);
                        MeasureEditorKt.MeasureForm((UiState) holder.getValue(), viewModel, composer, 0);
                        composer.p(false);
                        break;
                    case 8:
                        composer.U(-200484433);
                        TeldemexScreens.CalibrationContent((UiState) holder.getValue(), config, viewModel, composer, 0);
                        composer.p(false);
                        break;
                    case 9:
                        composer.U(-200456175);
                        composer.p(false);
                        break;
                    case 10:
                        {
                            composer.U(-200481842);
                            UiState uiState5 = (UiState) holder.getValue();
                            composer.U(-200479257);
                            boolean h4 = composer.h(viewModel);
                            Object o3 = composer.K();
                            if (h4 || o3 == composerEmpty) {
                                o3 = new PhotoFrameActions(viewModel, 22);
                                composer.d0(o3);
                            }
                            N1.a_2 onA = N1.a_2.of((kotlin.jvm.functions.Function0) o3);
                            boolean b9 = app.editor.O_2.b(composer, false, -200477054, viewModel);
                            Object o4 = composer.K();
                            if (b9 || o4 == composerEmpty) {
                                o4 = new PhotoFrameActions(viewModel, 23);
                                composer.d0(o4);
                            }
                            N1.a_2 onB = N1.a_2.of((kotlin.jvm.functions.Function0) o4);
                            boolean b10 = app.editor.O_2.b(composer, false, -200475039, viewModel);
                            Object o5 = composer.K();
                            if (b10 || o5 == composerEmpty) {
                                o5 = new PhotoFrameActions(viewModel, 24);
                                composer.d0(o5);
                            }
                            N1.a_2 onC = N1.a_2.of((kotlin.jvm.functions.Function0) o5);
                            boolean b11 = app.editor.O_2.b(composer, false, -200472791, viewModel);
                            Object o6 = composer.K();
                            if (b11 || o6 == composerEmpty) {
                                o6 = new PhotoFrameActions(viewModel, 25);
                                composer.d0(o6);
                            }
                            N1.a_2 onD = N1.a_2.of((kotlin.jvm.functions.Function0) o6);
                            boolean b12 = app.editor.O_2.b(composer, false, -200470488, viewModel);
                            Object o7 = composer.K();
                            if (b12 || o7 == composerEmpty) {
                                o7 = new Cb(viewModel, 22);
                                composer.d0(o7);
                            }
                            N1.c_2 onE = N1.c_2.of((kotlin.jvm.functions.Function1) o7);
                            composer.p(false);
                            // AboutScreen receives four Function0 callbacks from PhotoFrameActions
                            // 22 to 25 and one Function1 from Cb 22.
                            AboutKt.AboutScreen(uiState5, onA, onB, onC, onD, onE, composer, 0);
                            composer.p(false);
                            break;
                        }
                    case 11:
                        {
                            composer.U(-200467407);
                            LicenseUiState license = ((UiState) holder.getValue()).license;
                            boolean licensePasteRequested = ((UiState) holder.getValue()).licensePasteRequested;
                            composer.U(-200462297);
                            boolean h5 = composer.h(viewModel);
                            Object o3 = composer.K();
                            if (h5 || o3 == composerEmpty) {
                                o3 = new Cb(viewModel, 23);
                                composer.d0(o3);
                            }
                            N1.c_2 onLicense = N1.c_2.of((kotlin.jvm.functions.Function1) o3);
                            boolean b13 = app.editor.O_2.b(composer, false, -200460285, viewModel);
                            Object o4 = composer.K();
                            if (b13 || o4 == composerEmpty) {
                                o4 = new PhotoFrameActions(viewModel, 16);
                                composer.d0(o4);
                            }
                            N1.a_2 onPaste = N1.a_2.of((kotlin.jvm.functions.Function0) o4);
                            composer.p(false);
                            composer.U(-200458502);
                            Context context = this.context;
                            // LinkOpener captures the constructor's context and is rebuilt only
                            // when h(context) reports a change, independently of viewModel.
                            boolean h6 = composer.h(context);
                            Object o5 = composer.K();
                            if (h6 || o5 == composerEmpty) {
                                o5 = new LinkOpener(context);
                                composer.d0(o5);
                            }
                            N1.a_2 onLink = N1.a_2.of((kotlin.jvm.functions.Function0) o5);
                            composer.p(false);
                            // LicenseSection gets the license state, the paste flag and three
                            // cached callbacks: onLicense from Cb 23, onPaste from
                            // PhotoFrameActions 16, and onLink.
                            ComposeScreensKt.LicenseSection(license, licensePasteRequested, onLicense, onPaste, onLink, composer, 0);
                            composer.p(false);
                            break;
                        }
                    // An ordinal past 11 still runs p(false) to match its U, then throws NoWhenBranchMatchedException,
                    // so nothing after the switch is drawn.
                    default:
                        composer.U(-200544693);
                        composer.p(false);
                        throw new NoWhenBranchMatchedException();
                }
                // The notice group is opened and closed whether or not notice is null, so only its
                // content depends on it. noticeTone is read only when a notice exists.
                String notice = ((UiState) holder.getValue()).notice;
                composer.U(-200453491);
                if (notice != null) {
                    AboutKt.showStatusNotice(notice, ((UiState) holder.getValue()).noticeTone, composer, 0);
                }
                composer.p(false);
                ProgressState progress = ((UiState) holder.getValue()).status;
                // Only an ErrorMessage status produces text. Any other ProgressState, or null,
                // leaves the slot empty.
                ErrorMessage error = progress instanceof ErrorMessage ? (ErrorMessage) progress : null;
                composer.U(-200447857);
                if (error != null) {
                    long errorColor = ((E.c0_2) composer.k(E.e0_2.a)).w;
                    T.p_2 errorModifier = androidx.compose.ui.platform.a_2.a(T.m_2.a, "error_create");
                    E.f2_2.b(error.message, errorModifier, errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064);
                }
                // These three calls pair with U(-200447857), the X() call for the column and
                // U(-1667839014), in that order. The default branch throws before reaching them.
                composer.p(false);
                composer.p(true);
                composer.p(false);
            }
        }
        return Unit.INSTANCE;
    }
}
