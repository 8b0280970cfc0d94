package screens;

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
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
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

    public static final void ApplyTeldemexTheme(boolean darkTheme, ComposableContent content, Composer composer, int changed, int defaults) {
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
                darkTheme = (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration)).uiMode & 48) == 32;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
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
}
