/*
 * Three composable routines work against a Composer. BindViewModelState remembers a
 * ViewStateSnapshot, keeps its parent and pins in step with the enclosing snapshot, and provides
 * it to its content through a composition local. LicenseList builds and remembers the item
 * provider, key mapper, measure policy and animator for a vertical lazy layout. rememberFlagState
 * returns a remembered boolean State fed by a launched effect. Each reads per-argument slots from
 * its changed ints, compares only the arguments the caller left undecided, and then either skips
 * or rebuilds what moved. Remembered values take composer slots in call order, so every pass must
 * make the same calls in the same order.
 */
package app.teldemex.ui2;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import bounds.ScrollBoundsInfo;
import derived.ItemBinder;
import gestures.LazyRowSpec;
import gestures.ListOrientation;
import graphics.GraphicsContext;
import layout.LazyListConfig;
import layout.ListScrollState;
import lazyitems.IndexedLazy;
import lazylist.LazyItemAnimator;
import lazylist.LazyItemCallback;
import lazylist.LazyKeyMapper;
import lazylist.LazyLayoutInfo;
import lazylist.LazyListSpec;
import locals.LocalCompositionLocals;
import locals.ResultLambda;
import material.LicenseListRenderer;
import material.StateValueReference;
import policy.MutationPolicy;
import reflect.ItemContentProvider;
import runtime.ComposeInts;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerEmpty;
import runtime.CoroutineScopeHolder;
import runtime.DerivedState;
import runtime.ScopeUpdateRecord;
import runtime.StatePolicies;
import runtime.ValueState;
import scopes.ComposableUpdateScope;
import snapshots.SnapshotHandle;
import snapshots.SnapshotSession;
import ui.ContentModifier;
import ui.layout.ViewModelLocalHolder;
import uikit.ComposeHelpers;
import unit.PlatformTextInput;
import util.MathUtils;
import viewstate.FocusScroller;
import viewstate.ViewStateHolder;
import viewstate.ViewStateSnapshot;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Compose library internals that R8 merged into TeldemexScreens (LazyList, LazyLayoutPinnableItem and
 * collectIsPressedAsState), moved here from TeldemexScreens.java. Nothing in the app calls them,
 * and they reach Compose 1.7.6 internals (copied under names no file of the tree defines), so this file is
 * left out of the build.
 */
public abstract class TeldemexScreensLibraryCopies {

