package app.teldemex.ui2;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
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
import app.ui.ViewModelCallback;

import bounds.ScrollBoundsInfo;

import collections.CollectionIndexHelper;
import collections.CollectionsKt;

import compat.SuppressedMethodHolder;

import coroutines.DensityProvider;

import derived.ItemBinder;

import errors.NoWhenBranch;

import functions.Callback1;
import functions.Callback2;

import gestures.LazyRowSpec;
import gestures.ListOrientation;

import graphics.ColorConstants;
import graphics.ColorUtils;
import graphics.GraphicsContext;

import app.editor.KeyboardOptions;
import app.editor.RememberHelper;

import intrinsics.Intrinsics;

import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import lambdas.ComposableContent;
import lambdas.ComposableLambdaWrapper;

import layout.BoxLayout;
import layout.ColumnLayout;
import layout.LayoutDescriptor;
import layout.LazyListConfig;
import layout.ListScrollState;
import layout.RowWeight;
import layout.Spacing;

import lazyitems.IndexedLazy;

import lazylist.LazyItemAnimator;
import lazylist.LazyItemCallback;
import lazylist.LazyKeyMapper;
import lazylist.LazyLayoutInfo;
import lazylist.LazyListSpec;

import locals.LocalCompositionLocals;
import locals.ResultLambda;

import material.ClickableChip;
import material.ColorScheme;
import material.ColorSchemeLocals;
import material.FilledButton;
import material.LicenseListRenderer;
import material.OutlinedTextField;
import material.StateValueReference;
import material.TextButtonWidget;
import material.ThemeProvider;
import material.TypeStyle;
import material.Typography;
import material.TypographyLocal;

import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.NodeFactory;
import node.NodeSetBlock;

import policy.MutationPolicy;

import reconcile.ComposeNodeReconciler;

import reflect.ItemContentProvider;

import runtime.ComposeInts;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerEmpty;
import runtime.CompositionLocalKey;
import runtime.CompositionSnapshot;
import runtime.CoroutineScopeHolder;
import runtime.DerivedState;
import runtime.IntState;
import runtime.LocalKey;
import runtime.MutableObjectState;
import runtime.ObservableState;
import runtime.ScopeUpdateRecord;
import runtime.StatePolicies;
import runtime.ValueState;

import scopes.ComposableUpdateScope;

import sdk.PlatformVersion;

import shape.DpFactory;

import slots.ReusableSlotIds;

import snapshots.SnapshotHandle;
import snapshots.SnapshotSession;

import text.PageLayoutHolder;

import textlayout.RangeUtils;
import textlayout.TextSegment;
import textlayout.TextStyleSpec;

import theme.ThemeColorAccessor;

import tokens.ThemeColorSet;

import ui.Alignment;
import ui.ContentModifier;
import ui.Modifier;
import ui.ModifierFactory;
import ui.ModifierResolver;
import ui.layout.MeasurePolicy;
import ui.layout.ViewModelLocalHolder;

import uikit.ComposeHelpers;

import unit.PlatformTextInput;

import util.MathUtils;

import viewstate.FocusScroller;
import viewstate.IntKeyEntry;
import viewstate.ViewStateHolder;
import viewstate.ViewStateSnapshot;

import E.Z0_2;
import E.c0_2;
import E.e1_2;
import E.f2_2;
import E.n2;
import E.o2;

import H.S_2;
import H.W0_2;
import H.b0_2;
import H.e0_2;
import H.s0;
import H.x_2;

import android.app.Application;
import android.graphics.Bitmap;


import codec.KeyBits;

import keys.KeyEntry;
import keys.Registry;

import app.license.LicenseBundle;
import app.license.RevokedKey;

import pdf.PageRefFormatter;

import render.ContextHolder;
import app.teldemex.render.PageImage;

import app.vote.PhotoContext;
import app.vote.TemplateVote;
import app.vote.VoteChoice;
import app.vote.VoteReason;

import widgets.CallbackPairRestart;
import widgets.ContentDescriptionSemantics;
import widgets.CurrentPageTracker;
import widgets.DialogButton;
import widgets.DialogRestart;
import widgets.DialogTexts;
import widgets.LicenseDialogButton;
import widgets.PageBitmapCache;
import widgets.PageBitmapLoader;
import widgets.PageLayerTransform;
import widgets.PageScrollAction;
import widgets.PageSizeLoader;
import widgets.PageTapHandler;
import widgets.PageTransformHandler;
import widgets.PagerIcons;
import app.ui.PdfPageRenderer;
import widgets.PdfPageRestart;
import widgets.PdfViewerLambda;
import widgets.PdfViewerRestart;
import widgets.TextContent;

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

import ui.layout.F_2;
import ui.layout.J_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import r.d0_2;
import r.s_2;
import r.u_2;

import r0.h0_2;

import s.y_2;

import z0.H_2;

public abstract class TeldemexScreens {

    /**
     * The loading flag is derived here rather than stored, so it always agrees with the status.
     */
    public static final LicenseUiState toUiState(LicenseSnapshot snapshot) {
        return new LicenseUiState(snapshot.status, snapshot.untilDate, snapshot.serialLabel, snapshot.reason, snapshot.status == LicenseStatus.LOADING, snapshot.contractVersion);
    }

