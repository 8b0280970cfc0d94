package app.teldemex.ui2;

import app.teldemex.R;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;

import app.teldemex.model.AppConfig;
import app.teldemex.model.PrinterProfile;
import app.teldemex.model.ShapeDef;
import app.teldemex.model.ShapeKind;
import app.teldemex.render.Point2;
import app.teldemex.ui.TeldemexViewModel;
import app.license.LicenseSnapshot;
import app.license.LicenseStatus;
import app.ui.CalibrationLambdas;
import app.ui.ContentComposable;
import app.ui.FlagContentLambda;
import app.ui.LicenseUiState;
import app.ui.ScreenContent;
import app.ui.ToolbarComposable;
import app.ui.UiState;
import app.ui.ViewModelActionCallback;
import app.ui.Cb;

import kotlin.collections.CollectionsKt;

import compat.SuppressedMethodHolder;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import graphics.ColorConstants;
import graphics.ColorUtils;

import app.editor.W_2;
import app.editor.RememberHelper;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import lambdas.ComposableLambdaWrapper;

import layout.BoxLayout;
import layout.ColumnLayout;
import layout.RowWeight;
import layout.Spacing;

import material.ClickableChip;
import material.ColorScheme;
import material.ColorSchemeLocals;
import material.FilledButton;
import material.OutlinedTextField;
import material.TextButtonWidget;
import material.ThemeProvider;
import material.TypeStyle;
import material.Typography;
import material.TypographyLocal;

import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;

import reconcile.ComposeNodeReconciler;

import runtime.ComposeInts;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerEmpty;
import runtime.ScopeUpdateRecord;

import sdk.PlatformVersion;

import shape.DpFactory;

import slots.ReusableSlotIds;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import textlayout.RangeUtils;
import textlayout.TextSegment;
import androidx.compose.ui.text.TextStyle;

import theme.ThemeColorAccessor;

import tokens.ThemeColorSet;

import ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.ModifierResolver;
import androidx.compose.ui.layout.MeasurePolicy;

import uikit.ComposeHelpers;

import kotlin.ranges.RangesKt;

import viewstate.IntKeyEntry;

import E.Z0_2;
import E.c0_2;
import E.e1_2;
import E.f2_2;
import E.n2;
import E.o2;

import androidx.compose.runtime.LaunchedEffectImpl;
import H.W0_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import H.s0;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;

import android.app.Application;
import android.graphics.Bitmap;

import app.license.codec.DecodeResult;

import app.license.policy.KeyEntry;
import app.license.policy.Registry;

import app.license.LicenseBundle;
import app.license.RevokedKey;

import pdf.PageRefFormatter;

import app.teldemex.render.RenderFunction;
import app.teldemex.render.PageImage;

import app.vote.PhotoContext;
import app.vote.TemplateVote;
import app.vote.VoteChoice;
import app.vote.VoteReason;

import app.ui.SemanticsLambda;
import widgets.CurrentPageTracker;
import app.ui.DiagnosticButtons;
import app.ui.DelegatingComposable;
import app.ui.MenuStyles;
import app.ui.LicenseButtons;
import app.ui.BitmapLruCache;
import app.ui.ThumbnailRefresher;
import widgets.PageLayerTransform;
import app.ui.ActionLauncher;
import app.ui.ThumbnailStateUpdater;
import app.ui.StateFlowCollector;
import widgets.PageTransformHandler;
import app.ui.TeldemexScreensSingletons;
import app.ui.PdfPageRenderer;
import app.teldemex.importer.ImportPrintTask;
import app.ui.DrawActionCallback;
import app.ui.GalleryListBuilder;
import app.ui.FileDrawLambda;
import app.ui.DiagnosticText;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.NoSuchElementException;

import k0.v_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.graphics.AndroidImageBitmap;

import kotlin.Pair;
import kotlin.Result;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import r.d0_2;
import r.s_2;

import r0.h0_2;

import s.y_2;

/**
 * Every member is static and the class is abstract, so callers reach it only through static calls
 * and no instance state exists.
 */
public abstract class TeldemexScreens {

    /**
     * The loading flag is derived rather than stored: it is true exactly when the snapshot status
     * is LOADING. The other five values are passed through unchanged and in the same order.
     */
    public static final LicenseUiState toUiState(LicenseSnapshot snapshot) {
        return new LicenseUiState(snapshot.status, snapshot.untilDate, snapshot.serialLabel, snapshot.reason, snapshot.status == LicenseStatus.LOADING, snapshot.contractVersion);
    }

    /**
     * Renders the calibration form for the profile whose id is in uiState.calProfileId: a title, a
     * name field, the profile's current X and Y scale as percentages, measured X and Y fields, an
     * optional error line, a full-width sheet button and a row with cancel and save. Field
     * contents come from uiState, and every edit or press goes to a callback built from the view
     * model.
     */
    public static final void CalibrationContent(UiState uiState, AppConfig appConfig, TeldemexViewModel teldemexViewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(uiState, "state");
        Intrinsics.checkNotNullParameter(appConfig, "config");
        Intrinsics.checkNotNullParameter(teldemexViewModel, "vm");
        composer.startRestartGroup(1561774441);
        // Each parameter adds two bits to the mask: 4 when the composer sees a new instance, 2
        // when it is the same one. The mask 147 keeps bit 0 plus the "same" bits of the three
        // parameter slots (2, 16 and 128), so a result of 146 means all three are unchanged and no
        // forced recomposition is pending. Only then, and only while the composer allows skipping,
        // is the whole body skipped.
        if (((changed | (composer.changedInstance(uiState) ? 4 : 2) | (composer.changedInstance(appConfig) ? 32 : 16) | (composer.changedInstance(teldemexViewModel) ? 256 : 128)) & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // A null id or no match leaves printerProfile null. If several profiles share an id,
            // the first one in appConfig.printers wins because the loop breaks on the first hit.
            PrinterProfile printerProfile = null;
            String profileId = uiState.calProfileId;
            if (profileId != null) {
                Iterator iterator = appConfig.printers.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (Intrinsics.areEqual(((PrinterProfile) next).id, profileId)) {
                        printerProfile = (PrinterProfile) next;
                        break;
                    }
                }
            }
            // The fallback profile has both scales at 1.0, so the form still renders when the id
            // is missing or stale. With it, the current-scale line shows 100 for each axis.
            PrinterProfile printerProfile2 = printerProfile != null ? printerProfile : new PrinterProfile("100", "", 1.0d, 1.0d);
            // Formatting follows the first locale of the current configuration, so decimal
            // separators match the device. With at most two fraction digits, a scaleX of 0.9876 is
            // shown as 98.76, or as 98,76 in locales that use a decimal comma.
            NumberFormat numberInstance = NumberFormat.getNumberInstance(context.getResources().getConfiguration().getLocales().get(0));
            numberInstance.setMaximumFractionDigits(2);
            TextButtonWidget.render(getStringRes(R.string.calibration_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            T.m_2 modifierFactory = T.m_2.a;
            Modifier nameModifier = TestTagKt.testTag(androidx.compose.foundation.layout.c_2.d(modifierFactory, 1.0f), "input_cal_name");
            // This remember pattern is used for every callback in this method. The lambda is
            // rebuilt only when the view model instance changes or the slot is still empty on
            // first composition, so later recompositions hand the field the same object instead of
            // a fresh callback each time.
            composer.startReplaceGroup(-1047581151);
            boolean vmChanged = composer.changedInstance(teldemexViewModel);
            Object remembered = composer.rememberedValue();
            ComposerEmpty composerEmpty = ComposerDefaults.empty;
            if (vmChanged || remembered == composerEmpty) {
                // The name field gets index 0. The X and Y fields below get 1 and 2 on the same
                // view model instance.
                remembered = new Cb(teldemexViewModel, 0);
                composer.updateRememberedValue(remembered);
            }
            Function1 onNameChange = (Function1) remembered;
            // Closes the replace group opened for this remembered callback. Starts and ends must
            // pair exactly, or later slots are read from the wrong positions.
            composer.end(false);
            P.a_2 nameLabel = CalibrationLambdas.nameLabel;
            OutlinedTextField.render(uiState.calName, onNameChange, nameModifier, false, null, nameLabel, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
            Object[] scaleArgs = new Object[2];
            // Scales are stored as factors and shown as percentages, so a factor of 1.02 becomes
            // 102 and 0.985 becomes 98.5.
            scaleArgs[0] = numberInstance.format(printerProfile2.scaleX * 100.0d);
            scaleArgs[1] = numberInstance.format(printerProfile2.scaleY * 100.0d);
            String currentScaleText = context.getString(R.string.calibration_current_scale, scaleArgs);
            Intrinsics.checkNotNullExpressionValue(currentScaleText, "getString(...)");
            TextButtonWidget.render(currentScaleText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocal.local)).hintStyle, composer, 0, 0, 65534);
            // The X and Y fields pass a W_2 built from 123 in the position where the name field
            // passes null. The two fields get separate instances.
            W_2 keyboardOptionsX = new W_2(123);
            Modifier xModifier = TestTagKt.testTag(androidx.compose.foundation.layout.c_2.d(modifierFactory, 1.0f), "input_cal_x");
            // Same remember pattern as for the name callback, keyed on the view model instance.
            composer.startReplaceGroup(-1047564258);
            boolean vmChanged2 = composer.changedInstance(teldemexViewModel);
            Object remembered2 = composer.rememberedValue();
            if (vmChanged2 || remembered2 == composerEmpty) {
                remembered2 = new Cb(teldemexViewModel, 1);
                composer.updateRememberedValue(remembered2);
            }
            Function1 onXChange = (Function1) remembered2;
            composer.end(false);
            P.a_2 xLabel = CalibrationLambdas.xLabel;
            // Apart from the W_2 argument, this is set up like the name field, with its own tag
            // and the onXChange callback. The measured value shown is uiState.calMeasuredX, so the
            // field text follows the state passed in.
            OutlinedTextField.render(uiState.calMeasuredX, onXChange, xModifier, false, null, xLabel, null, false, null, keyboardOptionsX, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224696);
            W_2 keyboardOptionsY = new W_2(123);
            Modifier yModifier = TestTagKt.testTag(androidx.compose.foundation.layout.c_2.d(modifierFactory, 1.0f), "input_cal_y");
            composer.startReplaceGroup(-1047552258);
            boolean vmChanged3 = composer.changedInstance(teldemexViewModel);
            Object remembered3 = composer.rememberedValue();
            if (vmChanged3 || remembered3 == composerEmpty) {
                remembered3 = new Cb(teldemexViewModel, 2);
                composer.updateRememberedValue(remembered3);
            }
            Function1 onYChange = (Function1) remembered3;
            composer.end(false);
            P.a_2 yLabel = CalibrationLambdas.yLabel;
            // Mirrors the X field for the Y axis, with the tag input_cal_y, uiState.calMeasuredY
            // and the index 2 callback.
            OutlinedTextField.render(uiState.calMeasuredY, onYChange, yModifier, false, null, yLabel, null, false, null, keyboardOptionsY, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224696);
            composer.startReplaceGroup(-1047541593);
            // The error message appears only when calErrorRes is set. Wrapping it in its own
            // replace group keeps the slots of the following buttons in the same positions whether
            // or not the message is shown.
            Integer calErrorRes = uiState.calErrorRes;
            if (calErrorRes != null) {
                String errorText = getStringRes(calErrorRes, composer);
                long errorColor = ((ColorScheme) composer.consume(ColorSchemeLocals.local)).error;
                // The error line takes its color from the error entry of the current ColorScheme,
                // so it follows the theme that ApplyTeldemexTheme provides.
                TextButtonWidget.render(errorText, TestTagKt.testTag(modifierFactory, "cal_error"), errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064);
            }
            // One call ends the error group and checks the view model for the sheet callback. The
            // matching end(false) follows the remember below.
            boolean vmChanged4 = RememberHelper.endGroupAndChanged(composer, false, -1047534515, teldemexViewModel);
            Object remembered4 = composer.rememberedValue();
            if (vmChanged4 || remembered4 == composerEmpty) {
                // ViewModelActionCallback indexes 0, 1 and 2 are wired to the sheet, cancel and
                // save buttons, in that order.
                remembered4 = new ViewModelActionCallback(teldemexViewModel, 0);
                composer.updateRememberedValue(remembered4);
            }
            N1.a_2 onSheet = (N1.a_2) remembered4;
            composer.end(false);
            Modifier fullWidth = androidx.compose.foundation.layout.c_2.d(modifierFactory, 1.0f);
            // One height value is reused for the sheet, cancel and save buttons, so all three line
            // up.
            float minHeight = 48;
            FilledButton.textButton(onSheet, TestTagKt.testTag(androidx.compose.foundation.layout.c_2.h(fullWidth, minHeight, 0.0f, 2), "btn_cal_sheet"), false, null, null, null, null, CalibrationLambdas.sheetButton, composer, 805306416, 508);
            // Row holding the cancel and save buttons
            Modifier rowModifier = androidx.compose.foundation.layout.c_2.d(modifierFactory, 1.0f);
            // Both buttons in this row take RowWeight.fill(), so they share the width left after
            // the 8-unit gap.
            MeasurePolicy rowPolicy = ColumnLayout.measurePolicy(Spacing.spacedBy(8), Alignment.rowAlignment, composer, 6);
            int keyHash = composer.compositeKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierResolver.materialize(composer, rowModifier);
            ComposeNodeCompanion.companion.getClass();
            Function0 nodeFactory = ComposeNodeFactory.constructor;
            // This node emission is used for every layout here. On first composition the node is
            // created; later passes reuse the existing node. The measure policy, composition
            // locals and modifier are then pushed into it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInts.updateNode(composer, ComposeNodeFactory.setMeasurePolicy, rowPolicy);
            ComposeInts.updateNode(composer, ComposeNodeFactory.setLocalMap, localMap);
            Function2 setKeyHash = ComposeNodeFactory.setKeyHash;
            // The key hash is written only on insert or when the stored value differs, which
            // spares a node update on each recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeNodeReconciler.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeInts.updateNode(composer, ComposeNodeFactory.setModifier, materialized);
            composer.startReplaceGroup(-1814662312);
            boolean vmChanged5 = composer.changedInstance(teldemexViewModel);
            Object remembered5 = composer.rememberedValue();
            if (vmChanged5 || remembered5 == composerEmpty) {
                remembered5 = new ViewModelActionCallback(teldemexViewModel, 1);
                composer.updateRememberedValue(remembered5);
            }
            N1.a_2 onCancel = (N1.a_2) remembered5;
            composer.end(false);
            // Cancel uses textButton while save below uses button. Both take the same weighted,
            // tagged modifier, and their labels come from CalibrationLambdas.
            FilledButton.textButton(onCancel, TestTagKt.testTag(androidx.compose.foundation.layout.c_2.h(RowWeight.fill(), minHeight, 0.0f, 2), "btn_cal_cancel"), false, null, null, null, null, CalibrationLambdas.cancelButton, composer, 805306368, 508);
            composer.startReplaceGroup(-1814654397);
            boolean vmChanged6 = composer.changedInstance(teldemexViewModel);
            Object remembered6 = composer.rememberedValue();
            if (vmChanged6 || remembered6 == composerEmpty) {
                remembered6 = new ViewModelActionCallback(teldemexViewModel, 2);
                composer.updateRememberedValue(remembered6);
            }
            N1.a_2 onSave = (N1.a_2) remembered6;
            composer.end(false);
            FilledButton.button(onSave, TestTagKt.testTag(androidx.compose.foundation.layout.c_2.h(RowWeight.fill(), minHeight, 0.0f, 2), "btn_cal_save"), false, null, null, null, null, null, CalibrationLambdas.saveButton, composer, 805306368, 508);
            // end(true) closes the row node opened by startReusableNode. A mismatch here would
            // attach later content to the wrong parent.
            composer.end(true);
        }
        // When the composer hands back a scope record, the stored ScreenContent lets Compose
        // replay this call on its own with the same state, config, view model and flags.
        ScopeUpdateRecord scopeUpdateRecord = composer.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.updateScope = new ScreenContent(uiState, appConfig, teldemexViewModel, changed, 0);
        }
    }