    /**
     * Each 3-bit slot of changed covers one argument in order: key at 6, index at 48,
     * viewStateHolder at 384 and content at 3072. Shifted into place, 2 means same, 4 means
     * changed and 6 means static, as judged by the caller.
     */
    public static final void BindViewModelState(Object key, int index, ViewStateHolder viewStateHolder, P.a_2 content, Composer composer, int changed) {
        composer.startRestartGroup(-2079116560);
        int dirty;
        // An argument is compared only when the caller's bits for its slot are 0. Otherwise the
        // caller's verdict is taken.
        if ((changed & 6) == 0) {
            // changedInstance compares by identity, so a new key object that is equal to the old
            // one still records 4 (changed).
            dirty = (composer.changedInstance(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // changedInt compares the int value. For example, index 3 after 3 records 16, and
            // index 3 after 2 records 32.
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(viewStateHolder) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // 1171 = 1024 | 128 | 16 | 2 | 1. Each slot's "same" bit must be set, which a static 6
        // also sets and a changed 4 does not, and bit 0 must be clear. With all four slots the
        // same the value is 1170, and the group is skipped if the composer allows skipping.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The snapshot is rebuilt when key or holder change. The index alone does not rebuild
            // it and is written into its state on every pass.
            boolean inputsChanged = composer.changed(key) | composer.changed(viewStateHolder);
            // On the first pass rememberedValue returns ComposerDefaults.empty, which forces the
            // snapshot to be created even when nothing compared as changed.
            Object remembered = composer.rememberedValue();
            ComposerEmpty composerEmpty = ComposerDefaults.empty;
            if (inputsChanged || remembered == composerEmpty) {
                remembered = new ViewStateSnapshot(key, viewStateHolder);
                composer.updateRememberedValue(remembered);
            }
            ViewStateSnapshot viewStateSnapshot = (ViewStateSnapshot) remembered;
            MutableIntState indexState = viewStateSnapshot.indexState;
            MutableState parentHandle = viewStateSnapshot.parentHandle;
            MutableState parentContainer = viewStateSnapshot.parentContainer;
            indexState.setIntValue(index);
            ProvidableCompositionLocal localKey = ViewModelLocalHolder.local;
            // The enclosing snapshot, if any, comes from the same local that this call provides to
            // its content below, so nesting forms a parent chain.
            ViewStateSnapshot parent = (ViewStateSnapshot) composer.consume(localKey);
            // The current snapshot and its read observer are captured before entering, so that
            // restore in the finally block can put both back.
            SnapshotHandle snapshot = SnapshotSession.current();
            Function1 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.readObserver();
            } else {
                readObserver = null;
            }
            // enter returns the session that was active before, and restore needs it to reinstate
            // that session.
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
            // The effect lambda is remembered against the snapshot's identity. It is rebuilt only
            // when a new ViewStateSnapshot was created above, and disposableEffect is keyed on
            // that same snapshot.
            boolean snapshotChanged = composer.changed(viewStateSnapshot);
            Object remembered2 = composer.rememberedValue();
            if (snapshotChanged || remembered2 == composerEmpty) {
                remembered2 = new ResultLambda(5, viewStateSnapshot);
                composer.updateRememberedValue(remembered2);
            }
            ComposeInts.disposableEffect(viewStateSnapshot, (Function1) remembered2, composer);
            // This moves the content argument's bits (1024/2048) into the second slot of
            // provideLocal: 2048 >> 6 = 32. The final 8 is OR'd into the first slot.
            ComposeInts.provideLocal(localKey.provides(viewStateSnapshot), content, composer, ((dirty >> 6) & 112) | 8);
        }
        // When endRestartGroup returns a record, the stored scope keeps this call's arguments
        // together with the caller's changed bits, not the computed dirty ones, for a later rerun
        // of this method.
        ScopeUpdateRecord scopeUpdateRecord = composer.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.updateScope = new ComposableUpdateScope(key, index, viewStateHolder, content, changed);
        }
    }

