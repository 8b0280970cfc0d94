/*
 * Builds Jetpack Compose UI as static functions: the about page, an app bar menu, a colour-panel
 * dialog, the designs list with copy limits, the home screen, text and layer toolbars, print
 * setup, a step indicator and small helpers for notices, markdown, images and number formatting.
 * HomeScreen turns the view model's state flow into Compose state. It then shows either a config
 * error, a progress indicator or a scaffold built from that state and view-model callbacks. The
 * composables fold their changed flags into a dirty bit mask and skip the body when every argument
 * reads as unchanged. They cache callbacks and derived values until their inputs change, and
 * register a restart lambda holding their own arguments. Asset text, build metadata and file
 * bitmaps are read so that any failure becomes null instead of an exception.
 */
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

import closeables.CloseableKt;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import failures.Failures;

import functions.Action;
import functions.Function1;

import layout.BoxLayout;

import material.ButtonKt;
import material.ColorScheme;
import material.LocalColors;
import material.MenuKt;
import material.TextKt;
import material.Typography;
import material.TypographyKt;

import measure.MeasurePolicy;

import modifiers.ModifierCompanion;

import nodes.ComposeUiNode;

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

import L1.j_2;
import app.teldemex.R;
import app.teldemex.ui.TeldemexViewModel;
import java.util.ArrayList;
import java.util.Iterator;
import model.Design;
import model.Limits;
import util.CopyCounts;

import android.graphics.Bitmap;
import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import common.ComposerHelpers;
import draw.ClipModifiers;
import app.editor.ShapeUtil;
import functions.ComposableFunction2;
import graphics.ColorUtil;
import graphics.SolidBrush;
import intrinsics.Intrinsics;
import layout.Arrangement;
import layout.Arrangements;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.RowWeight;
import layout.SpacedArrangement;
import material.Buttons;
import material.ChapitasTypography;
import material.Chips;
import material.LocalTypography;
import material.TextFields;
import mathutil.MathUtils;
import node.ComposeNodes;
import node.NodeFactory;
import node.NodeSetBlock;
import render.BitmapEffect;
import app.render.CallbackAdapter;
import runtime.ComposerApplier;
import runtime.ComposerDefaults;
import runtime.ComposerKt;
import runtime.CompositionLocals;
import runtime.EmptyValue;
import runtime.ScopeUpdate;
import semantics.SemanticsModifiers;
import shape.RoundedShape;
import shape.ShapeDefaults;
import template.BackgroundStyle;
import app.template.BackgroundType;
import app.template.Item;
import ui.Alignments;
import ui.ComposedModifier;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.VerticalAlignment;

import model.Layer;
import model.LayerSettings;
import model.SharedLambda;

import android.content.Intent;
import android.net.Uri;
import androidx.core.content.FileProvider;
import java.io.File;
import java.util.Collection;

import app.template.TextItem;
import app.template.TextTemplate;

import app.packing.Alignment;
import app.packing.FitResult;
import app.template.Layout2;
import app.template.PaperSize;
import app.template.Printer;
import app.template.ShapeType;

import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import app.teldemex.navigation.NavigationHost;
import app.teldemex.util.UiHelpers;
import app.shape.ArcLayoutResult;
import app.shape.ArcLayouts;
import app.template.Decoration;
import app.template.TextLimits;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Locale;

/**
 * Abstract and made only of static members; colorOptions is its only field, so whatever must
 * survive between recompositions is stored through the composer rather than in this class.
 */
public abstract class AboutScreenKt {

    /**
     * Twelve Swatch entries, built once when the class loads; listOf keeps them in the order
     * written, so inserting an entry changes the position of every later one.
     */
    public static final List colorOptions = CollectionsKt.listOf(new Swatch[]{new Swatch(16777215, 2131361872), new Swatch(0, 2131361856), new Swatch(10395294, 2131361858), new Swatch(15022389, 2131361870), new Swatch(2001125, 2131361857), new Swatch(4431943, 2131361859), new Swatch(16635957, 2131361873), new Swatch(16485376, 2131361863), new Swatch(35195, 2131361871), new Swatch(3754411, 2131361860), new Swatch(9315498, 2131361869), new Swatch(14162784, 2131361868)});