    /**
     * Wraps content in the app theme. darkTheme chooses between a light scheme from
     * ColorSchemeLocals.lightScheme and a dark ColorScheme assembled here. Both are seeded with
     * the primary color from resources, and both get 12-unit rounded corners and a default
     * Typography.
     */
    public static final void ApplyTeldemexTheme(boolean darkTheme, P.a_2 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1204699736);
        int dirty;
        // Bit 1 of defaults means the caller omitted darkTheme. In that case its change is not
        // checked and the slot is marked as the same (2), because the value is recomputed from the
        // configuration anyway.
        if ((defaults & 1) == 0 && composer.changedBoolean(darkTheme)) {
            dirty = 4;
        } else {
            dirty = 2;
        }
        if (((dirty | changed) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When bit 0 of changed is set and the stored defaults are still valid, the
            // default-value block is skipped and darkTheme keeps the value passed in.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                int defaultsMask = defaults & 1;
            } else if ((defaults & 1) != 0) {
                // follow the system night mode when no value was passed
                darkTheme = (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The primary color is resolved from R.color.primary on every composition. The dark
            // scheme passes it twice, once as its first color and again among its surface entries.
            long seed = ThemeColorAccessor.instance.resolveColor(context, R.color.primary);
            long contentColor = ColorConstants.contentColor;
            // The light scheme is built from fixed ARGB values and contentColor; only the seed
            // comes from resources.
            ColorScheme lightScheme = ColorSchemeLocals.lightScheme(seed, contentColor, ColorUtils.fromArgb(4281549141L), contentColor, ColorUtils.fromArgb(4294507260L), ColorUtils.fromArgb(4280166715L), contentColor, ColorUtils.fromArgb(4280166715L), ColorUtils.fromArgb(4294047225L), ColorUtils.fromArgb(4282865001L), ColorUtils.fromArgb(4291548641L), -67625060);
            long secondary = ColorUtils.fromArgb(4287931320L);
            long onSecondary = ColorUtils.fromArgb(4279179050L);
            long background = ColorUtils.fromArgb(4279179050L);
            long onBackground = ColorUtils.fromArgb(4293060848L);
            long surface = ColorUtils.fromArgb(4280166715L);
            long onSurface = ColorUtils.fromArgb(4293060848L);
            long surfaceVariant = ColorUtils.fromArgb(4280166715L);
            long onSurfaceVariant = ColorUtils.fromArgb(4287931320L);
            long outline = ColorUtils.fromArgb(4281549141L);
            // This mixes the locals above with ThemeColorSet tokens. The argument order follows
            // the ColorScheme constructor, so swapping two longs silently swaps colors instead of
            // failing to compile.
            ColorScheme darkScheme = new ColorScheme(seed, contentColor, ThemeColorSet.primaryContainer, ThemeColorSet.onPrimaryContainer, ThemeColorSet.inversePrimary, secondary, onSecondary, ThemeColorSet.secondaryContainer, ThemeColorSet.onSecondaryContainer, ThemeColorSet.tertiary, ThemeColorSet.onTertiary, ThemeColorSet.tertiaryContainer, ThemeColorSet.onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, seed, ThemeColorSet.inverseSurface, ThemeColorSet.inverseOnSurface, ThemeColorSet.error, ThemeColorSet.onError, ThemeColorSet.errorContainer, ThemeColorSet.onErrorContainer, outline, ThemeColorSet.outlineVariant, ThemeColorSet.scrim, ThemeColorSet.surfaceBright, ThemeColorSet.surfaceContainer, ThemeColorSet.surfaceContainerHigh, ThemeColorSet.surfaceContainerHighest, ThemeColorSet.surfaceContainerLow, ThemeColorSet.surfaceContainerLowest, ThemeColorSet.surfaceDim);
            float cornerDp = 12;
            // The same rounding goes into all three corner sizes of the TypeStyle, so small and
            // large shapes get equal corners.
            ThemeProvider.render(darkTheme ? darkScheme : lightScheme, new TypeStyle(DpFactory.rounded(cornerDp), DpFactory.rounded(cornerDp), DpFactory.rounded(cornerDp), 17), new Typography(), content, composer, 3456);
        }
        ScopeUpdateRecord scopeUpdateRecord = composer.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.updateScope = new FlagContentLambda(darkTheme, content, changed, defaults);
        }
    }

