/*
 * Lays out the screen body inside the inner padding it receives, chosen by the tab in uiState. The
 * preview tab shows DocumentPanels.DocumentViewer for previewFile, or an error text when there is
 * none. The editor tab shows EditorPanels.EditorPanel. Every other tab gets a scrolling column
 * with TabHeader, a panel picked by the tab's ordinal, an optional status banner and an optional
 * creation error. Callbacks for the panels are kept in composer slots and rebuilt only when their
 * inputs change. Each composer.X is closed by a matching q(false), and each box or column node by
 * q(true).
 */
package app.teldemex.actions;

import K1.f_2;

import L1.j_2;

import android.content.Context;

import app.teldemex.ui.TeldemexViewModel;
import app.editor.EditorUi;
import app.editor.ShapeUtil;
import app.template.AppConfig;
import app.viewer.DocumentPanels;

import java.io.File;

/**
 * Content slot of the teldemex screen. Shows the PDF preview, the editor, or the panel of the
 * current tab, each padded by the {@code inner} padding it receives.
 */
public final class TeldemexScreenContent2 implements f_2 {
    public final AppConfig documentStore;
    public final K1.a_2 onDismiss;
    /**
     * onPrimaryClick and onSecondaryClick reach the start panel wrapped in ChainedCallback with
     * the view model, and the export panel unwrapped.
     */
    public final K1.a_2 onPrimaryClick;
    /**
     * onRetry and onDismiss are used only by the print panel.
     */
    public final K1.a_2 onRetry;
    public final K1.a_2 onSecondaryClick;
    public final Context context;
    public final TeldemexViewModel viewModel;
    public final H.Z0_2 uiState;