    /**
     * Composes the about page: app name, version and short commit from the bundled
     * build-info.json, the publisher lines that are present, the current language with its menu, a
     * send-diagnostics button, the privacy text rendered as markdown, and the licence text plus
     * one licence block per bundled font. The three remembered values are keyed differently: build
     * info is never reloaded, the privacy text reloads when the language tag changes, and the
     * licence text reloads when the tag or the font list changes.
     */
    public static final void AboutScreen(final UiState uiState, final Action onSendDiagnostics, Composer composer, final int changed) {
        FontCatalog fontCatalog;
        composer.startRestartGroup(496025755);
        // Bits 4/2 describe uiState and bits 32/16 describe onSendDiagnostics; a slot the caller
        // left at 0 is filled here from changedInstance, 4 or 32 for a change and 2 or 16
        // otherwise. For example, uiState unchanged with a new callback gives 2 | 32 = 34.
        int dirty = (changed & 6) == 0 ? (composer.changedInstance(uiState) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onSendDiagnostics) ? 32 : 16;
        }
        // 19 is 1 + 2 + 16; the masked value equals 18 only when both arguments read as unchanged
        // and bit 1 is clear, and only then, if the composer is skipping, is the body replaced by
        // skipToGroupEnd. With 34 from the example above, 34 & 19 = 2, so the body runs.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // Only the primary language of the first configured locale is used, so a Spanish-Spain
            // locale gives "es"; this tag chooses the privacy and licence asset names and is the
            // key for both caches below.
            String tag = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
            composer.startReplaceGroup(-1573371918);
            Object rememberedValue = composer.rememberedValue();
            RuntimeConstants empty = ComposerCompanion.Empty;
            // Compared by identity with the Empty sentinel and stored without any key, so
            // build-info.json is read on the first composition at this position only and never
            // again on recomposition, even if the asset or language changes.
            if (rememberedValue == empty) {
                // Build metadata is optional: a missing or unreadable file yields null.
                Object tmp;
                try {
                    InputStream stream = context.getAssets().open("build-info.json");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
                    Charset charset = Charsets.UTF_8;
                    BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset), 8192);
                    String text;
                    try {
                        text = TextReaders.readText(reader);
                    } catch (Throwable th) {
                        // closeFinally closes the reader whether or not readText threw; on failure
                        // the throwable is rethrown so the outer catch turns it into a failure
                        // value instead of leaving the stream open.
                        CloseableKt.closeFinally(reader, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(reader, null);
                    tmp = new JSONObject(text);
                } catch (Throwable th2) {
                    tmp = Failures.create(th2);
                }
                // Failures.create wraps any throwable, whether a missing asset, an IO error or
                // malformed JSON, in a ResultFailure; that case is stored as null, so every later
                // read of buildInfo has to allow for null.
                rememberedValue = (JSONObject) (tmp instanceof ResultFailure ? null : tmp);
                composer.updateRememberedValue(rememberedValue);
            }
            JSONObject buildInfo = (JSONObject) rememberedValue;
            composer.end(false);
            composer.startReplaceGroup(-1573364166);
            // Keyed on the language tag, so switching from "en" to "es" re-reads the asset even
            // though the slot already holds a value.
            boolean tagChanged = composer.changed(tag);
            Object privacyValue = composer.rememberedValue();
            if (tagChanged || privacyValue == empty) {
                // Any tag other than "es" falls back to English, so "fr" reads privacy/en.md; a
                // missing asset leaves privacyText null and the body further down uses a string
                // resource instead.
                privacyValue = readAssetText(context, "privacy/" + (kotlin.jvm.internal.Intrinsics.areEqual(tag, "es") ? "es" : "en") + ".md");
                composer.updateRememberedValue(privacyValue);
            }
            String privacyText = (String) privacyValue;
            composer.end(false);
            AppConfig appConfig2 = uiState.config;
            List list = (appConfig2 == null || (fontCatalog = appConfig2.text) == null) ? null : fontCatalog.fonts;
            composer.startReplaceGroup(-1573359519);
            boolean languageChanged = composer.changed(tag);
            // Uses bitwise | rather than ||, so both changed() calls run on every pass and the tag
            // and font-list keys are checked in the same order each time; a change in either
            // rebuilds the licence text.
            boolean b = composer.changed(list) | languageChanged;
            Object licensesValue = composer.rememberedValue();
            if (b || licensesValue == empty) {
                StringBuilder sb = new StringBuilder();
                StringBuilder sb2 = new StringBuilder("licenses/");
                sb2.append(kotlin.jvm.internal.Intrinsics.areEqual(tag, "es") ? "es" : "en");
                sb2.append(".txt");
                // The base licence file follows the same es/en rule as the privacy text; if it is
                // missing an empty string is appended and the font section is still built.
                String licenseText = readAssetText(context, sb2.toString());
                sb.append(licenseText == null ? "" : licenseText);
                AppConfig appConfig3 = uiState.config;
                // The font list is read from uiState again through the same config-to-text path as
                // list; a null config or text catalog yields an empty list, so no font section is
                // added.
                List list2 = (appConfig3 == null || (fontCatalog = appConfig3.text) == null) ? null : fontCatalog.fonts;
                if (list2 == null) {
                    list2 = EmptyList.INSTANCE;
                }
                // With two fonts the text becomes the base licence, a blank line, the heading, a
                // newline, then for each font a line "- name — SIL Open Font License 1.1" followed
                // by that font's licence file and a newline. The heading is Spanish only for the
                // "es" tag.
                if (!list2.isEmpty()) {
                    sb.append("\n\n");
                    sb.append(kotlin.jvm.internal.Intrinsics.areEqual(tag, "es") ? "Fuentes incluidas:" : "Bundled fonts:");
                    sb.append("\n");
                    List<FontDef> items = list2;
                    for (FontDef font : items) {
                        StringBuilder sb3 = new StringBuilder("\n- ");
                        sb3.append(font.displayName);
                        sb3.append(" \u2014 SIL Open Font License 1.1\n");
                        sb.append(sb3.toString());
                        // font.license is used as an asset path; when that file cannot be read the
                        // font's heading line is still written with nothing after it.
                        String fontLicense = readAssetText(context, font.license);
                        sb.append(fontLicense == null ? "" : fontLicense);
                        sb.append("\n");
                    }
                }
                licensesValue = sb.toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(licensesValue, "toString(...)");
                composer.updateRememberedValue(licensesValue);
            }
            String content = (String) licensesValue;
            composer.end(false);
            // optString returns an empty string for a missing key and a null buildInfo gives null
            // here; both end up blank, so the page shows version "1.0.0".
            String s = buildInfo != null ? buildInfo.optString("versionName") : null;
            if (s == null) {
                s = "";
            }
            String versionName = TextUtils.isBlank(s) ? "1.0.0" : s;
            String commit = buildInfo != null ? buildInfo.optString("commit") : null;
            // At most seven characters are kept, so a 40-character commit hash shows its first 7,
            // while a missing commit or empty value shows "unknown".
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
            // Name, contact, address and website each sit in their own replace group and are shown
            // only when the field is non-null and not blank; an absent publisher removes all four
            // rows.
            if (str2 != null) {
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
            // Reuses the shared language menu with a button label resource and the test tag
            // btn_language_about. 384 sets both bits of the third slot, so showLanguageMenu's
            // ($changed & 0x180) == 0 test fails and it never compares the tag string itself.
            showLanguageMenu(context, Integer.valueOf(2131361957), "btn_language_about", composer, 384);
            composer.startReplaceGroup(-1573273463);
            TextKt.Text(AppUiHelpers.getStringRes(2131361801, composer), TestTagKt.testTag(modifier, "about_privacy_summary"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
            composer.end(false);
            TextKt.Text(AppUiHelpers.getStringRes(2131361797, composer), TestTagKt.testTag(modifier, "about_license_note"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
            // Shifting by 3 moves onSendDiagnostics's slot bits (16 or 32) down to 2 or 4, the
            // bits of the first argument of Button, where the callback is passed.
            int i = dirty >> 3;
            ButtonKt.Button(onSendDiagnostics, TestTagKt.testTag(androidx.compose.foundation.layout.c_2.g(modifier, 48, 0.0f, 2), "about_send_diag"), false, null, null, null, null, null, null, ComposableSingletons.sendDiagnosticsLabel, composer, (i & 14) | 805306416, 508);
            composer.startReplaceGroup(-1573256584);
            composer.end(false);
            TextKt.Text(AppUiHelpers.getStringRes(2131361802, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).titleMedium, composer, 0, 0, 65534);
            composer.startReplaceGroup(-1573249533);
            // A missing privacy asset falls back to a string resource; the licence text below uses
            // that same resource as its fallback.
            String privacyBody = privacyText == null ? AppUiHelpers.getStringRes(2131361799, composer) : privacyText;
            composer.end(false);
            MarkdownText(privacyBody, ((Typography) composer.consume(typographyLocal)).bodySmall, TestTagKt.testTag(modifier, "about_privacy_text"), composer, 384);
            TextKt.Text(AppUiHelpers.getStringRes(2131361798, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).titleMedium, composer, 0, 0, 65534);
            composer.startReplaceGroup(-1573239548);
            // content is the remembered licence string; when it is null the same string resource
            // as for the privacy text is shown in its place.
            String licensesBody = content == null ? AppUiHelpers.getStringRes(2131361799, composer) : content;
            composer.end(false);
            TextStyle small = ((Typography) composer.consume(typographyLocal)).bodySmall;
            TextKt.Text(licensesBody, TestTagKt.testTag(modifier, "about_licenses_text"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, small, composer, 48, 0, 65532);
        }
        // Registered on both the skipped and the full path, so a later restart of just this
        // function runs again with the same uiState, callback and original changed flags.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenRestartLambda(uiState, onSendDiagnostics, changed, 2);
        }
    }

    /**
     * Composes a box holding a menu button and a dropdown menu whose open flag is a remembered
     * Boolean state; the dropdown content receives both actions, the context, that state, the
     * current language and the View's context. The box node is built step by step: measure policy,
     * local map, composite key hash and modifier are set before its children are emitted, and
     * end(true) closes it.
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
        // 147 is 1 + 2 + 16 + 128; equality with 146 means all three arguments read as unchanged
        // (2, 16, 128) with bit 1 clear, and only then, if skipping is allowed, is the body
        // skipped.
        if ((i2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-903496776);
            Object cachedState = composer.rememberedValue();
            RuntimeConstants empty = ComposerCompanion.Empty;
            // Created once with structural equality and kept for this position; the open callback,
            // the dismiss callback and the dropdown content all close over this same state object,
            // so they always agree on whether the menu is open.
            if (cachedState == empty) {
                cachedState = RuntimeKt.mutableStateOf(Boolean.FALSE, RuntimeConstants.structuralPolicy);
                composer.updateRememberedValue(cachedState);
            }
            MutableState mutableState = (MutableState) cachedState;
            composer.end(false);
            String currentLanguage = AppUiHelpers.getCurrentLanguage(context);
            // Read from LocalView rather than taken from the context argument; the dropdown
            // content receives both contexts.
            Context viewContext = ((View) composer.consume(AndroidCompositionLocals_androidKt.LocalView)).getContext();
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(modifiers.Alignments.boxAlignment, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            modifiers.Modifier materialized = modifiers.ComposedModifier.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            nodes.NodeFactory factory = nodes.ComposeNodes.constructor;
            // Emitting a node requires the composer's applier to be an Applier; otherwise
            // invalidApplier is called and the method does not continue.
            if (!(composer.applier instanceof Applier)) {
                RuntimeKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new node is built from the factory; on later passes the
            // existing node is reused and only updated through the set calls below.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeKt.set(composer, nodes.ComposeNodes.setMeasurePolicy, measurePolicy);
            RuntimeKt.set(composer, nodes.ComposeNodes.setLocalMap, localMap);
            nodes.NodeSetBlock setKeyHash = nodes.ComposeNodes.setCompositeKeyHash;
            // The key hash is written only while inserting or when the stored value differs from
            // keyHash, so an unchanged node is not rewritten on every recomposition.
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                helpers.ComposerHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            RuntimeKt.set(composer, nodes.ComposeNodes.setModifier, materialized);
            composer.startReplaceGroup(2117489512);
            // StateToggleAction variants 1 and 2 are remembered without keys, because the only
            // thing they capture, mutableState, is itself remembered at this position and never
            // replaced.
            Object openValue = composer.rememberedValue();
            if (openValue == empty) {
                openValue = new StateToggleAction(mutableState, 1);
                composer.updateRememberedValue(openValue);
            }
            Action onMenuClick = (Action) openValue;
            composer.end(false);
            ButtonKt.Button(onMenuClick, TestTagKt.testTag(modifier, "btn_menu"), false, null, null, null, null, null, null, ComposableSingletons.menuIcon, composer, 805306422, 508);
            // Read during composition, so any write to the menu state recomposes this function and
            // passes the new value to DropdownMenu.
            boolean expanded = (Boolean) mutableState.getValue();
            composer.startReplaceGroup(2117496361);
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == empty) {
                dismissValue = new StateToggleAction(mutableState, 2);
                composer.updateRememberedValue(dismissValue);
            }
            Action onDismiss = (Action) dismissValue;
            composer.end(false);
            modifiers.Modifier menuModifier = TestTagKt.testTag(modifier, "menu_app");
            composer.startReplaceGroup(2117500148);
            Object semanticsValue = composer.rememberedValue();
            if (semanticsValue == empty) {
                // TemplateLambda(8) captures nothing from this call, so it is built once and
                // reused as the menu's semantics block.
                semanticsValue = new TemplateLambda(8);
                composer.updateRememberedValue(semanticsValue);
            }
            Function1 semanticsBlock = (Function1) semanticsValue;
            composer.end(false);
            // The menu content lambda is remembered under key 2005629899 and captures both
            // actions, the context, the menu state, the current language and the View's context;
            // the first flag value 48 sets both bits of the second slot, where onDismiss is
            // passed.
            MenuKt.DropdownMenu(expanded, onDismiss, SemanticsKt.semantics(menuModifier, false, semanticsBlock), 0L, null, null, null, 0L, 0.0f, 0.0f, null, lambdas.ComposableLambdas.rememberLambda(2005629899, new DropdownMenuContent(action, context, action2, mutableState, currentLanguage, viewContext), composer), composer, 48, 48);
            // end(true) closes the box node opened above; its children are the menu button and the
            // dropdown.
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries the context, both actions and the original changed value,
            // so a restart repeats the same call.
            scope.updateBlock = new TopBarRestartLambda(context, action, action2, i, 2);
        }
    }

    /**
     * Writes through MutableState.setValue with the Boolean boxed on the way in, so any
     * composition that read this state is scheduled to recompose.
     */
    public static final void setBooleanState(MutableState state, boolean newValue) {
        state.setValue(newValue);
    }

    /**
     * Shows a Dialog dismissed through action whose content is a remembered ColorPanelContent
     * lambda built from the panel state, shape, all four function callbacks, both actions and the
     * theme's surface colour. Eight arguments take eight three-bit slots in the dirty mask.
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
        if ((196608 & i) == 0) {
            i2 |= composer.changedInstance(function14) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composer.changedInstance(action) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= composer.changedInstance(action2) ? 8388608 : 4194304;
        }
        // 4793490 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304, the unchanged marks of
        // all eight arguments; the mask adds bit 1 to give 4793491, so the body is skipped only
        // when every argument is unchanged and skipping is allowed.
        if ((4793491 & i2) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The surface colour is read here, outside the dialog, and handed to the content
            // lambda as a plain long.
            long j = ((ColorScheme) composer.consume(LocalColors.colorScheme)).surface;
            // action sits in slot 6 (524288 or 1048576); shifting by 18 brings it to 2 or 4, the
            // bits of Dialog's first argument, and 384 sets both bits of the third slot, where the
            // content lambda is passed.
            int i3 = i2 >> 18;
            DialogKt.Dialog(action, null, lambdas.ComposableLambdas.rememberLambda(-1153729283, new ColorPanelContent(panelState, function12, function13, shape, j, function1, function14, action, action2, 1), composer), composer, (i3 & 14) | 384, 2);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries all eight arguments and the original changed value.
            scope.updateBlock = new PdfViewerWrapper(panelState, shape, function1, function12, function13, function14, action, action2, i);
        }
    }

    /**
     * Composes the designs section: a summary of design and copy counts, an empty or hint line, a
     * row that changes the copies of every design at once with an optional limit message, one card
     * per design with its own upper copy bound, and buttons to add photos, a colour or explorer
     * files. All three add buttons are disabled once limits.maxItems designs exist.
     */
    public static final void DesignsSection(final UiState uiState, final AppConfig appConfig, final TeldemexViewModel viewModel, final K1.a_2 action, final K1.a_2 action2, H.r_2 composer, final int i) {
        int i2;
        composer.Y(1387082893);
        if ((i & 6) == 0) {
            i2 = (composer.i(uiState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.i(appConfig) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.i(viewModel) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.i(action) ? 2048 : 1024;
        }
        int i3 = (i & 24576) == 0 ? i2 | (composer.i(action2) ? 16384 : 8192) : i2;
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the unchanged marks of the five arguments; unless
        // the masked value equals that and composer.D() is true, the body runs, otherwise
        // composer.S() is called.
        if ((i3 & 9363) != 9362 || !composer.D()) {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            // Snapshot of every design's copies, taken before the effect below; the card loop
            // reads it by position to work out each design's upper limit.
            ArrayList arrayList = new ArrayList(x1.m_2.U(uiState.designs));
            Iterator it = uiState.designs.iterator();
            while (it.hasNext()) {
                arrayList.add(Integer.valueOf(((Design) it.next()).copies));
            }
            w1.n_2 unitResult = w1.n_2.a;
            composer.X(1592010107);
            boolean zI = composer.i(uiState);
            Object objG0 = composer.N();
            H.Z_2 emptyMarker = H.m_2.a;
            // A new TeldemexCollector is built whenever composer.i(uiState) reports a change or
            // the slot is still empty, and is then passed with unitResult to H.d_2.f.
            if (zI || objG0 == emptyMarker) {
                objG0 = new TeldemexCollector(uiState, null);
                composer.g0(objG0);
            }
            K1.e_2 effect = (K1.e_2) objG0;
            composer.q(false);
            H.d_2.f(composer, effect, unitResult);
            List list = uiState.designs;
            Iterator it2 = list.iterator();
            // Both loops add up the same copies, so iM and iM2 are equal: iM chooses the plural
            // form and iM2 is the number shown, formatted for the locale. Designs with 2, 3 and 5
            // copies give 10 for both.
            int iM = 0;
            while (it2.hasNext()) {
                iM += ((Design) it2.next()).copies;
            }
            Iterator it3 = list.iterator();
            int iM2 = 0;
            while (it3.hasNext()) {
                iM2 += ((Design) it3.next()).copies;
            }
            String strF_2 = f.e_2.K(R.plurals.designs_summary_total_copies, iM, new Object[]{formatNumber(Integer.valueOf(iM2), composer)}, composer);
            // The outer plural is chosen by the number of designs and embeds the formatted count
            // and the copies sentence; with the example above it receives 3 and the text built for
            // 10.
            String strF_3 = f.e_2.K(R.plurals.designs_summary, list.size(), new Object[]{formatNumber(Integer.valueOf(list.size()), composer), strF_2}, composer);
            H.a1_2 localTypography = E.V1_2.a;
            z0.H_2 textStyle = ((E.U1_2) composer.l(localTypography)).h;
            T.n_2 modifier = T.n_2.b;
            E.M1_2.b(strF_3, androidx.compose.ui.platform.a_2.a(modifier, "designs_summary"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65532);
            // An empty list shows designs_empty with a colour from E.i0_2.a; a non-empty list
            // shows designs_empty_explorer_hint in a smaller style and that same colour instead.
            if (list.isEmpty()) {
                composer.X(2108291327);
                String emptyText = f.e_2.P(R.string.designs_empty, composer);
                long emptyColor = ((E.g0_2) composer.l(E.i0_2.a)).s;
                E.M1_2.b(emptyText, androidx.compose.ui.platform.a_2.a(modifier, "designs_empty"), emptyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
                composer.q(false);
            } else {
                composer.X(2108499554);
                String hintText = f.e_2.P(R.string.designs_empty_explorer_hint, composer);
                z0.H_2 hintStyle = ((E.U1_2) composer.l(localTypography)).l;
                long hintColor = ((E.g0_2) composer.l(E.i0_2.a)).s;
                E.M1_2.b(hintText, null, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65530);
                composer.q(false);
            }
            ArrayList arrayList2 = new ArrayList(x1.m_2.U(list));
            Iterator it4 = list.iterator();
            while (it4.hasNext()) {
                arrayList2.add(Integer.valueOf(((Design) it4.next()).copies));
            }
            List distinctCopies = x1.k_2.Z(arrayList2);
            // Shared value only when every design has the same number of copies
            Integer num = (Integer) (distinctCopies.size() == 1 ? distinctCopies.get(0) : null);
            // effectiveCount receives the copies list, true and limits.minCopies; its result is
            // the per-design count that the two limit checks below test.
            int iM3 = CopyCounts.effectiveCount(arrayList2, true, appConfig.limits.minCopies);
            boolean empty = arrayList2.isEmpty();
            Limits limits = appConfig.limits;
            String str;
            int i4;
            // Limit checks run only for a non-empty list. A count above limits.maxCopies reports
            // that cap; otherwise the count times the number of designs is compared with
            // limits.maxTotalCopies. With maxCopies 20, maxTotalCopies 50, four designs and a
            // count of 15, 15 ≤ 20 passes but 4 × 15 = 60 > 50, so the message is built from 50
            // and 4. str stays null when no limit is hit.
            if (!empty) {
                if (iM3 > limits.maxCopies) {
                    composer.X(1592053354);
                    i4 = limits.maxCopies;
                    str = f.e_2.K(R.plurals.designs_limit_exceeds_min, i4, new Object[]{formatNumber(Integer.valueOf(i4), composer)}, composer);
                    composer.q(false);
                } else if (arrayList2.size() * iM3 <= limits.maxTotalCopies) {
                    composer.X(2109682854);
                    composer.q(false);
                    str = null;
                } else {
                    composer.X(2109268974);
                    i4 = limits.maxTotalCopies;
                    String strF_4 = f.e_2.K(R.plurals.designs_max_copies, i4, new Object[]{formatNumber(Integer.valueOf(i4), composer)}, composer);
                    str = f.e_2.K(R.plurals.designs_limit_exceeds_max, arrayList2.size(), new Object[]{formatNumber(Integer.valueOf(arrayList2.size()), composer), strF_4}, composer);
                    composer.q(false);
                }
            } else {
                composer.X(2108943814);
                composer.q(false);
                str = null;
            }
            // The copies-for-all row fills the width and places its children 8 apart, centred
            // vertically; it is emitted as its own node with the same setup sequence as the other
            // rows in this file.
            T.q_2 modifierA = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F, 4, 1);
            T.h_2 centerVertically = T.b_2.r;
            float spacing = 8;
            r.g_2 arrangement = r.k_2.g(spacing);
            r.S_2 rowMeasurePolicyA = r.Q_2.a(arrangement, centerVertically, composer, 54);
            int i5 = composer.P_3;
            H.r0_2 localMap = composer.n();
            T.q_2 modifierChainD = T.a_2.d(composer, modifierA);
            q0.j_2.f_3.getClass();
            q0.n_2 nodeFactory = q0.i_2.b;
            boolean hasApplier = composer.a instanceof H.e_2;
            if (!hasApplier) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            H.d_2.V(composer, q0.i_2.e, rowMeasurePolicyA);
            H.d_2.V(composer, q0.i_2.d, localMap);
            q0.h_2 setCompoundHash = q0.i_2.f;
            if (composer.O || !j_2.a(composer.N(), Integer.valueOf(i5))) {
                A.k_2.n(i5, composer, i5, setCompoundHash);
            }
            H.d_2.V(composer, q0.i_2.c, modifierChainD);
            E.M1_2.b(f.e_2.P(R.string.action_copies_for_all, composer), r.T_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
            // The minus button is enabled when at least one design has more than limits.minCopies
            // copies; with minCopies 1, copies [1, 1, 3] keep it enabled, while [1, 1, 1] or an
            // empty list disable it.
            boolean z = false;
            if (!arrayList2.isEmpty()) {
                for (Object value : arrayList2) {
                    if (((Number) value).intValue() > limits.minCopies) {
                        z = true;
                        break;
                    }
                }
            }
            // zero fills all four sides of the r.M_2 value handed to both round buttons, and 40 is
            // passed to c_2.k as their size.
            float zero = 0;
            r.M_2 m_2B = new r.M_2(zero, zero, zero, zero);
            float buttonSize = 40;
            T.q_2 modifierA2 = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.k(modifier, buttonSize), "copies_all_minus");
            composer.X(1091705773);
            boolean zI2 = composer.i(viewModel);
            Object objG02 = composer.N();
            if (zI2 || objG02 == emptyMarker) {
                // ModelAction variant 14 backs copies_all_minus and variant 15 backs
                // copies_all_plus; both are rebuilt only when composer.i(viewModel) reports a
                // change.
                objG02 = new ModelAction(viewModel, 14);
                composer.g0(objG02);
            }
            K1.a_2 decrementAll = (K1.a_2) objG02;
            composer.q(false);
            P.a_2 composableLambda = PrinterLambdas.minusIcon;
            E.k1_2.e(decrementAll, modifierA2, z, null, null, null, null, m_2B, null, composableLambda, composer, 817889328, 376);
            composer.X(1091715854);
            // Copies [2, 2] show 2 formatted for the locale; copies [2, 3] leave num null, so the
            // action_copies_for_all_label string is shown instead.
            String strFormatNumber = num != null ? formatNumber(num, composer) : null;
            composer.q(false);
            if (strFormatNumber == null) {
                strFormatNumber = context.getString(R.string.action_copies_for_all_label);
                j_2.d(strFormatNumber, "getString(...)");
            }
            E.M1_2.b(strFormatNumber, androidx.compose.ui.platform.a_2.a(modifier, "copies_all_value"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
            // Plus stays enabled only while no limit message was built, so hitting either the
            // per-design cap or the total cap disables it; an empty list also leaves it enabled.
            boolean plusEnabled = str == null;
            r.M_2 m_2B2 = new r.M_2(zero, zero, zero, zero);
            T.q_2 modifierA3 = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.k(modifier, buttonSize), "copies_all_plus");
            composer.X(1091722444);
            boolean zI3 = composer.i(viewModel);
            Object objG03 = composer.N();
            if (zI3 || objG03 == emptyMarker) {
                objG03 = new ModelAction(viewModel, 15);
                composer.g0(objG03);
            }
            K1.a_2 incrementAll = (K1.a_2) objG03;
            composer.q(false);
            E.k1_2.e(incrementAll, modifierA3, plusEnabled, null, null, null, null, m_2B2, null, PrinterLambdas.plusIcon, composer, 817889328, 376);
            composer.q(true);
            composer.X(1592112655);
            // The limit message is drawn under the row, tagged copies_all_limit, only when one was
            // built above.
            if (str != null) {
                long jF_6 = ((E.g0_2) composer.l(E.i0_2.a)).w;
                z0.H_2 textStyle2 = ((E.U1_2) composer.l(E.V1_2.a)).l;
                E.M1_2.b(str, androidx.compose.ui.platform.a_2.a(modifier, "copies_all_limit"), jF_6, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 48, 0, 65528);
            }
            composer.q(false);
            composer.X(1592125047);
            Iterator it5 = list.iterator();
            int iP = 0;
            while (it5.hasNext()) {
                Object obj = it5.next();
                int i6 = iP + 1;
                // The counter is checked for wrap-around before use; it starts at 0 and grows by
                // one per design.
                if (iP < 0) {
                    x1.l_2.T();
                    throw null;
                }
                Design design = (Design) obj;
                int maxCopies = limits.maxCopies;
                Object current;
                // An index outside the snapshot falls back to 0 copies, so a length mismatch
                // between the snapshot and the list gives 0 rather than an exception.
                if (iP >= 0 && iP < arrayList.size()) {
                    current = arrayList.get(iP);
                } else {
                    current = 0;
                }
                // Upper bound for this design: what the total still allows, capped per design, at least the minimum
                int copies = ((Number) current).intValue();
                // With maxTotalCopies 100, maxCopies 20, minCopies 1, a design holding 10 and m0
                // of the snapshot 80: otherCopies is 70 and remaining 30, which replaces 10;
                // min(20, 30) gives 20, so the card allows 20. Had remaining been 5, copies would
                // stay 10, and the caps would then bring it to min(20, 10) = 10.
                int otherCopies = x1.k_2.m0(arrayList) - copies;
                int remaining = limits.maxTotalCopies - otherCopies;
                if (remaining >= copies) {
                    copies = remaining;
                }
                int capped = Math.min(maxCopies, copies);
                int upperLimit = limits.minCopies;
                if (capped >= upperLimit) {
                    upperLimit = capped;
                }
                // Each card fills the width and gets a content lambda under key 542353699, built
                // from the design, its index, the context, config, view model and the upper limit
                // worked out above.
                E.k1_2.c(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), null, null, null, null, P.f_2.b(542353699, new ItemCardContent(design, iP, context, appConfig, viewModel, upperLimit), composer), composer, 196614);
                iP = i6;
            }
            composer.q(false);
            T.q_2 modifierC = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            r.S_2 rowMeasurePolicyA2 = r.Q_2.a(r.k_2.g(spacing), T.b_2.q, composer, 6);
            int i7 = composer.P_3;
            H.r0_2 localMap2 = composer.n();
            T.q_2 modifierChainD2 = T.a_2.d(composer, modifierC);
            q0.j_2.f_3.getClass();
            q0.n_2 nodeFactory2 = q0.i_2.b;
            if (!hasApplier) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory2);
            } else {
                composer.j0();
            }
            H.d_2.V(composer, q0.i_2.e, rowMeasurePolicyA2);
            H.d_2.V(composer, q0.i_2.d, localMap2);
            q0.h_2 setCompoundHash2 = q0.i_2.f;
            if (composer.O || !j_2.a(composer.N(), Integer.valueOf(i7))) {
                A.k_2.n(i7, composer, i7, setCompoundHash2);
            }
            H.d_2.V(composer, q0.i_2.c, modifierChainD2);
            // The three add buttons follow one rule: enabled while the list holds fewer than
            // limits.maxItems designs; once it reaches maxItems the limit_items_max line appears
            // below them.
            boolean addPhotosEnabled = list.size() < limits.maxItems;
            T.q_2 photosWeight = r.T_2.a();
            float buttonHeight = 48;
            // i3 >> 9 & 14 moves action's slot bits (1024 or 2048) down to 2 or 4, the bits of the
            // button's first argument, where action is passed.
            E.k1_2.e(action, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(photosWeight, buttonHeight, 0.0F, 2), "btn_add_photos"), addPhotosEnabled, null, null, null, null, null, null, PrinterLambdas.addPhotosContent, composer, i3 >> 9 & 14 | 805306368, 504);
            int maxItems = limits.maxItems;
            boolean addColorEnabled = list.size() < maxItems;
            T.q_2 modifierColor = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(r.T_2.a(), buttonHeight, 0.0F, 2), "btn_add_color");
            composer.X(1091887757);
            boolean zI4 = composer.i(viewModel);
            Object objG04 = composer.N();
            if (zI4 || objG04 == emptyMarker) {
                objG04 = new ModelAction(viewModel, 17);
                composer.g0(objG04);
            }
            K1.a_2 addColor = (K1.a_2) objG04;
            composer.q(false);
            E.k1_2.e(addColor, modifierColor, addColorEnabled, null, null, null, null, null, null, PrinterLambdas.addColorContent, composer, 805306368, 504);
            composer.q(true);
            boolean addExplorerEnabled = list.size() < maxItems;
            // i3 >> 12 & 14 does the same for action2, moving 8192 or 16384 down to 2 or 4.
            E.k1_2.f(action2, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), "btn_add_explorer"), addExplorerEnabled, null, null, null, null, null, null, PrinterLambdas.addExplorerContent, composer, i3 >> 12 & 14 | 805306416, 504);
            if (list.size() >= maxItems) {
                String limitText = f.e_2.P(R.string.limit_items_max, composer);
                long limitColor = ((E.g0_2) composer.l(E.i0_2.a)).w;
                E.M1_2.b(limitText, androidx.compose.ui.platform.a_2.a(modifier, "limit_items_max"), limitColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
            }
        } else {
            composer.S();
        }
        H.w0_2 scopeUpdateU = composer.u();
        if (scopeUpdateU != null) {
            // Registered whether or not the body ran, with variant 0 and the original changed
            // value.
            scopeUpdateU.d = new TeldemexScreenLambda(uiState, appConfig, viewModel, action, action2, i, 0);
        }
    }

    /**
     * Shows a column with a title, a fixed explanation and the error detail; only the detail
     * depends on the argument, and dirty & 0xe | 0x30 passes its change bits on to that text call.
     */
    public static final void showConfigError(String error, H.r_2 composer, int $changed) {
        composer.Y(599445730);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.g(error) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // With a single argument, 3 masks bit 1 and the slot's low bit; the value 2 means the
        // error string reads as unchanged.
        if ((dirty & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            T.n_2 modifier = T.n_2.b;
            T.q_2 columnModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.b, 24);
            r.b_2 arrangement = r.k_2.a;
            // Children are placed 12 apart inside a fill modifier given 24 through a_2.i, so the
            // title, explanation and detail stack with even gaps.
            r.v_2 measurePolicy = r.t_2.a(new r.g_2(12, false, new r.j_2()), T.b_2.u, composer, 54);
            int compositeKeyHash = composer.P_3;
            H.r0_2 localMap = composer.n();
            T.q_2 materializedModifier = T.a_2.d(composer, columnModifier);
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
            q0.h_2 setCompositeKeyHash = q0.i_2.f;
            if (composer.O || !j_2.a(composer.N(), compositeKeyHash)) {
                A.k_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            H.d_2.V(composer, q0.i_2.c, materializedModifier);
            String title = AppUiHelpers.getStringRes(2131361929, composer);
            H.a1_2 typographyLocal = E.V1_2.a;
            z0.H_2 headlineStyle = ((E.U1_2) composer.l(typographyLocal)).f;
            E.M1_2.b(title, androidx.compose.ui.platform.a_2.a(modifier, "error_config"), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 48, 0, 65532);
            E.M1_2.b(AppUiHelpers.getStringRes(2131361917, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070);
            z0.H_2 bodyStyle = ((E.U1_2) composer.l(typographyLocal)).l;
            long detailColor = ((E.g0_2) composer.l(E.i0_2.a)).s;
            E.M1_2.b(error, androidx.compose.ui.platform.a_2.a(modifier, "error_config_detail"), detailColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, dirty & 0xe | 0x30, 0, 65528);
            composer.q(true);
        }
        H.w0_2 scope = composer.u();
        if (scope != null) {
            // The restart lambda stores the original changed value and the error string.
            scope.d = new TextRestartLambda($changed, 1, error);
        }
    }

    /**
     * Shows the home title and three buttons; the first two get a minimum height of 64 and full
     * width, while btn_find_file has only its test tag. Each button's first slot receives its
     * callback's bits: onStartPhotos directly, onStartColor shifted by 3 and onFindFile by 6.
     */
    public static final void showHomeButtons(K1.a_2 onStartPhotos, K1.a_2 onStartColor, K1.a_2 onFindFile, H.r_2 composer, int $changed) {
        composer.Y(684018384);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.i(onStartPhotos) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.i(onStartColor) ? 32 : 16;
        }
        // The third slot's bits are added inline; 0x93 (147) then checks all three callbacks as
        // unchanged with bit 1 clear.
        int dirtyAll = ($changed & 0x180) == 0 ? dirty | (composer.i(onFindFile) ? 256 : 128) : dirty;
        if ((dirtyAll & 0x93) == 146 && composer.D()) {
            composer.S();
        } else {
            String title = AppUiHelpers.getStringRes(2131361941, composer);
            z0.H_2 headlineStyle = ((E.U1_2) composer.l(E.V1_2.a)).f;
            T.n_2 modifier = T.n_2.b;
            E.M1_2.b(title, androidx.compose.ui.platform.a_2.a(modifier, "home_title"), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, headlineStyle, composer, 48, 0, 65532);
            T.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            float minHeight = 64;
            E.k1_2.b(onStartPhotos,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(fullWidth, minHeight, 0.0F, 2),
                    "btn_start_photos"), false, null, null, null, null, null, null, HomeSingletons.photosButtonLabel, composer,
                    dirtyAll & 0xe | 0x30000030, 508);
            E.k1_2.b(onStartColor,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(modifier,
                    1.0F), minHeight, 0.0F, 2), "btn_start_color"), false, null, null, null, null, null, null,
                    HomeSingletons.colorButtonLabel, composer, dirtyAll >> 3 & 0xe | 0x30000030, 508);
            E.k1_2.f(onFindFile, androidx.compose.ui.platform.a_2.a(modifier, "btn_find_file"), false, null, null, null, null, null,
                    null, HomeSingletons.findFileButtonLabel, composer, dirtyAll >> 6 & 0xe | 0x30000030, 508);
        }
        H.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ThreeActionRestartLambda(onStartPhotos, onStartColor, onFindFile, $changed, 1);
        }
    }

    /**
     * Composes a box with a button labelled from actionBarNavigationMode and tagged with str, plus
     * a dropdown of languages. The open flag is remembered without keys, and both MenuStateLambda
     * variants and the menu items close over that one state object.
     */
    public static final void showLanguageMenu(Context context, Integer actionBarNavigationMode, String str, H.r_2 composer, int $changed) {
        composer.Y(1371822685);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.i(context) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.g(actionBarNavigationMode) ? 32 : 16;
        }
        // 0x93 is 147 and covers bit 1 plus all three slots; the third slot is computed inline, so
        // a caller that passes 384 skips the comparison of str entirely.
        if (((($changed & 0x180) == 0 ? dirty | (composer.g(str) ? 256 : 128) : dirty) & 0x93) == 146 && composer.D()) {
            composer.S();
        } else {
            // Remembered flag for whether the dropdown is open.
            composer.X(-394100317);
            Object rememberedExpanded = composer.N();
            H.Z_2 empty = H.m_2.a;
            if (rememberedExpanded == empty) {
                rememberedExpanded = H.d_2.N(Boolean.FALSE, H.Z_2.m);
                composer.g0(rememberedExpanded);
            }
            H.f0_2 expanded = (H.f0_2) rememberedExpanded;
            composer.q(false);
            String languageCode = AppUiHelpers.currentLanguageCode(context);
            Context viewContext = ((View) composer.l(AndroidCompositionLocals_androidKt.f)).getContext();
            T.n_2 modifier = T.n_2.b;
            o0.H_2 measurePolicy = r.p_2.e(T.b_2.h, false);
            int compositeKeyHash = composer.P_3;
            H.r0_2 localMap = composer.n();
            T.q_2 materializedModifier = T.a_2.d(composer, modifier);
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
            q0.h_2 setCompositeKeyHash = q0.i_2.f;
            if (composer.O || !j_2.a(composer.N(), compositeKeyHash)) {
                A.k_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            H.d_2.V(composer, q0.i_2.c, materializedModifier);
            composer.X(366043347);
            Object rememberedOpen = composer.N();
            if (rememberedOpen == empty) {
                // MenuStateLambda variant 3 opens the menu and is remembered without keys, because
                // the expanded state it captures is fixed for this position.
                rememberedOpen = new MenuStateLambda(expanded, 3);
                composer.g0(rememberedOpen);
            }
            K1.a_2 onOpen = (K1.a_2) rememberedOpen;
            composer.q(false);
            E.k1_2.f(onOpen, androidx.compose.ui.platform.a_2.a(modifier, str), false, null, null, null, null, null, null,
                    P.f_2.b(-1308798176, new IntegerLabelLambda(1, actionBarNavigationMode), composer), composer, 805306374, 508);
            boolean isExpanded = (Boolean) expanded.getValue();
            composer.X(366053396);
            Object rememberedDismiss = composer.N();
            H.f0_2 expandedState;
            if (rememberedDismiss == empty) {
                // expandedState ends up as the same object as expanded on both branches;
                // LanguageMenuItems receives it so picking a language can close the menu.
                rememberedDismiss = new MenuStateLambda(expandedState = expanded, 4);
                composer.g0(rememberedDismiss);
            } else {
                expandedState = expanded;
            }
            K1.a_2 onDismiss = (K1.a_2) rememberedDismiss;
            composer.q(false);
            T.q_2 menuModifier = androidx.compose.ui.platform.a_2.a(modifier, "menu_language");
            composer.X(366057343);
            Object rememberedSemantics = composer.N();
            if (rememberedSemantics == empty) {
                rememberedSemantics = new SharedLambda(9);
                composer.g0(rememberedSemantics);
            }
            K1.c_2 semanticsBlock = (K1.c_2) rememberedSemantics;
            composer.q(false);
            // The open state is read just above, so writing it recomposes this function; the items
            // lambda receives the context, current language code, View context and state.
            E.t_2.a(isExpanded, onDismiss, x0.j_2.a(menuModifier, false, semanticsBlock), 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                    P.f_2.b(120465288, new LanguageMenuItems(context, languageCode, viewContext, expandedState), composer), composer, 48, 48);
            composer.q(true);
        }
        H.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new LanguageMenuRestartLambda(context, actionBarNavigationMode, str, $changed);
        }
    }

    /**
     * Top-level home composable. It turns the view model's state flow into Compose state, then has
     * three outcomes: the config error view, a centred progress indicator while design is null, or
     * the full scaffold with back handling, the layer and text editors and the confirm, choice and
     * message dialogs. Each outcome registers its own restart lambda, because the two early
     * returns never reach the registration at the end.
     */
    public static final void HomeScreen(TeldemexViewModel vm, K1.a_2 onPick, K1.a_2 onPickExplorer, K1.a_2 onSave, K1.a_2 onExportMeasures,
            K1.a_2 onImportMeasures, H.r_2 composer, int $changed) {
        j_2.e(vm, "vm");
        j_2.e(onPick, "onPick");
        j_2.e(onPickExplorer, "onPickExplorer");
        j_2.e(onSave, "onSave");
        j_2.e(onExportMeasures, "onExportMeasures");
        j_2.e(onImportMeasures, "onImportMeasures");
        composer.Y(1583259241);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.i(vm) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.i(onPick) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.i(onPickExplorer) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.i(onSave) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.i(onExportMeasures) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= composer.i(onImportMeasures) ? 131072 : 65536;
        }
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the unchanged marks of six arguments;
        // 0x12493 adds bit 1.
        if ((0x12493 & dirty) == 74898 && composer.D()) {
            composer.S();
        } else {
            // Collects the view model's state flow into a Compose state.
            X1.I_2 state = vm.getState();
            A1.j_2 coroutineContext = A1.j_2.h;
            Object initialValue = state.getValue();
            // rememberedProducer is rebuilt when composer.i reports a change in either A1.j_2.h or
            // the flow; both calls run every time because the results are joined with a bitwise
            // or.
            boolean inputsChanged = composer.i(coroutineContext) | composer.i(state);
            Object rememberedProducer = composer.N();
            H.Z_2 empty = H.m_2.a;
            if (inputsChanged || rememberedProducer == empty) {
                rememberedProducer = new H.V0_2(coroutineContext, state, null);
                composer.g0(rememberedProducer);
            }
            K1.e_2 producer = (K1.e_2) rememberedProducer;
            Object rememberedHolder = composer.N();
            if (rememberedHolder == empty) {
                // The holder is created once from the flow's value at first composition; later
                // values only reach it through the effect set up below.
                rememberedHolder = H.d_2.N(initialValue, H.Z_2.m);
                composer.g0(rememberedHolder);
            }
            H.f0_2 uiState = (H.f0_2) rememberedHolder;
            boolean producerChanged = composer.i(producer);
            Object rememberedEffect = composer.N();
            if (producerChanged || rememberedEffect == empty) {
                // The effect object pairs the producer with the holder and is rebuilt when the
                // producer changes; H.d_2.g receives it together with the flow and A1.j_2.h.
                rememberedEffect = new H.S0(producer, uiState, null);
                composer.g0(rememberedEffect);
            }
            H.d_2.g(state, coroutineContext, (K1.e_2) rememberedEffect, composer);
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.X(-2015242963);
            // A config error takes priority over everything else: the error view is drawn and the
            // function returns before design is read.
            if (((UiState) uiState.getValue()).configError != null) {
                String configError = ((UiState) uiState.getValue()).configError;
                j_2.b(configError);
                showConfigError(configError, composer, 0);
                // The group opened above is closed before returning, and restart variant 0 is
                // registered here because the registration at the end is not reached.
                composer.q(false);
                H.w0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new HomeScreenRestartLambda(vm, onPick, onPickExplorer, onSave, onExportMeasures, onImportMeasures, $changed, 0);
                }
                return;
            }
            composer.q(false);
            Design design = ((UiState) uiState.getValue()).design;
            composer.X(-2015238764);
            if (design == null) {
                // Still loading: centered progress indicator.
                FillElement fillMax = androidx.compose.foundation.layout.c_2.b;
                o0.H_2 measurePolicy = r.p_2.e(T.b_2.l, false);
                int compositeKeyHash = composer.P_3;
                H.r0_2 localMap = composer.n();
                T.q_2 materializedModifier = T.a_2.d(composer, fillMax);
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
                q0.h_2 setCompositeKeyHash = q0.i_2.f;
                if (composer.O || !j_2.a(composer.N(), compositeKeyHash)) {
                    A.k_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                H.d_2.V(composer, q0.i_2.c, materializedModifier);
                // E.f1_2.c is called with zeros and nulls inside a fill-size box aligned by
                // T.b_2.l; the box is closed right after and restart variant 2 is registered
                // before returning.
                E.f1_2.c(0.0F, 0, 0, 0L, 0L, composer, null);
                composer.q(true);
                composer.q(false);
                H.w0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new HomeScreenRestartLambda(vm, onPick, onPickExplorer, onSave, onExportMeasures, onImportMeasures, $changed, 2);
                }
                return;
            }
            // From here on design is non-null and is later captured as currentDesign for the
            // scaffold lambdas.
            composer.q(false);
            // Back is handled whenever something other than the plain home screen is shown.
            boolean backEnabled = ((UiState) uiState.getValue()).screen != Screen.HOME || ((UiState) uiState.getValue()).layerEdit != null
                    || ((UiState) uiState.getValue()).textDraft != null || ((UiState) uiState.getValue()).sidePanel != null;
            composer.X(-2015228324);
            boolean vmChanged = composer.i(vm);
            Object rememberedBack = composer.N();
            if (vmChanged || rememberedBack == empty) {
                // ViewModelCommand(vm, 17) is the back callback and is rebuilt only when vm
                // changes, while backEnabled is recomputed from the current state on every pass.
                rememberedBack = new ViewModelCommand(vm, 17);
                composer.g0(rememberedBack);
            }
            K1.a_2 onBack = (K1.a_2) rememberedBack;
            composer.q(false);
            a.a_2.a(backEnabled, onBack, composer, 0);
            LayerEdit layerEdit = ((UiState) uiState.getValue()).layerEdit;
            composer.X(-2015226737);
            // The layer editor appears while layerEdit is set. layer is null when no layer is
            // selected or the id is not found in the design, and LayerEditor is still called with
            // that null.
            if (layerEdit != null) {
                String layerId = ((UiState) uiState.getValue()).selectedLayerId;
                Layer layer = layerId != null ? design.findLayer(layerId) : null;
                // Four ViewModelCallback variants (3 to 6) and two ViewModelAction variants (4 and
                // 5) feed the editor, each in its own group and each rebuilt only when vm changes.
                composer.X(-1578248026);
                boolean firstChanged = composer.i(vm);
                Object rememberedFirst = composer.N();
                if (firstChanged || rememberedFirst == empty) {
                    rememberedFirst = new ViewModelCallback(vm, 3);
                    composer.g0(rememberedFirst);
                }
                K1.c_2 firstCallback = (K1.c_2) rememberedFirst;
                composer.q(false);
                composer.X(-1578246556);
                boolean secondChanged = composer.i(vm);
                Object rememberedSecond = composer.N();
                if (secondChanged || rememberedSecond == empty) {
                    rememberedSecond = new ViewModelCallback(vm, 4);
                    composer.g0(rememberedSecond);
                }
                K1.c_2 secondCallback = (K1.c_2) rememberedSecond;
                composer.q(false);
                composer.X(-1578245115);
                boolean thirdChanged = composer.i(vm);
                Object rememberedThird = composer.N();
                if (thirdChanged || rememberedThird == empty) {
                    rememberedThird = new ViewModelCallback(vm, 5);
                    composer.g0(rememberedThird);
                }
                K1.c_2 thirdCallback = (K1.c_2) rememberedThird;
                composer.q(false);
                composer.X(-1578243580);
                boolean fourthChanged = composer.i(vm);
                Object rememberedFourth = composer.N();
                if (fourthChanged || rememberedFourth == empty) {
                    rememberedFourth = new ViewModelCallback(vm, 6);
                    composer.g0(rememberedFourth);
                }
                K1.c_2 fourthCallback = (K1.c_2) rememberedFourth;
                composer.q(false);
                composer.X(-1578242074);
                boolean firstActionChanged = composer.i(vm);
                Object rememberedFirstAction = composer.N();
                if (firstActionChanged || rememberedFirstAction == empty) {
                    rememberedFirstAction = new ViewModelAction(vm, 4);
                    composer.g0(rememberedFirstAction);
                }
                K1.a_2 firstAction = (K1.a_2) rememberedFirstAction;
                composer.q(false);
                composer.X(-1578240510);
                boolean secondActionChanged = composer.i(vm);
                Object rememberedSecondAction = composer.N();
                if (secondActionChanged || rememberedSecondAction == empty) {
                    rememberedSecondAction = new ViewModelAction(vm, 5);
                    composer.g0(rememberedSecondAction);
                }
                K1.a_2 secondAction = (K1.a_2) rememberedSecondAction;
                composer.q(false);
                LayerEditor(layerEdit, layer, firstCallback, secondCallback, thirdCallback, fourthCallback, firstAction, secondAction, composer, 0);
            }
            composer.q(false);
            TextDraft textDraft = ((UiState) uiState.getValue()).textDraft;
            composer.X(-2015212713);
            if (textDraft != null) {
                String layerId = ((UiState) uiState.getValue()).selectedLayerId;
                Layer layer;
                if (layerId != null) {
                    layer = design.findLayer(layerId);
                } else {
                    layer = null;
                }
                LayerSettings settings = ((UiState) uiState.getValue()).selectedSettings();
                composer.X(-2015209123);
                // Unlike the layer editor, the text editor needs both a found layer and its
                // settings; if either is missing nothing is drawn while textDraft stays set.
                if (layer != null && settings != null) {
                    // dirty << 15 & 0x70000 moves vm's slot bits (2 or 4) to 65536 or 131072, the
                    // bits of the sixth argument, where vm is passed; the bitmap comes from the
                    // current state.
                    TextEditor(textDraft, design, layer, settings, ((UiState) uiState.getValue()).bitmap, vm, composer, dirty << 15 & 0x70000);
                }
                composer.q(false);
            }
            composer.q(false);
            composer.X(-2015200084);
            if (((UiState) uiState.getValue()).confirmDialogVisible) {
                composer.X(-2015197790);
                // The confirm callback captures both vm and context, so it is rebuilt when either
                // changes; the other two dialog callbacks depend only on vm.
                boolean confirmChanged = composer.i(vm) | composer.i(context);
                Object rememberedConfirm = composer.N();
                if (confirmChanged || rememberedConfirm == empty) {
                    rememberedConfirm = new ViewModelContextAction(0, vm, context);
                    composer.g0(rememberedConfirm);
                }
                K1.a_2 confirmFirst = (K1.a_2) rememberedConfirm;
                composer.q(false);
                composer.X(-2015194328);
                boolean secondChanged = composer.i(vm);
                Object rememberedSecond = composer.N();
                if (secondChanged || rememberedSecond == empty) {
                    rememberedSecond = new ViewModelAction(vm, 6);
                    composer.g0(rememberedSecond);
                }
                K1.a_2 confirmSecond = (K1.a_2) rememberedSecond;
                composer.q(false);
                composer.X(-2015192692);
                boolean thirdChanged = composer.i(vm);
                Object rememberedThird = composer.N();
                if (thirdChanged || rememberedThird == empty) {
                    rememberedThird = new ViewModelAction(vm, 10);
                    composer.g0(rememberedThird);
                }
                K1.a_2 confirmThird = (K1.a_2) rememberedThird;
                composer.q(false);
                AppUiHelpers.ConfirmDialog(confirmFirst, confirmSecond, confirmThird, composer, 0);
            }
            composer.q(false);
            composer.X(-2015190888);
            // The choice dialog gets ViewModelAction variants 16 and 19, remembered per vm like
            // the confirm callbacks.
            if (((UiState) uiState.getValue()).choiceDialogVisible) {
                composer.X(-2015188695);
                boolean firstChanged = composer.i(vm);
                Object rememberedFirst = composer.N();
                if (firstChanged || rememberedFirst == empty) {
                    rememberedFirst = new ViewModelAction(vm, 16);
                    composer.g0(rememberedFirst);
                }
                K1.a_2 choiceFirst = (K1.a_2) rememberedFirst;
                composer.q(false);
                composer.X(-2015187030);
                boolean secondChanged = composer.i(vm);
                Object rememberedSecond = composer.N();
                if (secondChanged || rememberedSecond == empty) {
                    rememberedSecond = new ViewModelAction(vm, 19);
                    composer.g0(rememberedSecond);
                }
                K1.a_2 choiceSecond = (K1.a_2) rememberedSecond;
                composer.q(false);
                AppUiHelpers.ChoiceDialog(choiceFirst, choiceSecond, composer, 0);
            }
            composer.q(false);
            String message = ((UiState) uiState.getValue()).message;
            composer.X(-2015184572);
            // Shown whenever a message string is present; the dialog receives the text plus
            // ViewModelAction 29 and ViewModelCommand 1.
            if (message != null) {
                composer.X(-1578207450);
                boolean firstChanged = composer.i(vm);
                Object rememberedFirst = composer.N();
                if (firstChanged || rememberedFirst == empty) {
                    rememberedFirst = new ViewModelAction(vm, 29);
                    composer.g0(rememberedFirst);
                }
                K1.a_2 messageFirst = (K1.a_2) rememberedFirst;
                composer.q(false);
                composer.X(-1578205848);
                boolean secondChanged = composer.i(vm);
                Object rememberedSecond = composer.N();
                if (secondChanged || rememberedSecond == empty) {
                    rememberedSecond = new ViewModelCommand(vm, 1);
                    composer.g0(rememberedSecond);
                }
                K1.a_2 messageSecond = (K1.a_2) rememberedSecond;
                composer.q(false);
                AppUiHelpers.MessageDialog(message, messageFirst, messageSecond, composer, 0);
            }
            composer.q(false);
            Design currentDesign;
            // The scaffold receives three remembered lambdas: a top bar from the state holder,
            // context and vm; a bottom bar from the design, vm, onSave and the state; and the
            // content, which alone receives onPick, onPickExplorer, onExportMeasures and
            // onImportMeasures.
            E.q1_2.a(null, P.f_2.b(1875779621, new HomeTopBar(uiState, context, vm), composer),
                    P.f_2.b(-541918780, new HomeBottomBar(currentDesign = design, vm, onSave, uiState, 1), composer), null, null, 0, 0L, 0L, null,
                    P.f_2.b(738569530, new HomeContent(currentDesign, vm, uiState, onPick, onPickExplorer, onExportMeasures, onImportMeasures, context),
                    composer), composer, 805306800);
        }
        H.w0_2 scope = composer.u();
        if (scope != null) {
            // Variant 1 is the restart lambda for the normal path through the function.
            scope.d = new HomeScreenRestartLambda(vm, onPick, onPickExplorer, onSave, onExportMeasures, onImportMeasures, $changed, 1);
        }
    }

