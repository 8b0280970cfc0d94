package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONObject;

import callbacks.ActionLambda;
import callbacks.Callback1;
import closing.CloseableUtils;
import collections.EmptyLists;
import helpers.CompositeKeys;
import io.Closeables;
import lambdas.ComposableLambdaWrapper;
import layout.Arrangements;
import layout.BoxPolicies;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.RowWeights;
import material.DropdownMenuWidget;
import material.FilledButton;
import material.TextButtonWidget;
import measure.LayoutPolicy;
import app.teldemex.model.AppConfig;
import app.teldemex.model.FontDef;
import app.teldemex.model.PublisherConfig;
import model.SemanticsSetup;
import app.teldemex.model.ThunkAction;
import modifiers.Alignments;
import modifiers.BaseModifier;
import modifiers.ModifierMaterializer;
import modifiers.UiModifier;
import modifiers.VerticalAlignment;
import nodes.NodeFactory;
import nodes.NodeSetBlock;
import nodes.NodeSetters;
import outcome.Failure;
import resources.StringResources;
import results.Results;
import runtime.ComposeInts;
import runtime.ComposerDefaults;
import runtime.LocalValueMap;
import runtime.ObservableState;
import runtime.ScopeUpdateRecord;
import runtime.StateMarker;
import runtime.UiComposer;
import semantics.SemanticsModifiers;
import style.TextStyleSpec;
import kotlin.text.Charsets;
import text.PageLayoutHolder;

public abstract class AboutKt {