    public TeldemexScreenContent2(AppConfig documentStore, TeldemexViewModel viewModel, H.f0_2 uiState, K1.a_2 onPrimaryClick, K1.a_2 onSecondaryClick, K1.a_2 onDismiss, K1.a_2 onRetry, Context context) {
        this.documentStore = documentStore;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.context = context;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        r.L_2 inner = (r.L_2) obj;
        H.r_2 composer = (H.r_2) obj2;
        int changed = ((Number) obj3).intValue();
        j_2.e(inner, "inner");
        // When changed & 6 is 0, composer.g(inner) adds 4 if true, else 2. Example: changed 16
        // with g false gives 18, and 18 & 19 is 18, so only composer.S() runs if composer.D() is
        // true. Changed 16 with g true gives 20, and 20 & 19 is 16, so the body runs.
        if ((((changed & 6) == 0 ? changed | (composer.g(inner) ? 4 : 2) : changed) & 19) == 18 && composer.D()) {
            composer.S();
        } else {
            H.Z0_2 uiState = this.uiState;
            // This tab value is used only for the preview check; the later checks read uiState
            // again.
            EditorTab tab = ((UiState) uiState.getValue()).tab;
            EditorTab previewTab = EditorTab.PREVIEW;
            T.n_2 baseModifier = T.n_2.b;
            // Stays null unless the creation state is a CreationError, which gates the error text
            // at the end of the column branch.
            CreationError creationError = null;
            if (tab == previewTab) {
                composer.X(-1669623219);
                File previewFile = ((UiState) uiState.getValue()).previewFile;
                // A missing preview file only switches to the message below; it sets nothing in
                // uiState.
                if (previewFile != null) {
                    composer.X(-1669569589);
                    DocumentPanels.DocumentViewer(previewFile,
                            androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b, inner),
                            composer, 0);
                    composer.q(false);
                } else {
                    composer.X(-1669354449);
                    // The message box wraps the inner-padded modifier with a_2.i and 24, then
                    // centres its content with r.p_2.e and T.b_2.l.
                    T.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(
                            androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b, inner), 24);
                    o0.H_2 measurePolicy = r.p_2.e(T.b_2.l, false);
                    // Node setup order: take compositeKeyHash and the local map first, then create
                    // the node from nodeFactory when composer.O is true or call j0 otherwise.
                    // Policy, locals, hash and modifier are then stored through H.d_2.V. The hash
                    // is written only for a new node or when composer.N() differs from
                    // compositeKeyHash.
                    int compositeKeyHash = composer.P_3;
                    H.r0_2 localMap = composer.n();
                    T.q_2 materializedModifier = T.a_2.d(composer, paddedModifier);
                    q0.j_2.f_3.getClass();
                    q0.n_2 nodeFactory = q0.i_2.b;
                    if (!(composer.a instanceof H.e_2)) {
                        H.d_2.I();
                        throw null;
                    }
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    H.d_2.V(composer, q0.i_2.e, measurePolicy);
                    H.d_2.V(composer, q0.i_2.d, localMap);
                    q0.h_2 setHash = q0.i_2.f;
                    if (composer.O || !j_2.a(composer.N(), compositeKeyHash)) {
                        A.k_2.n(compositeKeyHash, composer, compositeKeyHash, setHash);
                    }
                    H.d_2.V(composer, q0.i_2.c, materializedModifier);
                    // The text comes from a string resource, and its colour from field w of what
                    // composer.l returns for E.i0_2.a. The modifier attaches the label error_pdf.
                    String errorText = EditorUi.stringResource(2131362086, composer);
                    long errorColor = ((E.g0_2) composer.l(E.i0_2.a)).w;
                    E.M1_2.b(errorText, androidx.compose.ui.platform.a_2.a(baseModifier, "error_pdf"), errorColor, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
                    // q(true) closes the box node, then q(false) closes the group opened with
                    // -1669354449. The preview group closes after the if/else.
                    composer.q(true);
                    composer.q(false);
                }
                composer.q(false);
            } else if (((UiState) uiState.getValue()).tab == EditorTab.EDITOR) {
                composer.X(-1668803362);
                UiState value = (UiState) uiState.getValue();
                // The editor gets no scrolling wrapper; its modifier is the inner padding plus
                // a_2.j with 16 and 8.
                T.q_2 editorModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b, inner), 16, 8);
                EditorPanels.EditorPanel(value, documentStore, viewModel, editorModifier, composer, 0);
                composer.q(false);
            } else {
                composer.X(-1668468624);
                T.q_2 scrollModifier = EditorUi.verticalScroll(
                        androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b, inner),
                        EditorUi.rememberScrollState(composer));
                // spacing is both the column's padding and the gap passed to r.k_2.g, so changing
                // it changes both.
                float spacing = 16;
                T.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(scrollModifier, spacing);
                // Column with the tab header, the tab's panel and the status messages
                r.v_2 columnPolicy = r.t_2.a(r.k_2.g(spacing), T.b_2.t, composer, 6);
                // This is the same node setup as the preview box, with the column policy in place
                // of the box policy.
                int compositeKeyHash = composer.P_3;
                H.r0_2 localMap = composer.n();
                T.q_2 materializedModifier = T.a_2.d(composer, paddedModifier);
                q0.j_2.f_3.getClass();
                q0.n_2 nodeFactory = q0.i_2.b;
                if (!(composer.a instanceof H.e_2)) {
                    H.d_2.I();
                    throw null;
                }
                composer.a0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                H.d_2.V(composer, q0.i_2.e, columnPolicy);
                H.d_2.V(composer, q0.i_2.d, localMap);
                q0.h_2 setHash = q0.i_2.f;
                if (composer.O || !j_2.a(composer.N(), compositeKeyHash)) {
                    A.k_2.n(compositeKeyHash, composer, compositeKeyHash, setHash);
                }
                H.d_2.V(composer, q0.i_2.c, materializedModifier);
                EditorPanels.TabHeader(((UiState) uiState.getValue()).tab, composer, 0);
                // Panels are chosen by ordinal, so reordering EditorTab constants changes which
                // panel each tab shows. Any ordinal outside 0 to 10 reaches default and throws.
                int ordinal = ((UiState) uiState.getValue()).tab.ordinal();
                // Comparing composer.N() with this value, together with the change checks, decides
                // whether a callback is built anew.
                H.Z_2 empty = H.m_2.a;
                TeldemexViewModel viewModel = this.viewModel;
                K1.a_2 onPrimaryClick = this.onPrimaryClick;
                K1.a_2 onSecondaryClick = this.onSecondaryClick;
                AppConfig documentStore = this.documentStore;
                switch (ordinal) {
                    case 0:
                        {
                            composer.X(-200565028);
                            composer.X(-200563874);
                            // Every remembered callback follows one pattern. Check its inputs with
                            // composer.i or composer.g, read the slot with composer.N(), and build
                            // and store it with composer.g0 only when an input changed or the slot
                            // held empty. Otherwise the stored object is reused, so panels get the
                            // same instance while inputs stay equal.
                            boolean primaryChanged = composer.i(viewModel) | composer.g(onPrimaryClick);
                            Object primaryRemembered = composer.N();
                            if (primaryChanged || primaryRemembered == empty) {
                                // The third argument is 0 here and 1 for the secondary chain; both
                                // share the same view model.
                                primaryRemembered = new ChainedCallback(viewModel, onPrimaryClick, 0);
                                composer.g0(primaryRemembered);
                            }
                            K1.a_2 primaryAction = (K1.a_2) primaryRemembered;
                            composer.q(false);
                            composer.X(-200559196);
                            boolean modelChanged = composer.i(viewModel);
                            Object modelRemembered = composer.N();
                            if (modelChanged || modelRemembered == empty) {
                                // This callback is keyed on the view model only, while the two
                                // chained ones also depend on their click handlers.
                                modelRemembered = new ViewModelCallback(viewModel, 29);
                                composer.g0(modelRemembered);
                            }
                            K1.a_2 modelAction = (K1.a_2) modelRemembered;
                            composer.q(false);
                            composer.X(-200557114);
                            boolean secondaryChanged = composer.i(viewModel) | composer.g(onSecondaryClick);
                            Object secondaryRemembered = composer.N();
                            if (secondaryChanged || secondaryRemembered == empty) {
                                secondaryRemembered = new ChainedCallback(viewModel, onSecondaryClick, 1);
                                composer.g0(secondaryRemembered);
                            }
                            K1.a_2 secondaryAction = (K1.a_2) secondaryRemembered;
                            composer.q(false);
                            EditorPanels.StartPanel(primaryAction, modelAction, secondaryAction, composer, 0);
                            composer.q(false);
                            break;
                        }
                    case 1:
                        {
                            composer.X(-200551059);
                            UiState value = (UiState) uiState.getValue();
                            composer.X(-200547837);
                            boolean changed16 = composer.i(viewModel);
                            Object remembered16 = composer.N();
                            if (changed16 || remembered16 == empty) {
                                remembered16 = new ViewModelSetter(viewModel, 16);
                                composer.g0(remembered16);
                            }
                            K1.c_2 setter16 = (K1.c_2) remembered16;
                            composer.q(false);
                            composer.X(-200546042);
                            boolean changed17 = composer.i(viewModel);
                            Object remembered17 = composer.N();
                            if (changed17 || remembered17 == empty) {
                                remembered17 = new ViewModelSetter(viewModel, 17);
                                composer.g0(remembered17);
                            }
                            K1.c_2 setter17 = (K1.c_2) remembered17;
                            composer.q(false);
                            composer.X(-200543934);
                            // The config setter depends on both documentStore and viewModel, so a
                            // change in either rebuilds it; the other setters depend on viewModel
                            // alone.
                            boolean configChanged = composer.i(documentStore) | composer.i(viewModel);
                            Object configRemembered = composer.N();
                            if (configChanged || configRemembered == empty) {
                                configRemembered = new ConfigSetter(1, documentStore, viewModel);
                                composer.g0(configRemembered);
                            }
                            K1.c_2 configSetter = (K1.c_2) configRemembered;
                            composer.q(false);
                            composer.X(-200541149);
                            boolean changed18 = composer.i(viewModel);
                            Object remembered18 = composer.N();
                            if (changed18 || remembered18 == empty) {
                                remembered18 = new ViewModelSetter(viewModel, 18);
                                composer.g0(remembered18);
                            }
                            K1.c_2 setter18 = (K1.c_2) remembered18;
                            composer.q(false);
                            composer.X(-200539358);
                            boolean changed14 = composer.i(viewModel);
                            Object remembered14 = composer.N();
                            if (changed14 || remembered14 == empty) {
                                remembered14 = new ViewModelSetter(viewModel, 14);
                                composer.g0(remembered14);
                            }
                            K1.c_2 setter14 = (K1.c_2) remembered14;
                            composer.q(false);
                            composer.X(-200537534);
                            boolean changed26 = composer.i(viewModel);
                            Object remembered26 = composer.N();
                            if (changed26 || remembered26 == empty) {
                                remembered26 = new ViewModelCallback(viewModel, 26);
                                composer.g0(remembered26);
                            }
                            K1.a_2 callback26 = (K1.a_2) remembered26;
                            composer.q(false);
                            ShapeUtil.DraftPanel(value, documentStore, setter16, setter17, configSetter, setter18, setter14,
                                    callback26, composer, 384);
                            composer.q(false);
                            break;
                        }
                    case 2:
                        composer.X(-200533751);
                        EditorPanels.LayoutPanel((UiState) uiState.getValue(), documentStore, viewModel, composer, 0);
                        composer.q(false);
                        break;
                    case 3:
                        composer.X(-200531645);
                        EditorPanels.ExportPanel((UiState) uiState.getValue(), documentStore, viewModel, onPrimaryClick,
                                onSecondaryClick, composer, 0);
                        composer.q(false);
                        break;
                    // Ordinals 4 and 8 render nothing, but they still open and close a composer
                    // group.
                    case 4:
                        composer.X(-200535023);
                        composer.q(false);
                        break;
                    case 5:
                        {
                            composer.X(-200528572);
                            UiState value = (UiState) uiState.getValue();
                            K1.a_2 onRetry = this.onRetry;
                            EditorUi.PrintPanel(value, documentStore, viewModel, onDismiss, onRetry, composer, 0);
                            composer.q(false);
                            break;
                        }
                    case 6:
                        composer.X(-200521529);
                        EditorUi.SummaryPanel((UiState) uiState.getValue(), viewModel, composer, 0);
                        composer.q(false);
                        break;
                    case 7:
                        composer.X(-200519441);
                        DocumentPanels.CollectionPanel((UiState) uiState.getValue(), documentStore, viewModel, composer, 0);
                        composer.q(false);
                        break;
                    case 8:
                        composer.X(-200499983);
                        composer.q(false);
                        break;
                    case 9:
                        {
                            composer.X(-200517125);
                            UiState value = (UiState) uiState.getValue();
                            composer.X(-200514265);
                            boolean changed27 = composer.i(viewModel);
                            Object remembered27 = composer.N();
                            if (changed27 || remembered27 == empty) {
                                remembered27 = new ViewModelCallback(viewModel, 27);
                                composer.g0(remembered27);
                            }
                            K1.a_2 callback27 = (K1.a_2) remembered27;
                            composer.q(false);
                            EditorPanels.HelpPanel(value, callback27, composer, 0);
                            composer.q(false);
                            break;
                        }
                    case 10:
                        {
                            composer.X(-200511215);
                            // Both settings values come from the current uiState and are passed
                            // unchanged to SettingsPanel.
                            PanelOptions panelOptions = ((UiState) uiState.getValue()).panelOptions;
                            boolean panelEnabled = ((UiState) uiState.getValue()).panelEnabled;
                            composer.X(-200506105);
                            boolean changed15 = composer.i(viewModel);
                            Object remembered15 = composer.N();
                            if (changed15 || remembered15 == empty) {
                                remembered15 = new ViewModelSetter(viewModel, 15);
                                composer.g0(remembered15);
                            }
                            K1.c_2 setter15 = (K1.c_2) remembered15;
                            composer.q(false);
                            composer.X(-200504093);
                            boolean changed28 = composer.i(viewModel);
                            Object remembered28 = composer.N();
                            if (changed28 || remembered28 == empty) {
                                remembered28 = new ViewModelCallback(viewModel, 28);
                                composer.g0(remembered28);
                            }
                            K1.a_2 callback28 = (K1.a_2) remembered28;
                            composer.q(false);
                            composer.X(-200502310);
                            Context context = this.context;
                            // Keyed on context, so a different Context instance rebuilds
                            // ContextCallback.
                            boolean contextChanged = composer.i(context);
                            Object contextRemembered = composer.N();
                            if (contextChanged || contextRemembered == empty) {
                                contextRemembered = new ContextCallback(context);
                                composer.g0(contextRemembered);
                            }
                            K1.a_2 contextAction = (K1.a_2) contextRemembered;
                            composer.q(false);
                            DocumentPanels.SettingsPanel(panelOptions, panelEnabled, setter15, callback28, contextAction,
                                    composer, 0);
                            composer.q(false);
                            break;
                        }
                    // The group is closed before U1.t_2 is thrown, so the X and q calls stay
                    // paired.
                    default:
                        composer.X(-200565003);
                        composer.q(false);
                        throw new U1.t_2();
                }
                String statusMessage = ((UiState) uiState.getValue()).statusMessage;
                composer.X(-200497299);
                // The group around the banner opens even when statusMessage is null, so only the
                // banner's presence varies.
                if (statusMessage != null) {
                    EditorPanels.StatusBanner(statusMessage, ((UiState) uiState.getValue()).statusDetail, composer, 0);
                }
                composer.q(false);
                CreationState creation = ((UiState) uiState.getValue()).creation;
                // Any other CreationState leaves creationError null, and no error text is shown.
                if (creation instanceof CreationError) {
                    creationError = (CreationError) creation;
                }
                composer.X(-200491665);
                if (creationError != null) {
                    long errorColor = ((E.g0_2) composer.l(E.i0_2.a)).w;
                    T.q_2 errorModifier = androidx.compose.ui.platform.a_2.a(baseModifier, "error_create");
                    String message = creationError.message;
                    E.M1_2.b(message, errorModifier, errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 48, 0, 131064);
                }
                composer.q(false);
                // q(true) closes the column node and q(false) closes the group opened with
                // -1668468624.
                composer.q(true);
                composer.q(false);
            }
        }
        // Every path that does not throw returns w1.n_2.a.
        return w1.n_2.a;
    }
}