    /**
     * Slots in changed, three bits each from 6 upward, are: modifier, lazyListSpec,
     * listScrollState, the constants false and true, lazyRowSpec, z, a fixed slot, contentModifier
     * and lazyListConfig. changed1 continues with two fixed slots and then callback1 at 384.
     */
    public static final void LicenseList(Modifier modifier, LazyListSpec lazyListSpec, ListScrollState listScrollState, LazyRowSpec lazyRowSpec, boolean z, ContentModifier contentModifier, LazyListConfig lazyListConfig, Function1 callback1, Composer composer, int changed, int changed1) {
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
        // 54 = 6 | (6 << 3) marks the first two slots of changed1 as static, in the same way that
        // 12582912 = 6 << 21 does for slot seven of changed.
        int dirtyBase = changed1 | 54;
        int dirty1 = (changed1 & 384) == 0 ? dirtyBase | (composer.changedInstance(callback1) ? 256 : 128) : dirtyBase;
        // Skip only when every slot in both masks has its "same" bit and no "changed" bit.
        if ((dirtyAll & 306783379) == 306783378 && (dirty1 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // lazyListSpec's slot, bits 4-6 of dirtyAll, is moved down to bits 1-3, the first-slot
            // position that the remember checks below test. For example, a changed 32 becomes 4.
            int specBits = (dirtyAll >> 3) & 14;
            // callback1's slot, bits 7-9 of dirty1, is added at bits 4-6. Only the spec part is
            // tested for the provider.
            int providerBits = ((dirty1 >> 3) & 112) | specBits;
            // The remembered provider reads the newest callback through this state, so a new
            // lambda does not rebuild it.
            State latestContent = ComposeInts.rememberUpdatedState(callback1, composer);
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
                // The provider chain is built from the inside out. An ItemBinder over
                // latestContent feeds a derived content state, IndexedLazy combines that state
                // with lazyListSpec and the layout info, and a second derived state over
                // IndexedLazy is what the StateValueReference wraps. The rest of the method uses
                // that StateValueReference as the ItemContentProvider.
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
            // keyBits places the slot of the constant true (bits 13-15) at bits 4-6 beside
            // specBits. The key mapper is therefore rebuilt on a spec change or on that slot's
            // verdict.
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
                CoroutineScope createdScope = ComposeInts.createCoroutineScope(composer);
                CoroutineScopeHolder scopeHolder = new CoroutineScopeHolder(createdScope);
                composer.updateRememberedValue(scopeHolder);
                remembered3 = scopeHolder;
            }
            CoroutineScope coroutineScope = ((CoroutineScopeHolder) remembered3).coroutineScope;
            GraphicsContext graphicsContext = (GraphicsContext) composer.consume(LocalCompositionLocals.graphicsContext);
            boolean notCapturing = !(Boolean) composer.consume(LocalCompositionLocals.scrollCaptureInProgress);
            int reverseBits = dirtyAll & 0x1c00;
            int shifted = dirtyAll >> 6;
            int shifted1 = dirty1 << 21;
            // This repacks argument bits into the positions that the remember checks below test.
            int policyBits = dirtyAll & 0xfff0 | shifted & 0x70000 | shifted & 0x380000 | shifted1 & 0x1c00000 | shifted1 & 0xe000000 | dirtyAll & 0x70000000;
            // In policyBits each slot keeps a fixed place: lazyListSpec at bits 4-6,
            // listScrollState at 7-9, the two constants at 10-15, contentModifier moved from 25-27
            // to 19-21 by the shift of 6, changed1's first two slots at 22-27, and lazyListConfig
            // unchanged at 28-30. Each test applies the usual rule at its slot. For lazyListSpec,
            // a value above 32 after XOR with 0x30 asks for a comparison, and exactly 32 means
            // changed.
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
                // Every value handed to this constructor is part of the check above, so a change
                // to any of them produces a new LazyItemCallback.
                measurePolicy = new LazyItemCallback(lazyListSpec, listScrollState, itemContentProvider, lazyListConfig, notCapturing, coroutineScope, graphicsContext, contentModifier);
                composer.updateRememberedValue(measurePolicy);
            }
            Function2 callback2 = (Function2) measurePolicy;
            // The orientation is fixed to vertical here and is passed both to the layout modifier
            // and to the focus scroller.
            ListOrientation listOrientation = ListOrientation.Vertical;
            // The caller's modifier comes first, followed by lazyListSpec's layout and measure
            // modifiers. This chain is then handed on together with the provider, the key mapper,
            // the orientation and z.
            Modifier listModifier = androidx.compose.foundation.lazy.layout.c_2.a(modifier.then(lazyListSpec.layoutModifier).then(lazyListSpec.measureModifier), itemContentProvider, lazyKeyMapper, listOrientation, z);
            // animatorBits places slot seven of dirtyAll, bits 22-24, at bits 4-6 beside specBits.
            int animatorBits = ((dirtyAll >> 18) & 112) | specBits;
            boolean spec3Changed = (((animatorBits & 14) ^ 6) > 4 && composer.changed(lazyListSpec)) || (animatorBits & 6) == 4;
            boolean animatorChanged = (((animatorBits & 112) ^ 48) > 32 && composer.changedInt(0)) | spec3Changed;
            Object remembered5 = composer.rememberedValue();
            if (animatorChanged || remembered5 == composerEmpty) {
                remembered5 = new LazyItemAnimator(lazyListSpec);
                composer.updateRememberedValue(remembered5);
            }
            LazyItemAnimator lazyItemAnimator = (LazyItemAnimator) remembered5;
            // The textInput value comes from LocalCompositionLocals.layoutDirection and is one of
            // the FocusScroller's rebuild keys.
            PlatformTextInput textInput = (PlatformTextInput) composer.consume(LocalCompositionLocals.layoutDirection);
            int scrollerBits = 0x200 | reverseBits | dirtyAll & 0x380000;
            // Different group keys for the two branches keep their slots from being mistaken for
            // each other when z flips.
            if (!z) {
                composer.startReplaceGroup(-1890658823);
                // The false branch is a replace group with no slots. When z turns false, a
                // FocusScroller remembered under the other group key is therefore dropped instead
                // of being reused.
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1890632411);
                boolean animatorInstanceChanged = composer.changed(lazyItemAnimator);
                ScrollBoundsInfo boundsInfo = lazyListSpec.boundsInfo;
                // The scroller is rebuilt when the animator instance, the spec's bounds info, the
                // verdict on the false constant's slot, the text input value or the orientation
                // changes.
                boolean scrollerChanged = animatorInstanceChanged | composer.changed(boundsInfo) | ((((scrollerBits & 0x1c00) ^ 0xc00) > 2048 && composer.changedBoolean(false)) || (scrollerBits & 0xc00) == 2048)
                        | composer.changed(textInput) | composer.changed(listOrientation);
                Object remembered6 = composer.rememberedValue();
                if (scrollerChanged || remembered6 == composerEmpty) {
                    remembered6 = new FocusScroller(lazyItemAnimator, boundsInfo, textInput, listOrientation);
                    composer.updateRememberedValue(remembered6);
                }
                // The FocusScroller is appended after the earlier chain, so it is part of the list
                // modifier only while z is true.
                listModifier = listModifier.then((FocusScroller) remembered6);
                composer.end(false);
            }
            // The animator's modifier is appended next, and MathUtils.scrollable wraps the result
            // with the spec, orientation, z, lazyRowSpec and interactions. Passing 0 gives
            // lazyLayout no slot verdicts, so it compares its arguments itself.
            ComposeHelpers.lazyLayout(itemContentProvider, MathUtils.scrollable(listModifier.then(lazyListSpec.animator.modifier), lazyListSpec, listOrientation, z, lazyRowSpec, lazyListSpec.interactions, composer), lazyListSpec.prefetch, callback2, composer, 0);
        }
        // A stored LicenseListRenderer carries both of the caller's changed ints, so a rerun
        // starts from the same verdicts as this call.
        ScopeUpdateRecord scopeUpdateRecord = composer.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.updateScope = new LicenseListRenderer(modifier, lazyListSpec, listScrollState, lazyRowSpec, z, contentModifier, lazyListConfig, callback1, changed, changed1);
        }
    }

    /**
     * The flag state is created once, starting false. The effect object is rebuilt, and the
     * launched effect restarted, only when the holder changes.
     */
    public static final State rememberFlagState(FlagHolder flagHolder, Composer composer, int changed) {
        // The first slot holds the flag state. It is created once with flagPolicy and never
        // replaced here, so every pass returns the same State object.
        Object remembered = composer.rememberedValue();
        ComposerEmpty composerEmpty = ComposerDefaults.empty;
        if (remembered == composerEmpty) {
            remembered = ComposeInts.mutableStateOf(Boolean.FALSE, ComposerEmpty.flagPolicy);
            composer.updateRememberedValue(remembered);
        }
        State observableState = (State) remembered;
        // Same slot test as in LicenseList, applied to this call's own changed bits.
        boolean holderChanged = (((changed & 14) ^ 6) > 4 && composer.changed(flagHolder)) || (changed & 6) == 4;
        Object remembered2 = composer.rememberedValue();
        if (holderChanged || remembered2 == composerEmpty) {
            remembered2 = new FlagEffect(flagHolder, observableState, null);
            composer.updateRememberedValue(remembered2);
        }
        // launchedEffect is keyed on flagHolder, so a new holder restarts it with the FlagEffect
        // just remembered for that holder.
        ComposeInts.launchedEffect(composer, (Function2) remembered2, flagHolder);
        // The flag is returned typed as State, so callers get read access only through this type.
        return observableState;
    }
}