    public static final void AboutScreen(UiState state, ActionLambda onSendDiagnostics, ActionLambda onExportEvents, ActionLambda onDialogConfirm, ActionLambda onEventMessageClick, Callback1 onEventsEnabledChange, UiComposer composer, int changed) {
        composer.startRestartGroup(-1762015412);
        // Each argument gets a 3-bit slot starting at bit 3i+1. changedInstance adds the
        // "different" bit (4 << 3i) or the "same" bit (2 << 3i). Example: a new onExportEvents
        // instance sets 256, an unchanged one sets 128.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onSendDiagnostics) ? 32 : 16)
                | (composer.changedInstance(onExportEvents) ? 256 : 128) | (composer.changedInstance(onDialogConfirm) ? 2048 : 1024)
                | (composer.changedInstance(onEventMessageClick) ? 16384 : 8192) | (composer.changedInstance(onEventsEnabledChange) ? 131072 : 65536);
        // Skips only when bit 0 (force) is clear and every one of the six argument slots reports
        // "same". 0x12493 masks bit 0 plus the low bit of each slot (bits 1, 4, 7, 10, 13, 16).
        // 74898 is those six bits without bit 0, so a slot marked "different" or a forced
        // recomposition fails the test.
        if ((dirty & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // Only the language of the first configured locale is used; for example, es-MX gives
            // "es". It keys the privacy and licence texts below.
            String language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
            composer.startReplaceGroup(-1573286894);
            Object rememberedValue = composer.rememberedValue();
            StateMarker empty = ComposerDefaults.EMPTY;
            // This is computed once per position in the composition. Unlike the privacy and
            // licence texts, it has no language key, so a locale change does not re-read
            // build-info.json.
            if (rememberedValue == empty) {
                // Build metadata bundled in the assets; any failure leaves it null.
                Object result;
                try {
                    InputStream stream = context.getAssets().open("build-info.json");
                    Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader reader = new InputStreamReader(stream, charset);
                    BufferedReader reader2 = new BufferedReader(reader, 8192);
                    String txt;
                    try {
                        txt = Closeables.readText(reader2);
                    } catch (Throwable th) {
                        // This closes the reader while keeping th as the primary exception before
                        // rethrowing it to the outer catch.
                        CloseableUtils.closeFinally(reader2, th);
                        throw th;
                    }
                    // The reader is closed here only on the success path; the failure path closes
                    // it in the inner catch.
                    reader2.close();
                    result = new JSONObject(txt);
                } catch (Throwable th) {
                    result = Results.createFailure(th);
                }
                // Any throwable, such as a missing asset, a null stream or malformed JSON, becomes
                // a Failure and ends up as null here. Later reads then fall back to default
                // values.
                rememberedValue = (JSONObject) (result instanceof Failure ? null : result);
                composer.updateRememberedValue(rememberedValue);
            }
            JSONObject buildInfo = (JSONObject) rememberedValue;
            composer.end(false);
            composer.startReplaceGroup(-1573279142);
            boolean languageChanged = composer.changed(language);
            Object rememberedValue2 = composer.rememberedValue();
            String fallbackLanguage = "en";
            if (languageChanged || rememberedValue2 == empty) {
                // Only "es" selects the Spanish file, and every other language reads the English
                // one. A null result is replaced by a string resource where privacyText is chosen.
                rememberedValue2 = readAssetText(context, "privacy/" + (Intrinsics.areEqual(language, "es") ? "es" : "en") + ".md");
                composer.updateRememberedValue(rememberedValue2);
            }
            String privacyMarkdown = (String) rememberedValue2;
            composer.end(false);
            AppConfig config = state.config;
            ArrayList fontList = config != null ? config.text.fonts : null;
            composer.startReplaceGroup(-1573274495);
            // The licence text is rebuilt when either the font list or the language changes.
            // fontList is read here only to serve as a key.
            boolean languageChanged2 = composer.changed(language);
            // This uses a non-short-circuit "|" so both changed() calls run on every pass. Each
            // call reads a slot, so skipping one would shift the slot order for the rest of the
            // group.
            boolean keysChanged = composer.changed(fontList) | languageChanged2;
            Object rememberedValue3 = composer.rememberedValue();
            String emptyText = "";
            if (keysChanged || rememberedValue3 == empty) {
                // Base licence text followed by the licence of each bundled font.
                StringBuilder sb = new StringBuilder();
                String baseLicenses = readAssetText(context, "licenses/" + (Intrinsics.areEqual(language, "es") ? "es" : fallbackLanguage) + ".txt");
                sb.append(baseLicenses == null ? "" : baseLicenses);
                AppConfig currentConfig = state.config;
                Collection fonts = currentConfig != null ? currentConfig.text.fonts : null;
                // A missing config is treated as an empty font list, so only the base licence text
                // is shown.
                if (fonts == null) {
                    fonts = EmptyLists.INSTANCE;
                }
                // With no fonts, the "Bundled fonts" heading is left out entirely.
                if (!fonts.isEmpty()) {
                    sb.append("\n\n");
                    sb.append(Intrinsics.areEqual(language, "es") ? "Fuentes incluidas:" : "Bundled fonts:");
                    sb.append("\n");
                    for (FontDef font : (Collection<FontDef>) fonts) {
                        // Every font is labelled with the same licence name whatever its file
                        // contains. For a font named "Foo", the output is "\n- Foo — SIL Open Font
                        // License 1.1\n", then its licence text, then "\n".
                        sb.append("\n- " + font.name + " \u2014 SIL Open Font License 1.1\n");
                        // A licence file that cannot be read adds an empty body, but the font's
                        // heading line still appears.
                        String fontLicense = readAssetText(context, font.license);
                        if (fontLicense == null) {
                            fontLicense = "";
                        }
                        sb.append(fontLicense);
                        sb.append("\n");
                    }
                }
                rememberedValue3 = sb.toString();
                Intrinsics.checkNotNullExpressionValue(rememberedValue3, "toString(...)");
                composer.updateRememberedValue(rememberedValue3);
            }
            String licensesText = (String) rememberedValue3;
            composer.end(false);
            // optString returns "" for a missing key, so a blank version comes either from a null
            // buildInfo or from an absent or empty versionName. Both cases show "1.1.0".
            String version = buildInfo != null ? buildInfo.optString("versionName") : null;
            if (version == null) {
                version = "";
            }
            if (PageLayoutHolder.isBlank(version)) {
                version = "1.1.0";
            }
            String commit = buildInfo != null ? buildInfo.optString("commit") : null;
            // A null buildInfo passes the empty string, which leaves shortCommit blank and shows
            // "unknown".
            String shortCommit = PageLayoutHolder.take(7, commit != null ? commit : emptyText);
            String commitLabel = PageLayoutHolder.isBlank(shortCommit) ? "unknown" : shortCommit;
            String appName = StringResources.stringResource(2131361812, composer);
            TextStyleSpec headlineStyle = FilledButton.typography(composer).headline;
            BaseModifier base = BaseModifier.INSTANCE;
            UiModifier nameModifier = androidx.compose.ui.platform.a_2.a(base, "about_name");
            Object[] versionArgs = {version, commitLabel};
            TextButtonWidget.text(appName, nameModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, headlineStyle, composer, 48, 0, 65532);
            String versionText = StringResources.formattedString(2131361805, versionArgs, composer);
            TextStyleSpec bodyStyle = FilledButton.typography(composer).body;
            TextButtonWidget.text(versionText, androidx.compose.ui.platform.a_2.a(base, "about_version"), 0L, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, bodyStyle, composer, 48, 0, 65532);
            PublisherConfig publisher = state.publisher;
            String legalName = publisher != null ? publisher.legalName : null;
            // Each optional publisher line sits in its own replace group. Showing or hiding one
            // line therefore does not shift the slots of the content after it.
            composer.startReplaceGroup(-1573233843);
            if (legalName != null && !PageLayoutHolder.isBlank(legalName)) {
                TextButtonWidget.text(StringResources.formattedString(2131361803, new Object[]{legalName}, composer),
                        androidx.compose.ui.platform.a_2.a(base, "about_publisher"), 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 48, 0, 131068);
            }
            composer.end(false);
            String email = publisher != null ? publisher.email : null;
            composer.startReplaceGroup(-1573226302);
            if (email != null && !PageLayoutHolder.isBlank(email)) {
                TextButtonWidget.text(StringResources.formattedString(2131361793, new Object[]{email}, composer),
                        androidx.compose.ui.platform.a_2.a(base, "about_contact"), 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 48, 0, 131068);
            }
            composer.end(false);
            String address = publisher != null ? publisher.address : null;
            composer.startReplaceGroup(-1573219038);
            if (address != null && !PageLayoutHolder.isBlank(address)) {
                TextButtonWidget.text(StringResources.formattedString(2131361792, new Object[]{address}, composer),
                        androidx.compose.ui.platform.a_2.a(base, "about_address"), 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 48, 0, 131068);
            }
            composer.end(false);
            String website = publisher != null ? publisher.website : null;
            composer.startReplaceGroup(-1573211774);
            if (website != null && !PageLayoutHolder.isBlank(website)) {
                TextButtonWidget.text(StringResources.formattedString(2131361806, new Object[]{website}, composer),
                        androidx.compose.ui.platform.a_2.a(base, "about_website"), 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 48, 0, 131068);
            }
            composer.end(false);
            Object[] languageArgs = new Object[1];
            languageArgs[0] = Closeables.languageDisplayName(context, Closeables.currentLanguageCode(context));
            TextButtonWidget.text(StringResources.formattedString(2131362000, languageArgs, composer), androidx.compose.ui.platform.a_2.a(base, "about_language"), 0L, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
            languageMenu(context, 2131361998, "btn_language_about", composer, 384);
            composer.startReplaceGroup(-1573188439);
            TextButtonWidget.text(StringResources.stringResource(2131361801, composer), androidx.compose.ui.platform.a_2.a(base, "about_privacy_summary"), 0L, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
            composer.end(false);
            TextButtonWidget.text(StringResources.stringResource(2131361797, composer), androidx.compose.ui.platform.a_2.a(base, "about_license_note"), 0L, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
            float minHeight = 48;
            // dirty >> 3 & 0xe moves onSendDiagnostics' slot (bits 4-6) into the button's
            // first-argument slot (bits 1-3). The other set bits are constant flags for the
            // remaining arguments.
            FilledButton.button(onSendDiagnostics,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(base, minHeight, 0.0F, 2),
                    "about_send_diag"), false, null, null, null, ComposableSingletons.sendDiagnosticsContent, composer, dirty >> 3 & 0xe | 0x30000030, 508);
            composer.startReplaceGroup(-1573171560);
            composer.end(false);
            String eventsNote = StringResources.stringResource(2131361941, composer);
            TextStyleSpec smallStyle = FilledButton.typography(composer).bodySmall;
            TextButtonWidget.text(eventsNote, androidx.compose.ui.platform.a_2.a(base, "about_events_note"), 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, smallStyle, composer, 48, 0, 65532);
            // Row: events label with the enable switch.
            UiModifier rowModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            LocalValueMap rowLocals = composer.currentCompositionLocalMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            // A node is created only on first insertion; later passes reuse the existing row node
            // and only update its properties.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetBlock setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeInts.updateNode(composer, setMeasurePolicy, rowPolicy);
            NodeSetBlock setLocalMap = NodeSetters.SET_LOCAL_MAP;
            ComposeInts.updateNode(composer, setLocalMap, rowLocals);
            NodeSetBlock setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is written only when the node is new or the stored hash differs, which
            // avoids a redundant update each pass.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                CompositeKeys.update(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeSetBlock setModifier = NodeSetters.SET_MODIFIER;
            ComposeInts.updateNode(composer, setModifier, rowMaterialized);
            TextButtonWidget.text(StringResources.stringResource(2131361936, composer), RowWeights.weightOne(), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    131068);
            UiModifier switchModifier = androidx.compose.ui.platform.a_2.a(base, "about_events_enabled");
            // dirty >> 12 moves onEventsEnabledChange's slot (bits 16-18) down to bits 4-6, the
            // switch's second-argument slot, to match its position in the call.
            androidx.compose.material3.a_2.a(state.eventsEnabled, onEventsEnabledChange, switchModifier, false, null, composer, dirty >> 12 & 0x70 | 0x180);
            // end(true) closes the reusable node group opened by startReusableNode.
            composer.end(true);
            composer.startReplaceGroup(-1573149358);
            String eventMessage = state.eventMessage;
            if (eventMessage != null) {
                TextStyleSpec messageStyle = FilledButton.typography(composer).body;
                composer.startReplaceGroup(1272995049);
                // 0xe000 is onEventMessageClick's slot (bits 13-15), and 16384 is its "different"
                // bit. The click wrapper is rebuilt only when a new callback instance arrives;
                // otherwise the remembered one is reused.
                boolean clickChanged = (dirty & 0xe000) == 16384;
                Object rememberedClick = composer.rememberedValue();
                if (clickChanged || rememberedClick == empty) {
                    rememberedClick = new ThunkAction(1, onEventMessageClick);
                    composer.updateRememberedValue(rememberedClick);
                }
                ActionLambda onMessageClick = (ActionLambda) rememberedClick;
                composer.end(false);
                TextButtonWidget.text(eventMessage,
                        androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.d(base, false, null, onMessageClick, 7),
                        "about_event_message"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 65532);
            }
            composer.end(false);
            composer.startReplaceGroup(-1573140495);
            Object rememberedDialog = composer.rememberedValue();
            if (rememberedDialog == empty) {
                // The dialog starts hidden. This flag survives recomposition but resets when the
                // screen leaves the composition.
                rememberedDialog = ComposeInts.mutableStateOf(Boolean.FALSE, StateMarker.STRUCTURAL);
                composer.updateRememberedValue(rememberedDialog);
            }
            ObservableState dialogVisible = (ObservableState) rememberedDialog;
            composer.end(false);
            composer.startReplaceGroup(-1573138493);
            if ((Boolean) dialogVisible.getValue()) {
                composer.startReplaceGroup(-1573136953);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    // This is remembered with no keys because it captures only dialogVisible,
                    // which is itself remembered at this position.
                    rememberedDismiss = new BooleanToggleAction(dialogVisible, 5);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                ActionLambda onDismiss = (ActionLambda) rememberedDismiss;
                composer.end(false);
                FilledButton.alertDialog(onDismiss, ComposableLambdaWrapper.rememberLambda(647588827, new AboutDialogContent(0, onDialogConfirm, dialogVisible), composer), null,
                        ComposableLambdaWrapper.rememberLambda(-675590119, new DismissDialogAction(dialogVisible, 0), composer),
                        ComposableSingletons.clearDialogTitle, ComposableSingletons.clearDialogText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                        1772598, 16276);
            }
            composer.end(false);
            // Row: export and clear buttons.
            UiModifier buttonsModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            RowMeasurePolicy buttonsPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(8), Alignments.TOP, composer, 6);
            int buttonsKeyHash = composer.compoundKeyHash;
            LocalValueMap buttonsLocals = composer.currentCompositionLocalMap();
            UiModifier buttonsMaterialized = ModifierMaterializer.materialize(composer, buttonsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInts.updateNode(composer, setMeasurePolicy, buttonsPolicy);
            ComposeInts.updateNode(composer, setLocalMap, buttonsLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
                CompositeKeys.update(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
            }
            ComposeInts.updateNode(composer, setModifier, buttonsMaterialized);
            // dirty >> 6 & 0xe moves onExportEvents' slot (bits 7-9) into the button's
            // first-argument slot.
            FilledButton.outlinedButton(onExportEvents,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(RowWeights.weightOne(), minHeight, 0.0F, 2),
                    "about_export_events"), false, null, null, null, null, ComposableSingletons.exportEventsContent, composer, dirty >> 6 & 0xe | 0x30000000, 508);
            composer.startReplaceGroup(1273039237);
            Object rememberedClear = composer.rememberedValue();
            if (rememberedClear == empty) {
                // This shares the dialogVisible flag with the dialog above, so this button and the
                // dialog's dismiss act on the same state.
                rememberedClear = new BooleanToggleAction(dialogVisible, 6);
                composer.updateRememberedValue(rememberedClear);
            }
            ActionLambda onClearEvents = (ActionLambda) rememberedClear;
            composer.end(false);
            FilledButton.outlinedButton(onClearEvents,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(RowWeights.weightOne(), minHeight, 0.0F, 2),
                    "about_clear_events"), false, null, null, null, null, ComposableSingletons.clearEventsContent, composer, 805306374, 508);
            composer.end(true);
            TextButtonWidget.text(StringResources.stringResource(2131361802, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, FilledButton.typography(composer).sectionTitle, composer, 0,
                    0, 65534);
            composer.startReplaceGroup(-1573087325);
            // A null privacy text falls back to a string resource.
            String privacyText = privacyMarkdown == null ? StringResources.stringResource(2131361799, composer) : privacyMarkdown;
            composer.end(false);
            renderMarkdown(privacyText, FilledButton.typography(composer).bodySmall, androidx.compose.ui.platform.a_2.a(base, "about_privacy_text"), composer, 384);
            TextButtonWidget.text(StringResources.stringResource(2131361798, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, FilledButton.typography(composer).sectionTitle, composer, 0,
                    0, 65534);
            composer.startReplaceGroup(-1573077340);
            String licenseText = licensesText == null ? StringResources.stringResource(2131361799, composer) : licensesText;
            composer.end(false);
            TextStyleSpec licenseStyle = FilledButton.typography(composer).bodySmall;
            TextButtonWidget.text(licenseText, androidx.compose.ui.platform.a_2.a(base, "about_licenses_text"), 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, licenseStyle, composer, 48, 0, 65532);
        }
        // The restart block stored here is built from the same arguments and the original changed
        // flags. It lets this screen recompose on its own.
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ExportActionLambda(state, onSendDiagnostics, onExportEvents, onDialogConfirm, onEventMessageClick, onEventsEnabledChange, changed, 3);
        }
    }

    public static final void MenuBar(Context ctx, ActionLambda onSystemSelected, ActionLambda onAboutSelected, UiComposer composer, int changed) {
        composer.startRestartGroup(1399995424);
        // 0x93 masks bit 0 plus the "same" bit of the three argument slots; 146 means all three
        // are unchanged and nothing forces recomposition.
        if (((changed | (composer.changedInstance(ctx) ? 4 : 2) | (composer.changedInstance(onSystemSelected) ? 32 : 16) | (composer.changedInstance(onAboutSelected) ? 256 : 128)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-903416616);
            Object rememberedExpanded = composer.rememberedValue();
            StateMarker empty = ComposerDefaults.EMPTY;
            if (rememberedExpanded == empty) {
                // The menu starts closed and keeps its open state across recompositions at this
                // position.
                rememberedExpanded = ComposeInts.mutableStateOf(Boolean.FALSE, StateMarker.STRUCTURAL);
                composer.updateRememberedValue(rememberedExpanded);
            }
            ObservableState menuExpanded = (ObservableState) rememberedExpanded;
            composer.end(false);
            String languageCode = Closeables.currentLanguageCode(ctx);
            Context viewContext = ((View) composer.consume(AndroidCompositionLocals_androidKt.LocalView)).getContext();
            BaseModifier base = BaseModifier.INSTANCE;
            LayoutPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, false);
            int boxKeyHash = composer.compoundKeyHash;
            LocalValueMap boxLocals = composer.currentCompositionLocalMap();
            UiModifier boxModifier = ModifierMaterializer.materialize(composer, base);
            NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInts.updateNode(composer, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
            ComposeInts.updateNode(composer, NodeSetters.SET_LOCAL_MAP, boxLocals);
            NodeSetBlock setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                CompositeKeys.update(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposeInts.updateNode(composer, NodeSetters.SET_MODIFIER, boxModifier);
            composer.startReplaceGroup(2117569672);
            Object rememberedOpen = composer.rememberedValue();
            if (rememberedOpen == empty) {
                // This is remembered once because it captures only menuExpanded, which is
                // remembered above.
                rememberedOpen = new BooleanToggleAction(menuExpanded, 3);
                composer.updateRememberedValue(rememberedOpen);
            }
            ActionLambda openMenu = (ActionLambda) rememberedOpen;
            composer.end(false);
            FilledButton.button(openMenu, androidx.compose.ui.platform.a_2.a(base, "btn_menu"), false, null, null, null, ComposableSingletons.menuButtonContent, composer,
                    805306422, 508);
            boolean expanded = (Boolean) menuExpanded.getValue();
            composer.startReplaceGroup(2117576521);
            Object rememberedClose = composer.rememberedValue();
            if (rememberedClose == empty) {
                rememberedClose = new BooleanToggleAction(menuExpanded, 4);
                composer.updateRememberedValue(rememberedClose);
            }
            ActionLambda closeMenu = (ActionLambda) rememberedClose;
            composer.end(false);
            UiModifier menuModifier = androidx.compose.ui.platform.a_2.a(base, "menu_app");
            composer.startReplaceGroup(2117580308);
            Object rememberedSemantics = composer.rememberedValue();
            if (rememberedSemantics == empty) {
                rememberedSemantics = new SemanticsSetup(13);
                composer.updateRememberedValue(rememberedSemantics);
            }
            Callback1 menuSemantics = (Callback1) rememberedSemantics;
            composer.end(false);
            // The menu is shown only while expanded is true, and closeMenu is passed as its
            // dismiss action.
            DropdownMenuWidget.dropdownMenu(expanded, closeMenu, SemanticsModifiers.withSemantics(menuModifier, false, menuSemantics), 0L, null, null, null, 0L, 0.0F, 0.0F,
                    ComposableLambdaWrapper.rememberLambda(2005629899, new MenuContent(onSystemSelected, ctx, onAboutSelected, menuExpanded, languageCode, viewContext), composer), composer, 48);
            composer.end(true);
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DelegatingComposable(ctx, onSystemSelected, onAboutSelected, changed, 5);
        }
    }

    /**
     * The value is boxed and written through the state, so any reader of the property recomposes.
     */
    public static final void setFlag(ObservableState property, boolean value) {
        property.setValue(Boolean.valueOf(value));
    }
}