    /**
     * Shows the license chip inside a box at least 48 high. licenseUiState is compared by equality
     * and onClick by instance. The chip's content lambda goes through
     * ComposableLambdaWrapper.remember with a fixed key and captures the state.
     */
    public static final void LicenseChip(LicenseUiState licenseUiState, N1.a_2 onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(1538211764);
        int dirty = (composer.changed(licenseUiState) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            T.m_2 modifierFactory = T.m_2.a;
            float minHeight = 48;
            Modifier chipModifier = TestTagKt.testTag(androidx.compose.foundation.layout.c_2.h(modifierFactory, minHeight, 0.0f, 2), "license_chip");
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignment.boxAlignment, false);
            int keyHash = composer.compositeKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierResolver.materialize(composer, chipModifier);
            ComposeNodeCompanion.companion.getClass();
            Function0 nodeFactory = ComposeNodeFactory.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInts.updateNode(composer, ComposeNodeFactory.setMeasurePolicy, measurePolicy);
            ComposeInts.updateNode(composer, ComposeNodeFactory.setLocalMap, localMap);
            Function2 setKeyHash = ComposeNodeFactory.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeNodeReconciler.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeInts.updateNode(composer, ComposeNodeFactory.setModifier, materialized);
            // onClick is the chip's first argument. Shifting the dirty mask right by 3 and keeping
            // mask 14 moves onClick's change bits (16 or 32) into the first-parameter slot (2 or
            // 4). The constant 432 supplies fixed bits for the other arguments.
            ClickableChip.render(onClick, ComposableLambdaWrapper.remember(464366941, new ContentComposable(0, licenseUiState), composer), androidx.compose.foundation.layout.c_2.h(modifierFactory, minHeight, 0.0f, 2), false, null, null, null, null, composer, ((dirty >> 3) & 14) | 432);
            composer.end(true);
        }
        ScopeUpdateRecord scopeUpdateRecord = composer.endRestartGroup();
        if (scopeUpdateRecord != null) {
            // The restart lambda replays the chip with the same state, callback and flags.
            scopeUpdateRecord.updateScope = new app.ui.ActionLambda(licenseUiState, onClick, changed);
        }
    }

    /**
     * Shows a column with a title and the status text. For an ACTIVE license it adds an expiry
     * line and a serial line. Each of these texts carries a test tag so tests can find it.
     */
    public static final void LicenseDetails(LicenseUiState licenseUiState, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(336893801);
        // When (changed & 6) == 0, the caller gave no change information for the state, so it is
        // compared here. Otherwise the caller's bits are used as they are.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(licenseUiState) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // (dirty & 3) == 2 means the state is reported unchanged and no recomposition is forced,
        // so skipping is allowed.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            T.m_2 modifierFactory = T.m_2.a;
            Modifier columnModifier = androidx.compose.foundation.layout.c_2.d(modifierFactory, 1.0f);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Spacing.spacedBy(8), Alignment.rowAlignment, composer, 6);
            int keyHash = composer.compositeKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierResolver.materialize(composer, columnModifier);
            ComposeNodeCompanion.companion.getClass();
            Function0 nodeFactory = ComposeNodeFactory.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInts.updateNode(composer, ComposeNodeFactory.setMeasurePolicy, columnPolicy);
            ComposeInts.updateNode(composer, ComposeNodeFactory.setLocalMap, localMap);
            Function2 setKeyHash = ComposeNodeFactory.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeNodeReconciler.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeInts.updateNode(composer, ComposeNodeFactory.setModifier, materialized);
            String title = getStringRes(R.string.license_status, composer);
            H.W0_2 typographyLocal = TypographyLocal.local;
            TextButtonWidget.render(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).titleStyle, composer, 0, 0, 65534);
            // The status is read once and reused for both the status text and the ACTIVE check
            // below.
            LicenseStatus licenseStatus = licenseUiState.status;
            String statusText = licenseStatusText(licenseStatus, composer);
            TextStyle statusStyle = ((Typography) composer.consume(typographyLocal)).statusStyle;
            TextButtonWidget.render(statusText, TestTagKt.testTag(modifierFactory, "license_status"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 48, 0, 65532);
            composer.end(true);
            composer.startReplaceGroup(1899906262);
            composer.end(false);
            if (licenseStatus == LicenseStatus.ACTIVE) {
                int contractVersion = licenseUiState.contractVersion;
                String untilDate = licenseUiState.untilDate;
                // For contractVersion 2 the message is always license_valid_v2. Otherwise a known
                // untilDate picks license_valid_until and a null one picks license_no_expiry. The
                // argument array carries untilDate, or "?" when it is null. Example: version 1
                // with a date shows valid_until with that date, and version 2 with a null date
                // receives "?".
                TextButtonWidget.render(getFormattedStringRes(contractVersion == 2 ? R.string.license_valid_v2 : untilDate != null ? R.string.license_valid_until : R.string.license_no_expiry, new Object[]{untilDate == null ? "?" : untilDate}, composer), TestTagKt.testTag(androidx.compose.foundation.layout.a_2.k(modifierFactory, 0.0f, 4, 0.0f, 0.0f, 13), "license_expiry"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
                composer.startReplaceGroup(1899929495);
                String serialLabel = licenseUiState.serialLabel;
                String serialText;
                // A null serialLabel skips formatting and falls through to license_serial_none.
                // Any label is formatted into license_serial, so an active license always gets a
                // serial line.
                if (serialLabel == null) {
                    serialText = null;
                } else {
                    serialText = getFormattedStringRes(R.string.license_serial, new Object[]{serialLabel}, composer);
                }
                composer.end(false);
                composer.startReplaceGroup(1899928973);
                String serialShown = serialText == null ? getStringRes(R.string.license_serial_none, composer) : serialText;
                composer.end(false);
                TextButtonWidget.render(serialShown, TestTagKt.testTag(modifierFactory, "license_serial"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
            }
        }
        ScopeUpdateRecord scopeUpdateRecord = composer.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.updateScope = new ToolbarComposable(licenseUiState, changed);
        }
    }

    // Binary search over slots kept sorted by key; returns the slot holding the key or the one before it
    public static final int findSortedIndex(int key, ReusableSlotIds reusableSlotIds) {
        // The keys in content[0..size-1] must be ascending. With an empty store, high is -1, the
        // loop never runs and 0 is returned; a single entry also returns 0 whatever its key.
        int high = reusableSlotIds.size - 1;
        int low = 0;
        while (low < high) {
            // The midpoint is written as low plus half the gap, so large indexes cannot overflow
            // the sum.
            int mid = (high - low) / 2 + low;
            Object[] content = reusableSlotIds.content;
            int midKey = ((IntKeyEntry) content[mid]).key;
            if (midKey == key) {
                return mid;
            }
            // Example with keys 10, 20, 30 and key 25: mid 1 holds 20, so low becomes 2. Because
            // 30 is above 25, the search returns 1. With key 5, high drops to 0 and low 0 is
            // returned even though that slot holds 10.
            if (midKey >= key) {
                high = mid - 1;
                continue;
            }
            low = mid + 1;
            if (key < ((IntKeyEntry) content[low]).key) {
                return mid;
            }
        }
        return low;
    }

    /**
     * Attaches th2 to th as a suppressed exception. A throwable suppressing itself is skipped,
     * because Throwable.addSuppressed rejects that with IllegalArgumentException.
     */
    public static void addSuppressedCompat(Throwable th, Throwable th2) {
        try {
            Intrinsics.checkNotNullParameter(th, "<this>");
            Intrinsics.checkNotNullParameter(th2, "exception");
            if (th != th2) {
                Integer sdkInt = PlatformVersion.sdkInt;
                // An unknown platform version is treated as new enough for the direct call. Older
                // versions go through the Method held in SuppressedMethodHolder, and nothing
                // happens when no method is held.
                if (sdkInt == null || sdkInt.intValue() >= 19) {
                    th.addSuppressed(th2);
                } else {
                    Method method = SuppressedMethodHolder.method;
                    if (method != null) {
                        method.invoke(th, th2);
                    }
                }
            }
        } catch (Throwable th3) {
            // Any failure, including reflective ones, is rethrown unchanged and undeclared through
            // the generic cast in rethrow.
            throw rethrow(th3);
        }
    }

    /**
     * Returns true only when both parts are non-blank and the set holds "str/str2", or, for a
     * CIRCLE shape, "circle/str2". Example: with the set {"circle/red"}, str "badge" and str2
     * "red", the result is true for CIRCLE and false for any other kind.
     */
    public static boolean containsIconKey(Set<String> set, String str, String str2, ShapeKind shapeKind) {
        return (str == null || StringsKt.isBlank(str) || str2 == null || StringsKt.isBlank(str2) || (!set.contains(str + '/' + str2) && (shapeKind != ShapeKind.CIRCLE || !set.contains("circle/".concat(str2))))) ? false : true;
    }

    /**
     * Builds the outline around a shape. Most kinds are inset by f inside rectF, with corners
     * scaled by cut width. Heart, polygon and star faces are drawn at face size, centered in
     * rectF, and then grown outward until they reach the cut edge minus f.
     */
    public static Path createShapeOutline(ShapeDef shapeDef, RectF rectF, float f) {
        Intrinsics.checkNotNullParameter(shapeDef, "shape");
        ShapeKind shapeKind = shapeDef.kind;
        // The ternary yields 1 for HEART, POLYGON or STAR and 0 otherwise, so only the other kinds
        // take the direct inset path.
        if ((shapeKind != ShapeKind.HEART && shapeKind != ShapeKind.POLYGON && shapeKind != ShapeKind.STAR ? 0 : 1) == 0) {
            return buildShapePath(shapeDef, rectF, f, true);
        }
        // The face width follows the mm ratio of face to cut, and the resulting horizontal margin
        // is used to inset all four sides.
        float fWidth = (float) ((rectF.width() * shapeDef.faceWmm) / shapeDef.cutWmm);
        float fWidth2 = (rectF.width() - fWidth) / 2.0f;
        Path pathBuildShapePath = buildShapePath(shapeDef, new RectF(rectF.left + fWidth2, rectF.top + fWidth2, rectF.right - fWidth2, rectF.bottom - fWidth2), 0.0f, false);
        // Example: rectF 300 wide, face 40 mm and cut 50 mm give a face 240 wide and a margin of
        // 30. With f 10 the face grows by 20, drawn as a stroke 40 wide because a stroke reaches
        // half its width on each side.
        float fMax = Math.max(0.0f, fWidth2 - f);
        // A growth of a quarter unit or less is not worth the stroke and union, so the plain face
        // path is returned.
        if (fMax <= 0.25f) {
            return pathBuildShapePath;
        }
        // grow the face outline by stroking it and merging the stroke back in
        Path path = new Path();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(fMax * 2.0f);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // getFillPath turns the stroke into a filled outline. Round joins and caps keep the grown
        // corners rounded instead of mitred.
        paint.getFillPath(pathBuildShapePath, path);
        Path path2 = new Path();
        path2.op(pathBuildShapePath, path, Path.Op.UNION);
        // If the union yields nothing, the ungrown face path is returned in its place.
        return path2.isEmpty() ? pathBuildShapePath : path2;
    }

    public static app.teldemex.render.ActionLambda shapeToRegion(ShapeDef shapeDef) {
        // Works in hundredths of a millimetre: each mm value is multiplied by 100, so the Region's
        // integer grid has 0.01 mm cells. Example: a cut of 50 by 30 mm and a face of 40 by 20 mm
        // give margins of 5 and 5, a face rectangle from 500,500 to 4500,2500 and a clip of 5000
        // by 3000.
        double cutWmm = shapeDef.cutWmm;
        double faceWmm = shapeDef.faceWmm;
        double marginX = (cutWmm - faceWmm) / 2.0d;
        double cutHmm = shapeDef.cutHmm;
        double faceHmm = shapeDef.faceHmm;
        double marginY = (cutHmm - faceHmm) / 2.0d;
        double scale = 100.0f;
        Path pathCreateShapePath = createShapePath(shapeDef, new RectF((float) (marginX * scale), (float) (marginY * scale), (float) ((marginX + faceWmm) * scale), (float) ((marginY + faceHmm) * scale)));
        Region region = new Region();
        // Region.setPath keeps only the part of the path inside the clip region, and ceil lets the
        // clip cover a fractional last hundredth.
        region.setPath(pathCreateShapePath, new Region(0, 0, (int) Math.ceil(cutWmm * scale), (int) Math.ceil(cutHmm * scale)));
        return new app.teldemex.render.ActionLambda(0, region);
    }

    /**
     * Returns a face-sized path with no inset. Because useCutWidth is false, rounded rectangles
     * scale their corner by face width.
     */
    public static Path createShapePath(ShapeDef shapeDef, RectF rectF) {
        Intrinsics.checkNotNullParameter(shapeDef, "shape");
        return buildShapePath(shapeDef, rectF, 0.0f, false);
    }

    /**
     * Binary search for the segment whose half-open range, from startIndex up to endIndex, holds
     * index. Segments must be sorted and must not overlap. A miss returns minus the insertion
     * point minus one. Example with segments 0-5 and 5-9: index 7 gives 1 and index 9 gives -3.
     */
    public static final int findSegmentIndex(int index, List<TextSegment> list) {
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            TextSegment segment = list.get(mid);
            int comparison;
            // Three-way comparison: 1 when the segment lies after index, -1 when it ends at or
            // before index, and 0 when it contains index.
            if (segment.startIndex > index) {
                comparison = 1;
            } else if (segment.endIndex <= index) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        // The insertion point is encoded below zero, so a miss can never be mistaken for a valid
        // index, including index 0.
        return -(low + 1);
    }

    /**
     * Same search keyed by line: a segment holds line when startLine <= line < endLine. A miss
     * returns -(insertion point + 1).
     */
    public static final int findRowSegmentIndex(int line, ArrayList<TextSegment> arrayList) {
        int high = arrayList.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            TextSegment segment = arrayList.get(mid);
            int comparison;
            if (segment.startLine > line) {
                comparison = 1;
            } else if (segment.endLine <= line) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        return -(low + 1);
    }

    /**
     * Maps a vertical offset to a segment by its top-to-bottom span. Offsets up to 0 return the
     * first index, and offsets at or past the last bottom return the last index, so only interior
     * offsets reach the search. An empty list with a positive offset throws from last().
     */
    public static final int findIndexAtOffset(ArrayList<TextSegment> arrayList, float f) {
        if (f <= 0.0f) {
            return 0;
        }
        if (f >= ((TextSegment) CollectionsKt.last(arrayList)).bottom) {
            return CollectionsKt.getLastIndex(arrayList);
        }
        int high = arrayList.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            TextSegment segment = arrayList.get(mid);
            int comparison;
            if (segment.top > f) {
                comparison = 1;
            } else if (segment.bottom <= f) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        // An offset that falls in a gap between two segments ends here with a negative insertion
        // value instead of an index.
        return -(low + 1);
    }

    /**
     * The packed range j supplies start in its high half and end in its low half. Iteration begins
     * at the segment containing start and stops at the first segment starting at or after end, so
     * a segment that begins before end is still visited. Example: the range 3 to 8 over segments
     * 0-5, 5-8 and 8-12 visits the first two.
     */
    public static final void forEachVisibleSegment(ArrayList<TextSegment> arrayList, long j, Function1 callback1) {
        int index = findSegmentIndex(RangeUtils.start(j), arrayList);
        int size = arrayList.size();
        for (; index < size; index++) {
            TextSegment textSegment = arrayList.get(index);
            if (textSegment.startIndex >= RangeUtils.end(j)) {
                break;
            }
            // Zero-length segments are not passed to the callback, but they still count for the
            // stop test above.
            if (textSegment.startIndex != textSegment.endIndex) {
                callback1.invoke(textSegment);
            }
        }
    }

    /**
     * Returns the point at fraction d along a span: base plus length times d. Example: left 10,
     * width 200 and d 0.35 give 80. The curve-based shape in buildShapePath computes every control
     * point this way.
     */
    public static final float interpolateX(float f, float f2, double d) {
        return (float) ((f2 * d) + f);
    }

    /**
     * Applies the same formula to top and height, for the vertical coordinate of each pair.
     */
    public static final float interpolateY(float f, float f2, double d) {
        return (float) ((f2 * d) + f);
    }

    /**
     * Chooses the status string by enum ordinal, so the cases depend on the declaration order of
     * LicenseStatus. An added or reordered constant shifts the mapping or reaches the throwing
     * default.
     */
    public static final String licenseStatusText(LicenseStatus licenseStatus, Composer composer) {
        Intrinsics.checkNotNullParameter(licenseStatus, "status");
        composer.startReplaceGroup(-1061676171);
        int resId;
        switch (licenseStatus.ordinal()) {
            case 0:
                resId = R.string.license_status_loading;
                break;
            case 1:
                resId = R.string.license_status_none;
                break;
            case 2:
                resId = R.string.license_status_active;
                break;
            case 3:
                resId = R.string.license_status_expired;
                break;
            case 4:
                resId = R.string.license_status_revoked;
                break;
            case 5:
                resId = R.string.license_status_invalid;
                break;
            case 6:
                resId = R.string.license_status_other_product;
                break;
            case 7:
                resId = R.string.license_status_not_for_sale;
                break;
            case 8:
                resId = R.string.license_status_error;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        String stringRes = getStringRes(resId, composer);
        composer.end(false);
        return stringRes;
    }

    /**
     * i2 selects the plural form. The format arguments are copied into a fresh array and passed as
     * varargs to getQuantityString.
     */
    public static final String getPluralString(int i, int i2, Object[] objArr, Composer composer) {
        return ComposeHelpers.currentResources(composer).getQuantityString(i, i2, Arrays.copyOf(objArr, objArr.length));
    }

    /**
     * Builds a closed polygon through the points, with each corner replaced by a quadratic curve.
     * The curve starts and ends f units along the adjoining edges and uses the vertex as its
     * control point. Fewer than three points give an empty path, and a negative f becomes 0, which
     * leaves the corners sharp.
     */
    public static Path createRoundedPolygonPath(ArrayList<Point2> arrayList, float f) {
        Path path = new Path();
        if (arrayList.size() < 3) {
            return path;
        }
        int size = arrayList.size();
        double d = f < 0.0f ? 0.0d : f;
        // The path opens on edge 0-1, at distance f from point 0. The loop ends by rounding point
        // 0 itself and arriving at that same spot, so close() adds no visible segment.
        Point2 pointInterpolatePoint = interpolatePoint(arrayList.get(0), arrayList.get(1), d);
        path.moveTo((float) pointInterpolatePoint.x, (float) pointInterpolatePoint.y);
        if (1 <= size) {
            int i = 1;
            while (true) {
                // i runs from 1 to size inclusive and is wrapped with modulo, so the last pass
                // treats point 0 with neighbours size-1 and 1. Adding size before the modulo keeps
                // the previous index non-negative.
                Point2 point2 = arrayList.get(i % size);
                Point2 point22 = arrayList.get(((i - 1) + size) % size);
                Point2 point23 = arrayList.get((i + 1) % size);
                Point2 pointInterpolatePoint2 = interpolatePoint(point2, point22, d);
                Point2 pointInterpolatePoint3 = interpolatePoint(point2, point23, d);
                path.lineTo((float) pointInterpolatePoint2.x, (float) pointInterpolatePoint2.y);
                // Example: for the square 0,0 / 10,0 / 10,10 / 0,10 with f 2, the path starts at
                // (2,0). At vertex (10,0) it draws a line to (8,0) and then a curve through (10,0)
                // to (10,2).
                path.quadTo((float) point2.x, (float) point2.y, (float) pointInterpolatePoint3.x, (float) pointInterpolatePoint3.y);
                if (i == size) {
                    break;
                }
                i++;
            }
        }
        path.close();
        return path;
    }

    // Point at the given distance from "from" towards "to", capped at half the segment
    public static final Point2 interpolatePoint(Point2 from, Point2 to, double d) {
        // The requested distance becomes a fraction of the segment, capped at 0.5, so corners
        // rounded from both ends of one edge meet at most at its midpoint. Example: from (0,0) to
        // (10,0) with d 3 gives (3,0). With d 8 the fraction 0.8 is capped and gives (5,0).
        double dx = to.x - from.x;
        double toY = to.y;
        double fromY = from.y;
        double dy = toY - fromY;
        double dHypot = Math.hypot(dx, dy);
        double fromX = from.x;
        // Points closer together than 1e-4 return a copy of from, which avoids dividing by a
        // near-zero length.
        if (dHypot <= 1.0E-4d) {
            return new Point2(fromX, fromY);
        }
        double d2 = d / dHypot;
        if (d2 > 0.5d) {
            d2 = 0.5d;
        }
        return new Point2((dx * d2) + fromX, (dy * d2) + fromY);
    }

    /**
     * Insets rectF by inset on every side and builds the path for shapeDef.kind by ordinal. A
     * rectangle with no positive width or height yields an empty path. useCutWidth matters only
     * for the rounded rectangle, whose cornerMm is then scaled by cut width instead of face width.
     */
    public static Path buildShapePath(ShapeDef shapeDef, RectF rectF, float inset, boolean useCutWidth) {
        RectF rectF2 = new RectF(rectF.left + inset, rectF.top + inset, rectF.right - inset, rectF.bottom - inset);
        if (rectF2.width() <= 0.0f || rectF2.height() <= 0.0f) {
            return new Path();
        }
        switch (shapeDef.kind.ordinal()) {
            // Ordinals 0 and 1 both draw an ellipse that fills the rectangle, so a non-square
            // rectangle gives an oval.
            case 0:
            case 1: {
                Path path = new Path();
                path.addOval(rectF2, Path.Direction.CW);
                return path;
            }
            case 2: {
                Double cornerMm = shapeDef.cornerMm;
                double widthMm = useCutWidth ? shapeDef.cutWmm : shapeDef.faceWmm;
                // cornerMm is converted to pixels by the ratio of rectangle width to the chosen mm
                // width. Example: cornerMm 3, a rectangle 250 wide and widthMm 50 give a radius of
                // 15. A null cornerMm gives square corners.
                double radius = (cornerMm != null ? cornerMm.doubleValue() : 0.0d) * rectF2.width() / widthMm;
                Path path2 = new Path();
                float f3 = (float) radius;
                path2.addRoundRect(rectF2, f3, f3, Path.Direction.CW);
                return path2;
            }
            case 3: {
                // Six cubic curves run through fixed fractions of the box, starting and ending at
                // bottom center. The left and right halves mirror each other about the x fraction
                // 0.5, and the outline dips to (0.5, 0.14) between the two upper lobes.
                float f4 = rectF2.left;
                float f5 = rectF2.top;
                float fWidth = rectF2.width();
                float fHeight = rectF2.height();
                Path path3 = new Path();
                path3.moveTo(interpolateX(f4, fWidth, 0.5d), interpolateY(f5, fHeight, 1.0d));
                path3.cubicTo(interpolateX(f4, fWidth, 0.1d), interpolateY(f5, fHeight, 0.74d), interpolateX(f4, fWidth, 0.0d), interpolateY(f5, fHeight, 0.54d), interpolateX(f4, fWidth, 0.0d), interpolateY(f5, fHeight, 0.34d));
                path3.cubicTo(interpolateX(f4, fWidth, 0.0d), interpolateY(f5, fHeight, 0.12d), interpolateX(f4, fWidth, 0.18d), interpolateY(f5, fHeight, 0.0d), interpolateX(f4, fWidth, 0.35d), interpolateY(f5, fHeight, 0.0d));
                path3.cubicTo(interpolateX(f4, fWidth, 0.44d), interpolateY(f5, fHeight, 0.0d), interpolateX(f4, fWidth, 0.5d), interpolateY(f5, fHeight, 0.06d), interpolateX(f4, fWidth, 0.5d), interpolateY(f5, fHeight, 0.14d));
                path3.cubicTo(interpolateX(f4, fWidth, 0.5d), interpolateY(f5, fHeight, 0.06d), interpolateX(f4, fWidth, 0.56d), interpolateY(f5, fHeight, 0.0d), interpolateX(f4, fWidth, 0.65d), interpolateY(f5, fHeight, 0.0d));
                path3.cubicTo(interpolateX(f4, fWidth, 0.82d), interpolateY(f5, fHeight, 0.0d), interpolateX(f4, fWidth, 1.0d), interpolateY(f5, fHeight, 0.12d), interpolateX(f4, fWidth, 1.0d), interpolateY(f5, fHeight, 0.34d));
                path3.cubicTo(interpolateX(f4, fWidth, 1.0d), interpolateY(f5, fHeight, 0.54d), interpolateX(f4, fWidth, 0.9d), interpolateY(f5, fHeight, 0.74d), interpolateX(f4, fWidth, 0.5d), interpolateY(f5, fHeight, 1.0d));
                path3.close();
                return path3;
            }
            case 4: {
                Integer num = shapeDef.sides;
                // Without sides the polygon is a triangle. Vertices sit on an ellipse that fills
                // the rectangle, starting at rotationDeg minus 90 degrees; with y pointing down,
                // the first vertex is straight above the center at rotation 0. Example: sides 4
                // and rotation 0 give top, right, bottom and left, a diamond.
                int sides = num != null ? num.intValue() : 3;
                float fCenterX = rectF2.centerX();
                float fCenterY = rectF2.centerY();
                double radiusX = rectF2.width() / 2.0d;
                double radiusY = rectF2.height() / 2.0d;
                ArrayList<Point2> arrayList = new ArrayList<>(sides);
                double startAngle = Math.toRadians(shapeDef.rotationDeg) + -1.5707963267948966d;
                for (int corner = 0; corner < sides; corner++) {
                    // Vertices are spaced evenly by full turn over sides, so a non-square
                    // rectangle stretches the polygon rather than keeping equal edge lengths.
                    double angle = corner * 6.283185307179586d / sides + startAngle;
                    arrayList.add(new Point2(Math.cos(angle) * radiusX + fCenterX, Math.sin(angle) * radiusY + fCenterY));
                }
                Double cornerMm = shapeDef.cornerMm;
                // Rounding defaults to 2 mm here, while the rounded rectangle defaults to square
                // corners. Millimetres are converted through rectangle width over faceWmm, so a
                // face 200 wide and 40 mm wide turns 2 mm into 10.
                return createRoundedPolygonPath(arrayList, (float) ((cornerMm != null ? cornerMm.doubleValue() : 2.0d) * rectF2.width() / shapeDef.faceWmm));
            }
            case 5: {
                Integer num2 = shapeDef.points;
                // Defaults are five points and a depth of 0.5. Depth is held within 0.2 to 0.9 as
                // the inner radius ratio, so notches never collapse to the center or reach the
                // tips. There are twice as many vertices as points, spaced 180/points degrees
                // apart: 36 degrees for five points.
                int points = num2 != null ? num2.intValue() : 5;
                Double depth = shapeDef.depth;
                double depthValue = depth != null ? depth.doubleValue() : 0.5d;
                float fCenterX2 = rectF2.centerX();
                float fCenterY2 = rectF2.centerY();
                double radiusX2 = rectF2.width() / 2.0d;
                double radiusY2 = rectF2.height() / 2.0d;
                int vertexCount = points * 2;
                ArrayList<Point2> arrayList2 = new ArrayList<>(vertexCount);
                double startAngle2 = Math.toRadians(shapeDef.rotationDeg) + -1.5707963267948966d;
                double innerRatio = RangesKt.coerceIn(depthValue, 0.2d, 0.9d);
                // even vertices are the outer tips, odd ones the inner notches
                for (int vertex = 0; vertex < vertexCount; vertex++) {
                    boolean outer = vertex % 2 == 0;
                    double angle = vertex * 3.141592653589793d / points + startAngle2;
                    double ratio;
                    if (outer) {
                        ratio = 1.0d;
                    } else {
                        ratio = innerRatio;
                    }
                    arrayList2.add(new Point2(Math.cos(angle) * (radiusX2 * ratio) + fCenterX2, Math.sin(angle) * (ratio * radiusY2) + fCenterY2));
                }
                Double cornerMm = shapeDef.cornerMm;
                // Uses the same 2 mm default rounding and conversion as the polygon. The rounding
                // applies to both tips and notches, because every vertex goes through
                // createRoundedPolygonPath.
                return createRoundedPolygonPath(arrayList2, (float) ((cornerMm != null ? cornerMm.doubleValue() : 2.0d) * rectF2.width() / shapeDef.faceWmm));
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Looks the string up through ComposeHelpers.currentResources for this composer, so text
     * follows the resources that composition supplies.
     */
    public static final String getStringRes(int i, Composer composer) {
        return ComposeHelpers.currentResources(composer).getString(i);
    }

    /**
     * The format arguments are copied into a fresh array and passed as varargs, so the caller's
     * array is not handed on.
     */
    public static final String getFormattedStringRes(int i, Object[] objArr, Composer composer) {
        return ComposeHelpers.currentResources(composer).getString(i, Arrays.copyOf(objArr, objArr.length));
    }

    /**
     * The cast to T is erased at runtime, so the throwable leaves unchanged while the compiler
     * treats the call as unchecked. The declared return type only lets callers write throw
     * rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * onDismiss is the first argument to e1_2.a and also feeds the second content lambda through
     * DiagnosticButtons index 1, while onSend feeds the first through index 0. The dirty mask
     * follows the same two-parameter layout as LicenseChip.
     */
    public static final void SendDialog(N1.a_2 onSend, N1.a_2 onDismiss, H.p_2 composer, int changed) {
        composer.V(-1262194721);
        int dirty = changed | (composer.h(onSend) ? 4 : 2) | (composer.h(onDismiss) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            // onDismiss is the first argument here, so its change bits are shifted right by 3 into
            // the first slot. The rest of the flags are constants.
            e1_2.a(onDismiss, P.f_2.b(-1677564777, new DiagnosticButtons(onSend, 0), composer), null,
                    P.f_2.b(644237141, new DiagnosticButtons(onDismiss, 1), composer), MenuStyles.twelfthStyle,
                    MenuStyles.thirteenthStyle, null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                    dirty >> 3 & 0xe | 0x1b0c30, 16276);
        }
        // The restart lambda captures both callbacks and the original flags, not the computed
        // mask.
        s0 scope = composer.t();
        if (scope != null) {
            scope.d = new app.ui.ActionLambda(changed, 0, onSend, onDismiss);
        }
    }

    /**
     * Like SendDialog, but with a third content lambda that shows text through DiagnosticText.
     * text is compared by equality and the callbacks by instance, and the mask 0x93 with 146
     * covers the three parameters.
     */
    public static final void ShareDialog(String text, N1.a_2 onShare, N1.a_2 onDismiss, H.p_2 composer,
            int changed) {
        composer.V(-652603339);
        int dirty = changed | (composer.f(text) ? 4 : 2) | (composer.h(onShare) ? 32 : 16)
                | (composer.h(onDismiss) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            // onDismiss, the third parameter, is the first argument to e1_2.a, so the shift is 6
            // instead of 3.
            e1_2.a(onDismiss, P.f_2.b(198827133, new DiagnosticButtons(onShare, 2), composer), null,
                    P.f_2.b(2127759359, new DiagnosticButtons(onDismiss, 3), composer), MenuStyles.ninthStyle,
                    P.f_2.b(-1421293246, new DiagnosticText(0, text), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, dirty >> 6 & 0xe | 0x1b0c30, 16276);
        }
        s0 scope = composer.t();
        if (scope != null) {
            scope.d = new DelegatingComposable(text, onShare, onDismiss, changed, 1);
        }
    }

    /**
     * Shows a dialog tagged dialog_license_required with two button groups: one built from onBuy
     * and onEnterKey, the other from onEnterKey and onDismiss. Both groups also receive
     * hasStoreUrl.
     */
    public static final void LicenseRequiredDialog(N1.a_2 onBuy, N1.a_2 onEnterKey, N1.a_2 onDismiss,
            H.p_2 composer, int changed) {
        composer.V(-242328500);
        int dirty = changed | (composer.h(onBuy) ? 4 : 2) | (composer.h(onEnterKey) ? 32 : 16)
                | (composer.h(onDismiss) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            // The flag comes from a fixed string literal, so it is the same on every composition.
            // It is computed on each pass rather than remembered.
            boolean hasStoreUrl = !W1.h_2.s0("https://store.example/comprar");
            T.p_2 tagged = androidx.compose.ui.platform.a_2.a(T.m_2.a, "dialog_license_required");
            e1_2.a(onDismiss, P.f_2.b(-1593463036, new LicenseButtons(hasStoreUrl, onBuy, onEnterKey, 0),
                    composer), tagged,
                    P.f_2.b(651095362, new LicenseButtons(hasStoreUrl, onEnterKey, onDismiss, 1), composer),
                    MenuStyles.fifthStyle, MenuStyles.sixthStyle, null, 0L, 0L, 0L, 0L,
                    0.0F, null, composer, dirty >> 6 & 0xe | 0x1b0db0, 16272);
        }
        s0 scope = composer.t();
        if (scope != null) {
            scope.d = new DelegatingComposable((Object) onBuy, (Object) onEnterKey, (Object) onDismiss, changed, 0);
        }
    }

    /**
     * Shows one PDF page. Page size and bitmap are loaded by effects through the renderer and
     * cache. The bitmap is drawn inside a box that takes tap and transform gestures, and a
     * placeholder box fills the space until a bitmap exists.
     */
    public static final void PdfPageViewer(PdfPageRenderer renderer, BitmapLruCache cache, int page, T.p_2 modifier,
            H.p_2 composer, int changed) {
        composer.V(-1928746908);
        int dirty = changed | (composer.h(renderer) ? 4 : 2) | (composer.h(cache) ? 32 : 16)
                | (composer.d(page) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.P();
        } else {
            // pageChanged is true only when the caller reported a different page. In that case
            // every remembered value below is rebuilt, so size, bitmap, loading flag, scale and
            // offset all start fresh for the new page.
            boolean pageChanged = (dirty & 0x380) == 256;
            composer.U(-1889124528);
            Object rememberedSize = composer.K();
            H.V_2 empty = H.l_2.a;
            H.V_2 policy = H.V_2.i;
            if (pageChanged || rememberedSize == empty) {
                rememberedSize = H.d_2.J(null, policy);
                composer.d0(rememberedSize);
            }
            MutableState pageSize = (MutableState) rememberedSize;
            composer.p(false);
            composer.U(-1889122104);
            Object rememberedBitmap = composer.K();
            if (pageChanged || rememberedBitmap == empty) {
                rememberedBitmap = H.d_2.J(null, policy);
                composer.d0(rememberedBitmap);
            }
            MutableState bitmap = (MutableState) rememberedBitmap;
            composer.p(false);
            composer.U(-1889119648);
            Object rememberedLoading = composer.K();
            if (pageChanged || rememberedLoading == empty) {
                rememberedLoading = H.d_2.J(Boolean.FALSE, policy);
                composer.d0(rememberedLoading);
            }
            MutableState loading = (MutableState) rememberedLoading;
            composer.p(false);
            composer.U(-1889117790);
            Object rememberedScale = composer.K();
            if (pageChanged || rememberedScale == empty) {
                // Zoom starts at 1.0 and the offset at zero, so a newly shown page starts unzoomed
                // and unshifted.
                rememberedScale = H.d_2.H(1.0F);
                composer.d0(rememberedScale);
            }
            MutableFloatState scale = (MutableFloatState) rememberedScale;
            composer.p(false);
            composer.U(-1889115802);
            Object rememberedOffset = composer.K();
            if (pageChanged || rememberedOffset == empty) {
                rememberedOffset = H.d_2.J(bridge.ScreensBridge.offset(0L), policy);
                composer.d0(rememberedOffset);
            }
            MutableState offset = (MutableState) rememberedOffset;
            composer.p(false);
            // Target width in pixels: screen width minus the horizontal padding.
            float targetWidth = ((L0.b_2) composer.k(h0_2.f))
                    .n0((float) ((Configuration) composer.k(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp - 16);
            MutableState currentScale = H.d_2.N(scale.getFloatValue(), composer);
            Integer pageKey = page;
            composer.U(-1889106259);
            // The size loader is rebuilt when the size state, renderer or page changes, and is
            // passed together with the page value to H.d_2.f.
            boolean sizeKeysChanged = composer.f(pageSize) | composer.h(renderer) | pageChanged;
            Object sizeEffect = composer.K();
            if (sizeKeysChanged || sizeEffect == empty) {
                sizeEffect = new ThumbnailStateUpdater(renderer, page, pageSize);
                composer.d0(sizeEffect);
            }
            Function2 loadSize = (Function2) sizeEffect;
            composer.p(false);
            H.d_2.f(composer, loadSize, pageKey);
            Integer bitmapPageKey = page;
            Float scaleKey = scale.getFloatValue();
            Pair sizeKey = (Pair) pageSize.getValue();
            composer.U(-1889098776);
            // The bitmap loader captures target width, page, size, scale, cache and the bitmap and
            // loading states. It runs through a LaunchedEffectImpl that is recreated when the
            // page, the current scale or the current size pair changes. So zooming, or the size
            // loader storing a size, starts a new load.
            boolean bitmapKeysChanged = composer.f(pageSize) | composer.c(targetWidth) | composer.f(scale)
                    | composer.f(bitmap) | composer.h(cache) | pageChanged | composer.f(loading);
            Object bitmapEffect = composer.K();
            if (bitmapKeysChanged || bitmapEffect == empty) {
                bitmapEffect = new ThumbnailRefresher(targetWidth, page, pageSize, scale, cache, bitmap, loading);
                composer.d0(bitmapEffect);
            }
            Function2 loadBitmap = (Function2) bitmapEffect;
            composer.p(false);
            CoroutineContext effectContext = composer.b.h();
            boolean effectKeysChanged = composer.f(bitmapPageKey) | composer.f(scaleKey) | composer.f(sizeKey);
            Object launched = composer.K();
            if (effectKeysChanged || launched == empty) {
                launched = new LaunchedEffectImpl(effectContext, loadBitmap);
                composer.d0(launched);
            }
            T.p_2 boxModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 8, 0.0F, 2);
            androidx.compose.ui.Alignment topStart = T.b_2.d;
            MeasurePolicy boxPolicy = r.o_2.e(topStart, false);
            int keyHash = composer.P;
            CompositionLocalMap locals = composer.m();
            T.p_2 materialized = T.a_2.c(composer, boxModifier);
            Function0 constructor = q0.j_2.b;
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            Function2 setMeasurePolicy = q0.j_2.f;
            H.d_2.R(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocals = q0.j_2.e;
            H.d_2.R(composer, setLocals, locals);
            Function2 setKeyHash = q0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                A.k_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = q0.j_2.d;
            H.d_2.R(composer, setModifier, materialized);
            T.m_2 base = T.m_2.a;
            T.p_2 fillWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            Integer tapKey = page;
            composer.U(-1724798491);
            // The tap handler gets the scale and offset states. The transform handler below
            // additionally gets currentScale. Both modifiers are built with the page value.
            boolean tapKeysChanged = composer.f(scale) | composer.f(offset);
            Object tapHandler = composer.K();
            if (tapKeysChanged || tapHandler == empty) {
                tapHandler = new StateFlowCollector(scale, offset);
                composer.d0(tapHandler);
            }
            Function2 onTap = (Function2) tapHandler;
            composer.p(false);
            T.p_2 withTap = v_2.a(fillWidth, tapKey, onTap);
            Integer transformKey = page;
            composer.U(-1724790747);
            boolean transformKeysChanged = composer.f(currentScale) | composer.f(scale) | composer.f(offset);
            Object transformHandler = composer.K();
            if (transformKeysChanged || transformHandler == empty) {
                transformHandler = new PageTransformHandler(currentScale, scale, offset);
                composer.d0(transformHandler);
            }
            Function2 onTransform = (Function2) transformHandler;
            composer.p(false);
            T.p_2 withGestures = v_2.a(withTap, transformKey, onTransform);
            MeasurePolicy innerPolicy = r.o_2.e(topStart, false);
            int innerKeyHash = composer.P;
            CompositionLocalMap innerLocals = composer.m();
            T.p_2 innerMaterialized = T.a_2.c(composer, withGestures);
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            H.d_2.R(composer, setMeasurePolicy, innerPolicy);
            H.d_2.R(composer, setLocals, innerLocals);
            if (composer.O || !Intrinsics.areEqual(composer.K(), innerKeyHash)) {
                A.k_2.q(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            H.d_2.R(composer, setModifier, innerMaterialized);
            // Reading the bitmap state here makes this composable recompose when a loader stores a
            // bitmap. Until then, the placeholder branch is taken.
            Bitmap pageBitmap = (Bitmap) bitmap.getValue();
            if (pageBitmap != null) {
                composer.U(-149128048);
                AndroidImageBitmap painter = new AndroidImageBitmap(pageBitmap);
                ContentScale fit = o0.i_2.b;
                T.p_2 imageModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
                composer.U(272293164);
                // The layer block is rebuilt only when the scale or offset state object changes.
                // Its reads of the values happen inside PageLayerTransform.
                boolean layerKeysChanged = composer.f(scale) | composer.f(offset);
                Object layer = composer.K();
                if (layerKeysChanged || layer == empty) {
                    layer = new PageLayerTransform(scale, offset);
                    composer.d0(layer);
                }
                Function1 layerBlock = (Function1) layer;
                composer.p(false);
                n1.k_2.c(painter, androidx.compose.ui.graphics.a_2.a(imageModifier, layerBlock), fit, composer, 24624);
                composer.p(false);
            } else {
                composer.U(-148592926);
                T.p_2 placeholderModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.d(base, 1.0F), 0.0F, 80, 1);
                MeasurePolicy centerPolicy = r.o_2.e(T.b_2.h, false);
                int placeholderKeyHash = composer.P;
                CompositionLocalMap placeholderLocals = composer.m();
                T.p_2 placeholderMaterialized = T.a_2.c(composer, placeholderModifier);
                composer.X();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.g0();
                }
                H.d_2.R(composer, setMeasurePolicy, centerPolicy);
                H.d_2.R(composer, setLocals, placeholderLocals);
                if (composer.O || !Intrinsics.areEqual(composer.K(), placeholderKeyHash)) {
                    A.k_2.q(placeholderKeyHash, composer, placeholderKeyHash, setKeyHash);
                }
                H.d_2.R(composer, setModifier, placeholderMaterialized);
                Z0_2.a(null, 0L, 0.0F, 0L, 0, composer, 0);
                composer.p(true);
                composer.p(false);
            }
            // These two ends close the inner gesture box and then the outer box.
            composer.p(true);
            composer.p(true);
        }
        s0 scope = composer.t();
        if (scope != null) {
            scope.d = new DrawActionCallback(renderer, cache, page, modifier, changed);
        }
    }

    /**
     * Opens file with a PdfPageRenderer remembered per file and builds a bitmap cache around it.
     * It then shows a navigation row, a done label and a lazy list of pages. If the renderer
     * cannot be built or reports no pages, only an error text is shown.
     */
    public static final void PdfViewer(File file, T.p_2 modifier, H.p_2 composer, int changed) {
        composer.V(1712410900);
        // The body runs unless all parameters are unchanged and skipping is allowed; the final
        // else branch handles the skip.
        if (((changed | (composer.h(file) ? 4 : 2) | (composer.f(modifier) ? 32 : 16)) & 0x13) != 18
                || !composer.B()) {
            composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.U(-2143866157);
            boolean fileChanged = composer.f(file);
            Object rememberedRenderer = composer.K();
            H.V_2 empty = H.l_2.a;
            if (fileChanged || rememberedRenderer == empty) {
                // A constructor failure is stored as a Result.Failure instead of being thrown, so
                // a broken file shows the error text rather than crashing composition. The result
                // is cached until file changes.
                Object result;
                try {
                    result = new PdfPageRenderer(file);
                } catch (Throwable e) {
                    result = createFailure(e);
                }
                rememberedRenderer = new z1.j_2(result);
                composer.d0(rememberedRenderer);
            }
            Object rendererResult = ((z1.j_2) rememberedRenderer).d;
            composer.p(false);
            // A failure maps to a null renderer, which routes to the error branch below.
            PdfPageRenderer renderer = (PdfPageRenderer) (rendererResult instanceof Result.Failure ? null : rendererResult);
            composer.U(-2143862669);
            Object rememberedMutex = composer.K();
            // The mutex is created once, with no key, so it survives renderer changes, and every
            // cache built later shares it.
            if (rememberedMutex == empty) {
                rememberedMutex = new f2.d_2();
                composer.d0(rememberedMutex);
            }
            Mutex mutex = (Mutex) rememberedMutex;
            composer.p(false);
            composer.U(-2143861443);
            boolean rendererChanged = composer.f(renderer);
            Object rememberedCache = composer.K();
            // A null renderer stores a null cache, so the two are null together.
            if (rendererChanged || rememberedCache == empty) {
                if (renderer != null) {
                    rememberedCache = new BitmapLruCache(renderer, mutex);
                } else {
                    rememberedCache = null;
                }
                composer.d0(rememberedCache);
            }
            BitmapLruCache cache = (BitmapLruCache) rememberedCache;
            composer.p(false);
            LazyListState listState = y_2.a(composer);
            Object rememberedScope = composer.K();
            // The coroutine scope is remembered once through
            // CompositionScopedCoroutineScopeCanceller. Its scope is passed to both the previous
            // and next actions.
            if (rememberedScope == empty) {
                CoroutineScope newScope = H.d_2.x(composer);
                CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(newScope);
                composer.d0(scopeHolder);
                rememberedScope = scopeHolder;
            }
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) rememberedScope).getCoroutineScope();
            composer.U(-2143856131);
            Object rememberedPage = composer.K();
            if (rememberedPage == empty) {
                // Page numbers are one-based, and the viewer starts at page 1.
                rememberedPage = H.d_2.J(1, H.V_2.i);
                composer.d0(rememberedPage);
            }
            MutableState currentPage = (MutableState) rememberedPage;
            composer.p(false);
            composer.U(-2143854216);
            // The cleanup block gets cache and renderer, is rebuilt when either changes, and is
            // passed with the renderer to H.d_2.c.
            boolean disposeKeysChanged = composer.h(cache) | composer.h(renderer);
            Object disposeEffect = composer.K();
            if (disposeKeysChanged || disposeEffect == empty) {
                disposeEffect = new GalleryListBuilder(cache, renderer);
                composer.d0(disposeEffect);
            }
            N1.c_2 onDispose = (N1.c_2) disposeEffect;
            composer.p(false);
            H.d_2.c(renderer, onDispose, composer);
            composer.U(-2143850429);
            boolean listStateChanged = composer.f(listState);
            Object pageTracker = composer.K();
            if (listStateChanged || pageTracker == empty) {
                pageTracker = new CurrentPageTracker(listState, currentPage);
                composer.d0(pageTracker);
            }
            Function2 trackPage = (Function2) pageTracker;
            composer.p(false);
            H.d_2.f(composer, trackPage, listState);
            composer.U(-2143845547);
            androidx.compose.ui.Alignment.Vertical centerVertically = T.b_2.n;
            T.m_2 base = T.m_2.a;
            int pageCount;
            // pageCount is assigned only after both null checks pass, so the assignment inside the
            // condition never reads a null renderer.
            if (renderer == null || cache == null || (pageCount = renderer.pageCount) < 1) {
                // The file could not be opened or has no pages: show an error message.
                T.p_2 errorModifier = androidx.compose.foundation.layout.a_2.h(
                        modifier.e(androidx.compose.foundation.layout.c_2.b), 24);
                MeasurePolicy errorPolicy = s_2.a(bridge.ScreensBridge.spacedByCenterVertically(12), T.b_2.q, composer, 54);
                int keyHash = composer.P;
                CompositionLocalMap locals = composer.m();
                T.p_2 materialized = T.a_2.c(composer, errorModifier);
                Function0 constructor = q0.j_2.b;
                composer.X();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.g0();
                }
                H.d_2.R(composer, q0.j_2.f, errorPolicy);
                H.d_2.R(composer, q0.j_2.e, locals);
                Function2 setKeyHash = q0.j_2.g;
                if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                    A.k_2.q(keyHash, composer, keyHash, setKeyHash);
                }
                H.d_2.R(composer, q0.j_2.d, materialized);
                String errorText = q.g_2.y(R.string.pdf_not_shown, composer);
                long errorColor = ((c0_2) composer.k(E.e0_2.a)).w;
                f2_2.b(errorText, androidx.compose.ui.platform.a_2.a(base, "error_pdf"), errorColor, 0L, null, 0L,
                        bridge.ScreensBridge.textAlign(3), 0L, 0, false, 0, 0, null, composer, 48, 0, 130552);
                composer.p(true);
                composer.p(false);
                // This branch returns early, so it registers its own restart lambda (index 0) in
                // place of the one at the end of the method.
                s0 errorScope = composer.t();
                if (errorScope != null) {
                    errorScope.d = new FileDrawLambda(file, modifier, changed, 0);
                }
                return;
            }
            composer.p(false);
            String previousDescription = q.g_2.y(R.string.page_previous, composer);
            String nextDescription = q.g_2.y(R.string.page_next, composer);
            T.p_2 fillSize = androidx.compose.foundation.layout.c_2.b;
            T.p_2 columnModifier = modifier.e(fillSize);
            MeasurePolicy columnPolicy = s_2.a(r.j_2.c, T.b_2.p, composer, 0);
            int keyHash = composer.P;
            CompositionLocalMap locals = composer.m();
            T.p_2 materialized = T.a_2.c(composer, columnModifier);
            Function0 constructor = q0.j_2.b;
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            Function2 setMeasurePolicy = q0.j_2.f;
            H.d_2.R(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = q0.j_2.e;
            H.d_2.R(composer, setLocals, locals);
            Function2 setKeyHash = q0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                A.k_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = q0.j_2.d;
            H.d_2.R(composer, setModifier, materialized);
            T.p_2 rowModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.d(base, 1.0F), 8, 0.0F, 2);
            MeasurePolicy rowPolicy = r.b0_2.b(r.j_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            CompositionLocalMap rowLocals = composer.m();
            T.p_2 rowMaterialized = T.a_2.c(composer, rowModifier);
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            H.d_2.R(composer, setMeasurePolicy, rowPolicy);
            H.d_2.R(composer, setLocals, rowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                A.k_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            H.d_2.R(composer, setModifier, rowMaterialized);
            // Previous is enabled above page 1, and next below pageCount. On page 1 of 3 only next
            // is enabled; on page 3 of 3 only previous is.
            boolean canGoBack = ((Number) currentPage.getValue()).intValue() > 1;
            composer.U(-117395905);
            boolean previousChanged = composer.f(previousDescription);
            Object previousSemantics = composer.K();
            if (previousChanged || previousSemantics == empty) {
                previousSemantics = new SemanticsLambda(16, previousDescription);
                composer.d0(previousSemantics);
            }
            Function1 previousProperties = (Function1) previousSemantics;
            composer.p(false);
            T.p_2 previousModifier = androidx.compose.ui.platform.a_2.a(x0.j_2.a(base, false, previousProperties),
                    "btn_prev_page");
            composer.U(-117404545);
            // The previous action captures scope, list state and current page. The next action
            // also captures the renderer, so it is rebuilt when the file's renderer changes.
            boolean previousActionChanged = composer.h(scope) | composer.f(listState);
            Object previousAction = composer.K();
            if (previousActionChanged || previousAction == empty) {
                previousAction = new ImportPrintTask(scope, listState, currentPage, 4);
                composer.d0(previousAction);
            }
            Function0 onPrevious = (Function0) previousAction;
            composer.p(false);
            P.a_2 previousIcon = TeldemexScreensSingletons.firstLambda;
            e1_2.f(onPrevious, previousModifier, canGoBack, null, null, null, previousIcon, composer, 805306368, 504);
            Object[] counterArgs = new Object[2];
            counterArgs[0] = ((Number) currentPage.getValue()).intValue();
            counterArgs[1] = pageCount;
            // The counter receives the current page and the page count, for example 2 and 5.
            String counterText = q.g_2.z(R.string.page_counter, counterArgs, composer);
            W0_2 typographyLocal = o2.a;
            TextStyle counterStyle = ((n2) composer.k(typographyLocal)).m;
            f2_2.b(counterText, androidx.compose.ui.platform.a_2.a(d0_2.a(), "page_counter"), 0L, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, counterStyle, composer, 0, 0, 65532);
            boolean canGoForward = ((Number) currentPage.getValue()).intValue() < pageCount;
            composer.U(-117369153);
            boolean nextChanged = composer.f(nextDescription);
            Object nextSemantics = composer.K();
            if (nextChanged || nextSemantics == empty) {
                nextSemantics = new SemanticsLambda(17, nextDescription);
                composer.d0(nextSemantics);
            }
            Function1 nextProperties = (Function1) nextSemantics;
            composer.p(false);
            T.p_2 nextModifier = androidx.compose.ui.platform.a_2.a(x0.j_2.a(base, false, nextProperties),
                    "btn_next_page");
            composer.U(-117380192);
            boolean nextActionChanged = composer.h(scope) | composer.f(listState) | composer.h(renderer);
            Object nextAction = composer.K();
            if (nextActionChanged || nextAction == empty) {
                nextAction = new ActionLauncher(scope, listState, renderer, currentPage, 2);
                composer.d0(nextAction);
            }
            N1.a_2 onNext = (N1.a_2) nextAction;
            composer.p(false);
            e1_2.f(onNext, nextModifier, canGoForward, null, null, null, TeldemexScreensSingletons.secondLambda, composer, 805306368, 504);
            composer.p(true);
            String doneText = q.g_2.y(R.string.status_done, composer);
            TextStyle doneStyle = ((n2) composer.k(typographyLocal)).h;
            f2_2.b(doneText,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.j(base, 16, 0.0F, 2),
                    "status_done"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, doneStyle, composer, 48, 0, 65532);
            T.p_2 listModifier = androidx.compose.ui.platform.a_2.a(fillSize, "pdf_pages");
            Arrangement.HorizontalOrVertical spacing = r.j_2.g(12);
            composer.U(1463894287);
            // The list content is built from renderer and cache and is rebuilt when either
            // changes. Page items are spaced by 12 and fill the remaining size.
            boolean contentKeysChanged = composer.h(renderer) | composer.h(cache);
            Object listContent = composer.K();
            if (contentKeysChanged || listContent == empty) {
                listContent = new GalleryListBuilder(renderer, cache);
                composer.d0(listContent);
            }
            N1.c_2 content = (N1.c_2) listContent;
            composer.p(false);
            p1.d_2.a(listModifier, listState, null, spacing, null, null, false, content, composer, 24582);
            composer.p(true);
        } else {
            composer.P();
        }
        s0 scope = composer.t();
        if (scope != null) {
            scope.d = new FileDrawLambda(file, modifier, changed, 1);
        }
    }

    /** Packs a text range into a long: start in the high 32 bits, end in the low 32 bits. */
    public static final long packTextRange(int start, int end) {
        // Negative bounds are rejected, so the start never sets the sign bit, and end is masked to
        // 32 bits before the OR. Example: start 3 and end 7 give 3 << 32 | 7, which is
        // 0x0000000300000007.
        if (start < 0) {
            String message = "start cannot be negative. [start: " + start + ", end: " + end + "]";
            throw new IllegalArgumentException(message.toString());
        }
        if (end < 0) {
            String message = "end cannot be negative. [start: " + start + ", end: " + end + "]";
            throw new IllegalArgumentException(message.toString());
        }
        return end & 0xffffffffL | (long) start << 32;
    }

    /**
     * Returns the maximum plus one when {@code after} is set, otherwise the minimum minus one
     * (never below {@code fallback}); {@code fallback} for an empty list.
     */
    public static int findBoundaryIndex(ArrayList list, boolean after, int fallback) {
        // Example: [4, 2, 7] with after true gives 8. With after false and fallback 0 it gives 1.
        // [0] with after false gives -1, which is below the fallback, so 0 is returned. Elements
        // must be Numbers that are Comparable with each other.
        if (!list.isEmpty()) {
            if (after) {
                Iterator iterator = list.iterator();
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                Comparable max = (Comparable) iterator.next();
                while (iterator.hasNext()) {
                    Comparable next = (Comparable) iterator.next();
                    if (max.compareTo(next) < 0) {
                        max = next;
                    }
                }
                return ((Number) max).intValue() + 1;
            }
            Iterator iterator = list.iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            Comparable min = (Comparable) iterator.next();
            while (iterator.hasNext()) {
                Comparable next = (Comparable) iterator.next();
                if (min.compareTo(next) > 0) {
                    min = next;
                }
            }
            int before = ((Number) min).intValue() - 1;
            if (before >= fallback) {
                return before;
            }
        }
        return fallback;
    }

    public static final long constrainTextRange(long range, int length) {
        // Start is read from the high half and end from the low half, as packTextRange writes
        // them. Each is passed with 0 and length through a.a_2.y. The original long is returned
        // when both come back unchanged, and is repacked otherwise.
        int start = (int) (range >> 32);
        int clampedStart = a.a_2.y(start, 0, length);
        int end = (int) (0xffffffffL & range);
        int clampedEnd = a.a_2.y(end, 0, length);
        if (clampedStart == start && clampedEnd == end) {
            return range;
        }
        return packTextRange(clampedStart, clampedEnd);
    }

    /**
     * Edges are inclusive: x must lie in [a, c] and y in [b, d].
     */
    public static final boolean containsPoint(Z.d_2 rect, float x, float y) {
        float left = rect.a;
        return x <= rect.c && left <= x && y <= rect.d && rect.b <= y;
    }

    /**
     * PdfViewer stores values like this in its remembered renderer slot, and throwIfFailed
     * rethrows the wrapped exception.
     */
    public static final Result.Failure createFailure(Throwable exception) {
        return new Result.Failure(exception);
    }

    /**
     * Decodes a 124-character base32 key (Crockford alphabet: O reads as 0, I and L as 1, no U)
     * into 616 bits; the low four bits of the last character must be zero.
     */
    public static DecodeResult decodeKey(String text) {
        // Any length other than 124, or any character outside the alphabet, returns null. Nothing
        // is trimmed, so spaces or dashes make the key invalid.
        if (text.length() == 124) {
            int[] digits = new int[124];
            for (int i = 0; i < 124; i++) {
                int digit;
                switch (text.charAt(i)) {
                    case '0':
                    case 'O':
                    case 'o':
                        digit = 0;
                        break;
                    case '1':
                    case 'I':
                    case 'L':
                    case 'i':
                    case 'l':
                        digit = 1;
                        break;
                    case '2':
                        digit = 2;
                        break;
                    case '3':
                        digit = 3;
                        break;
                    case '4':
                        digit = 4;
                        break;
                    case '5':
                        digit = 5;
                        break;
                    case '6':
                        digit = 6;
                        break;
                    case '7':
                        digit = 7;
                        break;
                    case '8':
                        digit = 8;
                        break;
                    case '9':
                        digit = 9;
                        break;
                    case 'A':
                    case 'a':
                        digit = 10;
                        break;
                    case 'B':
                    case 'b':
                        digit = 11;
                        break;
                    case 'C':
                    case 'c':
                        digit = 12;
                        break;
                    case 'D':
                    case 'd':
                        digit = 13;
                        break;
                    case 'E':
                    case 'e':
                        digit = 14;
                        break;
                    case 'F':
                    case 'f':
                        digit = 15;
                        break;
                    case 'G':
                    case 'g':
                        digit = 16;
                        break;
                    case 'H':
                    case 'h':
                        digit = 17;
                        break;
                    case 'J':
                    case 'j':
                        digit = 18;
                        break;
                    case 'K':
                    case 'k':
                        digit = 19;
                        break;
                    case 'M':
                    case 'm':
                        digit = 20;
                        break;
                    case 'N':
                    case 'n':
                        digit = 21;
                        break;
                    case 'P':
                    case 'p':
                        digit = 22;
                        break;
                    case 'Q':
                    case 'q':
                        digit = 23;
                        break;
                    case 'R':
                    case 'r':
                        digit = 24;
                        break;
                    case 'S':
                    case 's':
                        digit = 25;
                        break;
                    case 'T':
                    case 't':
                        digit = 26;
                        break;
                    case 'V':
                    case 'v':
                        digit = 27;
                        break;
                    case 'W':
                    case 'w':
                        digit = 28;
                        break;
                    case 'X':
                    case 'x':
                        digit = 29;
                        break;
                    case 'Y':
                    case 'y':
                        digit = 30;
                        break;
                    case 'Z':
                    case 'z':
                        digit = 31;
                        break;
                    default:
                        digit = -1;
                        break;
                }
                if (digit < 0) {
                    return null;
                }
                digits[i] = digit;
            }
            // 124 characters carry 620 bits, but only 616 (77 bytes) are kept. The unused low four
            // bits of the last character are reported through paddingClear instead of causing a
            // null.
            boolean paddingClear = (digits[123] & 0xf) == 0;
            byte[] bytes = new byte[77];
            // Bit b comes from character b / 5, most significant of its five bits first, and lands
            // in byte b / 8, also most significant bit first. Example: bit 7 is bit 2 of character
            // 1 and the lowest bit of byte 0. Bit 615 is the top bit of character 123.
            for (int bit = 0; bit < 616; bit++) {
                if ((digits[bit / 5] >>> 4 - bit % 5 & 1) != 0) {
                    bytes[bit / 8] |= 1 << 7 - bit % 8;
                }
            }
            return new DecodeResult(bytes, paddingClear);
        }
        return null;
    }

    /**
     * The index is kept when key is null, when keyIndexMap.c() is 0, or when index is below c()
     * and d(index) equals key. Otherwise the result of keyIndexMap.d.c(key) replaces it, unless
     * that result is -1.
     */
    public static final int indexForKey(int index, Object key, s.j_2 keyIndexMap) {
        if (key != null && keyIndexMap.c() != 0
                && (index >= keyIndexMap.c() || !key.equals(keyIndexMap.d(index)))) {
            int found = keyIndexMap.d.c(key);
            if (found != -1) {
                return found;
            }
        }
        return index;
    }

    /**
     * Parses a template vote. vote, context, design_version, template_id and updated_at are
     * required, and a missing one throws JSONException from its getter; reason is optional. Codes
     * must equal an enum's apiValue exactly, including case. An unknown code or a design_version
     * below 1 throws IllegalArgumentException.
     */
    public static TemplateVote parseVote(JSONObject object) throws JSONException {
        String voteCode = object.getString("vote");
        VoteChoice choice = null;
        for (VoteChoice candidate : VoteChoice.values()) {
            if (candidate.apiValue.equals(voteCode)) {
                choice = candidate;
                break;
            }
        }
        if (choice == null) {
            throw new IllegalArgumentException("voto desconocido");
        }
        String contextCode = object.getString("context");
        PhotoContext context = null;
        for (PhotoContext candidate : PhotoContext.values()) {
            if (candidate.apiValue.equals(contextCode)) {
                context = candidate;
                break;
            }
        }
        if (context == null) {
            throw new IllegalArgumentException("contexto desconocido");
        }
        VoteReason reason = null;
        // A present reason that matches no VoteReason is an error, while an absent one leaves
        // reason null.
        if (object.has("reason")) {
            String reasonCode = object.getString("reason");
            for (VoteReason candidate : VoteReason.values()) {
                if (candidate.apiValue.equals(reasonCode)) {
                    reason = candidate;
                    break;
                }
            }
            if (reason == null) {
                throw new IllegalArgumentException("motivo desconocido");
            }
        }
        int designVersion = object.getInt("design_version");
        if (designVersion < 1) {
            throw new IllegalArgumentException("design_version invalida");
        }
        String templateId = object.getString("template_id");
        String updatedAt = object.getString("updated_at");
        return new TemplateVote(templateId, designVersion, choice, reason, context, updatedAt);
    }

    public static final Object getOrNull(x0.i_2 config, SemanticsPropertyKey key) {
        return config.d.get(key);
    }

    /**
     * Builds the license bundle from four assets under licenses/: keys.json for key entries,
     * registry.json for products, plans and channels, revoked.json for revoked serials, and
     * contracts.lock as text. Missing fields or malformed JSON throw JSONException, and the linked
     * collections keep file order.
     */
    public static LicenseBundle loadLicenseBundle(RenderFunction holder) throws JSONException {
        Application application = (Application) holder.captured;
        String keysJson = TeldemexViewModel.readAssetText(application, "licenses/keys.json");
        JSONArray keyArray = new JSONObject(keysJson).getJSONArray("keys");
        LinkedHashMap<Integer, KeyEntry> keys = new LinkedHashMap<>();
        int keyCount = keyArray.length();
        for (int i = 0; i < keyCount; i++) {
            JSONObject keyObject = keyArray.getJSONObject(i);
            int kid = keyObject.getInt("kid");
            String state = keyObject.getString("state");
            // spki_b64 must be standard Base64, so URL-safe characters or line breaks make decode
            // throw IllegalArgumentException. A repeated kid replaces the earlier entry but keeps
            // its original position in the map.
            byte[] spki = Base64.getDecoder().decode(keyObject.getString("spki_b64"));
            keys.put(kid, new KeyEntry(kid, state, spki));
        }
        String registryJson = TeldemexViewModel.readAssetText(application, "licenses/registry.json");
        JSONObject registryObject = new JSONObject(registryJson);
        JSONObject productsObject = registryObject.getJSONObject("products");
        LinkedHashMap<Integer, String> products = new LinkedHashMap<>();
        Iterator<String> productKeys = productsObject.keys();
        while (productKeys.hasNext()) {
            String id = productKeys.next();
            // JSON object keys are strings, so product ids are parsed as ints, and a non-numeric
            // id throws NumberFormatException. Channels below follow the same rule.
            products.put(Integer.parseInt(id), productsObject.getString(id));
        }
        JSONArray plansArray = registryObject.getJSONArray("plans");
        LinkedHashSet<Integer> plans = new LinkedHashSet<>();
        int planCount = plansArray.length();
        for (int i = 0; i < planCount; i++) {
            // Duplicate plan numbers collapse into one entry of the set.
            plans.add(plansArray.getInt(i));
        }
        JSONObject channelsObject = registryObject.getJSONObject("channels");
        LinkedHashMap<Integer, Boolean> channels = new LinkedHashMap<>();
        Iterator<String> channelKeys = channelsObject.keys();
        while (channelKeys.hasNext()) {
            String id = channelKeys.next();
            channels.put(Integer.parseInt(id), channelsObject.getBoolean(id));
        }
        Registry registry = new Registry(products, plans, channels);
        String revokedJson = TeldemexViewModel.readAssetText(application, "licenses/revoked.json");
        JSONObject revokedObject = new JSONObject(revokedJson);
        Set revoked;
        // The revoked array is optional; without it, A1.x_2.d is stored in place of the set.
        if (!revokedObject.has("revoked")) {
            revoked = A1.x_2.d;
        } else {
            JSONArray revokedArray = revokedObject.getJSONArray("revoked");
            LinkedHashSet<RevokedKey> revokedSet = new LinkedHashSet<>();
            int revokedCount = revokedArray.length();
            for (int i = 0; i < revokedCount; i++) {
                JSONObject entry = revokedArray.getJSONObject(i);
                int product = entry.getInt("product");
                long serial = entry.getLong("serial");
                // Each revocation is keyed by serial and product. An entry missing either field
                // throws JSONException.
                revokedSet.add(new RevokedKey(serial, product));
            }
            revoked = revokedSet;
        }
        String contractsLock = W1.h_2.D0(TeldemexViewModel.readAssetText(application, "licenses/contracts.lock"))
                .toString();
        return new LicenseBundle(keys, registry, revoked, contractsLock);
    }

    /**
     * Expands each photo into as many slots as copies and splits the slots into pages of
     * {@code perPage}, after validating the limits.
     */
    public static JobPlan paginateCopies(ArrayList copies, int perPage, int itemsMax, int copiesMin,
            int copiesMax, int copiesTotalMax) {
        // Validation happens before any work, except that an empty copies list returns an empty
        // plan at once, so other limits are not checked for empty input.
        if (perPage <= 0) {
            throw new IllegalArgumentException("perPage debe ser > 0");
        }
        if (copies.isEmpty()) {
            List none = kotlin.collections.CollectionsKt.emptyList();
            return new JobPlan(none, perPage, 0, none);
        }
        if (perPage <= 0) {
            throw new IllegalArgumentException("perPage debe ser > 0");
        }
        if (itemsMax <= 0) {
            throw new IllegalArgumentException("itemsMax debe ser > 0");
        }
        if (copiesMin <= 0) {
            throw new IllegalArgumentException("copiesMin debe ser > 0");
        }
        if (copiesMax < copiesMin) {
            throw new IllegalArgumentException("copiesMax debe ser >= copiesMin");
        }
        if (copiesTotalMax < copiesMax) {
            throw new IllegalArgumentException("copiesTotalMax debe ser >= copiesMax");
        }
        // The limits are: at most itemsMax photos, each count within [copiesMin, copiesMax], and a
        // sum of at most copiesTotalMax. The first broken rule throws, with the offending values
        // in the message.
        if (copies.size() > itemsMax) {
            String message = ("demasiadas fotos: " + copies.size() + " > " + itemsMax).toString();
            throw new IllegalArgumentException(message);
        }
        int total = 0;
        int index = 0;
        for (Object o : copies) {
            int count = ((Number) o).intValue();
            if (copiesMin > count || count > copiesMax) {
                String message = ("copias[" + index + "]=" + count + " fuera de [" + copiesMin + ", " + copiesMax
                        + "]").toString();
                throw new IllegalArgumentException(message);
            }
            total += count;
            index++;
        }
        if (total > copiesTotalMax) {
            String message = ("copias totales " + total + " > " + copiesTotalMax).toString();
            throw new IllegalArgumentException(message);
        }
        ArrayList<JobItemPlan> items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(copies, 10));
        int photoIndex = 0;
        // Each photo index is its position in copies, so slots refer back to the caller's order.
        for (Object o : copies) {
            int count = ((Number) o).intValue();
            items.add(new JobItemPlan(photoIndex, count));
            photoIndex++;
        }
        // Example: copies [2, 1, 3] with perPage 4 give slots 0,0,1,2,2,2 and pages [0,0,1,2] and
        // [2,2]. slotCount is 6, and only the last page may be short.
        ArrayList<Integer> slots = new ArrayList<>();
        for (JobItemPlan item : items) {
            int count = item.copies;
            for (int i = 0; i < count; i++) {
                slots.add(Integer.valueOf(item.index));
            }
        }
        ArrayList<JobPagePlan> pages = new ArrayList<>();
        int end;
        for (int start = 0; start < slots.size(); start = end) {
            end = Math.min(start + perPage, slots.size());
            int pageIndex = pages.size();
            List<Integer> chunk = slots.subList(start, end);
            // toList copies the chunk, so pages do not hold views into the slots list.
            List pageSlots = CollectionsKt.toList(chunk);
            pages.add(new JobPagePlan(pageIndex, pageSlots));
        }
        int slotCount = slots.size();
        return new JobPlan(items, perPage, slotCount, pages);
    }

    /**
     * Rethrows the exception stored in a Result.Failure without wrapping it. Any other value
     * passes.
     */
    public static final void throwIfFailed(Object result) {
        if (result instanceof Result.Failure) {
            throw TeldemexScreens.<RuntimeException>sneakyThrow(((Result.Failure) result).exception);
        }
    }

    /**
     * Writes a PDF with one JPEG image per page. Objects: 1 catalog, 2 page tree, then for each
     * page three objects (page, content stream, image) and finally the info object.
     */
    public static void writePdf(File file, int pageCount, String producer, N1.c_2 pageAt) {
        try {
            // pageCount 0 or less is rejected before the file is opened. Parent directories are
            // created first, and pageAt is called once per page, in order.
            if (pageCount <= 0) {
                throw new IllegalArgumentException("sin paginas");
            }
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            Ref.LongRef offset = new Ref.LongRef();
            // Object numbers: page p uses 3p+3 for the page, 3p+4 for its content and 3p+5 for its
            // image. The info object is 3n+3, and the xref covers 3n+4 entries including free
            // object 0. Example with two pages: pages 3 and 6, contents 4 and 7, images 5 and 8,
            // info 9, ten entries.
            int pageObjects = pageCount * 3;
            int objectCount = pageObjects + 4;
            long[] offsets = new long[objectCount];
            int infoObject = pageObjects + 3;
            try (BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(file), 65536)) {
                writeString(stream, offset, "%PDF-1.4\n");
                // Each object's byte offset is recorded just before the object is written. The
                // xref lists these offsets, so every byte written must also be added to offset.
                offsets[1] = offset.element;
                writeString(stream, offset, "1 0 obj\n<< /Type /Catalog /Pages 2 0 R >>\nendobj\n");
                offsets[2] = offset.element;
                writeString(stream, offset,
                        "2 0 obj\n<< /Type /Pages /Kids ["
                        + CollectionsKt.joinToString(a.a_2.g0(0, pageCount), " ", "", "", -1, "...", new PageRefFormatter(2))
                        + "] /Count " + pageCount + " >>\nendobj\n");
                for (int page = 0; page < pageCount; page++) {
                    PageImage image = (PageImage) pageAt.i(page);
                    String imageName = "Im" + page;
                    int base = page * 3;
                    int pageObject = base + 3;
                    offsets[pageObject] = offset.element;
                    float width = image.pageWidthPt;
                    byte[] jpeg = image.jpeg;
                    float height = image.pageHeightPt;
                    String widthText = formatNumber(width);
                    String heightText = formatNumber(height);
                    int imageObject = base + 5;
                    int contentObject = base + 4;
                    writeString(stream, offset,
                            pageObject + " 0 obj\n<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + widthText + " "
                            + heightText + "] /Resources << /XObject << /" + imageName + " " + imageObject
                            + " 0 R >> >> /Contents " + contentObject + " 0 R >>\nendobj\n");
                    // The content stream scales the unit image square to the full page size and
                    // paints the image. Its Length is the byte count of this exact string.
                    byte[] content = ("q " + formatNumber(image.pageWidthPt) + " 0 0 " + formatNumber(height) + " 0 0 cm /"
                            + imageName + " Do Q").getBytes(W1.a_2.b);
                    offsets[contentObject] = offset.element;
                    writeString(stream, offset, contentObject + " 0 obj\n<< /Length " + content.length
                            + " >>\nstream\n");
                    // Raw bytes are written directly, so offset is advanced by hand to match.
                    stream.write(content);
                    offset.element += (long) content.length;
                    writeString(stream, offset, "\nendstream\nendobj\n");
                    offsets[imageObject] = offset.element;
                    // Width and Height are in image pixels and must match the JPEG data, which
                    // /DCTDecode embeds unchanged. The page size in points comes from image.pageWidthPt
                    // and image.pageHeightPt instead.
                    writeString(stream, offset,
                            imageObject + " 0 obj\n<< /Type /XObject /Subtype /Image /Width " + image.imgWidth
                            + " /Height " + image.imgHeight
                            + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length " + jpeg.length
                            + " >>\nstream\n");
                    stream.write(jpeg);
                    offset.element += (long) jpeg.length;
                    writeString(stream, offset, "\nendstream\nendobj\n");
                }
                offsets[infoObject] = offset.element;
                writeString(stream, offset,
                        infoObject + " 0 obj\n<< /Producer ("
                        + W1.o_2.h0(W1.o_2.h0(W1.o_2.h0(producer, "\\", "\\\\"), "(", "\\("), ")", "\\)")
                        + ") >>\nendobj\n");
                // startxref must point at the xref keyword, so the offset is taken before the
                // keyword is written.
                long xrefOffset = offset.element;
                writeString(stream, offset, "xref\n0 " + objectCount + "\n");
                writeString(stream, offset, "0000000000 65535 f \n");
                for (int i = 1; i < objectCount; i++) {
                    // Every xref line is exactly 20 bytes: a ten-digit offset, a space, a
                    // five-digit generation, a space, the type, a space and a newline. Locale.US
                    // keeps the digits ASCII.
                    writeString(stream, offset, String.format(Locale.US, "%010d 00000 n \n", offsets[i]));
                }
                writeString(stream, offset, "trailer\n<< /Size " + objectCount + " /Root 1 0 R /Info " + infoObject
                        + " 0 R >>\n");
                // The file ends right after %%EOF, with no trailing newline.
                writeString(stream, offset, "startxref\n" + xrefOffset + "\n%%EOF");
                stream.flush();
            }
        } catch (Throwable thrown) {
            // Every failure, including IOException from writing or a failure inside pageAt, leaves
            // unchanged and undeclared. The try-with-resources block has already closed the stream
            // by then.
            throw TeldemexScreens.<RuntimeException>sneakyThrow(thrown);
        }
    }

    /**
     * Locale.US keeps a dot as the decimal separator, which PDF number syntax needs. For example,
     * 595.276 becomes 595.28.
     */
    public static final String formatNumber(float value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /** Writes the text and advances the byte offset by its length. */
    public static final void writeString(BufferedOutputStream stream, Ref.LongRef offset, String text) throws IOException {
        // offset grows by the encoded byte count, not the character count, which is what the xref
        // offsets need when text contains multibyte characters.
        byte[] bytes = text.getBytes(W1.a_2.b);
        stream.write(bytes);
        offset.element += (long) bytes.length;
    }

    /**
     * Uses the same erased generic cast as rethrow. writePdf and throwIfFailed use it to throw
     * checked exceptions without declaring them.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