// Helper composables for the status notice, markdown text, the export buttons and the buy-page opener.
    public static final void openBuyPage(Context ctx) {
        // Returns without opening anything when T1.k_2.q0 is true for the link string; otherwise
        // the page is opened through a VIEW intent.
        if (T1.k_2.q0("https://store.example/comprar")) {
            return;
        }
        try {
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // VIEW intent; any throwable is caught here and passed to d0.c_2.x, whose result is
            // discarded, so the failure does not reach the caller.
            ctx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://store.example/comprar")));
        } catch (Throwable error) {
            d0.c_2.x(error);
        }
    }

    // Row with the notice text, preceded by a check icon when the result is a success.
    public static final void ResultNotice(String message, OperationResult result, H.r_2 composerImpl, int changed) {
        composerImpl.Y(-1531428033);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Two arguments: message in the 4/2 slot and result in the 32/16 slot; 0x13 (19) tests
        // both as unchanged with bit 1 clear.
        int dirty2 = (changed & 0x30) == 0 ? dirty | (composerImpl.g(result) ? 32 : 16) : dirty;
        if ((dirty2 & 0x13) == 18 && composerImpl.D()) {
            composerImpl.S();
        } else {
            // Success and any other result read different colours from E.i0_2.a; the chosen colour
            // tints both the icon and the text, so they always match.
            boolean isSuccess = result == OperationResult.SUCCESS;
            long color;
            if (isSuccess) {
                composerImpl.X(1380939394);
                color = ((E.g0_2) composerImpl.l(E.i0_2.a)).a;
                composerImpl.q(false);
            } else {
                composerImpl.X(1380993892);
                color = ((E.g0_2) composerImpl.l(E.i0_2.a)).w;
                composerImpl.q(false);
            }
            T.n_2 baseModifier = T.n_2.b;
            T.q_2 rowModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F);
            T.h_2 verticalAlignment = T.b_2.r;
            r.S_2 measurePolicy = r.Q_2.a(r.k_2.g(6), verticalAlignment, composerImpl, 54);
            int compositeKey = composerImpl.P_3;
            H.r0_2 localMap = composerImpl.n();
            T.q_2 materializedModifier = T.a_2.d(composerImpl, rowModifier);
            q0.j_2.f_3.getClass();
            q0.n_2 nodeFactory = q0.i_2.b;
            if (!(composerImpl.a instanceof H.e_2)) {
                H.d_2.I();
                throw null;
            }
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.j0();
            }
            H.d_2.V(composerImpl, q0.i_2.e, measurePolicy);
            H.d_2.V(composerImpl, q0.i_2.d, localMap);
            q0.h_2 setCompositeKey = q0.i_2.f;
            if (composerImpl.O || !j_2.a(composerImpl.N(), compositeKey)) {
                A.k_2.n(compositeKey, composerImpl, compositeKey, setCompositeKey);
            }
            H.d_2.V(composerImpl, q0.i_2.c, materializedModifier);
            composerImpl.X(449028145);
            if (isSuccess) {
                f0.d_2 checkIcon = N1.a_2.a_3;
                // The check icon is kept in a static field, so it is built only on the first
                // success notice and reused by every later one.
                if (checkIcon == null) {
                    // Builds the check mark vector once and caches it.
                    long unspecifiedColor = a0.t_2.g;
                    // The group stack starts with only the root group, which has the identity
                    // transform (scale 1, no rotation, pivot or translation), and the single
                    // filled path is added to the group on top of the stack.
                    ArrayList groupStack = new ArrayList<>();
                    int defaultFillType = f0.p_2.a;
                    x1.s_2 emptyList = x1.s_2.h;
                    ArrayList rootChildren = new ArrayList<>();
                    f0.c_2 rootGroup = new f0.c_2();
                    rootGroup.a = "";
                    rootGroup.b = 0.0F;
                    rootGroup.c = 0.0F;
                    rootGroup.d = 0.0F;
                    rootGroup.e = 1.0F;
                    rootGroup.f = 1.0F;
                    rootGroup.g = 0.0F;
                    rootGroup.h = 0.0F;
                    rootGroup.i = emptyList;
                    rootGroup.j = rootChildren;
                    groupStack.add(rootGroup);
                    int pathFillType = f0.p_2.a;
                    long black = a0.t_2.b;
                    a0.P_2 fill = new a0.P_2(black);
                    ArrayList pathNodes = new ArrayList<>(32);
                    pathNodes.add(new f0.i_2());
                    pathNodes.add(new f0.h_2(4.83F, 12.0F));
                    pathNodes.add(new f0.j_2(-1.42F, 1.41F));
                    pathNodes.add(new f0.h_2(9.0F, 19.0F));
                    pathNodes.add(new f0.h_2(21.0F, 7.0F));
                    pathNodes.add(new f0.j_2(-1.41F, -1.41F));
                    pathNodes.add(f0.g_2.a);
                    if ((0 ^ 1) == 0) {
                        f.a_2.k0("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                        throw null;
                    }
                    ((f0.c_2) groupStack.get(groupStack.size() - 1)).j
                            .add(new f0.s_2("", pathNodes, 0, fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 1.0F, 0.0F));
                    if ((0 ^ 1) == 0) {
                        f.a_2.k0("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                        throw null;
                    }
                    // With only the root on the stack this loop does not run; it would fold nested
                    // groups into their parents, top of the stack first.
                    while (groupStack.size() > 1) {
                        if ((0 ^ 1) == 0) {
                            f.a_2.k0("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                            throw null;
                        }
                        f0.c_2 group = (f0.c_2) groupStack.remove(groupStack.size() - 1);
                        List parentChildren = ((f0.c_2) groupStack.get(groupStack.size() - 1)).j;
                        String name = group.a;
                        float rotate = group.b;
                        float pivotX = group.c;
                        float pivotY = group.d;
                        float scaleX = group.e;
                        float scaleY = group.f;
                        float translationX = group.g;
                        float translationY = group.h;
                        List clipPathData = group.i;
                        List children = group.j;
                        parentChildren.add(new f0.o_2(name, rotate, pivotX, pivotY, scaleX, scaleY, translationX,
                                translationY, clipPathData, children));
                    }
                    String name = rootGroup.a;
                    float rotate = rootGroup.b;
                    float pivotX = rootGroup.c;
                    float pivotY = rootGroup.d;
                    float scaleX = rootGroup.e;
                    float scaleY = rootGroup.f;
                    float translationX = rootGroup.g;
                    float translationY = rootGroup.h;
                    List clipPathData = rootGroup.i;
                    List children = rootGroup.j;
                    f0.o_2 root = new f0.o_2(name, rotate, pivotX, pivotY, scaleX, scaleY, translationX, translationY,
                            clipPathData, children);
                    // The vector is named Filled.Check, is 24 by 24 in both size and viewport, and
                    // uses the unspecified colour as its tint.
                    checkIcon = N1.a_2.a_3 = new f0.d_2("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, root,
                            unspecifiedColor, 5, false);
                }
                // The icon is drawn at size 18 in the notice colour, ahead of the text, in a
                // full-width row whose children are spaced 6 apart and centred vertically.
                E.w0_2.a(checkIcon, androidx.compose.foundation.layout.c_2.k(baseModifier, 18), color, composerImpl, 432);
            }
            composerImpl.q(false);
            E.M1_2.b(message, androidx.compose.ui.platform.a_2.a(baseModifier, "notice"), color, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, dirty2 & 0xe | 0x30, 0, 131064);
            composerImpl.q(true);
        }
        H.w0_2 scopeUpdate = composerImpl.u();
        if (scopeUpdate != null) {
            // The restart lambda keeps the original changed value, the message and the result.
            scopeUpdate.d = new ComposeDispatchLambda(changed, 3, message, result);
        }
    }

    // Renders a small markdown subset: headings, quotes and tables, with bold and code marks removed.
    public static final void MarkdownText(String markdown, z0.H_2 style, T.q_2 modifier, H.r_2 composerImpl, int changed) {
        // The built text is cached and rebuilt only when the markdown reads as changed; style and
        // modifier are not cache keys and go straight to the text call on every pass.
        composerImpl.Y(2058617422);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(markdown) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(style) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composerImpl.D()) {
            composerImpl.S();
        } else {
            composerImpl.X(-1848627411);
            // (dirty & 0xe) == 4 means the markdown slot reads as changed; an unchanged mark (2)
            // or a static mark from the caller (6) keeps the cached text.
            boolean markdownChanged = (dirty & 0xe) == 4;
            Object cached = composerImpl.N();
            if (markdownChanged || cached == H.m_2.a) {
                z0.c_2 builder = new z0.c_2();
                Iterator lines = T1.k_2.r0(markdown).iterator();
                while (lines.hasNext()) {
                    // Bold markers and backticks are stripped before any other test, so "**Note:**
                    // use `x`" becomes "Note: use x" and "**# Title**" becomes "# Title", which is
                    // then treated as a heading.
                    String line = T1.r_2.j0(T1.r_2.j0((String) lines.next(), "**", ""), "`", "");
                    boolean isTableRow = line.startsWith("|");
                    Collection cells;
                    if (isTableRow) {
                        // Trims leading and trailing '|' before splitting the row into cells.
                        char[] trimChars = {'|'};
                        // Trims '|' from both ends: for "|a|b|" start moves past the first bar to
                        // 1, then end walks back from 4 past the last bar to 3, leaving "a|b". A
                        // line made only of bars, such as "||", ends with start past end and gives
                        // an empty string.
                        int end = line.length() - 1;
                        int start = 0;
                        boolean startFound = false;
                        while (start <= end) {
                            char charAt = line.charAt(!startFound ? start : end);
                            int matchIndex = 0;
                            while (true) {
                                if (matchIndex >= 1) {
                                    matchIndex = -1;
                                    break;
                                }
                                if (charAt == trimChars[matchIndex]) {
                                    break;
                                }
                                matchIndex++;
                            }
                            boolean matches = matchIndex >= 0;
                            if (!startFound) {
                                if (!matches) {
                                    startFound = true;
                                    continue;
                                }
                                start++;
                                continue;
                            }
                            if (!matches) {
                                break;
                            }
                            end--;
                        }
                        Iterable parts = T1.k_2.w0(line.subSequence(start, end + 1).toString(), new char[]{'|'});
                        ArrayList trimmedCells = new ArrayList<>(x1.m_2.U(parts));
                        cells = trimmedCells;
                        for (String part : (Iterable<String>) parts) {
                            trimmedCells.add(T1.k_2.A0(part).toString());
                        }
                    } else {
                        cells = x1.s_2.h;
                    }
                    // A table row whose cells hold only '-' and ':' is the header separator.
                    boolean isSeparator;
                    // A table row is a separator only when every cell is non-empty and made only
                    // of '-' and ':' (for example "---" and ":-:"); one empty cell or any other
                    // character ends in notSeparator. A table row with no cells also counts as a
                    // separator.
                    separatorCheck: {
                        notSeparator: {
                            if (isTableRow) {
                                if (!cells.isEmpty()) {
                                    cellLoop: for (String cell : (Collection<String>) cells) {
                                        if (cell.length() > 0) {
                                            int index = 0;
                                            while (true) {
                                                if (index >= cell.length()) {
                                                    continue cellLoop;
                                                }
                                                char charAt = cell.charAt(index);
                                                if (charAt != '-' && charAt != ':') {
                                                    break;
                                                }
                                                index++;
                                            }
                                        }
                                        break notSeparator;
                                    }
                                }
                                isSeparator = true;
                                break separatorCheck;
                            }
                        }
                        isSeparator = false;
                    }
                    // "## " does not start with "# " because its second character is '#', so the
                    // three heading tests never overlap; "# " gets size 18 and weight E0.m_2.l,
                    // "## " size 15 and the same weight, "### " only the weight.
                    if (line.startsWith("# ")) {
                        E0.m_2 bold = E0.m_2.l;
                        long fontSize = a.a_2.I(18);
                        // builder.e returns an index that builder.d receives in the finally block,
                        // so the style is closed even if appending the heading text throws.
                        int styleIndex = builder.e(new z0.A_2(0L, fontSize, bold, null, null, null, null, 0L, null,
                                null, null, 0L, null, null, 65529));
                        try {
                            builder.b(T1.k_2.t0(line, "# "));
                        } finally {
                            builder.d(styleIndex);
                        }
                    } else if (line.startsWith("## ")) {
                        E0.m_2 bold = E0.m_2.l;
                        long fontSize = a.a_2.I(15);
                        int styleIndex = builder.e(new z0.A_2(0L, fontSize, bold, null, null, null, null, 0L, null,
                                null, null, 0L, null, null, 65529));
                        try {
                            builder.b(T1.k_2.t0(line, "## "));
                        } finally {
                            builder.d(styleIndex);
                        }
                    } else if (line.startsWith("### ")) {
                        int styleIndex = builder.e(new z0.A_2(0L, 0L, E0.m_2.l, null, null, null, null, 0L, null,
                                null, null, 0L, null, null, 65531));
                        try {
                            builder.b(T1.k_2.t0(line, "### "));
                        } finally {
                            builder.d(styleIndex);
                        }
                    } else if (isSeparator) {
                        // A separator row appends an empty string and, below, no newline, so the
                        // divider between table header and body leaves no blank line in the
                        // output.
                        builder.b("");
                    } else if (isTableRow) {
                        // Other table rows pass their cells with " · " to x1.k_2.g0 and append the
                        // result as one line.
                        builder.b(x1.k_2.g0(cells, " \u00b7 ", null, null, null, 62));
                    } else if (line.startsWith("> ")) {
                        // Lines starting with "> " get E0.m_2.k as their style value, with the ">
                        // " prefix removed, inside the same push and pop pairing as the headings.
                        int styleIndex = builder.e(new z0.A_2(0L, 0L, E0.m_2.k, null, null, null, null, 0L, null,
                                null, null, 0L, null, null, 65531));
                        try {
                            builder.b(T1.k_2.t0(line, "> "));
                        } finally {
                            builder.d(styleIndex);
                        }
                    } else {
                        builder.b(line);
                    }
                    if (!isSeparator) {
                        builder.b("\n");
                    }
                }
                // builder.f() produces the final text, which is stored so the next pass reuses it
                // until the markdown changes.
                cached = builder.f();
                composerImpl.g0(cached);
            }
            z0.f_2 annotatedText = (z0.f_2) cached;
            composerImpl.q(false);
            // dirty >> 3 & 0x70 moves the modifier's slot bits (128 or 256) to 16 or 32, the bits
            // of the second argument, where the modifier is passed; dirty << 18 & 0x1c00000 moves
            // the style's bits (16 or 32) to 4194304 or 8388608 in the second flag word.
            E.M1_2.c(annotatedText, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, style, composerImpl, dirty >> 3 & 0x70, dirty << 18 & 0x1c00000);
        }
        H.w0_2 scopeUpdate = composerImpl.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposeSectionLambda(markdown, style, modifier, changed, 3);
        }
    }

    /**
     * Shows the optional notice and two rows of buttons: save, share and print, then
     * open-externally and back to the editor. Print is enabled only when a preview file exists,
     * and open-externally appears only when some installed app can view the PDF; that check runs
     * on every full composition.
     */
    public static final void ExportButtons(UiState state, K1.a_2 onSave, TeldemexViewModel viewModel, H.r_2 composerImpl, int changed) {
        composerImpl.Y(-1094896614);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(onSave) ? 32 : 16;
        }
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composerImpl.i(viewModel) ? 256 : 128) : dirty;
        if ((dirty2 & 0x93) == 146 && composerImpl.D()) {
            composerImpl.S();
        } else {
            Context context = (Context) composerImpl.l(AndroidCompositionLocals_androidKt.b);
            File file = state.previewFile;
            // Checks whether some installed app can open the PDF.
            boolean canOpenExternally;
            if (file != null) {
                Object resolved;
                try {
                    // The FileProvider authority is the package name plus ".fileprovider";
                    // getUriForFile throws IllegalArgumentException for a file outside the
                    // provider's configured paths, which lands in the catch and counts as not
                    // openable.
                    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                    Intent intent = new Intent("android.intent.action.VIEW").setDataAndType(uri, "application/pdf");
                    j_2.d(intent, "setDataAndType(...)");
                    // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities that accept
                    // the default category count; a null match means the button is not shown.
                    resolved = context.getPackageManager().resolveActivity(intent, 65536) != null;
                } catch (Throwable error) {
                    resolved = d0.c_2.x(error);
                }
                Boolean fallback = Boolean.FALSE;
                // A wrapped failure (w1.i_2) is replaced by FALSE, so any exception above just
                // hides the open-externally button.
                if ((Boolean) (resolved instanceof w1.i_2 ? fallback : resolved)) {
                    canOpenExternally = true;
                } else {
                    canOpenExternally = false;
                }
            } else {
                canOpenExternally = false;
            }
            composerImpl.X(1223986029);
            T.n_2 baseModifier = T.n_2.b;
            String notice = state.notice;
            // The notice line, when present, uses the test tag "notice", the same tag ResultNotice
            // gives its text.
            if (notice != null) {
                long noticeColor = ((E.g0_2) composerImpl.l(E.i0_2.a)).w;
                E.M1_2.b(notice, androidx.compose.ui.platform.a_2.a(baseModifier, "notice"), noticeColor, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 131064);
            }
            composerImpl.q(false);
            T.q_2 rowModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F);
            float spacing = 8;
            r.g_2 arrangement = r.k_2.g(spacing);
            T.h_2 verticalAlignment = T.b_2.q;
            r.S_2 measurePolicy = r.Q_2.a(arrangement, verticalAlignment, composerImpl, 6);
            int compositeKey = composerImpl.P_3;
            H.r0_2 localMap = composerImpl.n();
            T.q_2 materializedModifier = T.a_2.d(composerImpl, rowModifier);
            q0.j_2.f_3.getClass();
            q0.n_2 nodeFactory = q0.i_2.b;
            boolean validApplier = composerImpl.a instanceof H.e_2;
            if (!validApplier) {
                H.d_2.I();
                throw null;
            }
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.j0();
            }
            q0.h_2 setMeasurePolicy = q0.i_2.e;
            H.d_2.V(composerImpl, setMeasurePolicy, measurePolicy);
            q0.h_2 setLocalMap = q0.i_2.d;
            H.d_2.V(composerImpl, setLocalMap, localMap);
            q0.h_2 setCompositeKey = q0.i_2.f;
            if (composerImpl.O || !j_2.a(composerImpl.N(), compositeKey)) {
                A.k_2.n(compositeKey, composerImpl, compositeKey, setCompositeKey);
            }
            q0.h_2 setModifier = q0.i_2.c;
            H.d_2.V(composerImpl, setModifier, materializedModifier);
            T.q_2 weighted = r.T_2.a();
            float minHeight = 48;
            // dirty2 >> 3 & 0xe brings onSave's slot bits (16 or 32) down to 2 or 4 for the save
            // button's first argument.
            E.k1_2.e(onSave,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(weighted, minHeight, 0.0F, 2),
                    "btn_save"), false, null, null, null, null, null, null, ComposableSingletons.saveLabel, composerImpl,
                    dirty2 >> 3 & 0xe | 0x30000000, 508);
            composerImpl.X(193834831);
            boolean viewModelChanged = composerImpl.i(viewModel);
            Object cached = composerImpl.N();
            H.Z_2 empty = H.m_2.a;
            if (viewModelChanged || cached == empty) {
                cached = new ViewModelAction(viewModel, 11);
                composerImpl.g0(cached);
            }
            K1.a_2 onShare = (K1.a_2) cached;
            composerImpl.q(false);
            E.k1_2.e(onShare,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(r.T_2.a(), minHeight, 0.0F, 2),
                    "btn_share"), false, null, null, null, null, null, null, ComposableSingletons.shareLabel, composerImpl,
                    805306368, 508);
            boolean hasFile = file != null;
            T.q_2 printModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(r.T_2.a(),
                    minHeight, 0.0F, 2), "btn_print");
            composerImpl.X(193843827);
            // The print callback captures viewModel, file and context, so a new preview file
            // rebuilds it; hasFile keeps the button disabled while there is no file.
            boolean printInputsChanged = composerImpl.i(viewModel) | composerImpl.i(file) | composerImpl.i(context);
            Object cachedPrint = composerImpl.N();
            if (printInputsChanged || cachedPrint == empty) {
                cachedPrint = new PrintAction(viewModel, file, context, 0);
                composerImpl.g0(cachedPrint);
            }
            K1.a_2 onPrint = (K1.a_2) cachedPrint;
            composerImpl.q(false);
            E.k1_2.e(onPrint, printModifier, hasFile, null, null, null, null, null, null, ComposableSingletons.printLabel,
                    composerImpl, 805306368, 504);
            composerImpl.q(true);
            T.q_2 secondRowModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F);
            r.S_2 secondMeasurePolicy = r.Q_2.a(r.k_2.g(spacing), verticalAlignment, composerImpl, 6);
            int secondCompositeKey = composerImpl.P_3;
            H.r0_2 secondLocalMap = composerImpl.n();
            T.q_2 secondMaterializedModifier = T.a_2.d(composerImpl, secondRowModifier);
            if (!validApplier) {
                H.d_2.I();
                throw null;
            }
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.j0();
            }
            H.d_2.V(composerImpl, setMeasurePolicy, secondMeasurePolicy);
            H.d_2.V(composerImpl, setLocalMap, secondLocalMap);
            if (composerImpl.O || !j_2.a(composerImpl.N(), secondCompositeKey)) {
                A.k_2.n(secondCompositeKey, composerImpl, secondCompositeKey, setCompositeKey);
            }
            H.d_2.V(composerImpl, setModifier, secondMaterializedModifier);
            composerImpl.X(193870317);
            // The open-externally button sits in its own group, so showing or hiding it does not
            // shift the remembered back callback that follows.
            if (canOpenExternally) {
                composerImpl.X(193872334);
                boolean openChanged = composerImpl.i(viewModel);
                Object cachedOpen = composerImpl.N();
                if (openChanged || cachedOpen == empty) {
                    cachedOpen = new ViewModelAction(viewModel, 12);
                    composerImpl.g0(cachedOpen);
                }
                K1.a_2 onOpenExternal = (K1.a_2) cachedOpen;
                composerImpl.q(false);
                E.k1_2.e(onOpenExternal,
                        androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(r.T_2.a(), minHeight,
                        0.0F, 2), "btn_open_external"), false, null, null, null, null, null, null,
                        ComposableSingletons.openExternalLabel, composerImpl, 805306368, 508);
            }
            composerImpl.q(false);
            composerImpl.X(193881971);
            boolean backChanged = composerImpl.i(viewModel);
            Object cachedBack = composerImpl.N();
            if (backChanged || cachedBack == empty) {
                cachedBack = new ViewModelAction(viewModel, 13);
                composerImpl.g0(cachedBack);
            }
            K1.a_2 onBackToEditor = (K1.a_2) cachedBack;
            composerImpl.q(false);
            // The back button's label is a lambda under key 1845172335, built from the state by
            // UiStateContent variant 2.
            E.k1_2.b(onBackToEditor,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(r.T_2.a(), minHeight, 0.0F, 2),
                    "btn_back_editor"), false, null, null, null, null, null, null,
                    P.f_2.b(1845172335, new UiStateContent(2, state), composerImpl), composerImpl, 805306368, 508);
            composerImpl.q(true);
        }
        H.w0_2 scopeUpdate = composerImpl.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposeSectionLambda(state, onSave, viewModel, changed, 1);
        }
    }

    /**
     * Text editing toolbars, shown only when a text item is selected.
     * Organized in rows: title with edit and delete, position and size, then rotation, centering and reset.
     */
    public static final void TextEditToolbar(UiState uiState, AppConfig config, TeldemexViewModel model, H.r_2 composer, int i) {
        int dirty;
        composer.Y(12822766);
        if ((i & 6) == 0) {
            dirty = (composer.i(uiState) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.i(config) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.i(model) ? 256 : 128;
        }
        if ((dirty & 147) != 146 || !composer.D()) {
            // With no selected text item the function registers restart variant 2 and returns
            // before emitting any node.
            TextItem text = uiState.d();
            if (text == null) {
                H.w0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new ToolbarRestart(uiState, config, model, i, 2);
                }
                return;
            }
            FontCatalog fontCatalog = config.f;
            TextTemplate template;
            boolean isArcEnabled;
            // Arc mode is on only when the config has a font catalog, that catalog returns a
            // template for text.c, and the template's b() is true; any missing piece leaves it
            // off.
            if (fontCatalog != null && (template = fontCatalog.b(text.c)) != null && template.b()) {
                isArcEnabled = true;
            } else {
                isArcEnabled = false;
            }

            T.n_2 baseModifier = T.n_2.b;
            T.q_2 modifierA = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F), "text_selected_bar");

            float smallSpacing = 4;
            r.v_2 columnPolicy = r.t_2.a(r.k_2.g(smallSpacing), T.b_2.t, composer, 6);
            int keyHash = composer.P_3;
            H.r0_2 localMap = composer.n();
            T.q_2 columnModifier = T.a_2.d(composer, modifierA);
            q0.j_2.f_3.getClass();
            q0.n_2 nodeFactory = q0.i_2.b;
            boolean applier = composer.a instanceof H.e_2;
            if (!applier) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            q0.h_2 hSetMeasurePolicy = q0.i_2.e;
            H.d_2.V(composer, hSetMeasurePolicy, columnPolicy);
            q0.h_2 hSetDensity = q0.i_2.d;
            H.d_2.V(composer, hSetDensity, localMap);
            q0.h_2 hSetLocalMap = q0.i_2.f;
            if (composer.O || !j_2.a(composer.N(), keyHash)) {
                A.k_2.n(keyHash, composer, keyHash, hSetLocalMap);
            }
            q0.h_2 hSetModifier = q0.i_2.c;
            H.d_2.V(composer, hSetModifier, columnModifier);

            // Title row with edit and delete
            T.q_2 modifierA2 = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F);
            T.h_2 rowAlignment = T.b_2.r;
            r.S_2 titleRowPolicy = r.Q_2.a(r.k_2.g(8), rowAlignment, composer, 54);
            int keyHash2 = composer.P_3;
            H.r0_2 localMap2 = composer.n();
            T.q_2 titleRowModifier = T.a_2.d(composer, modifierA2);
            if (!applier) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            H.d_2.V(composer, hSetMeasurePolicy, titleRowPolicy);
            H.d_2.V(composer, hSetDensity, localMap2);
            if (composer.O || !j_2.a(composer.N(), keyHash2)) {
                A.k_2.n(keyHash2, composer, keyHash2, hSetLocalMap);
            }
            H.d_2.V(composer, hSetModifier, titleRowModifier);
            E.M1_2.b(f.e_2.P(2131362192, composer), r.T_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131068);
            composer.X(1581672895);
            boolean modelChanged = composer.i(model);
            Object rememberedEdit = composer.N();
            H.Z_2 empty = H.m_2.a;
            if (modelChanged || rememberedEdit == empty) {
                rememberedEdit = new ModelAction(model, 7);
                composer.g0(rememberedEdit);
            }
            K1.a_2 onEdit = (K1.a_2) rememberedEdit;
            composer.q(false);
            float buttonSize = 48;
            E.k1_2.f(onEdit, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(baseModifier, buttonSize, 0.0F, 2), "btn_text_edit"), false, null, null, null, null, null, null, ComposableLambdas.editIcon, composer, 805306416, 508);
            composer.X(1581681089);
            boolean modelChanged2 = composer.i(model);
            Object rememberedDelete = composer.N();
            if (modelChanged2 || rememberedDelete == empty) {
                rememberedDelete = new ModelAction(model, 8);
                composer.g0(rememberedDelete);
            }
            K1.a_2 onDelete = (K1.a_2) rememberedDelete;
            composer.q(false);
            E.k1_2.f(onDelete, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(baseModifier, buttonSize, 0.0F, 2), "btn_text_delete"), false, null, null, null, null, null, null, ComposableLambdas.deleteIcon, composer, 805306416, 508);
            composer.q(true);

            // Position and size group
            T.q_2 modifierA3 = f.e_2.C(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F), f.e_2.L(composer));
            r.S_2 positionRowPolicy = r.Q_2.a(r.k_2.g(smallSpacing), rowAlignment, composer, 54);
            int keyHash3 = composer.P_3;
            H.r0_2 localMap3 = composer.n();
            T.q_2 positionRowModifier = T.a_2.d(composer, modifierA3);
            if (!applier) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            H.d_2.V(composer, hSetMeasurePolicy, positionRowPolicy);
            H.d_2.V(composer, hSetDensity, localMap3);
            if (composer.O || !j_2.a(composer.N(), keyHash3)) {
                A.k_2.n(keyHash3, composer, keyHash3, hSetLocalMap);
            }
            H.d_2.V(composer, hSetModifier, positionRowModifier);

            // The four move buttons are disabled for arc text; the edit, delete, size, rotation,
            // centre and reset buttons stay enabled either way.
            boolean isDisabledArc = !isArcEnabled;
            T.q_2 modifierA4 = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(baseModifier, buttonSize, 0.0F, 2), "btn_text_left");
            composer.X(1581698088);
            boolean modelChanged3 = composer.i(model);
            Object rememberedLeft = composer.N();
            if (modelChanged3 || rememberedLeft == empty) {
                rememberedLeft = new ModelAction(model, 9);
                composer.g0(rememberedLeft);
            }
            K1.a_2 onLeft = (K1.a_2) rememberedLeft;
            composer.q(false);
            E.k1_2.f(onLeft, modifierA4, isDisabledArc, null, null, null, null, null, null, ComposableLambdas.leftIcon, composer, 805306416, 504);
            T.q_2 modifierA5 = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(baseModifier, buttonSize, 0.0F, 2), "btn_text_right");
            composer.X(1581715079);
            boolean modelChanged4 = composer.i(model);
            Object rememberedRight = composer.N();
            if (modelChanged4 || rememberedRight == empty) {
                rememberedRight = new ModelAction(model, 10);
                composer.g0(rememberedRight);
            }
            K1.a_2 onRight = (K1.a_2) rememberedRight;
            composer.q(false);
            E.k1_2.f(onRight, modifierA5, isDisabledArc, null, null, null, null, null, null, ComposableLambdas.rightIcon, composer, 805306416, 504);
            T.q_2 modifierA6 = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(baseModifier, buttonSize, 0.0F, 2), "btn_text_up");
            composer.X(1581732104);
            boolean modelChanged5 = composer.i(model);
            Object rememberedUp = composer.N();
            if (modelChanged5 || rememberedUp == empty) {
                rememberedUp = new ModelAction(model, 11);
                composer.g0(rememberedUp);
            }
            K1.a_2 onUp = (K1.a_2) rememberedUp;
            composer.q(false);
            E.k1_2.f(onUp, modifierA6, isDisabledArc, null, null, null, null, null, null, ComposableLambdas.upIcon, composer, 805306416, 504);
            T.q_2 modifierA7 = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(baseModifier, buttonSize, 0.0F, 2), "btn_text_down");
            composer.X(1581748967);
            boolean modelChanged6 = composer.i(model);
            Object rememberedDown = composer.N();
            if (modelChanged6 || rememberedDown == empty) {
                rememberedDown = new ModelAction(model, 12);
                composer.g0(rememberedDown);
            }
            K1.a_2 onDown = (K1.a_2) rememberedDown;
            composer.q(false);
            E.k1_2.f(onDown, modifierA7, isDisabledArc, null, null, null, null, null, null, ComposableLambdas.downIcon, composer, 805306416, 504);

            // Size Group
            composer.X(1581765923);
            boolean modelChanged7 = composer.i(model);
            Object rememberedSizeMinus = composer.N();
            if (modelChanged7 || rememberedSizeMinus == empty) {
                rememberedSizeMinus = new ModelAction(model, 13);
                composer.g0(rememberedSizeMinus);
            }
            K1.a_2 onSizeMinus = (K1.a_2) rememberedSizeMinus;
            composer.q(false);
            E.k1_2.f(onSizeMinus, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(baseModifier, buttonSize, 0.0F, 2), "btn_text_size_minus"), false, null, null, null, null, null, null, ComposableLambdas.sizeMinusIcon, composer, 805306416, 508);
            composer.X(1581781890);
            boolean modelChanged8 = composer.i(model);
            Object rememberedSizePlus = composer.N();
            if (modelChanged8 || rememberedSizePlus == empty) {
                rememberedSizePlus = new ModelAction(model, 14);
                composer.g0(rememberedSizePlus);
            }
            K1.a_2 onSizePlus = (K1.a_2) rememberedSizePlus;
            composer.q(false);
            E.k1_2.f(onSizePlus, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(baseModifier, buttonSize, 0.0F, 2), "btn_text_size_plus"), false, null, null, null, null, null, null, ComposableLambdas.sizePlusIcon, composer, 805306416, 508);
            composer.q(true);

            // Rotation Group
            T.q_2 modifierA8 = f.e_2.C(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F), f.e_2.L(composer));
            r.S_2 rotationRowPolicy = r.Q_2.a(r.k_2.g(smallSpacing), rowAlignment, composer, 54);
            int keyHash4 = composer.P_3;
            H.r0_2 localMap4 = composer.n();
            T.q_2 rotationRowModifier = T.a_2.d(composer, modifierA8);
            if (!applier) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            H.d_2.V(composer, hSetMeasurePolicy, rotationRowPolicy);
            H.d_2.V(composer, hSetDensity, localMap4);
            if (composer.O || !j_2.a(composer.N(), keyHash4)) {
                A.k_2.n(keyHash4, composer, keyHash4, hSetLocalMap);
            }
            H.d_2.V(composer, hSetModifier, rotationRowModifier);

            composer.X(1581806374);
            boolean modelChanged9 = composer.i(model);
            Object rememberedRotateLeft = composer.N();
            if (modelChanged9 || rememberedRotateLeft == empty) {
                rememberedRotateLeft = new ModelAction(model, 15);
                composer.g0(rememberedRotateLeft);
            }
            K1.a_2 onRotateLeft = (K1.a_2) rememberedRotateLeft;
            composer.q(false);
            E.k1_2.f(onRotateLeft, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(baseModifier, buttonSize, 0.0F, 2), "btn_text_rotate_left"), false, null, null, null, null, null, null, ComposableLambdas.rotateLeftIcon, composer, 805306416, 508);
            composer.X(1581815397);
            boolean modelChanged10 = composer.i(model);
            Object rememberedRotateRight = composer.N();
            if (modelChanged10 || rememberedRotateRight == empty) {
                // Callback variants do not follow button order: rotate-right uses ModelAction 4,
                // centre 5 and reset 6, while edit, delete, the moves, the sizes and rotate-left
                // use 7 to 15.
                rememberedRotateRight = new ModelAction(model, 4);
                composer.g0(rememberedRotateRight);
            }
            K1.a_2 onRotateRight = (K1.a_2) rememberedRotateRight;
            composer.q(false);
            E.k1_2.f(onRotateRight, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(baseModifier, buttonSize, 0.0F, 2), "btn_text_rotate_right"), false, null, null, null, null, null, null, ComposableLambdas.rotateRightIcon, composer, 805306416, 508);

            // Reset/Actions
            composer.X(1581824449);
            boolean modelChanged11 = composer.i(model);
            Object rememberedCenter = composer.N();
            if (modelChanged11 || rememberedCenter == empty) {
                rememberedCenter = new ModelAction(model, 5);
                composer.g0(rememberedCenter);
            }
            K1.a_2 onCenter = (K1.a_2) rememberedCenter;
            composer.q(false);
            E.k1_2.f(onCenter, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(baseModifier, buttonSize, 0.0F, 2), "btn_text_center"), false, null, null, null, null, null, null, ComposableLambdas.centerIcon, composer, 805306416, 508);
            composer.X(1581832992);
            boolean modelChanged12 = composer.i(model);
            Object rememberedReset = composer.N();
            if (modelChanged12 || rememberedReset == empty) {
                rememberedReset = new ModelAction(model, 6);
                composer.g0(rememberedReset);
            }
            K1.a_2 onReset = (K1.a_2) rememberedReset;
            composer.q(false);
            E.k1_2.f(onReset, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(baseModifier, buttonSize, 0.0F, 2), "btn_text_reset"), false, null, null, null, null, null, null, ComposableLambdas.resetIcon, composer, 805306416, 508);

            composer.q(true);

            composer.X(121961040);
            composer.q(false);
            composer.q(true);
        } else {
            composer.S();
        }
        H.w0_2 scope = composer.u();
        if (scope != null) {
            // Variant 3 is the restart for the normal path; variant 2 above serves the early
            // return.
            scope.d = new ToolbarRestart(uiState, config, model, i, 3);
        }
    }

    /**
     * Composes print setup: a row of paper buttons, the capacity of the selected shape on the
     * selected paper with an optional ordered/more choice, a scrollable printer row led by a
     * built-in printer, a calibrate button and a cut-line switch.
     */
    public static final void PrintSetupContent(UiState state, AppConfig config, TeldemexViewModel model, H.r_2 composer, int changed) {
        composer.Y(1825013727);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(config) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.i(model) ? 256 : 128;
        }
        if ((dirty & 147) != 146 || !composer.D()) {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            E.M1_2.b(AppUiHelpers.getStringRes(2131362134, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070);
            E.M1_2.b(AppUiHelpers.getStringRes(2131362084, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((E.U1_2) composer.l(E.V1_2.a)).m, composer, 0, 0, 65534);
            T.n_2 companion = T.n_2.b;
            T.q_2 paperRowModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            float spacing = 8;
            r.g_2 arrangement = r.k_2.g(spacing);
            T.h_2 verticalAlignment = T.b_2.q;
            r.S_2 measurePolicy = r.Q_2.a(arrangement, verticalAlignment, composer, 6);
            int compositeKey = composer.P_3;
            H.r0_2 localMap = composer.n();
            T.q_2 materialized = T.a_2.d(composer, paperRowModifier);
            q0.j_2.f_3.getClass();
            q0.n_2 factory = q0.i_2.b;
            boolean validApplier = composer.a instanceof H.e_2;
            if (!validApplier) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            H.d_2.V(composer, q0.i_2.e, measurePolicy);
            H.d_2.V(composer, q0.i_2.d, localMap);
            q0.h_2 setCompositeKey = q0.i_2.f;
            if (composer.O || !j_2.a(composer.N(), compositeKey)) {
                A.k_2.n(compositeKey, composer, compositeKey, setCompositeKey);
            }
            H.d_2.V(composer, q0.i_2.c, materialized);
            composer.X(-1301204170);
            Iterator iterator = config.papers.iterator();
            H.Z_2 empty = H.m_2.a;
            while (iterator.hasNext()) {
                PaperSize paper = (PaperSize) iterator.next();
                // Papers are compared with the selection by id, so a selected id that matches no
                // configured paper highlights none of them.
                boolean isSelected = j_2.a(paper.id, state.selectedPaperId);
                composer.X(-66108798);
                String paperId = paper.id;
                // Paper names are looked up as "paper_<id>" string resources, falling back to the id
                String resName = "paper_" + paperId;
                // getIdentifier looks up the string named "paper_" plus the id at runtime and
                // returns 0 when it does not exist, in which case the raw id is shown; an id "a4"
                // would look for paper_a4.
                int resId = context.getResources().getIdentifier(resName, "string", context.getPackageName());
                String paperName;
                if (resId != 0) {
                    paperName = context.getString(resId);
                    j_2.d(paperName, "getString(...)");
                } else {
                    paperName = paperId;
                }
                composer.q(false);
                // Selected and unselected papers use different button functions (E.k1_2.b and
                // E.k1_2.e) with different PaperSetter and ButtonLabelContent variants; both
                // rebuild their callback when the model or the paper changes and share the tag
                // paper_<id>.
                if (isSelected) {
                    composer.X(-347434000);
                    composer.X(-1673774024);
                    boolean invalid = composer.i(model) | composer.g(paper);
                    Object cached = composer.N();
                    if (invalid || cached == empty) {
                        cached = new PaperSetter(model, paper, 0);
                        composer.g0(cached);
                    }
                    K1.a_2 onClick = (K1.a_2) cached;
                    composer.q(false);
                    E.k1_2.b(onClick,
                            androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(r.T_2.a(), 48,
                            0.0F, 2), "paper_" + paperId), false, null, null, null, null, null, null,
                            P.f_2.b(1107055600, new ButtonLabelContent(paperName, 0), composer), composer, 805306368, 508);
                    composer.q(false);
                } else {
                    composer.X(-347123256);
                    composer.X(-1673763752);
                    boolean invalid = composer.i(model) | composer.g(paper);
                    Object cached = composer.N();
                    if (invalid || cached == empty) {
                        cached = new PaperSetter(model, paper, 1);
                        composer.g0(cached);
                    }
                    K1.a_2 onClick = (K1.a_2) cached;
                    composer.q(false);
                    E.k1_2.e(onClick,
                            androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(r.T_2.a(), 48,
                            0.0F, 2), "paper_" + paperId), false, null, null, null, null, null, null,
                            P.f_2.b(1425701573, new ButtonLabelContent(paperName, 1), composer), composer, 805306368, 508);
                    composer.q(false);
                }
            }
            composer.q(false);
            composer.q(true);
            String shapeTitle = AppUiHelpers.getStringRes(2131362131, composer);
            H.a1_2 localTypography = E.V1_2.a;
            E.M1_2.b(shapeTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((E.U1_2) composer.l(localTypography)).l, composer, 0, 0, 65534);
            String shapeId = state.selectedShapeId;
            Shape shape;
            if (shapeId != null) {
                shape = config.findShape(shapeId);
            } else {
                shape = null;
            }
            // The capacity block below runs only when both the selected shape and the selected
            // paper are found in the config.
            PaperSize paper = config.findPaper(state.selectedPaperId);
            composer.X(-1957495380);
            if (shape != null && paper != null) {
                ShapeType shapeType = shape.type;
                boolean isRound = shapeType == ShapeType.CIRCLE;
                Layout2 layout = config.layout;
                // Both layouts use the same paper size, shape size, margin and gaps and differ
                // only in alignment; isRound is true only for CIRCLE shapes.
                FitResult orderedResult = ShapeUtil.bestLayout(paper.width, paper.height, shape.width, shape.height, layout.margin,
                        layout.gapX, layout.gapY, isRound, Alignment.ORDERED);
                boolean listed = AppUiHelpers.isListedProduct(layout.listedProducts, shape.id, paper.id, shapeType);
                FitResult moreResult = ShapeUtil.bestLayout(paper.width, paper.height, shape.width, shape.height, layout.margin,
                        layout.gapX, layout.gapY, isRound, Alignment.MORE);
                boolean useMore = state.useMoreLayout;
                int orderedCount = orderedResult.count;
                int moreCount = moreResult.count;
                // The "more" layout only applies when it is allowed for this product and fits more shapes
                FitResult active = !listed || !useMore || moreCount <= orderedCount ? orderedResult : moreResult;
                // With ordered 12 and more 15, a listed product with useMoreLayout set shows 15,
                // and if either condition fails it shows 12. When more fits no extra shapes, for
                // example 12 and 12, the ordered result is used even with useMoreLayout set.
                int activeCount = active.count;
                String capacityText = AppUiHelpers.getQuantityStringCompose(2131296266, activeCount,
                        new Object[]{formatNumber(activeCount, composer)}, composer);
                z0.H_2 capacityStyle = ((E.U1_2) composer.l(localTypography)).l;
                E.M1_2.b(capacityText, androidx.compose.ui.platform.a_2.a(companion, "sheet_capacity"), 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, capacityStyle, composer, 48, 0, 65532);
                // The choice text and option row appear only for a listed product where more fits
                // strictly more shapes; the text receives both counts and its plural follows the
                // larger one.
                if (listed && moreCount > orderedCount) {
                    String choiceText = AppUiHelpers.getQuantityStringCompose(2131296267, moreCount,
                            new Object[]{orderedCount, moreCount}, composer);
                    z0.H_2 choiceStyle = ((E.U1_2) composer.l(localTypography)).l;
                    E.M1_2.b(choiceText, androidx.compose.ui.platform.a_2.a(companion, "sheet_distribution_choice"), 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, choiceStyle, composer, 48, 0, 65532);
                    r.S_2 choiceMeasurePolicy = r.Q_2.a(r.k_2.g(spacing), verticalAlignment, composer, 6);
                    int choiceKey = composer.P_3;
                    H.r0_2 choiceLocalMap = composer.n();
                    T.q_2 choiceMaterialized = T.a_2.d(composer, companion);
                    q0.j_2.f_3.getClass();
                    q0.n_2 choiceFactory = q0.i_2.b;
                    if (!validApplier) {
                        H.d_2.I();
                        throw null;
                    }
                    composer.a0();
                    if (composer.O) {
                        composer.m(choiceFactory);
                    } else {
                        composer.j0();
                    }
                    H.d_2.V(composer, q0.i_2.e, choiceMeasurePolicy);
                    H.d_2.V(composer, q0.i_2.d, choiceLocalMap);
                    q0.h_2 setChoiceKey = q0.i_2.f;
                    if (composer.O || !j_2.a(composer.N(), choiceKey)) {
                        A.k_2.n(choiceKey, composer, choiceKey, setChoiceKey);
                    }
                    H.d_2.V(composer, q0.i_2.c, choiceMaterialized);
                    // The ordered option is selected whenever useMoreLayout is false;
                    // ViewModelActionHandler variants 8 and 9 back the ordered and more options,
                    // each rebuilt only when the model changes.
                    boolean selected = !useMore;
                    composer.X(-1301115045);
                    boolean invalidOrdered = composer.i(model);
                    Object cachedOrdered = composer.N();
                    if (invalidOrdered || cachedOrdered == empty) {
                        cachedOrdered = new ViewModelActionHandler(model, 8);
                        composer.g0(cachedOrdered);
                    }
                    K1.a_2 onOrdered = (K1.a_2) cachedOrdered;
                    composer.q(false);
                    E.f0_2.c(selected, onOrdered, FieldTable.descriptor57, androidx.compose.ui.platform.a_2.a(companion, "layout_ordered"), false, null,
                            null, null, null, null, null, null, composer, 3456, 0);
                    composer.X(-1301105094);
                    boolean invalidMore = composer.i(model);
                    Object cachedMore = composer.N();
                    if (invalidMore || cachedMore == empty) {
                        cachedMore = new ViewModelActionHandler(model, 9);
                        composer.g0(cachedMore);
                    }
                    K1.a_2 onMore = (K1.a_2) cachedMore;
                    composer.q(false);
                    P.a_2 moreLabel = FieldTable.descriptor58;
                    T.q_2 moreModifier = androidx.compose.ui.platform.a_2.a(companion, "layout_more");
                    E.f0_2.c(state.useMoreLayout, onMore, moreLabel, moreModifier, false, null, null, null, null, null, null, null, composer, 3456, 0);
                    composer.q(true);
                }
            }
            composer.q(false);
            E.M1_2.b(AppUiHelpers.getStringRes(2131362097, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((E.U1_2) composer.l(localTypography)).m, composer, 0, 0, 65534);
            String localName = context.getString(2131362096);
            j_2.d(localName, "getString(...)");
            // A built-in printer with id "100" comes first, followed by the configured printers
            ArrayList printers = x1.k_2.j0(d0.c_2.D(new Printer("100", localName, 1.0, 1.0)), config.printers);
            // The printer row is passed through AppUiHelpers.withClickable with a remembered
            // scroll state, and its children are placed 8 apart.
            T.q_2 printerRowModifier = AppUiHelpers.withClickable(androidx.compose.foundation.layout.c_2.c(companion, 1.0F),
                    AppUiHelpers.rememberScrollState(composer));
            r.S_2 printerMeasurePolicy = r.Q_2.a(r.k_2.g(spacing), verticalAlignment, composer, 6);
            int printerKey = composer.P_3;
            H.r0_2 printerLocalMap = composer.n();
            T.q_2 printerMaterialized = T.a_2.d(composer, printerRowModifier);
            q0.j_2.f_3.getClass();
            q0.n_2 printerFactory = q0.i_2.b;
            if (!validApplier) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(printerFactory);
            } else {
                composer.j0();
            }
            H.d_2.V(composer, q0.i_2.e, printerMeasurePolicy);
            H.d_2.V(composer, q0.i_2.d, printerLocalMap);
            q0.h_2 setPrinterKey = q0.i_2.f;
            if (composer.O || !j_2.a(composer.N(), printerKey)) {
                A.k_2.n(printerKey, composer, printerKey, setPrinterKey);
            }
            H.d_2.V(composer, q0.i_2.c, printerMaterialized);
            composer.X(-1301083718);
            // Selection compares selectedPrinterId with each printer's id, so "100" marks the
            // built-in printer; each option's callback is rebuilt when the model or that printer
            // changes, and its tag is printer_<id>.
            for (Printer printer : (ArrayList<Printer>) printers) {
                String printerId = printer.id;
                boolean selected = j_2.a(state.selectedPrinterId, printerId);
                composer.X(-1673655620);
                boolean invalid = composer.i(model) | composer.g(printer);
                Object cached = composer.N();
                if (invalid || cached == empty) {
                    cached = new ViewModelActionRunner(1, model, printer);
                    composer.g0(cached);
                }
                K1.a_2 onClick = (K1.a_2) cached;
                composer.q(false);
                E.f0_2.c(selected, onClick, P.f_2.b(-98420523, new ScreenContent(2, printer), composer),
                        androidx.compose.ui.platform.a_2.a(companion, "printer_" + printer.id), false, null, null, null, null, null,
                        null, null, composer, 384, 0);
            }
            composer.q(false);
            composer.q(true);
            composer.X(-1957397217);
            // The calibrate callback captures the whole state, so it is rebuilt whenever the state
            // or the model reports a change.
            boolean invalidCalibrate = composer.i(model) | composer.i(state);
            Object cachedCalibrate = composer.N();
            if (invalidCalibrate || cachedCalibrate == empty) {
                cachedCalibrate = new ViewModelActionRunner(2, model, state);
                composer.g0(cachedCalibrate);
            }
            K1.a_2 onCalibrate = (K1.a_2) cachedCalibrate;
            composer.q(false);
            E.k1_2.e(onCalibrate,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(companion,
                    1.0F), 48, 0.0F, 2), "btn_calibrate"), false, null, null, null, null, null, null, FieldTable.descriptor59, composer,
                    805306416, 508);
            T.q_2 cutLineRowModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            T.h_2 centerVertically = T.b_2.r;
            r.S_2 cutLineMeasurePolicy = r.Q_2.a(r.k_2.a, centerVertically, composer, 48);
            int cutLineKey = composer.P_3;
            H.r0_2 cutLineLocalMap = composer.n();
            T.q_2 cutLineMaterialized = T.a_2.d(composer, cutLineRowModifier);
            q0.j_2.f_3.getClass();
            q0.n_2 cutLineFactory = q0.i_2.b;
            if (!validApplier) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(cutLineFactory);
            } else {
                composer.j0();
            }
            H.d_2.V(composer, q0.i_2.e, cutLineMeasurePolicy);
            H.d_2.V(composer, q0.i_2.d, cutLineLocalMap);
            q0.h_2 setCutLineKey = q0.i_2.f;
            if (composer.O || !j_2.a(composer.N(), cutLineKey)) {
                A.k_2.n(cutLineKey, composer, cutLineKey, setCutLineKey);
            }
            H.d_2.V(composer, q0.i_2.c, cutLineMaterialized);
            E.M1_2.b(AppUiHelpers.getStringRes(2131361892, composer), r.T_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131068);
            composer.X(-1301054603);
            boolean invalidCutLine = composer.i(model);
            Object cachedCutLine = composer.N();
            if (invalidCutLine || cachedCutLine == empty) {
                cachedCutLine = new ViewModelInputHandler(model, 7);
                composer.g0(cachedCutLine);
            }
            K1.c_2 onCutLineChange = (K1.c_2) cachedCutLine;
            composer.q(false);
            T.q_2 switchModifier = androidx.compose.ui.platform.a_2.a(companion, "switch_cut_line");
            // The switch shows state.showCutLine and hands changes to ViewModelInputHandler
            // variant 7, which is remembered per model.
            androidx.compose.material3.a_2.a(state.showCutLine, onCutLineChange, switchModifier, null, false, null, null, composer, 384);
            composer.q(true);
        } else {
            composer.S();
        }
        H.w0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ContentUpdater(state, config, model, changed, 1);
        }
    }

    /**
     * Draws a number in a 24-size box with a background colour; selection wins over emphasis for
     * both the background and the text colour, and selected numbers use a heavier weight.
     */
    public static final void CountLabel(int value, boolean isSelected, boolean isEmphasized, String testTag, H.r_2 composer, int changed) {
        composer.Y(-877495900);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.e(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(isSelected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(isEmphasized) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.g(testTag) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, the unchanged marks of the four arguments; the value, the
        // two Booleans and the tag are checked through composer.e, composer.h and composer.g.
        if ((dirty & 1171) != 1170 || !composer.D()) {
            long backgroundColor;
            // With both flags true the selected colours are used; showStepProgress passes the
            // current step as selected and finished steps as emphasised.
            if (isSelected) {
                composer.X(928886548);
                backgroundColor = ((E.g0_2) composer.l(E.i0_2.a)).a;
                composer.q(false);
            } else if (isEmphasized) {
                composer.X(928888157);
                backgroundColor = ((E.g0_2) composer.l(E.i0_2.a)).c;
                composer.q(false);
            } else {
                composer.X(928890043);
                backgroundColor = ((E.g0_2) composer.l(E.i0_2.a)).r;
                composer.q(false);
            }
            long textColor;
            if (isSelected) {
                composer.X(928892950);
                textColor = ((E.g0_2) composer.l(E.i0_2.a)).b;
                composer.q(false);
            } else if (isEmphasized) {
                composer.X(928894623);
                textColor = ((E.g0_2) composer.l(E.i0_2.a)).d;
                composer.q(false);
            } else {
                composer.X(928896573);
                textColor = ((E.g0_2) composer.l(E.i0_2.a)).s;
                composer.q(false);
            }
            T.n_2 companion = T.n_2.b;
            T.q_2 boxModifier = androidx.compose.foundation.a_2.a(N1.a_2.r(androidx.compose.foundation.layout.c_2.k(companion, 24),
                    w.e_2.a), backgroundColor, a0.J_2.a_3);
            o0.H_2 measurePolicy = r.p_2.e(T.b_2.l, false);
            int compositeKey = composer.P_3;
            H.r0_2 localMap = composer.n();
            T.q_2 materialized = T.a_2.d(composer, boxModifier);
            q0.j_2.f_3.getClass();
            q0.n_2 factory = q0.i_2.b;
            if (!(composer.a instanceof H.e_2)) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            H.d_2.V(composer, q0.i_2.e, measurePolicy);
            H.d_2.V(composer, q0.i_2.d, localMap);
            q0.h_2 setCompositeKey = q0.i_2.f;
            if (composer.O || !j_2.a(composer.N(), compositeKey)) {
                A.k_2.n(compositeKey, composer, compositeKey, setCompositeKey);
            }
            H.d_2.V(composer, q0.i_2.c, materialized);
            String text = String.valueOf(value);
            z0.H_2 textStyle = ((E.U1_2) composer.l(E.V1_2.a)).o;
            // Selected labels use E0.m_2.l for the weight and all others E0.m_2.j.
            E0.m_2 fontWeight = isSelected ? E0.m_2.l : E0.m_2.j;
            E.M1_2.b(text, androidx.compose.ui.platform.a_2.a(companion, testTag), textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, textStyle, composer, 0, 0, 65496);
            composer.q(true);
        } else {
            composer.S();
        }
        H.w0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            // TeldemexFlagLambda holds the same four arguments and the original changed value.
            scopeUpdate.d = new TeldemexFlagLambda(value, isSelected, isEmphasized, testTag, changed);
        }
    }

    /**
     * Shows a step text and a row of numbered labels joined by connectors, one label per entry in
     * EditorTabs.tabs; the current step is the position of step in that list.
     */
    public static final void showStepProgress(EditorTab step, H.r_2 composer, int changed) {
        composer.Y(-1536632061);
        if ((((changed & 6) == 0 ? (composer.g(step) ? 4 : 2) | changed : changed) & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            List steps = EditorTabs.tabs;
            // indexOf is 0-based, so the first tab becomes step 1, while -1 for an unknown tab
            // becomes 0, which the check below treats as nothing to show.
            int indexOf = steps.indexOf(step);
            int currentStep;
            if (indexOf < 0) {
                currentStep = 0;
            } else {
                currentStep = indexOf + 1;
            }
            // Unknown step: nothing is shown
            if (currentStep == 0) {
                H.w0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new StepProgressRecompose(step, changed, 0);
                }
                return;
            }
            T.n_2 emptyModifier = T.n_2.b;
            T.q_2 columnModifier = TestTagKt.testTag(androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F),
                    "step_progress_row");
            r.v_2 columnPolicy = r.t_2.a(r.k_2.g(6), T.b_2.t, composer, 6);
            int keyHash = composer.P_3;
            H.r0_2 localMap = composer.n();
            T.q_2 columnMaterialized = T.a_2.d(composer, columnModifier);
            q0.n_2 constructor = q0.i_2.b;
            boolean validApplier = composer.a instanceof H.e_2;
            if (!validApplier) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            q0.h_2 setPolicy = q0.i_2.e;
            H.d_2.V(composer, setPolicy, columnPolicy);
            q0.h_2 setLocalMap = q0.i_2.d;
            H.d_2.V(composer, setLocalMap, localMap);
            q0.h_2 setKeyHash = q0.i_2.f;
            if (composer.O || !j_2.a(composer.N(), keyHash)) {
                A.k_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            q0.h_2 setModifier = q0.i_2.c;
            H.d_2.V(composer, setModifier, columnMaterialized);
            // With tabs [A, B, C] and step B, the indicator text receives 2 and 3.
            String progressText = f.e_2.Q(R.string.editor_step_indicator, new Object[]{currentStep, steps.size()}, composer);
            z0.H_2 bodyStyle = ((E.U1_2) composer.l(E.V1_2.a)).m;
            long textColor = ((E.g0_2) composer.l(E.i0_2.a)).s;
            T.q_2 textModifier = TestTagKt.testTag(emptyModifier, "step_progress");
            E.M1_2.b(progressText, textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65528);
            T.q_2 rowModifier = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F);
            T.h_2 centerVertically = T.b_2.r;
            r.S_2 rowPolicy = r.Q_2.a(r.k_2.g(4), centerVertically, composer, 54);
            int rowKeyHash = composer.P_3;
            H.r0_2 rowLocalMap = composer.n();
            T.q_2 rowMaterialized = T.a_2.d(composer, rowModifier);
            if (!validApplier) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            H.d_2.V(composer, setPolicy, rowPolicy);
            H.d_2.V(composer, setLocalMap, rowLocalMap);
            if (composer.O || !j_2.a(composer.N(), rowKeyHash)) {
                A.k_2.n(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            H.d_2.V(composer, setModifier, rowMaterialized);
            composer.X(805671371);
            int index = 0;
            // For three tabs with current step 2: index 0 draws label 1 as done; index 1 draws a
            // connector in the first colour (1 < 2) then label 2 as current; index 2 draws a
            // connector in the second colour (2 < 2 fails) then label 3 plain.
            for (Object element : steps) {
                int position = index + 1;
                if (index < 0) {
                    x1.l_2.T();
                    throw null;
                }
                EditorTab tab = (EditorTab) element;
                composer.X(805672591);
                // Connector between two step labels
                if (index > 0) {
                    T.q_2 connectorModifier = r.T_2.a();
                    long color;
                    if (index < currentStep) {
                        composer.X(658115112);
                        color = ((E.g0_2) composer.l(E.i0_2.a)).a;
                        composer.q(false);
                    } else {
                        composer.X(658209569);
                        color = ((E.g0_2) composer.l(E.i0_2.a)).B;
                        composer.q(false);
                    }
                    E.k1_2.d(connectorModifier, 0.0F, color, composer, 0, 2);
                }
                composer.q(false);
                boolean isCurrent = position == currentStep;
                boolean isDone = position < currentStep;
                // Tags come from the enum constant's name in lower case under Locale.US, so they
                // do not change with the device language.
                String name = tab.name().toLowerCase(Locale.US);
                String tag = "step_".concat(name);
                // index is advanced before CountLabel, so each label shows its 1-based position.
                index = position;
                CountLabel(index, isCurrent, isDone, tag, composer, 0);
            }
            composer.q(false);
            composer.q(true);
            composer.q(true);
        }
        H.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new StepProgressRecompose(step, changed, 1);
        }
    }

    /**
     * Shows an add-text button and one selectable chip per text layer of the item, iterated in the
     * order given by x1.k_2.l0 with MeasureComparator(4); chips are numbered in that order and
     * tagged text_chip_<index>.
     */
    public static final void showTextLayers(Item item, AppConfig config, String editingId, TeldemexViewModel model,
            H.r_2 composer, int changed) {
        composer.Y(1982636190);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(config) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(editingId) ? 256 : 128;
        }
        if ((((changed & 0xc00) == 0 ? dirty | (composer.i(model) ? 2048 : 1024) : dirty) & 0x493) == 1170 && composer.D()) {
            composer.S();
        } else {
            FontCatalog fontCatalog = config.text;
            TextLimits limits;
            int textLimit;
            // Without a text catalog or limits textLimit is 0, so texts.size() < 0 is false and
            // the add button is disabled.
            if (fontCatalog != null && (limits = fontCatalog.limits) != null) {
                textLimit = limits.textLimit;
            } else {
                textLimit = 0;
            }
            T.n_2 emptyModifier = T.n_2.b;
            T.q_2 rowModifier = TestTagKt.testTag(f.e_2.C(androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F),
                    f.e_2.L(composer)), "text_layers_row");
            r.S_2 rowPolicy = r.Q_2.a(r.k_2.g(8), T.b_2.r, composer, 54);
            int keyHash = composer.P_3;
            H.r0_2 localMap = composer.n();
            T.q_2 rowMaterialized = T.a_2.d(composer, rowModifier);
            q0.n_2 constructor = q0.i_2.b;
            if (!(composer.a instanceof H.e_2)) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            H.d_2.V(composer, q0.i_2.e, rowPolicy);
            H.d_2.V(composer, q0.i_2.d, localMap);
            q0.h_2 setKeyHash = q0.i_2.f;
            if (composer.O || !j_2.a(composer.N(), keyHash)) {
                A.k_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            H.d_2.V(composer, q0.i_2.c, rowMaterialized);
            List texts = item.texts;
            boolean canAdd = texts.size() < textLimit;
            float minSize = 48;
            T.q_2 addModifier = TestTagKt.testTag(androidx.compose.foundation.layout.c_2.g(emptyModifier, minSize, 0.0F, 2),
                    "btn_add_text");
            composer.X(-1697101962);
            boolean modelChanged = composer.i(model);
            Object rememberedAdd = composer.N();
            H.Z_2 empty = H.m_2.a;
            if (modelChanged || rememberedAdd == empty) {
                rememberedAdd = new ViewModelAction(model, 16);
                composer.g0(rememberedAdd);
            }
            K1.a_2 onAdd = (K1.a_2) rememberedAdd;
            composer.q(false);
            E.k1_2.e(onAdd, addModifier, canAdd, null, null, null, null, null, null, ComposableSingletons.addTextContent, composer, 805306416, 504);
            composer.X(-1697092859);
            Iterator iterator = x1.k_2.l0(texts, new MeasureComparator(4)).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                // number is 1-based and index 0-based, so the third chip gets number 3 in its
                // description and the tag text_chip_2.
                int number = index + 1;
                TextItem textItem = (TextItem) iterator.next();
                // Short preview of the layer's text for the chip label
                String snippet = T1.k_2.z0(T1.k_2.A0(T1.r_2.i0(textItem.text)).toString(), 12);
                String description;
                // An empty snippet uses chip_text_desc with only the number; otherwise
                // chip_text_desc_snippet gets both the number and the snippet.
                if (snippet.length() == 0) {
                    composer.X(-1070107767);
                    description = f.e_2.Q(R.string.chip_text_desc, new Object[]{number}, composer);
                    composer.q(false);
                } else {
                    composer.X(-1070013527);
                    description = f.e_2.Q(R.string.chip_text_desc_snippet, new Object[]{number, snippet}, composer);
                    composer.q(false);
                }
                boolean selected = j_2.a(textItem.id, editingId);
                composer.X(-1697078373);
                // A chip's callback captures the model and that text item, so editing the item's
                // fields rebuilds it; selection compares the item's id with editingId through
                // j_2.a.
                boolean invalid = composer.i(model) | composer.g(textItem);
                Object rememberedSelect = composer.N();
                if (invalid || rememberedSelect == empty) {
                    rememberedSelect = new ViewModelAction2(3, model, textItem);
                    composer.g0(rememberedSelect);
                }
                K1.a_2 onSelect = (K1.a_2) rememberedSelect;
                composer.q(false);
                E.f0_2.c(selected, onSelect, P.f_2.b(297252278, new CleaningJobLambda(description, 1), composer),
                        TestTagKt.testTag(androidx.compose.foundation.layout.c_2.g(emptyModifier, minSize, 0.0F, 2),
                        "text_chip_" + index), false, null, null, null, null, null, null, null, composer, 384, 0);
                index = number;
            }
            composer.q(false);
            composer.q(true);
        }
        H.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TextLayersRecompose(item, config, editingId, model, changed);
        }
    }

    /**
     * Prepares what the text-layer editor needs and hands it to a.a_2.d: the template, the layout
     * bounds, the arc metrics, whether the edit can be applied, and a copy of the item with the
     * draft layer applied.
     */
    public static final void showLayerImage(TextDraft draft, AppConfig config, Shape layout, Item item, Bitmap layerBitmap,
            TeldemexViewModel model, H.r_2 composer, int changed) {
        composer.Y(-781973674);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(draft) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(config) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(layout) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(item) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(layerBitmap) ? 16384 : 8192;
        }
        if ((((0x30000 & changed) == 0 ? dirty | (composer.i(model) ? 131072 : 65536) : dirty) & 0x12493) == 74898 && composer.D()) {
            composer.S();
        } else {
            FontCatalog fontCatalog = config.text;
            // Returns early with restart variant 0 when the config has no text catalog.
            if (fontCatalog == null) {
                H.w0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new LayerImageRecompose(draft, config, layout, item, layerBitmap, model, changed, 0);
                }
                return;
            }
            TextItem layer = draft.layer;
            TextTemplate tmpl = fontCatalog.findTemplate(layer.templateId);
            Decoration safe = UiHelpers.computeLayoutBounds(layer, tmpl);
            ArcLayoutResult metrics = ArcLayouts.layout(layer, layout, fontCatalog);
            TextLimits textLimits = fontCatalog.limits;
            double minR = textLimits != null ? textLimits.minRadius : 0.0;
            // minR falls back to 0.0 without limits. A fitting layout of radius 30 with minRadius
            // 40 still cannot be applied, and neither can one that fails the T1.k_2.q0 test on the
            // text.
            boolean canApply = !T1.k_2.q0(layer.text) && metrics.fits && metrics.radius >= minR;
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            List texts = item.texts;
            String editedId = draft.editedId;
            Item appliedItem;
            // An edited layer replaces the entry with the same id in place and keeps list order;
            // if editedId matches no entry the list is copied unchanged. Without editedId the
            // layer is added via x1.k_2.k0.
            if (editedId != null) {
                // Replace the edited layer in place
                ArrayList list = new ArrayList<>(x1.m_2.U(texts));
                for (TextItem textItem : (List<TextItem>) texts) {
                    if (j_2.a(textItem.id, editedId)) {
                        textItem = layer;
                    }
                    list.add(textItem);
                }
                appliedItem = Item.copy$default(item, null, null, null, null, 0, 0, 0, null, null, list, 2047);
            } else {
                appliedItem = Item.copy$default(item, null, null, null, null, 0, 0, 0, null, null, x1.k_2.k0(texts, layer), 2047);
            }
            composer.X(28798501);
            boolean modelChanged = composer.i(model);
            Object remembered = composer.N();
            // ModelCallback variant 7 is the first argument of a.a_2.d and is rebuilt only when
            // the model changes.
            if (modelChanged || remembered == H.m_2.a) {
                remembered = new ModelCallback(model, 7);
                composer.g0(remembered);
            }
            K1.a_2 action = (K1.a_2) remembered;
            composer.q(false);
            // The content lambda captures the layer bitmap, font catalog and context along with
            // every value computed above, as they stand in this pass.
            a.a_2.d(action, null,
                    P.f_2.b(1858820831, new RootActionLambda(draft, layer, tmpl, model, metrics, safe, canApply, layout, appliedItem, layerBitmap, fontCatalog, context, 2), composer),
                    composer, 384, 2);
        }
        H.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new LayerImageRecompose(draft, config, layout, item, layerBitmap, model, changed, 1);
        }
    }

    /**
     * Shows the bitmap decoded from path through the given modifier, or a box filled with a colour
     * from E.i0_2.a when there is no bitmap.
     */
    public static final void showFileImage(String path, T.q_2 modifier, H.r_2 composer, int changed) {
        composer.Y(133064876);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(path) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            composer.X(1567256912);
            // (dirty & 0xe) == 4 means the path reads as changed; an unchanged or static path
            // keeps the bitmap decoded earlier without touching the file.
            boolean pathChanged = (dirty & 0xe) == 4;
            Object remembered = composer.N();
            H.Z_2 empty = H.m_2.a;
            if (pathChanged || remembered == empty) {
                // Decode the file once per path; a missing or unreadable file gives null
                remembered = null;
                if (path != null) {
                    String filePath;
                    // A path failing T1.k_2.q0 or not naming an existing regular file is never
                    // decoded; decodeFile returns null for data it cannot decode, and a thrown
                    // error is wrapped and dropped, so every failure leaves a null bitmap.
                    if (!T1.k_2.q0(path) && new File(path).isFile()) {
                        filePath = path;
                    } else {
                        filePath = null;
                    }
                    if (filePath != null) {
                        Object result;
                        try {
                            result = BitmapFactory.decodeFile(filePath);
                        } catch (Throwable error) {
                            result = UiHelpers.wrapError(error);
                        }
                        if (!(result instanceof w1.i_2)) {
                            remembered = result;
                        }
                    }
                }
                composer.g0(remembered);
            }
            Bitmap bitmap = (Bitmap) remembered;
            composer.q(false);
            composer.X(1567262937);
            // NavigationHost variant 2 is rebuilt whenever the bitmap object changes and is passed
            // with the bitmap to H.d_2.c.
            boolean bitmapChanged = composer.i(bitmap);
            Object rememberedEffect = composer.N();
            if (bitmapChanged || rememberedEffect == empty) {
                rememberedEffect = new NavigationHost(bitmap, 2);
                composer.g0(rememberedEffect);
            }
            K1.c_2 effect = (K1.c_2) rememberedEffect;
            composer.q(false);
            H.d_2.c(bitmap, effect, composer);
            if (bitmap != null) {
                composer.X(1340612721);
                // dirty << 3 & 0x380 moves the modifier's slot bits (16 or 32) to 128 or 256 for
                // this call.
                f.a_2.e(new a0.f_2(bitmap), modifier, o0.k_2.a, composer, dirty << 3 & 0x380 | 0x6030);
                composer.q(false);
            } else {
                composer.X(1340807649);
                r.p_2.a(androidx.compose.foundation.a_2.a(modifier, ((E.g0_2) composer.l(E.i0_2.a)).r, a0.J_2.a_3), composer, 0);
                composer.q(false);
            }
        }
        H.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableRestart(changed, 4, path, modifier);
        }
    }

    /**
     * Locale.US keeps the decimal point a dot in every device language, so 3.14159 gives "3.14",
     * 2.5 gives "2.50" and -0.001 gives "-0.00".
     */
    public static final String formatTwoDecimals(double value) {
        return String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1));
    }

    /**
     * Formats with the first locale of the current Configuration and no fraction digits, so 12345
     * becomes "12,345" under en-US; a null value makes NumberFormat.format throw
     * IllegalArgumentException.
     */
    public static final String formatNumber(Integer intValue, H.r_2 composer) {
        composer.X(1744956133);
        NumberFormat numberInstance = NumberFormat.getNumberInstance(((Configuration) composer.l(AndroidCompositionLocals_androidKt.a))
                .getLocales().get(0));
        numberInstance.setMaximumFractionDigits(0);
        String str = numberInstance.format(intValue);
        composer.q(false);
        return str;
    }

    // Reads a whole asset as text; returns null if it cannot be read
    public static final String readAssetText(Context context, String assetName) {
        Object result;
        try {
            // Reads the whole asset through an 8192-character buffer; N1.a_2.t receives the reader
            // with the error on failure or with null on success.
            InputStream input = context.getAssets().open(assetName);
            Charset charset = T1.a_2.a;
            BufferedReader reader = new BufferedReader(new InputStreamReader(input, charset), 8192);
            try {
                result = i0.c_2.H(reader);
            } catch (Throwable error) {
                N1.a_2.t(reader, error);
                throw error;
            }
            N1.a_2.t(reader, null);
        } catch (Throwable error) {
            result = UiHelpers.wrapError(error);
        }
        // Any failure, from a missing asset to a read error, is wrapped by UiHelpers.wrapError and
        // returned as null, so AboutScreen and its font loop fall back to an empty string or a
        // resource.
        return (String) (!(result instanceof w1.i_2) ? result : null);
    }
}
