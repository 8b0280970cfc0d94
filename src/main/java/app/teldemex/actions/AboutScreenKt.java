package app.teldemex.actions;

import android.content.Context;
import android.view.View;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import closeables.CloseableKt;

import collections.EmptyLists;
import collections.ListUtil;

import failures.Failures;

import functions.Action;
import functions.Function1;

import helpers.ComposerHelpers;

import lambdas.ComposableLambdas;

import layout.BoxLayout;

import material.ButtonKt;
import material.ColorScheme;
import material.LocalColors;
import material.MenuKt;
import material.TextKt;
import material.Typography;
import material.TypographyKt;

import measure.MeasurePolicy;

import modifiers.Alignments;
import modifiers.ComposedModifier;
import modifiers.Modifier;
import modifiers.ModifierCompanion;

import nodes.ComposeNodes;
import nodes.ComposeUiNode;
import nodes.NodeFactory;
import nodes.NodeSetBlock;

import results.ResultFailure;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.RecomposeScope;
import runtime.RuntimeConstants;
import runtime.RuntimeKt;

import semantics.SemanticsKt;

import app.editor.AppUiHelpers;

import app.template.AppConfig;
import app.template.FontCatalog;
import app.template.FontDef;
import template.PublisherInfo;
import app.template.Shape;
import template.TemplateLambda;

import kotlin.text.Charsets;
import text.TextUtils;

import textio.TextReaders;

import textstyle.TextStyle;

import window.DialogKt;

import org.json.JSONObject;

public abstract class AboutScreenKt {

    /**
     * Each Swatch pairs a color value with a string resource id. The list holds twelve entries in
     * a fixed order.
     */
    public static final List colorOptions = ListUtil.listOf(new Swatch[]{new Swatch(16777215, 2131361872), new Swatch(0, 2131361856), new Swatch(10395294, 2131361858), new Swatch(15022389, 2131361870), new Swatch(2001125, 2131361857), new Swatch(4431943, 2131361859), new Swatch(16635957, 2131361873), new Swatch(16485376, 2131361863), new Swatch(35195, 2131361871), new Swatch(3754411, 2131361860), new Swatch(9315498, 2131361869), new Swatch(14162784, 2131361868)});