    public static final void CalibrationContent(UiState uiState, AppConfig appConfig, TeldemexViewModel teldemexViewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(uiState, "state");
        Intrinsics.checkNotNullParameter(appConfig, "config");
        Intrinsics.checkNotNullParameter(teldemexViewModel, "vm");
        composer.startRestartGroup(1561774441);
        // Each argument adds a "changed" bit (4, 32, 256) or a "same" bit (2, 16, 128). Masking
        // with 147 and getting 146 means every argument compared equal and bit 0 of changed is
        // clear. Only then may the body be skipped.
        if (((changed | (composer.changedInstance(uiState) ? 4 : 2) | (composer.changedInstance(appConfig) ? 32 : 16) | (composer.changedInstance(teldemexViewModel) ? 256 : 128)) & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The first printer whose id matches is used. With no calibration profile id or no
            // match, a neutral profile with scale 1.0 on both axes is shown. That profile is not
            // added to the config.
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
            PrinterProfile printerProfile2 = printerProfile != null ? printerProfile : new PrinterProfile("100", "", 1.0d, 1.0d);
            // Uses the first configured locale, so the decimal separator follows the user. Scale
            // 1.0234 is shown as 102.34 (percent, at most two fraction digits).
            NumberFormat numberInstance = NumberFormat.getNumberInstance(context.getResources().getConfiguration().getLocales().get(0));
            numberInstance.setMaximumFractionDigits(2);
            TextButtonWidget.render(getStringRes(2131361829, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            ModifierFactory modifierFactory = ModifierFactory.instance;
            Modifier nameModifier = TestTagKt.testTag(SizeKt.d(modifierFactory, 1.0f), "input_cal_name");
            // Each field gets its own remembered callback that is rebuilt only when the view model
            // instance changes. The group keys keep the three remembered slots apart.
            composer.startReplaceGroup(-1047581151);
            boolean vmChanged = composer.changedInstance(teldemexViewModel);
            Object remembered = composer.rememberedValue();
            ComposerEmpty composerEmpty = ComposerDefaults.empty;
            if (vmChanged || remembered == composerEmpty) {
                remembered = new ViewModelCallback(teldemexViewModel, 0);
                composer.updateRememberedValue(remembered);
            }
            Callback1 onNameChange = (Callback1) remembered;
            composer.end(false);
            ComposableContent nameLabel = CalibrationLambdas.nameLabel;
            OutlinedTextField.render(uiState.calName, onNameChange, nameModifier, false, null, nameLabel, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
            Object[] rangeArgs = new Object[2];
            rangeArgs[0] = numberInstance.format(printerProfile2.scaleX * 100.0d);
            rangeArgs[1] = numberInstance.format(printerProfile2.scaleY * 100.0d);
            String rangeHint = context.getString(2131361826, rangeArgs);
            Intrinsics.checkNotNullExpressionValue(rangeHint, "getString(...)");
            TextButtonWidget.render(rangeHint, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocal.local)).hintStyle, composer, 0, 0, 65534);
            KeyboardOptions keyboardOptionsX = new KeyboardOptions(123);
            Modifier xModifier = TestTagKt.testTag(SizeKt.d(modifierFactory, 1.0f), "input_cal_x");
            composer.startReplaceGroup(-1047564258);
            boolean vmChanged2 = composer.changedInstance(teldemexViewModel);
            Object remembered2 = composer.rememberedValue();
            if (vmChanged2 || remembered2 == composerEmpty) {
                remembered2 = new ViewModelCallback(teldemexViewModel, 1);
                composer.updateRememberedValue(remembered2);
            }
            Callback1 onXChange = (Callback1) remembered2;
            composer.end(false);
            ComposableContent xLabel = CalibrationLambdas.xLabel;
            OutlinedTextField.render(uiState.calMeasuredX, onXChange, xModifier, false, null, xLabel, null, false, null, keyboardOptionsX, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224696);
            KeyboardOptions keyboardOptionsY = new KeyboardOptions(123);
            Modifier yModifier = TestTagKt.testTag(SizeKt.d(modifierFactory, 1.0f), "input_cal_y");
            composer.startReplaceGroup(-1047552258);
            boolean vmChanged3 = composer.changedInstance(teldemexViewModel);
            Object remembered3 = composer.rememberedValue();
            if (vmChanged3 || remembered3 == composerEmpty) {
                remembered3 = new ViewModelCallback(teldemexViewModel, 2);
                composer.updateRememberedValue(remembered3);
            }
            Callback1 onYChange = (Callback1) remembered3;
            composer.end(false);
            ComposableContent yLabel = CalibrationLambdas.yLabel;
            OutlinedTextField.render(uiState.calMeasuredY, onYChange, yModifier, false, null, yLabel, null, false, null, keyboardOptionsY, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224696);
            // The optional error text sits in its own group, so showing or hiding it does not
            // shift later slots.
            composer.startReplaceGroup(-1047541593);
            Integer calErrorRes = uiState.calErrorRes;
            if (calErrorRes != null) {
                String errorText = getStringRes(calErrorRes, composer);
                long errorColor = ((ColorScheme) composer.consume(ColorSchemeLocals.local)).error;
                TextButtonWidget.render(errorText, TestTagKt.testTag(modifierFactory, "cal_error"), errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064);
            }
            // This closes the error group and then tests the view model for the next remembered
            // callback.
            boolean vmChanged4 = RememberHelper.endGroupAndChanged(composer, false, -1047534515, teldemexViewModel);
            Object remembered4 = composer.rememberedValue();
            if (vmChanged4 || remembered4 == composerEmpty) {
                remembered4 = new ViewModelActionCallback(teldemexViewModel, 0);
                composer.updateRememberedValue(remembered4);
            }
            functions.ActionLambda onSheet = (functions.ActionLambda) remembered4;
            composer.end(false);
            Modifier fullWidth = SizeKt.d(modifierFactory, 1.0f);
            float minHeight = 48;
            FilledButton.textButton(onSheet, TestTagKt.testTag(SizeKt.h(fullWidth, minHeight, 0.0f, 2), "btn_cal_sheet"), false, null, null, null, null, CalibrationLambdas.sheetButton, composer, 805306416, 508);
            // Row holding the cancel and save buttons
            Modifier rowModifier = SizeKt.d(modifierFactory, 1.0f);
            // This emits a layout node inline. It is created on first insert and reused
            // afterwards, and measure policy, locals and modifier are written after the node
            // exists.
            LayoutDescriptor rowPolicy = ColumnLayout.measurePolicy(Spacing.spacedBy(8), Alignment.rowAlignment, composer, 6);
            int keyHash = composer.compositeKeyHash;
            CompositionSnapshot localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierResolver.materialize(composer, rowModifier);
            ComposeNodeCompanion.companion.getClass();
            NodeFactory nodeFactory = ComposeNodeFactory.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInts.updateNode(composer, ComposeNodeFactory.setMeasurePolicy, rowPolicy);
            ComposeInts.updateNode(composer, ComposeNodeFactory.setLocalMap, localMap);
            NodeSetBlock setKeyHash = ComposeNodeFactory.setKeyHash;
            // The key hash is written only on insert or when the remembered value differs.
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
            functions.ActionLambda onCancel = (functions.ActionLambda) remembered5;
            composer.end(false);
            FilledButton.textButton(onCancel, TestTagKt.testTag(SizeKt.h(RowWeight.fill(), minHeight, 0.0f, 2), "btn_cal_cancel"), false, null, null, null, null, CalibrationLambdas.cancelButton, composer, 805306368, 508);
            composer.startReplaceGroup(-1814654397);
            boolean vmChanged6 = composer.changedInstance(teldemexViewModel);
            Object remembered6 = composer.rememberedValue();
            if (vmChanged6 || remembered6 == composerEmpty) {
                remembered6 = new ViewModelActionCallback(teldemexViewModel, 2);
                composer.updateRememberedValue(remembered6);
            }
            functions.ActionLambda onSave = (functions.ActionLambda) remembered6;
            composer.end(false);
            FilledButton.button(onSave, TestTagKt.testTag(SizeKt.h(RowWeight.fill(), minHeight, 0.0f, 2), "btn_cal_save"), false, null, null, null, null, null, CalibrationLambdas.saveButton, composer, 805306368, 508);
            // Closes the row node started by startReusableNode above.
            composer.end(true);
        }
        // A null record means nothing here can be recomposed on its own. Otherwise recomposition
        // re-invokes this function with the same arguments.
        ScopeUpdateRecord scopeUpdateRecord = composer.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.updateScope = new ScreenContent(uiState, appConfig, teldemexViewModel, changed, 0);
        }
    }

    public static final void ApplyTeldemexTheme(boolean darkTheme, P.a_2 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1204699736);
        int dirty;
        // When defaults bit 1 is set, darkTheme was not passed, so its own changed bit is not
        // tested and it is marked "same".
        if ((defaults & 1) == 0 && composer.changedBoolean(darkTheme)) {
            dirty = 4;
        } else {
            dirty = 2;
        }
        if (((dirty | changed) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // On restart with defaults still valid, the value resolved earlier is kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                int defaultsMask = defaults & 1;
            } else if ((defaults & 1) != 0) {
                // follow the system night mode when no value was passed
                darkTheme = (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 48) == 32;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The theme-attribute colour becomes the primary in both schemes, so light and dark
            // stay tied to one seed.
            long seed = ThemeColorAccessor.instance.resolveColor(context, 2130903042);
            long contentColor = ColorConstants.contentColor;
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
            ColorScheme darkScheme = new ColorScheme(seed, contentColor, ThemeColorSet.primaryContainer, ThemeColorSet.onPrimaryContainer, ThemeColorSet.inversePrimary, secondary, onSecondary, ThemeColorSet.secondaryContainer, ThemeColorSet.onSecondaryContainer, ThemeColorSet.tertiary, ThemeColorSet.onTertiary, ThemeColorSet.tertiaryContainer, ThemeColorSet.onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, seed, ThemeColorSet.inverseSurface, ThemeColorSet.inverseOnSurface, ThemeColorSet.error, ThemeColorSet.onError, ThemeColorSet.errorContainer, ThemeColorSet.onErrorContainer, outline, ThemeColorSet.outlineVariant, ThemeColorSet.scrim, ThemeColorSet.surfaceBright, ThemeColorSet.surfaceContainer, ThemeColorSet.surfaceContainerHigh, ThemeColorSet.surfaceContainerHighest, ThemeColorSet.surfaceContainerLow, ThemeColorSet.surfaceContainerLowest, ThemeColorSet.surfaceDim);
            float cornerDp = 12;
            ThemeProvider.render(darkTheme ? darkScheme : lightScheme, new TypeStyle(DpFactory.rounded(cornerDp), DpFactory.rounded(cornerDp), DpFactory.rounded(cornerDp), 17), new Typography(), content, composer, 3456);
        }
        ScopeUpdateRecord scopeUpdateRecord = composer.endRestartGroup();
        if (scopeUpdateRecord != null) {
            // The record carries the defaults mask too, so a restarted call resolves night mode
            // again instead of keeping the value from this call.
            scopeUpdateRecord.updateScope = new FlagContentLambda(darkTheme, content, changed, defaults);
        }
    }

    public static final void BindViewModelState(Object key, int index, ViewStateHolder viewStateHolder, ComposableContent content, Composer composer, int changed) {
        composer.startRestartGroup(-2079116560);
        int dirty;
        // An argument is compared only when the caller's bits for its slot are 0. Otherwise the
        // caller's verdict is taken.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(viewStateHolder) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The snapshot is rebuilt when key or holder change. The index alone does not rebuild
            // it and is written into its state on every pass.
            boolean inputsChanged = composer.changed(key) | composer.changed(viewStateHolder);
            Object remembered = composer.rememberedValue();
            ComposerEmpty composerEmpty = ComposerDefaults.empty;
            if (inputsChanged || remembered == composerEmpty) {
                remembered = new ViewStateSnapshot(key, viewStateHolder);
                composer.updateRememberedValue(remembered);
            }
            ViewStateSnapshot viewStateSnapshot = (ViewStateSnapshot) remembered;
            IntState indexState = viewStateSnapshot.indexState;
            MutableObjectState parentHandle = viewStateSnapshot.parentHandle;
            MutableObjectState parentContainer = viewStateSnapshot.parentContainer;
            indexState.setIntValue(index);
            CompositionLocalKey localKey = ViewModelLocalHolder.local;
            // The enclosing snapshot, if any, comes from the same local that this call provides to
            // its content below, so nesting forms a parent chain.
            ViewStateSnapshot parent = (ViewStateSnapshot) composer.consume(localKey);
            SnapshotHandle snapshot = SnapshotSession.current();
            Callback1 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.readObserver();
            } else {
                readObserver = null;
            }
            SnapshotHandle previous = SnapshotSession.enter(snapshot);
            try {
                // The parent is swapped inside an entered snapshot session, and the finally block
                // restores the previous session and read observer even if pin or release throws.
                if (parent != (ViewStateSnapshot) parentContainer.getValue()) {
                    parentContainer.setValue(parent);
                    // Pins follow the parent only while this snapshot is itself pinned. The old
                    // parent is released before the new one is pinned, so each parent's count
                    // rises and falls exactly once per swap.
                    if (viewStateSnapshot.pinCount.getIntValue() > 0) {
                        ViewStateSnapshot oldParent = (ViewStateSnapshot) parentHandle.getValue();
                        if (oldParent != null) {
                            oldParent.release();
                        }
                        if (parent != null) {
                            parent.pin();
                        }
                        parentHandle.setValue(parent);
                    }
                }
            } finally {
                SnapshotSession.restore(snapshot, previous, readObserver);
            }
            boolean snapshotChanged = composer.changed(viewStateSnapshot);
            Object remembered2 = composer.rememberedValue();
            if (snapshotChanged || remembered2 == composerEmpty) {
                remembered2 = new ResultLambda(5, viewStateSnapshot);
                composer.updateRememberedValue(remembered2);
            }
            ComposeInts.disposableEffect(viewStateSnapshot, (Callback1) remembered2, composer);
            // This moves the content argument's bits (1024/2048) into the second slot of
            // provideLocal: 2048 >> 6 = 32. The final 8 is OR'd into the first slot.
            ComposeInts.provideLocal(localKey.provides(viewStateSnapshot), content, composer, ((dirty >> 6) & 112) | 8);
        }
        ScopeUpdateRecord scopeUpdateRecord = composer.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.updateScope = new ComposableUpdateScope(key, index, viewStateHolder, content, changed);
        }
    }

    public static final void LicenseList(Modifier modifier, LazyListSpec lazyListSpec, ListScrollState listScrollState, LazyRowSpec lazyRowSpec, boolean z, ContentModifier contentModifier, LazyListConfig lazyListConfig, Callback1 callback1, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(620764179);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(lazyListSpec) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(listScrollState) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // These two slots always compare constants, so after the first pass they report
            // "same".
            dirty |= composer.changedBoolean(false) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedBoolean(true) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(lazyRowSpec) ? 131072 : 65536;
        }
        // 12582912 marks one more slot as fixed.
        int dirtyAll = ((changed & 1572864) == 0 ? dirty | (composer.changedBoolean(z) ? 1048576 : 524288) : dirty) | 12582912;
        if ((changed & 100663296) == 0) {
            dirtyAll |= composer.changed(contentModifier) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirtyAll |= composer.changed(lazyListConfig) ? 536870912 : 268435456;
        }
        int dirtyBase = changed1 | 54;
        int dirty1 = (changed1 & 384) == 0 ? dirtyBase | (composer.changedInstance(callback1) ? 256 : 128) : dirtyBase;
        // Skip only when every slot in both masks has its "same" bit and no "changed" bit.
        if ((dirtyAll & 306783379) == 306783378 && (dirty1 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int specBits = (dirtyAll >> 3) & 14;
            int providerBits = ((dirty1 >> 3) & 112) | specBits;
            // The remembered provider reads the newest callback through this state, so a new
            // lambda does not rebuild it.
            ObservableState latestContent = ComposeInts.rememberUpdatedState(callback1, composer);
            // The same slot test recurs through this method. If the caller's bits for a slot are
            // 0, then 0 ^ 6 = 6 > 4, so the value is compared. If they are 2 ("same"), 2 ^ 6 = 4
            // is not > 4, so there is no comparison and no change. If they are 4 ("changed"), the
            // second clause forces a rebuild. If they are 6, 6 ^ 6 = 0, so the value is treated as
            // unchanged.
            boolean providerChanged = (((providerBits & 14) ^ 6) > 4 && composer.changed(lazyListSpec)) || (providerBits & 6) == 4;
            Object remembered = composer.rememberedValue();
            ComposerEmpty composerEmpty = ComposerDefaults.empty;
            // Item content is derived state and recomputes only when the values it read change.
            if (providerChanged || remembered == composerEmpty) {
                LazyLayoutInfo lazyLayoutInfo = new LazyLayoutInfo();
                lazyLayoutInfo.startIndex = ComposeInts.mutableIntStateOf(Integer.MAX_VALUE);
                lazyLayoutInfo.endIndex = ComposeInts.mutableIntStateOf(Integer.MAX_VALUE);
                ComposerEmpty derivedPolicy = ComposerEmpty.derivedPolicy;
                ItemBinder itemBinder = new ItemBinder(latestContent, 1);
                MutationPolicy defaultPolicy = StatePolicies.defaultPolicy;
                Class<ValueState> valueStateClass = ValueState.class;
                DerivedState contentState = new DerivedState(itemBinder, derivedPolicy);
                IndexedLazy indexedLazy = new IndexedLazy(contentState, lazyListSpec, lazyLayoutInfo, 5);
                DerivedState providerState = new DerivedState(indexedLazy, derivedPolicy);
                remembered = new StateValueReference(0, 2, valueStateClass, providerState, "value", "getValue()Ljava/lang/Object;");
                composer.updateRememberedValue(remembered);
            }
            ItemContentProvider itemContentProvider = (ItemContentProvider) remembered;
            int keyBits = ((dirtyAll >> 9) & 112) | specBits;
            boolean specChanged = (((keyBits & 14) ^ 6) > 4 && composer.changed(lazyListSpec)) || (keyBits & 6) == 4;
            boolean keysChanged = ((((keyBits & 112) ^ 48) > 32 && composer.changedBoolean(true)) || (keyBits & 48) == 32) | specChanged;
            Object remembered2 = composer.rememberedValue();
            if (keysChanged || remembered2 == composerEmpty) {
                remembered2 = new LazyKeyMapper(lazyListSpec);
                composer.updateRememberedValue(remembered2);
            }
            LazyKeyMapper lazyKeyMapper = (LazyKeyMapper) remembered2;
            Object remembered3 = composer.rememberedValue();
            // Remembered with no keys, so one scope lives as long as this call stays in the
            // composition.
            if (remembered3 == composerEmpty) {
                DensityProvider createdScope = ComposeInts.createCoroutineScope(composer);
                CoroutineScopeHolder scopeHolder = new CoroutineScopeHolder(createdScope);
                composer.updateRememberedValue(scopeHolder);
                remembered3 = scopeHolder;
            }
            DensityProvider coroutineScope = ((CoroutineScopeHolder) remembered3).coroutineScope;
            GraphicsContext graphicsContext = (GraphicsContext) composer.consume(LocalCompositionLocals.graphicsContext);
            boolean notCapturing = !(Boolean) composer.consume(LocalCompositionLocals.scrollCaptureInProgress);
            int reverseBits = dirtyAll & 0x1c00;
            int shifted = dirtyAll >> 6;
            int shifted1 = dirty1 << 21;
            // This repacks argument bits into the positions that the remember checks below test.
            int policyBits = dirtyAll & 0xfff0 | shifted & 0x70000 | shifted & 0x380000 | shifted1 & 0x1c00000 | shifted1 & 0xe000000 | dirtyAll & 0x70000000;
            boolean spec2Changed = (((policyBits & 0x70) ^ 0x30) > 32 && composer.changed(lazyListSpec)) || (policyBits & 0x30) == 32;
            boolean inputsChanged = ((((policyBits & 0x380) ^ 0x180) > 256 && composer.changed(listScrollState)) || (policyBits & 0x180) == 256) | spec2Changed
                    | ((((policyBits & 0x1c00) ^ 0xc00) > 2048 && composer.changedBoolean(false)) || (policyBits & 0xc00) == 2048)
                    | ((((0xe000 & policyBits) ^ 0x6000) > 16384 && composer.changedBoolean(true)) || (policyBits & 0x6000) == 16384)
                    | ((((policyBits & 0x380000) ^ 0x180000) > 1048576 && composer.changed(contentModifier)) || (policyBits & 0x180000) == 1048576)
                    | (((policyBits & 0x1c00000) ^ 0xc00000) > 8388608 && composer.changed(null));
            boolean policyChanged = (((policyBits & 0xe000000) ^ 0x6000000) > 67108864 && composer.changed(null)) | inputsChanged
                    | ((((policyBits & 0x70000000) ^ 0x30000000) > 536870912 && composer.changed(lazyListConfig)) || (policyBits & 0x30000000) == 536870912)
                    | composer.changed(graphicsContext) | composer.changedBoolean(notCapturing);
            Object remembered4 = composer.rememberedValue();
            Object measurePolicy;
            // The measure policy is rebuilt when any captured input changes, including the
            // graphics context and the capture flag.
            if (!policyChanged && remembered4 != composerEmpty) {
                measurePolicy = remembered4;
            } else {
                measurePolicy = new LazyItemCallback(lazyListSpec, listScrollState, itemContentProvider, lazyListConfig, notCapturing, coroutineScope, graphicsContext, contentModifier);
                composer.updateRememberedValue(measurePolicy);
            }
            Callback2 callback2 = (Callback2) measurePolicy;
            ListOrientation listOrientation = ListOrientation.Vertical;
            Modifier listModifier = androidx.compose.foundation.lazy.layout.c_2.a(modifier.then(lazyListSpec.layoutModifier).then(lazyListSpec.measureModifier), itemContentProvider, lazyKeyMapper, listOrientation, z);
            int animatorBits = ((dirtyAll >> 18) & 112) | specBits;
            boolean spec3Changed = (((animatorBits & 14) ^ 6) > 4 && composer.changed(lazyListSpec)) || (animatorBits & 6) == 4;
            boolean animatorChanged = (((animatorBits & 112) ^ 48) > 32 && composer.changedInt(0)) | spec3Changed;
            Object remembered5 = composer.rememberedValue();
            if (animatorChanged || remembered5 == composerEmpty) {
                remembered5 = new LazyItemAnimator(lazyListSpec);
                composer.updateRememberedValue(remembered5);
            }
            LazyItemAnimator lazyItemAnimator = (LazyItemAnimator) remembered5;
            PlatformTextInput textInput = (PlatformTextInput) composer.consume(LocalCompositionLocals.layoutDirection);
            int scrollerBits = 0x200 | reverseBits | dirtyAll & 0x380000;
            // Different group keys for the two branches keep their slots from being mistaken for
            // each other when z flips.
            if (!z) {
                composer.startReplaceGroup(-1890658823);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1890632411);
                boolean animatorInstanceChanged = composer.changed(lazyItemAnimator);
                ScrollBoundsInfo boundsInfo = lazyListSpec.boundsInfo;
                boolean scrollerChanged = animatorInstanceChanged | composer.changed(boundsInfo) | ((((scrollerBits & 0x1c00) ^ 0xc00) > 2048 && composer.changedBoolean(false)) || (scrollerBits & 0xc00) == 2048)
                        | composer.changed(textInput) | composer.changed(listOrientation);
                Object remembered6 = composer.rememberedValue();
                if (scrollerChanged || remembered6 == composerEmpty) {
                    remembered6 = new FocusScroller(lazyItemAnimator, boundsInfo, textInput, listOrientation);
                    composer.updateRememberedValue(remembered6);
                }
                listModifier = listModifier.then((FocusScroller) remembered6);
                composer.end(false);
            }
            ComposeHelpers.lazyLayout(itemContentProvider, MathUtils.scrollable(listModifier.then(lazyListSpec.animator.modifier), lazyListSpec, listOrientation, z, lazyRowSpec, lazyListSpec.interactions, composer), lazyListSpec.prefetch, callback2, composer, 0);
        }
        ScopeUpdateRecord scopeUpdateRecord = composer.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.updateScope = new LicenseListRenderer(modifier, lazyListSpec, listScrollState, lazyRowSpec, z, contentModifier, lazyListConfig, callback1, changed, changed1);
        }
    }

    public static final void LicenseChip(LicenseUiState licenseUiState, functions.ActionLambda onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(1538211764);
        int dirty = (composer.changed(licenseUiState) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierFactory modifierFactory = ModifierFactory.instance;
            float minHeight = 48;
            Modifier chipModifier = TestTagKt.testTag(SizeKt.h(modifierFactory, minHeight, 0.0f, 2), "license_chip");
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignment.boxAlignment, false);
            int keyHash = composer.compositeKeyHash;
            CompositionSnapshot localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierResolver.materialize(composer, chipModifier);
            ComposeNodeCompanion.companion.getClass();
            NodeFactory nodeFactory = ComposeNodeFactory.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInts.updateNode(composer, ComposeNodeFactory.setMeasurePolicy, measurePolicy);
            ComposeInts.updateNode(composer, ComposeNodeFactory.setLocalMap, localMap);
            NodeSetBlock setKeyHash = ComposeNodeFactory.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeNodeReconciler.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeInts.updateNode(composer, ComposeNodeFactory.setModifier, materialized);
            // This moves onClick's bits (16/32) into the first slot: 32 >> 3 = 4.
            ClickableChip.render(onClick, ComposableLambdaWrapper.remember(464366941, new ContentComposable(0, licenseUiState), composer), SizeKt.h(modifierFactory, minHeight, 0.0f, 2), false, null, null, null, null, composer, ((dirty >> 3) & 14) | 432);
            composer.end(true);
        }
        ScopeUpdateRecord scopeUpdateRecord = composer.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.updateScope = new app.ui.ActionLambda(licenseUiState, onClick, changed);
        }
    }

    public static final void LicenseDetails(LicenseUiState licenseUiState, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(336893801);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(licenseUiState) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // With a single argument, the mask 3 == 2 means it compared equal and bit 0 is clear.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierFactory modifierFactory = ModifierFactory.instance;
            Modifier columnModifier = SizeKt.d(modifierFactory, 1.0f);
            LayoutDescriptor columnPolicy = ColumnLayout.measurePolicy(Spacing.spacedBy(8), Alignment.rowAlignment, composer, 6);
            int keyHash = composer.compositeKeyHash;
            CompositionSnapshot localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierResolver.materialize(composer, columnModifier);
            ComposeNodeCompanion.companion.getClass();
            NodeFactory nodeFactory = ComposeNodeFactory.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInts.updateNode(composer, ComposeNodeFactory.setMeasurePolicy, columnPolicy);
            ComposeInts.updateNode(composer, ComposeNodeFactory.setLocalMap, localMap);
            NodeSetBlock setKeyHash = ComposeNodeFactory.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeNodeReconciler.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeInts.updateNode(composer, ComposeNodeFactory.setModifier, materialized);
            String title = getStringRes(2131362037, composer);
            LocalKey typographyLocal = TypographyLocal.local;
            TextButtonWidget.render(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).titleStyle, composer, 0, 0, 65534);
            LicenseStatus licenseStatus = licenseUiState.status;
            String statusText = licenseStatusText(licenseStatus, composer);
            TextStyleSpec statusStyle = ((Typography) composer.consume(typographyLocal)).statusStyle;
            TextButtonWidget.render(statusText, TestTagKt.testTag(modifierFactory, "license_status"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 48, 0, 65532);
            composer.end(true);
            composer.startReplaceGroup(1899906262);
            composer.end(false);
            if (licenseStatus == LicenseStatus.ACTIVE) {
                int contractVersion = licenseUiState.contractVersion;
                String untilDate = licenseUiState.untilDate;
                // Contract version 2 takes its own string whatever the date. Otherwise the string
                // depends on whether a date exists, and "?" fills the argument when it is missing.
                TextButtonWidget.render(getFormattedStringRes(contractVersion == 2 ? 2131362027 : untilDate != null ? 2131362050 : 2131362028, new Object[]{untilDate == null ? "?" : untilDate}, composer), TestTagKt.testTag(PaddingKt.k(modifierFactory, 0.0f, 4, 0.0f, 0.0f, 13), "license_expiry"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
                composer.startReplaceGroup(1899929495);
                String serialLabel = licenseUiState.serialLabel;
                String serialText;
                // Without a serial label, a fixed string is shown in its place. Each choice gets
                // its own group, so slots stay aligned.
                if (serialLabel == null) {
                    serialText = null;
                } else {
                    serialText = getFormattedStringRes(2131362035, new Object[]{serialLabel}, composer);
                }
                composer.end(false);
                composer.startReplaceGroup(1899928973);
                String serialShown = serialText == null ? getStringRes(2131362036, composer) : serialText;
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
        int high = reusableSlotIds.size - 1;
        int low = 0;
        while (low < high) {
            int mid = (high - low) / 2 + low;
            Object[] content = reusableSlotIds.content;
            int midKey = ((IntKeyEntry) content[mid]).key;
            if (midKey == key) {
                return mid;
            }
            if (midKey >= key) {
                high = mid - 1;
                continue;
            }
            low = mid + 1;
            // low = mid + 1 is still ≤ high here, so content[low] is in range.
            if (key < ((IntKeyEntry) content[low]).key) {
                return mid;
            }
        }
        return low;
    }

    /**
     * An exception cannot suppress itself, so that case is skipped. From API 19
     * Throwable.addSuppressed is called directly, and an unknown SDK level is treated as new
     * enough. Below 19 the reflective method is used if it was found; otherwise the exception is
     * dropped.
     */
    public static void addSuppressedCompat(Throwable th, Throwable th2) {
        try {
            Intrinsics.checkNotNullParameter(th, "<this>");
            Intrinsics.checkNotNullParameter(th2, "exception");
            if (th != th2) {
                Integer sdkInt = PlatformVersion.sdkInt;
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
            throw rethrow(th3);
        }
    }

    /**
     * Both parts must be non-blank. The key is "<str>/<str2>", so "x" and "y" give "x/y". Only a
     * CIRCLE may also match "circle/<str2>".
     */
    public static boolean containsIconKey(Set<String> set, String str, String str2, ShapeKind shapeKind) {
        return (str == null || PageLayoutHolder.isBlank(str) || str2 == null || PageLayoutHolder.isBlank(str2) || (!set.contains(str + '/' + str2) && (shapeKind != ShapeKind.CIRCLE || !set.contains("circle/".concat(str2))))) ? false : true;
    }

    /**
     * The flag state is created once, starting false. The effect object is rebuilt, and the
     * launched effect restarted, only when the holder changes.
     */
    public static final ObservableState rememberFlagState(FlagHolder flagHolder, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        ComposerEmpty composerEmpty = ComposerDefaults.empty;
        if (remembered == composerEmpty) {
            remembered = ComposeInts.mutableStateOf(Boolean.FALSE, ComposerEmpty.flagPolicy);
            composer.updateRememberedValue(remembered);
        }
        ObservableState observableState = (ObservableState) remembered;
        // Same slot test as in LicenseList, applied to this call's own changed bits.
        boolean holderChanged = (((changed & 14) ^ 6) > 4 && composer.changed(flagHolder)) || (changed & 6) == 4;
        Object remembered2 = composer.rememberedValue();
        if (holderChanged || remembered2 == composerEmpty) {
            remembered2 = new FlagEffect(flagHolder, observableState, null);
            composer.updateRememberedValue(remembered2);
        }
        ComposeInts.launchedEffect(composer, (Callback2) remembered2, flagHolder);
        return observableState;
    }

    /**
     * HEART, POLYGON and STAR are first drawn at face size, centred in the rectangle, and then
     * grown back out. All other kinds are inset by f on the rectangle itself, with corner radii
     * scaled by the cut width.
     */
    public static Path createShapeOutline(ShapeDef shapeDef, RectF rectF, float f) {
        Intrinsics.checkNotNullParameter(shapeDef, "shape");
        ShapeKind shapeKind = shapeDef.kind;
        if ((shapeKind != ShapeKind.HEART && shapeKind != ShapeKind.POLYGON && shapeKind != ShapeKind.STAR ? 0 : 1) == 0) {
            return buildShapePath(shapeDef, rectF, f, true);
        }
        // The face is scaled from the rectangle by face/cut width. With a 300 px rectangle, a 25
        // mm face and a 30 mm cut, the face is 250 px and the margin is 25 px. The same horizontal
        // margin also insets the top and bottom.
        float fWidth = (float) ((rectF.width() * shapeDef.faceWmm) / shapeDef.cutWmm);
        float fWidth2 = (rectF.width() - fWidth) / 2.0f;
        Path pathBuildShapePath = buildShapePath(shapeDef, new RectF(rectF.left + fWidth2, rectF.top + fWidth2, rectF.right - fWidth2, rectF.bottom - fWidth2), 0.0f, false);
        // With that 25 px margin and f = 5, the outline grows by 20 px. Growth of a quarter pixel
        // or less returns the face path unchanged.
        float fMax = Math.max(0.0f, fWidth2 - f);
        if (fMax <= 0.25f) {
            return pathBuildShapePath;
        }
        // grow the face outline by stroking it and merging the stroke back in
        Path path = new Path();
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        // A stroke straddles the path, so twice the growth gives the wanted outward distance.
        // Round joins and caps keep the grown corners rounded.
        paint.setStrokeWidth(fMax * 2.0f);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.getFillPath(pathBuildShapePath, path);
        Path path2 = new Path();
        // Uniting the stroke outline with the face fills the interior again. An empty union falls
        // back to the ungrown face.
        path2.op(pathBuildShapePath, path, Path.Op.UNION);
        return path2.isEmpty() ? pathBuildShapePath : path2;
    }

    /**
     * Works in units of 1/100 mm. The face is centred in the cut box and the clip is the cut box
     * rounded up. Example: a 30 mm cut with a 25 mm face gives a 2.5 mm margin, a face from 250 to
     * 2750 and a clip up to 3000.
     */
    public static app.teldemex.render.ActionLambda shapeToRegion(ShapeDef shapeDef) {
        double cutWmm = shapeDef.cutWmm;
        double faceWmm = shapeDef.faceWmm;
        double marginX = (cutWmm - faceWmm) / 2.0d;
        double cutHmm = shapeDef.cutHmm;
        double faceHmm = shapeDef.faceHmm;
        double marginY = (cutHmm - faceHmm) / 2.0d;
        double scale = 100.0f;
        Path pathCreateShapePath = createShapePath(shapeDef, new RectF((float) (marginX * scale), (float) (marginY * scale), (float) ((marginX + faceWmm) * scale), (float) ((marginY + faceHmm) * scale)));
        Region region = new Region();
        region.setPath(pathCreateShapePath, new Region(0, 0, (int) Math.ceil(cutWmm * scale), (int) Math.ceil(cutHmm * scale)));
        return new app.teldemex.render.ActionLambda(0, region);
    }

    public static Path createShapePath(ShapeDef shapeDef, RectF rectF) {
        Intrinsics.checkNotNullParameter(shapeDef, "shape");
        return buildShapePath(shapeDef, rectF, 0.0f, false);
    }

    /**
     * Segments must be sorted and non-overlapping, each covering the half-open range [startIndex,
     * endIndex). A miss returns -(insertion point + 1), always negative. Example: for segments
     * [0,5) and [5,9), index 9 returns -3.
     */
    public static final int findSegmentIndex(int index, List<TextSegment> list) {
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            TextSegment segment = list.get(mid);
            int comparison;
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
        return -(low + 1);
    }

    /**
     * Same search as findSegmentIndex, over the half-open line range [startLine, endLine).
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
     * Offsets at or above the top of the first segment are clamped to index 0. Offsets at or below
     * the bottom of the last segment are clamped to its index. An offset in a gap between segments
     * returns -(insertion point + 1).
     */
    public static final int findIndexAtOffset(ArrayList<TextSegment> arrayList, float f) {
        if (f <= 0.0f) {
            return 0;
        }
        if (f >= ((TextSegment) CollectionsKt.last(arrayList)).bottom) {
            return CollectionIndexHelper.lastIndex(arrayList);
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
        return -(low + 1);
    }

    /**
     * The walk starts at the segment holding the range start and stops at the first segment
     * starting at or after the range end. Segments whose start equals their end are skipped.
     */
    public static final void forEachVisibleSegment(ArrayList<TextSegment> arrayList, long j, Callback1 callback1) {
        int index = findSegmentIndex(RangeUtils.start(j), arrayList);
        int size = arrayList.size();
        for (; index < size; index++) {
            TextSegment textSegment = arrayList.get(index);
            if (textSegment.startIndex >= RangeUtils.end(j)) {
                break;
            }
            if (textSegment.startIndex != textSegment.endIndex) {
                callback1.invoke(textSegment);
            }
        }
    }

    /**
     * Returns the point a fraction d along an extent starting at f. Example: f = 10, f2 = 200, d =
     * 0.35 gives 80.
     */
    public static final float interpolateX(float f, float f2, double d) {
        return (float) ((f2 * d) + f);
    }

    public static final float interpolateY(float f, float f2, double d) {
        return (float) ((f2 * d) + f);
    }

    /**
     * The mapping follows LicenseStatus declaration order, so adding or reordering statuses
     * requires updating these cases. The replace group keeps the string lookup in its own slot
     * group.
     */
    public static final String licenseStatusText(LicenseStatus licenseStatus, Composer composer) {
        Intrinsics.checkNotNullParameter(licenseStatus, "status");
        composer.startReplaceGroup(-1061676171);
        int resId;
        switch (licenseStatus.ordinal()) {
            case 0:
                resId = 2131362042;
                break;
            case 1:
                resId = 2131362043;
                break;
            case 2:
                resId = 2131362038;
                break;
            case 3:
                resId = 2131362040;
                break;
            case 4:
                resId = 2131362046;
                break;
            case 5:
                resId = 2131362041;
                break;
            case 6:
                resId = 2131362045;
                break;
            case 7:
                resId = 2131362044;
                break;
            case 8:
                resId = 2131362039;
                break;
            default:
                throw new NoWhenBranch();
        }
        String stringRes = getStringRes(resId, composer);
        composer.end(false);
        return stringRes;
    }

    /**
     * The quantity i2 selects the plural form. The format arguments are passed separately.
     */
    public static final String getPluralString(int i, int i2, Object[] objArr, Composer composer) {
        return ComposeHelpers.currentResources(composer).getQuantityString(i, i2, Arrays.copyOf(objArr, objArr.length));
    }

    /**
     * Fewer than three points gives an empty path. Each corner is cut back by f along both
     * adjacent edges and bridged with a quadratic curve that uses the vertex as its control point.
     */
    public static Path createRoundedPolygonPath(ArrayList<Point2> arrayList, float f) {
        Path path = new Path();
        if (arrayList.size() < 3) {
            return path;
        }
        int size = arrayList.size();
        // A negative radius is treated as 0, which yields sharp corners.
        double d = f < 0.0f ? 0.0d : f;
        Point2 pointInterpolatePoint = interpolatePoint(arrayList.get(0), arrayList.get(1), d);
        path.moveTo((float) pointInterpolatePoint.x, (float) pointInterpolatePoint.y);
        // The loop runs i = 1 up to size inclusive. i % size wraps the last pass back to vertex 0,
        // so the final curve ends at the moveTo point before close().
        if (1 <= size) {
            int i = 1;
            while (true) {
                Point2 point2 = arrayList.get(i % size);
                Point2 point22 = arrayList.get(((i - 1) + size) % size);
                Point2 point23 = arrayList.get((i + 1) % size);
                Point2 pointInterpolatePoint2 = interpolatePoint(point2, point22, d);
                Point2 pointInterpolatePoint3 = interpolatePoint(point2, point23, d);
                path.lineTo((float) pointInterpolatePoint2.x, (float) pointInterpolatePoint2.y);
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
        double dx = to.x - from.x;
        double toY = to.y;
        double fromY = from.y;
        double dy = toY - fromY;
        double dHypot = Math.hypot(dx, dy);
        double fromX = from.x;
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
     * The inset is applied on all four sides. If that leaves no width or height, an empty Path is
     * returned. The switch depends on ShapeKind declaration order, so reordering that enum changes
     * which outline each kind gets.
     */
    public static Path buildShapePath(ShapeDef shapeDef, RectF rectF, float inset, boolean useCutWidth) {
        RectF rectF2 = new RectF(rectF.left + inset, rectF.top + inset, rectF.right - inset, rectF.bottom - inset);
        if (rectF2.width() <= 0.0f || rectF2.height() <= 0.0f) {
            return new Path();
        }
        switch (shapeDef.kind.ordinal()) {
            case 0:
            case 1: {
                Path path = new Path();
                path.addOval(rectF2, Path.Direction.CW);
                return path;
            }
            case 2: {
                Double cornerMm = shapeDef.cornerMm;
                // useCutWidth tells whether the rectangle spans the cut or the face. The corner in
                // millimetres is converted to pixels in that same frame. Example: 2 mm on 300 px
                // across 30 mm gives 20 px.
                double widthMm = useCutWidth ? shapeDef.cutWmm : shapeDef.faceWmm;
                double radius = (cornerMm != null ? cornerMm.doubleValue() : 0.0d) * rectF2.width() / widthMm;
                Path path2 = new Path();
                float f3 = (float) radius;
                path2.addRoundRect(rectF2, f3, f3, Path.Direction.CW);
                return path2;
            }
            case 3: {
                float f4 = rectF2.left;
                float f5 = rectF2.top;
                float fWidth = rectF2.width();
                float fHeight = rectF2.height();
                Path path3 = new Path();
                // The outline starts at the bottom centre (0.5, 1.0), climbs the left lobe to the
                // top dip at (0.5, 0.14), then runs down the right lobe back to the start. All
                // points are fractions of the inset box.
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
                int sides = num != null ? num.intValue() : 3;
                float fCenterX = rectF2.centerX();
                float fCenterY = rectF2.centerY();
                double radiusX = rectF2.width() / 2.0d;
                double radiusY = rectF2.height() / 2.0d;
                ArrayList<Point2> arrayList = new ArrayList<>(sides);
                // Subtracting π/2 puts vertex 0 straight above the centre, since canvas y grows
                // downward. With 4 sides and no rotation, the vertices are top, right, bottom,
                // left.
                double startAngle = Math.toRadians(shapeDef.rotationDeg) + -1.5707963267948966d;
                for (int corner = 0; corner < sides; corner++) {
                    double angle = corner * 6.283185307179586d / sides + startAngle;
                    arrayList.add(new Point2(Math.cos(angle) * radiusX + fCenterX, Math.sin(angle) * radiusY + fCenterY));
                }
                Double cornerMm = shapeDef.cornerMm;
                // A missing corner defaults to 2 mm. Here it is always scaled by the face width,
                // whatever useCutWidth says.
                return createRoundedPolygonPath(arrayList, (float) ((cornerMm != null ? cornerMm.doubleValue() : 2.0d) * rectF2.width() / shapeDef.faceWmm));
            }
            case 5: {
                Integer num2 = shapeDef.points;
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
                // Depth is clamped to [0.2, 0.9] of the outer radius. The angle step is π/points,
                // so tips and notches alternate. With 5 points that is a 36° step.
                double innerRatio = MathUtils.coerceIn(depthValue, 0.2d, 0.9d);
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
                return createRoundedPolygonPath(arrayList2, (float) ((cornerMm != null ? cornerMm.doubleValue() : 2.0d) * rectF2.width() / shapeDef.faceWmm));
            }
            default:
                throw new NoWhenBranch();
        }
    }

    public static final String getStringRes(int i, Composer composer) {
        return ComposeHelpers.currentResources(composer).getString(i);
    }

    public static final String getFormattedStringRes(int i, Object[] objArr, Composer composer) {
        return ComposeHelpers.currentResources(composer).getString(i, Arrays.copyOf(objArr, objArr.length));
    }

    /**
     * Generic erasure turns the cast into a no-op, so a checked exception leaves without being
     * declared. The RuntimeException return type lets callers write "throw rethrow(...)" so the
     * compiler sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public static final void SendDialog(N1.a_2 onSend, N1.a_2 onDismiss, H.p_2 composer, int changed) {
        composer.V(-1262194721);
        int dirty = changed | (composer.h(onSend) ? 4 : 2) | (composer.h(onDismiss) ? 32 : 16);
        // Each parameter takes a three-bit group: onSend sets 4 when changed or 2 otherwise, and
        // onDismiss sets 32 or 16. The mask 0x13 keeps bit 0 and the low bit of each group. A
        // result of 18 (0x12) means both groups are unchanged and bit 0 is clear; only then, and
        // only if composer.B() also holds, is the body skipped.
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            // dirty >> 3 moves the onDismiss group from bits 4-6 into bits 1-3, the slot of
            // e1_2.a's first argument; for example, 32 becomes 4.
            e1_2.a(onDismiss, P.f_2.b(-1677564777, new DialogButton(onSend, 0), composer), null,
                    P.f_2.b(644237141, new DialogButton(onDismiss, 1), composer), DialogTexts.sendTitle,
                    DialogTexts.sendText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                    dirty >> 3 & 0xe | 0x1b0c30, 16276);
        }
        s0 scope = composer.t();
        if (scope != null) {
            // The restart receives the caller's original changed value, not dirty, so the next
            // pass recomputes every group.
            scope.d = new CallbackPairRestart(changed, 0, onSend, onDismiss);
        }
    }

    public static final void ShareDialog(String text, N1.a_2 onShare, N1.a_2 onDismiss, H.p_2 composer,
            int changed) {
        composer.V(-652603339);
        int dirty = changed | (composer.f(text) ? 4 : 2) | (composer.h(onShare) ? 32 : 16)
                | (composer.h(onDismiss) ? 256 : 128);
        // There are three groups here, and 146 is 0x92: all three unchanged with bit 0 clear.
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            // onDismiss is the third parameter, so its group sits at bits 7-9 and is shifted by 6;
            // for example, 256 >> 6 = 4.
            e1_2.a(onDismiss, P.f_2.b(198827133, new DialogButton(onShare, 2), composer), null,
                    P.f_2.b(2127759359, new DialogButton(onDismiss, 3), composer), DialogTexts.shareTitle,
                    P.f_2.b(-1421293246, new TextContent(0, text), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, dirty >> 6 & 0xe | 0x1b0c30, 16276);
        }
        s0 scope = composer.t();
        if (scope != null) {
            scope.d = new DialogRestart(text, onShare, onDismiss, changed, 1);
        }
    }

    public static final void LicenseRequiredDialog(N1.a_2 onBuy, N1.a_2 onEnterKey, N1.a_2 onDismiss,
            H.p_2 composer, int changed) {
        composer.V(-242328500);
        int dirty = changed | (composer.h(onBuy) ? 4 : 2) | (composer.h(onEnterKey) ? 32 : 16)
                | (composer.h(onDismiss) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            boolean hasStoreUrl = !W1.h_2.s0("https://store.example/comprar");
            T.p_2 tagged = androidx.compose.ui.platform.a_2.a(T.m_2.a, "dialog_license_required");
            e1_2.a(onDismiss, P.f_2.b(-1593463036, new LicenseDialogButton(hasStoreUrl, onBuy, onEnterKey, 0),
                    composer), tagged,
                    P.f_2.b(651095362, new LicenseDialogButton(hasStoreUrl, onEnterKey, onDismiss, 1), composer),
                    DialogTexts.licenseTitle, DialogTexts.licenseText, null, 0L, 0L, 0L, 0L,
                    0.0F, null, composer, dirty >> 6 & 0xe | 0x1b0db0, 16272);
        }
        s0 scope = composer.t();
        if (scope != null) {
            scope.d = new DialogRestart((Object) onBuy, (Object) onEnterKey, (Object) onDismiss, changed, 0);
        }
    }

    public static final void PdfPage(PdfPageRenderer renderer, PageBitmapCache cache, int page, T.p_2 modifier,
            H.p_2 composer, int changed) {
        composer.V(-1928746908);
        int dirty = changed | (composer.h(renderer) ? 4 : 2) | (composer.h(cache) ? 32 : 16)
                | (composer.d(page) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024);
        // This is the same test across four groups: 1170 is 0x492 under the mask 0x493.
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.P();
        } else {
            // Bits 7-9 hold the flags for page, and 256 means composer.d(page) reported a new
            // page. In that case every value remembered below is recreated, so a page switch
            // resets the scale to 1 and the offset to zero.
            boolean pageChanged = (dirty & 0x380) == 256;
            composer.U(-1889124528);
            Object rememberedSize = composer.K();
            H.V_2 empty = H.l_2.a;
            H.V_2 policy = H.V_2.i;
            if (pageChanged || rememberedSize == empty) {
                rememberedSize = H.d_2.J(null, policy);
                composer.d0(rememberedSize);
            }
            b0_2 pageSize = (b0_2) rememberedSize;
            composer.p(false);
            composer.U(-1889122104);
            Object rememberedBitmap = composer.K();
            if (pageChanged || rememberedBitmap == empty) {
                rememberedBitmap = H.d_2.J(null, policy);
                composer.d0(rememberedBitmap);
            }
            b0_2 bitmap = (b0_2) rememberedBitmap;
            composer.p(false);
            composer.U(-1889119648);
            Object rememberedLoading = composer.K();
            if (pageChanged || rememberedLoading == empty) {
                rememberedLoading = H.d_2.J(Boolean.FALSE, policy);
                composer.d0(rememberedLoading);
            }
            b0_2 loading = (b0_2) rememberedLoading;
            composer.p(false);
            composer.U(-1889117790);
            Object rememberedScale = composer.K();
            if (pageChanged || rememberedScale == empty) {
                rememberedScale = H.d_2.H(1.0F);
                composer.d0(rememberedScale);
            }
            e0_2 scale = (e0_2) rememberedScale;
            composer.p(false);
            composer.U(-1889115802);
            Object rememberedOffset = composer.K();
            if (pageChanged || rememberedOffset == empty) {
                rememberedOffset = H.d_2.J(new Z.c_2(0L), policy);
                composer.d0(rememberedOffset);
            }
            b0_2 offset = (b0_2) rememberedOffset;
            composer.p(false);
            // Target width in pixels: screen width minus the horizontal padding.
            float targetWidth = ((L0.b_2) composer.k(h0_2.f))
                    .n0((float) ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).screenWidthDp - 16);
            b0_2 currentScale = H.d_2.N(scale.g(), composer);
            Integer pageKey = page;
            composer.U(-1889106259);
            boolean sizeKeysChanged = composer.f(pageSize) | composer.h(renderer) | pageChanged;
            Object sizeEffect = composer.K();
            if (sizeKeysChanged || sizeEffect == empty) {
                sizeEffect = new PageSizeLoader(renderer, page, pageSize, null);
                composer.d0(sizeEffect);
            }
            N1.e_2 loadSize = (N1.e_2) sizeEffect;
            composer.p(false);
            // The size loader is keyed on the page alone. Changes to the scale or the bitmap do
            // not restart it.
            H.d_2.f(composer, loadSize, pageKey);
            Integer bitmapPageKey = page;
            Float scaleKey = scale.g();
            z1.g_2 sizeKey = (z1.g_2) pageSize.getValue();
            composer.U(-1889098776);
            boolean bitmapKeysChanged = composer.f(pageSize) | composer.c(targetWidth) | composer.f(scale)
                    | composer.f(bitmap) | composer.h(cache) | pageChanged | composer.f(loading);
            Object bitmapEffect = composer.K();
            if (bitmapKeysChanged || bitmapEffect == empty) {
                bitmapEffect = new PageBitmapLoader(targetWidth, page, pageSize, scale, cache, bitmap, loading, null);
                composer.d0(bitmapEffect);
            }
            N1.e_2 loadBitmap = (N1.e_2) bitmapEffect;
            composer.p(false);
            D1.i_2 effectContext = composer.b.h();
            // The render launch restarts when the page, the scale value or the page size changes,
            // so zooming renders the bitmap again at the new scale.
            boolean effectKeysChanged = composer.f(bitmapPageKey) | composer.f(scaleKey) | composer.f(sizeKey);
            Object launched = composer.K();
            if (effectKeysChanged || launched == empty) {
                launched = new S_2(effectContext, loadBitmap);
                composer.d0(launched);
            }
            T.p_2 boxModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 8, 0.0F, 2);
            T.h_2 topStart = T.b_2.d;
            F_2 boxPolicy = r.o_2.e(topStart, false);
            int keyHash = composer.P;
            H.m0_2 locals = composer.m();
            T.p_2 materialized = T.a_2.c(composer, boxModifier);
            q0.i_2 constructor = q0.j_2.b;
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            q0.h_2 setMeasurePolicy = q0.j_2.f;
            H.d_2.R(composer, setMeasurePolicy, boxPolicy);
            q0.h_2 setLocals = q0.j_2.e;
            H.d_2.R(composer, setLocals, locals);
            q0.h_2 setKeyHash = q0.j_2.g;
            if (composer.O || !O1.i_2.a(composer.K(), keyHash)) {
                A.k_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            q0.h_2 setModifier = q0.j_2.d;
            H.d_2.R(composer, setModifier, materialized);
            T.m_2 base = T.m_2.a;
            T.p_2 fillWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            Integer tapKey = page;
            composer.U(-1724798491);
            boolean tapKeysChanged = composer.f(scale) | composer.f(offset);
            Object tapHandler = composer.K();
            if (tapKeysChanged || tapHandler == empty) {
                tapHandler = new PageTapHandler(scale, offset, null);
                composer.d0(tapHandler);
            }
            N1.e_2 onTap = (N1.e_2) tapHandler;
            composer.p(false);
            T.p_2 withTap = v_2.a(fillWidth, tapKey, onTap);
            Integer transformKey = page;
            composer.U(-1724790747);
            boolean transformKeysChanged = composer.f(currentScale) | composer.f(scale) | composer.f(offset);
            Object transformHandler = composer.K();
            if (transformKeysChanged || transformHandler == empty) {
                transformHandler = new PageTransformHandler(currentScale, scale, offset, null);
                composer.d0(transformHandler);
            }
            N1.e_2 onTransform = (N1.e_2) transformHandler;
            composer.p(false);
            T.p_2 withGestures = v_2.a(withTap, transformKey, onTransform);
            F_2 innerPolicy = r.o_2.e(topStart, false);
            int innerKeyHash = composer.P;
            H.m0_2 innerLocals = composer.m();
            T.p_2 innerMaterialized = T.a_2.c(composer, withGestures);
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            H.d_2.R(composer, setMeasurePolicy, innerPolicy);
            H.d_2.R(composer, setLocals, innerLocals);
            if (composer.O || !O1.i_2.a(composer.K(), innerKeyHash)) {
                A.k_2.q(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            H.d_2.R(composer, setModifier, innerMaterialized);
            Bitmap pageBitmap = (Bitmap) bitmap.getValue();
            // Until a bitmap has been stored, a placeholder box containing Z0_2.a is shown in its
            // place.
            if (pageBitmap != null) {
                composer.U(-149128048);
                a0.f_2 painter = new a0.f_2(pageBitmap);
                J_2 fit = o0.i_2.b;
                T.p_2 imageModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
                composer.U(272293164);
                boolean layerKeysChanged = composer.f(scale) | composer.f(offset);
                Object layer = composer.K();
                if (layerKeysChanged || layer == empty) {
                    layer = new PageLayerTransform(scale, offset, 0);
                    composer.d0(layer);
                }
                N1.c_2 layerBlock = (N1.c_2) layer;
                composer.p(false);
                n1.k_2.c(painter, androidx.compose.ui.graphics.a_2.a(imageModifier, layerBlock), fit, composer, 24624);
                composer.p(false);
            } else {
                composer.U(-148592926);
                T.p_2 placeholderModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.d(base, 1.0F), 0.0F, 80, 1);
                F_2 centerPolicy = r.o_2.e(T.b_2.h, false);
                int placeholderKeyHash = composer.P;
                H.m0_2 placeholderLocals = composer.m();
                T.p_2 placeholderMaterialized = T.a_2.c(composer, placeholderModifier);
                composer.X();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.g0();
                }
                H.d_2.R(composer, setMeasurePolicy, centerPolicy);
                H.d_2.R(composer, setLocals, placeholderLocals);
                if (composer.O || !O1.i_2.a(composer.K(), placeholderKeyHash)) {
                    A.k_2.q(placeholderKeyHash, composer, placeholderKeyHash, setKeyHash);
                }
                H.d_2.R(composer, setModifier, placeholderMaterialized);
                Z0_2.a(null, 0L, 0.0F, 0L, 0, composer, 0);
                composer.p(true);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
        }
        s0 scope = composer.t();
        if (scope != null) {
            scope.d = new PdfPageRestart(renderer, cache, page, modifier, changed);
        }
    }

    public static final void PdfViewer(File file, T.p_2 modifier, H.p_2 composer, int changed) {
        composer.V(1712410900);
        if (((changed | (composer.h(file) ? 4 : 2) | (composer.f(modifier) ? 32 : 16)) & 0x13) != 18
                || !composer.B()) {
            composer.k(AndroidCompositionLocals_androidKt.b);
            composer.U(-2143866157);
            boolean fileChanged = composer.f(file);
            Object rememberedRenderer = composer.K();
            H.V_2 empty = H.l_2.a;
            if (fileChanged || rememberedRenderer == empty) {
                Object result;
                // Any Throwable from opening the file is kept as a failure value instead of
                // escaping composition. It turns into a null renderer below, which shows the error
                // text.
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
            PdfPageRenderer renderer = (PdfPageRenderer) (rendererResult instanceof z1.i_2 ? null : rendererResult);
            composer.U(-2143862669);
            Object rememberedMutex = composer.K();
            // The mutex has no key, so one instance lasts as long as this composable and is shared
            // by every cache built for later files.
            if (rememberedMutex == empty) {
                rememberedMutex = new f2.d_2();
                composer.d0(rememberedMutex);
            }
            f2.a_2 mutex = (f2.a_2) rememberedMutex;
            composer.p(false);
            composer.U(-2143861443);
            boolean rendererChanged = composer.f(renderer);
            Object rememberedCache = composer.K();
            // Without a renderer the cache is stored as null as well, and the pair of nulls routes
            // to the error branch.
            if (rendererChanged || rememberedCache == empty) {
                if (renderer != null) {
                    rememberedCache = new PageBitmapCache(renderer, mutex);
                } else {
                    rememberedCache = null;
                }
                composer.d0(rememberedCache);
            }
            PageBitmapCache cache = (PageBitmapCache) rememberedCache;
            composer.p(false);
            s.v_2 listState = y_2.a(composer);
            Object rememberedScope = composer.K();
            if (rememberedScope == empty) {
                c2.d_2 newScope = H.d_2.x(composer);
                x_2 scopeHolder = new x_2(newScope);
                composer.d0(scopeHolder);
                rememberedScope = scopeHolder;
            }
            c2.d_2 scope = ((x_2) rememberedScope).d;
            composer.U(-2143856131);
            Object rememberedPage = composer.K();
            if (rememberedPage == empty) {
                // Pages count from 1 here. canGoBack requires a value above 1, and canGoForward
                // requires a value below pageCount.
                rememberedPage = H.d_2.J(1, H.V_2.i);
                composer.d0(rememberedPage);
            }
            b0_2 currentPage = (b0_2) rememberedPage;
            composer.p(false);
            composer.U(-2143854216);
            boolean disposeKeysChanged = composer.h(cache) | composer.h(renderer);
            Object disposeEffect = composer.K();
            if (disposeKeysChanged || disposeEffect == empty) {
                disposeEffect = new PdfViewerLambda(cache, renderer);
                composer.d0(disposeEffect);
            }
            N1.c_2 onDispose = (N1.c_2) disposeEffect;
            composer.p(false);
            H.d_2.c(renderer, onDispose, composer);
            composer.U(-2143850429);
            boolean listStateChanged = composer.f(listState);
            Object pageTracker = composer.K();
            if (listStateChanged || pageTracker == empty) {
                pageTracker = new CurrentPageTracker(listState, currentPage, null);
                composer.d0(pageTracker);
            }
            N1.e_2 trackPage = (N1.e_2) pageTracker;
            composer.p(false);
            H.d_2.f(composer, trackPage, listState);
            composer.U(-2143845547);
            T.g_2 centerVertically = T.b_2.n;
            T.m_2 base = T.m_2.a;
            int pageCount;
            // A file that opens but reports fewer than one page takes the same path as a file that
            // failed to open.
            if (renderer == null || cache == null || (pageCount = renderer.pageCount) < 1) {
                // The file could not be opened or has no pages: show an error message.
                T.p_2 errorModifier = androidx.compose.foundation.layout.a_2.h(
                        modifier.e(androidx.compose.foundation.layout.c_2.b), 24);
                u_2 errorPolicy = s_2.a(new r.g_2(12, false, new r.i_2(2, 1)), T.b_2.q, composer, 54);
                int keyHash = composer.P;
                H.m0_2 locals = composer.m();
                T.p_2 materialized = T.a_2.c(composer, errorModifier);
                q0.i_2 constructor = q0.j_2.b;
                composer.X();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.g0();
                }
                H.d_2.R(composer, q0.j_2.f, errorPolicy);
                H.d_2.R(composer, q0.j_2.e, locals);
                q0.h_2 setKeyHash = q0.j_2.g;
                if (composer.O || !O1.i_2.a(composer.K(), keyHash)) {
                    A.k_2.q(keyHash, composer, keyHash, setKeyHash);
                }
                H.d_2.R(composer, q0.j_2.d, materialized);
                String errorText = q.g_2.y(2131362141, composer);
                long errorColor = ((c0_2) composer.k(E.e0_2.a)).w;
                f2_2.b(errorText, androidx.compose.ui.platform.a_2.a(base, "error_pdf"), errorColor, 0L, null, 0L,
                        new K0.i_2(3), 0L, 0, false, 0, 0, null, composer, 48, 0, 130552);
                // These calls end the error node and the group opened at U(-2143845547) before the
                // early return. The normal path closes that group at the p(false) just after this
                // block. The error path registers its own restart (last argument 0) because it
                // never reaches the common one.
                composer.p(true);
                composer.p(false);
                s0 errorScope = composer.t();
                if (errorScope != null) {
                    errorScope.d = new PdfViewerRestart(file, modifier, changed, 0);
                }
                return;
            }
            composer.p(false);
            String previousDescription = q.g_2.y(2131362131, composer);
            String nextDescription = q.g_2.y(2131362129, composer);
            T.p_2 fillSize = androidx.compose.foundation.layout.c_2.b;
            T.p_2 columnModifier = modifier.e(fillSize);
            u_2 columnPolicy = s_2.a(r.j_2.c, T.b_2.p, composer, 0);
            int keyHash = composer.P;
            H.m0_2 locals = composer.m();
            T.p_2 materialized = T.a_2.c(composer, columnModifier);
            q0.i_2 constructor = q0.j_2.b;
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            q0.h_2 setMeasurePolicy = q0.j_2.f;
            H.d_2.R(composer, setMeasurePolicy, columnPolicy);
            q0.h_2 setLocals = q0.j_2.e;
            H.d_2.R(composer, setLocals, locals);
            q0.h_2 setKeyHash = q0.j_2.g;
            if (composer.O || !O1.i_2.a(composer.K(), keyHash)) {
                A.k_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            q0.h_2 setModifier = q0.j_2.d;
            H.d_2.R(composer, setModifier, materialized);
            T.p_2 rowModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.d(base, 1.0F), 8, 0.0F, 2);
            r.c0_2 rowPolicy = r.b0_2.b(r.j_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            H.m0_2 rowLocals = composer.m();
            T.p_2 rowMaterialized = T.a_2.c(composer, rowModifier);
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            H.d_2.R(composer, setMeasurePolicy, rowPolicy);
            H.d_2.R(composer, setLocals, rowLocals);
            if (composer.O || !O1.i_2.a(composer.K(), rowKeyHash)) {
                A.k_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            H.d_2.R(composer, setModifier, rowMaterialized);
            boolean canGoBack = ((Number) currentPage.getValue()).intValue() > 1;
            composer.U(-117395905);
            boolean previousChanged = composer.f(previousDescription);
            Object previousSemantics = composer.K();
            if (previousChanged || previousSemantics == empty) {
                previousSemantics = new ContentDescriptionSemantics(16, previousDescription);
                composer.d0(previousSemantics);
            }
            N1.c_2 previousProperties = (N1.c_2) previousSemantics;
            composer.p(false);
            T.p_2 previousModifier = androidx.compose.ui.platform.a_2.a(x0.j_2.a(base, false, previousProperties),
                    "btn_prev_page");
            composer.U(-117404545);
            // currentPage is passed as the holder itself and is not a key, so a page change does
            // not rebuild this action.
            boolean previousActionChanged = composer.h(scope) | composer.f(listState);
            Object previousAction = composer.K();
            if (previousActionChanged || previousAction == empty) {
                previousAction = new n1.g_2(scope, listState, currentPage, 4);
                composer.d0(previousAction);
            }
            N1.a_2 onPrevious = (N1.a_2) previousAction;
            composer.p(false);
            P.a_2 previousIcon = PagerIcons.previous;
            e1_2.f(onPrevious, previousModifier, canGoBack, null, null, null, previousIcon, composer, 805306368, 504);
            Object[] counterArgs = new Object[2];
            counterArgs[0] = ((Number) currentPage.getValue()).intValue();
            counterArgs[1] = pageCount;
            String counterText = q.g_2.z(2131362128, counterArgs, composer);
            W0_2 typographyLocal = o2.a;
            H_2 counterStyle = ((n2) composer.k(typographyLocal)).m;
            f2_2.b(counterText, androidx.compose.ui.platform.a_2.a(d0_2.a(), "page_counter"), 0L, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, counterStyle, composer, 0, 0, 65532);
            boolean canGoForward = ((Number) currentPage.getValue()).intValue() < pageCount;
            composer.U(-117369153);
            boolean nextChanged = composer.f(nextDescription);
            Object nextSemantics = composer.K();
            if (nextChanged || nextSemantics == empty) {
                nextSemantics = new ContentDescriptionSemantics(17, nextDescription);
                composer.d0(nextSemantics);
            }
            N1.c_2 nextProperties = (N1.c_2) nextSemantics;
            composer.p(false);
            T.p_2 nextModifier = androidx.compose.ui.platform.a_2.a(x0.j_2.a(base, false, nextProperties),
                    "btn_next_page");
            composer.U(-117380192);
            // Unlike the previous-page action, this one is also keyed on renderer, so a new
            // renderer rebuilds it.
            boolean nextActionChanged = composer.h(scope) | composer.f(listState) | composer.h(renderer);
            Object nextAction = composer.K();
            if (nextActionChanged || nextAction == empty) {
                nextAction = new PageScrollAction(scope, listState, renderer, currentPage, 2);
                composer.d0(nextAction);
            }
            N1.a_2 onNext = (N1.a_2) nextAction;
            composer.p(false);
            e1_2.f(onNext, nextModifier, canGoForward, null, null, null, PagerIcons.next, composer, 805306368, 504);
            composer.p(true);
            String doneText = q.g_2.y(2131362202, composer);
            H_2 doneStyle = ((n2) composer.k(typographyLocal)).h;
            f2_2.b(doneText,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.j(base, 16, 0.0F, 2),
                    "status_done"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, doneStyle, composer, 48, 0, 65532);
            T.p_2 listModifier = androidx.compose.ui.platform.a_2.a(fillSize, "pdf_pages");
            r.g_2 spacing = r.j_2.g(12);
            composer.U(1463894287);
            boolean contentKeysChanged = composer.h(renderer) | composer.h(cache);
            Object listContent = composer.K();
            if (contentKeysChanged || listContent == empty) {
                listContent = new PdfViewerLambda(renderer, cache);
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
            scope.d = new PdfViewerRestart(file, modifier, changed, 1);
        }
    }

    /** Packs a text range into a long: start in the high 32 bits, end in the low 32 bits. */
    public static final long packTextRange(int start, int end) {
        if (start < 0) {
            String message = "start cannot be negative. [start: " + start + ", end: " + end + "]";
            throw new IllegalArgumentException(message.toString());
        }
        if (end < 0) {
            String message = "end cannot be negative. [start: " + start + ", end: " + end + "]";
            throw new IllegalArgumentException(message.toString());
        }
        // end is masked to 32 bits so it cannot sign-extend into start. Start 2 and end 5 pack to
        // 0x0000000200000005. A reversed range, with start > end, is packed as given.
        return end & 0xffffffffL | (long) start << 32;
    }

    /**
     * Returns the maximum plus one when {@code after} is set, otherwise the minimum minus one
     * (never below {@code fallback}); {@code fallback} for an empty list.
     */
    public static int edgeIndex(ArrayList list, boolean after, int fallback) {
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
                // No bound applies on this side: [3, 7] gives 8 whatever fallback is.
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
            // For [3, 7] with fallback 0 this is 2. For [0] it would be -1, which is below
            // fallback, so 0 is returned instead.
            int before = ((Number) min).intValue() - 1;
            if (before >= fallback) {
                return before;
            }
        }
        return fallback;
    }

    public static final long constrainTextRange(long range, int length) {
        // The arithmetic shift recovers start from the high half. Casting the masked low half back
        // to int recovers end.
        int start = (int) (range >> 32);
        int clampedStart = a.a_2.y(start, 0, length);
        int end = (int) (0xffffffffL & range);
        int clampedEnd = a.a_2.y(end, 0, length);
        // When neither half changes, the same long is returned. Otherwise the pair is repacked,
        // which repeats the negative checks. The order of start and end is not corrected.
        if (clampedStart == start && clampedEnd == end) {
            return range;
        }
        return packTextRange(clampedStart, clampedEnd);
    }

    public static final boolean containsPoint(Z.d_2 rect, float x, float y) {
        float left = rect.a;
        // All four comparisons are inclusive, so a point on an edge counts as inside. x is tested
        // against rect.a and rect.c, and y against rect.b and rect.d. A rect with a > c or b > d
        // contains no point.
        return x <= rect.c && left <= x && y <= rect.d && rect.b <= y;
    }

    public static final z1.i_2 createFailure(Throwable exception) {
        return new z1.i_2(exception);
    }

    /**
     * Decodes a 124-character base32 key (Crockford alphabet: O reads as 0, I and L as 1, no U)
     * into 616 bits; the low four bits of the last character must be zero.
     */
    public static KeyBits decodeKey(String text) {
        // Any other length returns null rather than throwing. A null text throws
        // NullPointerException.
        if (text.length() == 124) {
            int[] digits = new int[124];
            for (int i = 0; i < 124; i++) {
                int digit;
                // Letters are accepted in either case. 'U' and 'u', like any character outside the
                // alphabet, reach the default branch and make the whole key return null.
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
            // The 124 digits carry 620 bits, but only 616 (77 bytes) are kept. The 4 leftover bits
            // are the low bits of the last digit. A nonzero remainder does not reject the key; it
            // is only reported through paddingClear.
            boolean paddingClear = (digits[123] & 0xf) == 0;
            byte[] bytes = new byte[77];
            // Bits are read most significant first. Key bit b is bit (4 - b % 5) of digit b / 5
            // and lands in bit (7 - b % 8) of byte b / 8. For b = 7, bit 2 of digit 1 goes to bit
            // 0 of byte 0.
            for (int bit = 0; bit < 616; bit++) {
                if ((digits[bit / 5] >>> 4 - bit % 5 & 1) != 0) {
                    bytes[bit / 8] |= 1 << 7 - bit % 8;
                }
            }
            return new KeyBits(bytes, paddingClear);
        }
        return null;
    }

    public static final int indexForKey(int index, Object key, s.j_2 keyIndexMap) {
        // The given index is kept when key is null, the map is empty, or the entry at index still
        // has this key. Otherwise the key is looked up, and if it is absent (-1) the original
        // index is still returned.
        if (key != null && keyIndexMap.c() != 0
                && (index >= keyIndexMap.c() || !key.equals(keyIndexMap.d(index)))) {
            int found = keyIndexMap.d.c(key);
            if (found != -1) {
                return found;
            }
        }
        return index;
    }

    public static TemplateVote parseVote(JSONObject object) throws JSONException {
        // A missing required field throws JSONException from getString or getInt. A present but
        // unknown code throws IllegalArgumentException instead, so callers have to handle both.
        String voteCode = object.getString("vote");
        VoteChoice choice = null;
        // Codes are matched exactly and case-sensitively, and the first constant with a matching
        // code wins.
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
        // "reason" is optional. If it is absent, reason stays null, but a present and unknown
        // reason rejects the whole vote.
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
        // The constructor order differs from the read order: design version follows the id, and
        // context comes after reason.
        return new TemplateVote(templateId, designVersion, choice, reason, context, updatedAt);
    }

    public static final Object getOrNull(x0.i_2 config, x0.s_2 key) {
        return config.d.get(key);
    }

    /**
     * Malformed or incomplete JSON in any of the four assets throws, so no partial bundle is
     * returned.
     */
    public static LicenseBundle loadLicenseBundle(ContextHolder holder) throws JSONException {
        Application application = (Application) holder.application;
        String keysJson = TeldemexViewModel.readAssetText(application, "licenses/keys.json");
        JSONArray keyArray = new JSONObject(keysJson).getJSONArray("keys");
        LinkedHashMap<Integer, KeyEntry> keys = new LinkedHashMap<>();
        int keyCount = keyArray.length();
        for (int i = 0; i < keyCount; i++) {
            JSONObject keyObject = keyArray.getJSONObject(i);
            int kid = keyObject.getInt("kid");
            String state = keyObject.getString("state");
            // getDecoder uses the basic Base64 alphabet. Line breaks or URL-safe characters throw
            // IllegalArgumentException.
            byte[] spki = Base64.getDecoder().decode(keyObject.getString("spki_b64"));
            // A repeated kid replaces the earlier entry's value but keeps the map position of the
            // first occurrence.
            keys.put(kid, new KeyEntry(kid, state, spki));
        }
        String registryJson = TeldemexViewModel.readAssetText(application, "licenses/registry.json");
        JSONObject registryObject = new JSONObject(registryJson);
        JSONObject productsObject = registryObject.getJSONObject("products");
        LinkedHashMap<Integer, String> products = new LinkedHashMap<>();
        Iterator<String> productKeys = productsObject.keys();
        while (productKeys.hasNext()) {
            String id = productKeys.next();
            // Product ids must be decimal integers. Any other key throws NumberFormatException,
            // not JSONException.
            products.put(Integer.parseInt(id), productsObject.getString(id));
        }
        JSONArray plansArray = registryObject.getJSONArray("plans");
        LinkedHashSet<Integer> plans = new LinkedHashSet<>();
        int planCount = plansArray.length();
        for (int i = 0; i < planCount; i++) {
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
        // A missing "revoked" key falls back to A1.x_2.d instead of failing. An entry without
        // product or serial still throws.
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
                // RevokedKey takes serial first and then product, the reverse of the read order.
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
    public static PrintPlan buildPrintPlan(ArrayList copies, int perPage, int itemsMax, int copiesMin,
            int copiesMax, int copiesTotalMax) {
        if (perPage <= 0) {
            throw new IllegalArgumentException("perPage debe ser > 0");
        }
        // An empty list returns an empty plan before the remaining limits are checked, so bad
        // itemsMax or copy bounds go unnoticed when there are no photos.
        if (copies.isEmpty()) {
            A1.v_2 none = A1.v_2.d;
            return new PrintPlan(none, perPage, 0, none);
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
        // The limits must nest as 1 <= copiesMin <= copiesMax <= copiesTotalMax.
        if (copiesTotalMax < copiesMax) {
            throw new IllegalArgumentException("copiesTotalMax debe ser >= copiesMax");
        }
        if (copies.size() > itemsMax) {
            String message = ("demasiadas fotos: " + copies.size() + " > " + itemsMax).toString();
            throw new IllegalArgumentException(message);
        }
        // Every per-photo count is validated, and the total is checked, before any slot is built,
        // so a failure never yields a partial plan. Each element must be a Number, or the cast
        // throws ClassCastException.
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
        ArrayList<PhotoCopies> items = new ArrayList<>(A1.p_2.o0(copies));
        int photoIndex = 0;
        for (Object o : copies) {
            int count = ((Number) o).intValue();
            items.add(new PhotoCopies(photoIndex, count));
            photoIndex++;
        }
        // Slots repeat each photo index once per copy, in photo order. With copies [2, 1] the
        // slots are [0, 0, 1]. With perPage 2 that gives page 0 = [0, 0] and page 1 = [1], and
        // slotCount is 3.
        ArrayList<Integer> slots = new ArrayList<>();
        for (PhotoCopies item : items) {
            int count = item.copies;
            for (int i = 0; i < count; i++) {
                slots.add(Integer.valueOf(item.index));
            }
        }
        ArrayList<PlanPage> pages = new ArrayList<>();
        int end;
        // Only the last page may hold fewer than perPage slots. No empty page is ever added.
        for (int start = 0; start < slots.size(); start = end) {
            end = Math.min(start + perPage, slots.size());
            int pageIndex = pages.size();
            List<Integer> chunk = slots.subList(start, end);
            List pageSlots = A1.n_2.M0(chunk);
            pages.add(new PlanPage(pageIndex, pageSlots));
        }
        int slotCount = slots.size();
        return new PrintPlan(items, perPage, slotCount, pages);
    }

    public static final void throwOnFailure(Object result) {
        // Only values built by createFailure rethrow, and their stored throwable leaves unwrapped.
        // Any other value passes silently.
        if (result instanceof z1.i_2) {
            throw TeldemexScreens.<RuntimeException>sneakyThrow(((z1.i_2) result).d);
        }
    }

    /**
     * Writes a PDF with one JPEG image per page. Objects: 1 catalog, 2 page tree, then for each
     * page three objects (page, content stream, image) and finally the info object.
     */
    public static void writePdf(File file, int pageCount, String producer, N1.c_2 pageAt) {
        try {
            // This check runs before any directory or file is created, so a zero or negative count
            // leaves nothing on disk.
            if (pageCount <= 0) {
                throw new IllegalArgumentException("sin paginas");
            }
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            O1.s_2 offset = new O1.s_2();
            // Each page takes three object numbers: page 3p+3, content stream 3p+4 and image 3p+5
            // for page index p. Two pages use 3/4/5 and 6/7/8, the info object is 9, and
            // objectCount is 10 because object 0 is the free head of the cross-reference table.
            int pageObjects = pageCount * 3;
            int objectCount = pageObjects + 4;
            // offsets[0] is never filled. The xref loop starts at 1, and object 0 is written as
            // the fixed free entry instead.
            long[] offsets = new long[objectCount];
            int infoObject = pageObjects + 3;
            try (BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(file), 65536)) {
                // offset must equal the exact byte count written so far, because every value
                // stored in offsets ends up in the xref table. Any write that bypasses writeString
                // has to add its own length, as the two stream bodies below do.
                writeString(stream, offset, "%PDF-1.4\n");
                offsets[1] = offset.d;
                writeString(stream, offset, "1 0 obj\n<< /Type /Catalog /Pages 2 0 R >>\nendobj\n");
                offsets[2] = offset.d;
                // The Kids array must name the page objects 3, 6, 9, ... in page order, and /Count
                // must equal pageCount.
                writeString(stream, offset,
                        "2 0 obj\n<< /Type /Pages /Kids ["
                        + A1.n_2.A0(a.a_2.g0(0, pageCount), " ", null, null, new PageRefFormatter(2), 30)
                        + "] /Count " + pageCount + " >>\nendobj\n");
                for (int page = 0; page < pageCount; page++) {
                    // pageAt is called once per page, in order, while the file is open. Anything
                    // it throws reaches the catch at the bottom.
                    PageImage image = (PageImage) pageAt.i(page);
                    String imageName = "Im" + page;
                    int base = page * 3;
                    int pageObject = base + 3;
                    offsets[pageObject] = offset.d;
                    float width = image.width;
                    byte[] jpeg = image.jpeg;
                    float height = image.height;
                    String widthText = formatNumber(width);
                    String heightText = formatNumber(height);
                    int imageObject = base + 5;
                    int contentObject = base + 4;
                    writeString(stream, offset,
                            pageObject + " 0 obj\n<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + widthText + " "
                            + heightText + "] /Resources << /XObject << /" + imageName + " " + imageObject
                            + " 0 R >> >> /Contents " + contentObject + " 0 R >>\nendobj\n");
                    // The cm operator scales the unit square to width x height, so the image fills
                    // the whole MediaBox; both must use the same numbers. The length is taken from
                    // the encoded bytes because /Length counts bytes, not characters.
                    byte[] content = ("q " + formatNumber(image.width) + " 0 0 " + formatNumber(height) + " 0 0 cm /"
                            + imageName + " Do Q").getBytes(W1.a_2.b);
                    offsets[contentObject] = offset.d;
                    writeString(stream, offset, contentObject + " 0 obj\n<< /Length " + content.length
                            + " >>\nstream\n");
                    stream.write(content);
                    offset.d += (long) content.length;
                    writeString(stream, offset, "\nendstream\nendobj\n");
                    offsets[imageObject] = offset.d;
                    // Width and Height are in image pixels and must match the JPEG data, which
                    // /DCTDecode embeds unchanged. The page size in points comes from image.width
                    // and image.height instead.
                    writeString(stream, offset,
                            imageObject + " 0 obj\n<< /Type /XObject /Subtype /Image /Width " + image.pixelWidth
                            + " /Height " + image.pixelHeight
                            + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length " + jpeg.length
                            + " >>\nstream\n");
                    stream.write(jpeg);
                    offset.d += (long) jpeg.length;
                    writeString(stream, offset, "\nendstream\nendobj\n");
                }
                offsets[infoObject] = offset.d;
                writeString(stream, offset,
                        infoObject + " 0 obj\n<< /Producer ("
                        + W1.o_2.h0(W1.o_2.h0(W1.o_2.h0(producer, "\\", "\\\\"), "(", "\\("), ")", "\\)")
                        + ") >>\nendobj\n");
                long xrefOffset = offset.d;
                writeString(stream, offset, "xref\n0 " + objectCount + "\n");
                writeString(stream, offset, "0000000000 65535 f \n");
                for (int i = 1; i < objectCount; i++) {
                    // Each xref entry must be exactly 20 bytes: a ten-digit offset, a space, a
                    // five-digit generation, a space, "n", a space and a newline.
                    writeString(stream, offset, String.format(Locale.US, "%010d 00000 n \n", offsets[i]));
                }
                writeString(stream, offset, "trailer\n<< /Size " + objectCount + " /Root 1 0 R /Info " + infoObject
                        + " 0 R >>\n");
                // startxref points at the "xref" keyword, whose offset was captured before the
                // table was written.
                writeString(stream, offset, "startxref\n" + xrefOffset + "\n%%EOF");
                stream.flush();
            }
        } catch (Throwable thrown) {
            // Checked IOExceptions and the IllegalArgumentException for pageCount <= 0 leave
            // through sneakyThrow as they are. Callers see the original type even though the
            // signature declares nothing.
            throw TeldemexScreens.<RuntimeException>sneakyThrow(thrown);
        }
    }

    public static final String formatNumber(float value) {
        // Locale.US forces a '.' decimal separator, because PDF numbers do not accept the comma
        // that some locales produce. For example, 595.5f is written as "595.50".
        return String.format(Locale.US, "%.2f", value);
    }

    /** Writes the text and advances the byte offset by its length. */
    public static final void writeString(BufferedOutputStream stream, O1.s_2 offset, String text) throws IOException {
        // The offset is counted from the same encoded bytes that are written, so it stays correct
        // even if the text contains multi-byte characters.
        byte[] bytes = text.getBytes(W1.a_2.b);
        stream.write(bytes);
        offset.d += (long) bytes.length;
    }

    /**
     * T is erased, so the cast never checks anything and the original throwable, checked or not,
     * propagates unchanged. The RuntimeException return type only lets callers write "throw
     * sneakyThrow(...)"; the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