    public static final void AboutScreen(final UiState uiState, final Action onSendDiagnostics, Composer composer, final int changed) {
        FontCatalog fontCatalog;
        composer.startRestartGroup(496025755);
        // Each parameter owns a 3-bit slot in the change mask: bits 1–3 for uiState, bits 4–6 for
        // onSendDiagnostics. Within a slot, 4 means changed and 2 means the same; a slot is probed
        // only when the caller left it at zero.
        int dirty = (changed & 6) == 0 ? (composer.changedInstance(uiState) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onSendDiagnostics) ? 32 : 16;
        }
        // The body is skipped only when both slots report "same" and bit 0 is clear. Any other
        // combination runs the full layout.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // Only the first configured locale's language decides which privacy and license assets
            // are loaded.
            String tag = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
            composer.startReplaceGroup(-1573371918);
            Object rememberedValue = composer.rememberedValue();
            RuntimeConstants empty = ComposerCompanion.Empty;
            if (rememberedValue == empty) {
                // Build metadata is optional: a missing or unreadable file yields null.
                Object tmp;
                try {
                    InputStream stream = context.getAssets().open("build-info.json");
                    Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
                    Charset charset = Charsets.UTF_8;
                    BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset), 8192);
                    String text;
                    try {
                        text = TextReaders.readText(reader);
                    } catch (Throwable th) {
                        // On a read failure the reader is closed before the error is rethrown, and
                        // the outer catch then turns it into a failure value. On success the close
                        // happens just below.
                        CloseableKt.closeFinally(reader, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(reader, null);
                    tmp = new JSONObject(text);
                } catch (Throwable th2) {
                    tmp = Failures.create(th2);
                }
                // A missing asset, a read error or malformed JSON all become null here. The
                // version line then falls back to "1.0.0" and "unknown" rather than failing the
                // screen.
                rememberedValue = (JSONObject) (tmp instanceof ResultFailure ? null : tmp);
                composer.updateRememberedValue(rememberedValue);
            }
            JSONObject buildInfo = (JSONObject) rememberedValue;
            composer.end(false);
            composer.startReplaceGroup(-1573364166);
            boolean tagChanged = composer.changed(tag);
            Object privacyValue = composer.rememberedValue();
            // The privacy text is re-read whenever the language tag changes, not only on first
            // composition. Any tag other than "es" loads the English file.
            if (tagChanged || privacyValue == empty) {
                privacyValue = readAssetText(context, "privacy/" + (Intrinsics.areEqual(tag, "es") ? "es" : "en") + ".md");
                composer.updateRememberedValue(privacyValue);
            }
            String privacyText = (String) privacyValue;
            composer.end(false);
            AppConfig appConfig2 = uiState.config;
            List list = (appConfig2 == null || (fontCatalog = appConfig2.text) == null) ? null : fontCatalog.fonts;
            composer.startReplaceGroup(-1573359519);
            boolean languageChanged = composer.changed(tag);
            // The license block is rebuilt when either the font list or the language changes. Both
            // feed into its text.
            boolean b = composer.changed(list) | languageChanged;
            Object licensesValue = composer.rememberedValue();
            if (b || licensesValue == empty) {
                StringBuilder sb = new StringBuilder();
                StringBuilder sb2 = new StringBuilder("licenses/");
                sb2.append(Intrinsics.areEqual(tag, "es") ? "es" : "en");
                sb2.append(".txt");
                String licenseText = readAssetText(context, sb2.toString());
                // A missing license file adds nothing instead of the word "null". As a result the
                // built text is never null.
                sb.append(licenseText == null ? "" : licenseText);
                AppConfig appConfig3 = uiState.config;
                // The font list is read again from uiState here rather than reusing the key
                // computed above. Both read the same config path.
                List list2 = (appConfig3 == null || (fontCatalog = appConfig3.text) == null) ? null : fontCatalog.fonts;
                if (list2 == null) {
                    list2 = EmptyLists.EMPTY;
                }
                // With no config or an empty font list, the "Bundled fonts" heading is left out
                // entirely.
                if (!list2.isEmpty()) {
                    sb.append("\n\n");
                    sb.append(Intrinsics.areEqual(tag, "es") ? "Fuentes incluidas:" : "Bundled fonts:");
                    sb.append("\n");
                    List<FontDef> items = list2;
                    for (FontDef font : items) {
                        StringBuilder sb3 = new StringBuilder("\n- ");
                        sb3.append(font.displayName);
                        // Every listed font gets the same license label. Its own license text
                        // follows, read from the asset path stored in font.license.
                        sb3.append(" \u2014 SIL Open Font License 1.1\n");
                        sb.append(sb3.toString());
                        String fontLicense = readAssetText(context, font.license);
                        sb.append(fontLicense == null ? "" : fontLicense);
                        sb.append("\n");
                    }
                }
                licensesValue = sb.toString();
                Intrinsics.checkNotNullExpressionValue(licensesValue, "toString(...)");
                composer.updateRememberedValue(licensesValue);
            }
            String content = (String) licensesValue;
            composer.end(false);
            String s = buildInfo != null ? buildInfo.optString("versionName") : null;
            if (s == null) {
                s = "";
            }
            // optString yields "" for a missing key, so a missing or blank versionName shows
            // "1.0.0".
            String versionName = TextUtils.isBlank(s) ? "1.0.0" : s;
            String commit = buildInfo != null ? buildInfo.optString("commit") : null;
            // Only the first seven characters of the commit are kept. For example, "abcdef1234"
            // becomes "abcdef1", and a missing commit ends up as "unknown".
            String s2 = TextUtils.take(commit != null ? commit : "", 7);
            String shortCommit = TextUtils.isBlank(s2) ? "unknown" : s2;
            String appName = AppUiHelpers.getStringRes(2131361812, composer);
            CompositionLocal typographyLocal = TypographyKt.LocalTypography;
            TextStyle headline = ((Typography) composer.consume(typographyLocal)).headlineSmall;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            TextKt.Text(appName, TestTagKt.testTag(modifier, "about_name"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline, composer, 48, 0, 65532);
            String versionText = AppUiHelpers.getFormattedStringRes(2131361805, new Object[]{versionName, shortCommit}, composer);
            TextStyle body = ((Typography) composer.consume(typographyLocal)).bodyMedium;
            TextKt.Text(versionText, TestTagKt.testTag(modifier, "about_version"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 48, 0, 65532);
            PublisherInfo publisherInfo = uiState.publisher;
            String str2 = publisherInfo != null ? publisherInfo.name : null;
            composer.startReplaceGroup(-1573318867);
            if (str2 != null) {
                // A null or blank publisher field adds no row. Each field sits in its own replace
                // group, so one row appearing or disappearing does not disturb the others.
                if (!TextUtils.isBlank(str2)) {
                    TextKt.Text(AppUiHelpers.getFormattedStringRes(2131361803, new Object[]{str2}, composer), TestTagKt.testTag(modifier, "about_publisher"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                }
            }
            composer.end(false);
            String str3 = publisherInfo != null ? publisherInfo.contact : null;
            composer.startReplaceGroup(-1573311326);
            if (str3 != null) {
                if (!TextUtils.isBlank(str3)) {
                    TextKt.Text(AppUiHelpers.getFormattedStringRes(2131361793, new Object[]{str3}, composer), TestTagKt.testTag(modifier, "about_contact"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                }
            }
            composer.end(false);
            String str4 = publisherInfo != null ? publisherInfo.address : null;
            composer.startReplaceGroup(-1573304062);
            if (str4 != null) {
                if (!TextUtils.isBlank(str4)) {
                    TextKt.Text(AppUiHelpers.getFormattedStringRes(2131361792, new Object[]{str4}, composer), TestTagKt.testTag(modifier, "about_address"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                }
            }
            composer.end(false);
            String str5 = publisherInfo != null ? publisherInfo.website : null;
            composer.startReplaceGroup(-1573296798);
            if (str5 != null) {
                if (!TextUtils.isBlank(str5)) {
                    TextKt.Text(AppUiHelpers.getFormattedStringRes(2131361806, new Object[]{str5}, composer), TestTagKt.testTag(modifier, "about_website"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                }
            }
            composer.end(false);
            TextKt.Text(AppUiHelpers.getFormattedStringRes(2131361959, new Object[]{AppUiHelpers.getLanguageDisplayName(context, AppUiHelpers.getCurrentLanguage(context))}, composer), TestTagKt.testTag(modifier, "about_language"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
            showLanguageMenu(context, Integer.valueOf(2131361957), "btn_language_about", composer, 384);
            composer.startReplaceGroup(-1573273463);
            TextKt.Text(AppUiHelpers.getStringRes(2131361801, composer), TestTagKt.testTag(modifier, "about_privacy_summary"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
            composer.end(false);
            TextKt.Text(AppUiHelpers.getStringRes(2131361797, composer), TestTagKt.testTag(modifier, "about_license_note"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
            // Shifting by 3 moves the onSendDiagnostics slot down to the first slot. Masking with
            // 14 passes only that slot's bits on to Button.
            int i = dirty >> 3;
            ButtonKt.Button(onSendDiagnostics, TestTagKt.testTag(androidx.compose.foundation.layout.c_2.g(modifier, 48, 0.0f, 2), "about_send_diag"), false, null, null, null, null, null, null, ComposableSingletons.sendDiagnosticsLabel, composer, (i & 14) | 805306416, 508);
            composer.startReplaceGroup(-1573256584);
            composer.end(false);
            TextKt.Text(AppUiHelpers.getStringRes(2131361802, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).titleMedium, composer, 0, 0, 65534);
            composer.startReplaceGroup(-1573249533);
            // If the localized privacy asset could not be read, a string resource is shown
            // instead.
            String privacyBody = privacyText == null ? AppUiHelpers.getStringRes(2131361799, composer) : privacyText;
            composer.end(false);
            MarkdownText(privacyBody, ((Typography) composer.consume(typographyLocal)).bodySmall, TestTagKt.testTag(modifier, "about_privacy_text"), composer, 384);
            TextKt.Text(AppUiHelpers.getStringRes(2131361798, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).titleMedium, composer, 0, 0, 65534);
            composer.startReplaceGroup(-1573239548);
            String licensesBody = content == null ? AppUiHelpers.getStringRes(2131361799, composer) : content;
            composer.end(false);
            TextStyle small = ((Typography) composer.consume(typographyLocal)).bodySmall;
            TextKt.Text(licensesBody, TestTagKt.testTag(modifier, "about_licenses_text"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, small, composer, 48, 0, 65532);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the caller's original mask, not the computed one, so a
            // recomposition probes both parameters again.
            scope.updateBlock = new ScreenRestartLambda(uiState, onSendDiagnostics, changed, 2);
        }
    }

    /**
     * Draws the menu button and its dropdown. The dropdown's expanded flag lives in remembered
     * state, so it survives recomposition.
     */
    public static final void AppTopBar(final Context context, final Action action, final Action action2, Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(1399995424);
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(context) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(action) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(action2) ? 256 : 128;
        }
        // Mask 147 covers three parameter slots; the body is skipped only when context, action and
        // action2 are all unchanged and bit 0 is clear.
        if ((i2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-903496776);
            Object cachedState = composer.rememberedValue();
            RuntimeConstants empty = ComposerCompanion.Empty;
            if (cachedState == empty) {
                // Created once per composition position and starts closed. Both the open and
                // dismiss actions below write to this same state.
                cachedState = RuntimeKt.mutableStateOf(Boolean.FALSE, RuntimeConstants.structuralPolicy);
                composer.updateRememberedValue(cachedState);
            }
            MutableState mutableState = (MutableState) cachedState;
            composer.end(false);
            String currentLanguage = AppUiHelpers.getCurrentLanguage(context);
            // This context comes from the hosting view and is passed to the menu content alongside
            // the context parameter.
            Context viewContext = ((View) composer.consume(AndroidCompositionLocals_androidKt.LocalView)).getContext();
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.boxAlignment, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = ComposeNodes.constructor;
            // The node can only be emitted under the expected applier. Otherwise composition stops
            // before any node is created.
            if (!(composer.applier instanceof Applier)) {
                RuntimeKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is built only on first insertion; later passes reuse the existing one and
            // only update its properties.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeKt.set(composer, ComposeNodes.setMeasurePolicy, measurePolicy);
            RuntimeKt.set(composer, ComposeNodes.setLocalMap, localMap);
            NodeSetBlock setKeyHash = ComposeNodes.setCompositeKeyHash;
            // The key hash is written on insertion or when it differs from the stored one, which
            // avoids redundant writes on every pass.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            RuntimeKt.set(composer, ComposeNodes.setModifier, materialized);
            composer.startReplaceGroup(2117489512);
            Object openValue = composer.rememberedValue();
            if (openValue == empty) {
                // Remembered once so the button keeps the same action instance across
                // recompositions, letting the button skip when unchanged.
                openValue = new StateToggleAction(mutableState, 1);
                composer.updateRememberedValue(openValue);
            }
            Action onMenuClick = (Action) openValue;
            composer.end(false);
            ButtonKt.Button(onMenuClick, TestTagKt.testTag(modifier, "btn_menu"), false, null, null, null, null, null, null, ComposableSingletons.menuIcon, composer, 805306422, 508);
            boolean expanded = (Boolean) mutableState.getValue();
            composer.startReplaceGroup(2117496361);
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == empty) {
                dismissValue = new StateToggleAction(mutableState, 2);
                composer.updateRememberedValue(dismissValue);
            }
            Action onDismiss = (Action) dismissValue;
            composer.end(false);
            Modifier menuModifier = TestTagKt.testTag(modifier, "menu_app");
            composer.startReplaceGroup(2117500148);
            Object semanticsValue = composer.rememberedValue();
            if (semanticsValue == empty) {
                // Also remembered once, so the semantics modifier receives a stable block each
                // pass.
                semanticsValue = new TemplateLambda(8);
                composer.updateRememberedValue(semanticsValue);
            }
            Function1 semanticsBlock = (Function1) semanticsValue;
            composer.end(false);
            MenuKt.DropdownMenu(expanded, onDismiss, SemanticsKt.semantics(menuModifier, false, semanticsBlock), 0L, null, null, null, 0L, 0.0f, 0.0f, null, ComposableLambdas.rememberLambda(2005629899, new DropdownMenuContent(action, context, action2, mutableState, currentLanguage, viewContext), composer), composer, 48, 48);
            // Closes the node group opened by startReusableNode. It must pair with that call.
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TopBarRestartLambda(context, action, action2, i, 2);
        }
    }

    /**
     * Writing through the state object recomposes every reader of it, such as the dropdown's
     * expanded flag.
     */
    public static final void setBooleanState(MutableState state, boolean newValue) {
        state.setValue(newValue);
    }

    /**
     * Shows the color panel inside a Dialog whose dismiss callback is action. All eight parameters
     * take part in the skip check.
     */
    public static final void AppScaffold(final PanelState panelState, final Shape shape, final Function1 function1, final Function1 function12, final Function1 function13, final Function1 function14, final Action action, final Action action2, Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(1809409588);
        if ((i & 6) == 0) {
            i2 = (composer.changed(panelState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(shape) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(function1) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(function12) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(function13) ? 16384 : 8192;
        }
        // Slots beyond the fourth use the same 3-bit layout, each shifted three bits higher than
        // the one before.
        if ((196608 & i) == 0) {
            i2 |= composer.changedInstance(function14) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composer.changedInstance(action) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= composer.changedInstance(action2) ? 8388608 : 4194304;
        }
        // 4793491 selects bit 0 plus the "same" bit of all eight slots. The panel is skipped only
        // if every parameter is unchanged.
        if ((4793491 & i2) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long j = ((ColorScheme) composer.consume(LocalColors.colorScheme)).surface;
            // Shifting by 18 brings the seventh slot, action, down to the first position. Its bits
            // are then passed to Dialog with the first two bits masked.
            int i3 = i2 >> 18;
            DialogKt.Dialog(action, null, ComposableLambdas.rememberLambda(-1153729283, new ColorPanelContent(panelState, function12, function13, shape, j, function1, function14, action, action2, 1), composer), composer, (i3 & 14) | 384, 2);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block is given the caller's original mask, so every parameter is checked
            // again on restart.
            scope.updateBlock = new PdfViewerWrapper(panelState, shape, function1, function12, function13, function14, action, action2, i);
        }
    }

}
