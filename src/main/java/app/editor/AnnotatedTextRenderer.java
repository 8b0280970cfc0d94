/*
 * Builds a restyled copy of an annotated string and renders one composable box for each annotated
 * range over it. The constructor copies the color span of each annotation into layout.
 * renderContent walks layout's ranges and, for each one, stacks an optional selection-path
 * modifier, a pointer handler, the LINK_ICON pointer icon and a remembered click action onto a
 * box. When a range's style sets any field, it also runs a flags effect and passes the flag bits
 * and style fields as keys to renderGroup. selectionState holds the last TextLayoutResult, and
 * paths are built only while that result was laid out from the current layout string.
 */
package app.editor;

import android.graphics.Matrix;

import actions.IndexedAction;
import annotated.AnnotatedBuilder;
import annotated.AnnotatedRange;
import annotated.AnnotatedString;
import annotated.LayoutSource;
import annotated.SpanStyle;
import annotated.StyleAnnotation;
import annotated.TextLayoutResult;
import annotated.TextStyleSpec;
import app.template.ComponentHost;
import app.template.RecomposeBlock;
import capture.CaptureLambda;
import kotlin.jvm.internal.Intrinsics;
import compose.ComposeInts;
import compose.ComposeScopeLambda;
import compose.Composer;
import compose.ComposerDefaults;
import compose.ComposerEmpty;
import compose.MutableIntValue;
import compose.MutableObjectState;
import compose.ScopeUpdateRecord;
import compose.locals.IndexedCallback;
import compose.locals.LocalCompositionLocals;
import compose.locals.TextLocalSettings;
import screens.FlagHolder;
import geometry.Offset;
import geometry.PackedOffset;
import io.Closeables;
import lambdas.ActionLambda;
import lambdas.Callback1;
import lambdas.Callback2;
import layout.Boxes;
import modifier.Modifier;
import modifier.ModifierFactory;
import paths.PathHolder;
import pointer.PointerIconSupport;
import scroll.ScrollState;
import app.teldemex.importer.SetFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AnnotatedTextRenderer {
    public AnnotatedString layout;
    public final MutableObjectState selectionState;
    public final ScrollState scrollState;
    public final AnnotatedString text;

    public AnnotatedTextRenderer(AnnotatedString annotatedString) {
        this.text = annotatedString;
        // Starts empty, so renderContent attaches no path modifier until a TextLayoutResult is
        // stored here.
        this.selectionState = ComposeInts.mutableStateOf(null, ComposerEmpty.INSTANCE);
        String str = annotatedString.text;
        // Seeded with the full original string; the loop then adds one span for each range whose
        // annotation style has a color. For example, a colored range 4..9 adds addStyle(color, 4,
        // 9), while a range with no style, or a style without a color, adds nothing.
        AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder(annotatedString);
        List<AnnotatedRange> ranges = annotatedString.getRanges(str.length());
        int size = ranges.size();
        int i = 0;
        while (i < size) {
            AnnotatedRange annotatedRange = (AnnotatedRange) ranges.get(i);
            StyleAnnotation styleAnnotation = (StyleAnnotation) annotatedRange.item;
            TextStyleSpec textStyleSpec = styleAnnotation.getStyle();
            SpanStyle spanStyle = textStyleSpec != null ? textStyleSpec.color : null;
            if (spanStyle != null) {
                annotatedBuilder.addStyle(spanStyle, annotatedRange.start, annotatedRange.end);
            }
            i++;
        }
        this.layout = annotatedBuilder.build();
        this.scrollState = new ScrollState();
    }

    public final void renderContent(int i, Composer composer) {
        composer.startRestartGroup(1154651354);
        // Bit value 4 means the composer saw this renderer change and 2 means it did not; the
        // caller's bits in i are kept. With i = 0 and no change, changed = 2.
        int changed = (composer.changed(this) ? 4 : 2) | i;
        // Low two bits equal to 2 mark the renderer as unchanged; only then, and only while the
        // composer is skipping, is the whole body skipped.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // Read once before the loop; each range's click action captures it and is rebuilt when
            // it changes.
            TextLocalSettings textLocalSettings = (TextLocalSettings) composer.consume(LocalCompositionLocals.LocalHandleFlags);
            AnnotatedString annotatedString = this.layout;
            List<AnnotatedRange> ranges = annotatedString.getRanges(annotatedString.text.length());
            int size = ranges.size();
            int index = 0;
            while (index < size) {
                AnnotatedRange annotatedRange = (AnnotatedRange) ranges.get(index);
                AnnotatedString currentText = this.layout;
                MutableObjectState mutableObjectState = this.selectionState;
                TextLayoutResult textLayoutResult = (TextLayoutResult) mutableObjectState.getValue();
                LayoutSource layoutSource = textLayoutResult != null ? textLayoutResult.source : null;
                AnnotatedString layoutText = layoutSource != null ? layoutSource.text : null;
                PathHolder pathHolder = null;
                // A path is built only when the stored layout result was computed from the current
                // layout string. A result left over from other text, or no result at all, leaves
                // pathHolder null, and the box then gets no path modifier.
                if (Intrinsics.areEqual(currentText, layoutText)) {
                    TextLayoutResult currentLayout = (TextLayoutResult) mutableObjectState.getValue();
                    if (currentLayout != null) {
                        pathHolder = currentLayout.getSelectionPath(annotatedRange.start, annotatedRange.end);
                        int start = annotatedRange.start;
                        int end = annotatedRange.end;
                        Offset cursorRect = currentLayout.getCursorRect(start);
                        Offset cursorRect2 = currentLayout.getCursorRect(end - 1);
                        // A range that starts and ends on one line is shifted left by the smaller
                        // cursor x of its first and last characters; a range spanning lines keeps
                        // x at 0. Example: cursor x 40 at start, 90 at end - 1, y 20, all on one
                        // line, gives offset (40, 20), so the path is translated by (-40, -20).
                        float min = currentLayout.getLineForOffset(start) == currentLayout.getLineForOffset(end) ? Math.min(cursorRect2.x, cursorRect.x) : 0.0f;
                        // Flipping both sign bits negates the packed offset, moving the path to the origin.
                        long packOffset = Closeables.packOffset(min, cursorRect.y) ^ 0x8000000080000000L;
                        Matrix matrix = pathHolder.matrix;
                        // The matrix is created on first use and afterwards reset and reused, so
                        // repeated recompositions do not allocate a new one.
                        if (matrix == null) {
                            pathHolder.matrix = new Matrix();
                        } else {
                            matrix.reset();
                        }
                        Matrix matrix2 = pathHolder.matrix;
                        Intrinsics.checkNotNull(matrix2);
                        matrix2.setTranslate(PackedOffset.unpackX(packOffset), PackedOffset.unpackY(packOffset));
                        Matrix matrix3 = pathHolder.matrix;
                        Intrinsics.checkNotNull(matrix3);
                        // Transforms the path in place, so the holder from getSelectionPath
                        // carries the moved path into the modifier below.
                        pathHolder.path.transform(matrix3);
                    }
                }
                ComponentHost newComposableSequence = pathHolder != null ? new ComponentHost(29, pathHolder) : null;
                Modifier modifier = ModifierFactory.INSTANCE;
                if (newComposableSequence != null) {
                    // If combining yields null, the plain base modifier is used instead.
                    modifier = SetFactory.combine(modifier, newComposableSequence);
                    if (modifier == null) {
                        modifier = ModifierFactory.INSTANCE;
                    }
                }
                // One FlagHolder is remembered at this slot and shared by the modifier chain, the
                // click modifier and, for styled ranges, the flags effect.
                Object rememberedSource = composer.rememberedValue();
                ComposerEmpty composerEmpty = ComposerDefaults.EMPTY;
                if (rememberedSource == composerEmpty) {
                    rememberedSource = new FlagHolder();
                    composer.updateRememberedValue(rememberedSource);
                }
                FlagHolder flagHolder = (FlagHolder) rememberedSource;
                int rangeStart = annotatedRange.start;
                // The pointer handler receives the renderer and the range's start and end offsets.
                Modifier combined = androidx.compose.foundation.a_2.f(modifier.then(new PointerModifier(new PointerHandler(this, rangeStart, annotatedRange.end))), flagHolder);
                Modifier withIcon = PointerIconSupport.pointerIcon(combined, PointerIconSupport.LINK_ICON);
                // The click action is rebuilt only when the renderer, the range or the text
                // settings change; otherwise the remembered instance is reused.
                boolean clickChanged = composer.changed(this) | composer.changedValue(annotatedRange) | composer.changed(textLocalSettings);
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == composerEmpty) {
                    onClick = new IndexedAction(this, annotatedRange, textLocalSettings, 7);
                    composer.updateRememberedValue(onClick);
                }
                Boxes.box(androidx.compose.foundation.a_2.e(withIcon, flagHolder, (ActionLambda) onClick), composer, 0);
                StyleAnnotation styleAnnotation = (StyleAnnotation) annotatedRange.item;
                TextStyleSpec textStyleSpec = styleAnnotation.getStyle();
                // Only ranges whose style sets at least one of color, background, underline or
                // strike take the styled branch. Each branch opens a replace group with its own
                // key, so a range that switches branches replaces its group instead of misreading
                // the other branch's remembered slots.
                if (textStyleSpec == null || (textStyleSpec.color == null && textStyleSpec.background == null && textStyleSpec.underline == null && textStyleSpec.strike == null)) {
                    composer.startReplaceGroup(1385942062);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1384210340);
                    // HandleFlags and its effect are each remembered once, and the effect is run
                    // with the shared FlagHolder.
                    Object rememberedFlags = composer.rememberedValue();
                    if (rememberedFlags == composerEmpty) {
                        rememberedFlags = new HandleFlags();
                        composer.updateRememberedValue(rememberedFlags);
                    }
                    HandleFlags handleFlags = (HandleFlags) rememberedFlags;
                    Object flagsEffect = composer.rememberedValue();
                    if (flagsEffect == composerEmpty) {
                        flagsEffect = new FlagsCallback(handleFlags, flagHolder, null);
                        composer.updateRememberedValue(flagsEffect);
                    }
                    ComposeInts.runEffect(composer, (Callback2) flagsEffect, flagHolder);
                    // The three booleans test bit values 2, 1 and 4 of the flags integer; flags =
                    // 3 gives flag2 true, flag1 true and flag4 false.
                    Boolean flag2 = (handleFlags.flags.getIntValue() & 2) != 0;
                    MutableIntValue flagsValue = handleFlags.flags;
                    Boolean flag1 = (flagsValue.getIntValue() & 1) != 0;
                    Boolean flag4 = (flagsValue.getIntValue() & 4) != 0;
                    TextStyleSpec textStyleSpec2 = styleAnnotation.getStyle();
                    SpanStyle spanStyle = textStyleSpec2 != null ? textStyleSpec2.color : null;
                    TextStyleSpec textStyleSpec3 = styleAnnotation.getStyle();
                    SpanStyle spanStyle2 = textStyleSpec3 != null ? textStyleSpec3.background : null;
                    TextStyleSpec textStyleSpec4 = styleAnnotation.getStyle();
                    SpanStyle spanStyle3 = textStyleSpec4 != null ? textStyleSpec4.underline : null;
                    TextStyleSpec textStyleSpec5 = styleAnnotation.getStyle();
                    // Seven keys: the three flag bits plus the style's color, background,
                    // underline and strike. renderGroup compares each key, so a change in any of
                    // them reruns it.
                    Object[] keys = {flag2, flag1, flag4, spanStyle, spanStyle2, spanStyle3, textStyleSpec5 != null ? textStyleSpec5.strike : null};
                    // The effect lambda is rebuilt only for a new renderer or range; flag and
                    // style changes reach renderGroup through the keys instead.
                    boolean effectChanged = composer.changed(this) | composer.changedValue(annotatedRange);
                    Object onEffect = composer.rememberedValue();
                    if (effectChanged || onEffect == composerEmpty) {
                        onEffect = new CaptureLambda(this, annotatedRange, handleFlags, 11);
                        composer.updateRememberedValue(onEffect);
                    }
                    // Moves this method's renderer-change bits (2 or 4) up to 128 or 256, the
                    // positions renderGroup reads. For example, changed = 4 becomes 256, which
                    // stops renderGroup from asking the composer about the renderer again.
                    renderGroup(keys, (Callback1) onEffect, composer, (changed << 6) & 896);
                    composer.endGroup(false);
                }
                index++;
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores a lambda holding i and this, so the composer can rerun this method on its own
            // for this scope.
            endRestartGroup.block = new ComposeScopeLambda(i, 20, this);
        }
    }

    /**
     * Rebuilds and registers the callback for one styled range only when the renderer, the effect
     * or any key changed. Change bits: 16 or 32 for the effect unchanged or changed, 128 or 256
     * for this, 4 for a changed key, and 2 when no key changed.
     */
    public final void renderGroup(final Object[] keys, final Callback1 effect, Composer composer, int i) {
        composer.startRestartGroup(-2083052099);
        // Effect bits already set by the caller (mask 48) are used as given; otherwise the
        // composer is asked about the effect.
        int changed = (i & 48) == 0 ? (composer.changed(effect) ? 32 : 16) | i : i;
        if ((i & 384) == 0) {
            changed |= composer.changed(this) ? 256 : 128;
        }
        int length = keys.length;
        // Each key is compared inside a movable group, and any single changed key sets bit 4.
        composer.startMovableGroup(-416702999, 0, length, null);
        for (Object key : keys) {
            changed = (composer.changed(key) ? 4 : 0) | changed;
        }
        composer.endGroup(false);
        // With no key bit set, 2 records that the keys were unchanged.
        if ((changed & 14) == 0) {
            changed |= 2;
        }
        // 147 masks bits 1, 2, 16 and 128. When everything is unchanged the result is 2 + 16 + 128
        // = 146, the only case in which skipping is allowed. A changed key sets 4 instead of 2 and
        // a changed effect sets 32 instead of 16, so either one breaks the match.
        if ((changed & 147) != 146 || !composer.getSkipping()) {
            ArrayList arrayList = new ArrayList(2);
            arrayList.add(effect);
            if (!(length <= 0)) {
                arrayList.ensureCapacity(arrayList.size() + length);
                Collections.addAll(arrayList, keys);
            }
            // The effect comes first, followed by every key, so seven keys give an eight-element
            // array.
            Object[] array = arrayList.toArray(new Object[arrayList.size()]);
            // Bits 112 equal to 32 mean the effect changed.
            boolean callbackChanged = composer.changed(this) | ((changed & 112) == 32);
            Object rememberedValue = composer.rememberedValue();
            if (callbackChanged || rememberedValue == ComposerDefaults.EMPTY) {
                rememberedValue = new IndexedCallback(12, this, effect);
                composer.updateRememberedValue(rememberedValue);
            }
            ComposeInts.renderSegments(array, (Callback1) rememberedValue, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures keys, effect and i so the composer can rerun this group alone.
            endRestartGroup.block = new RecomposeBlock(this, keys, effect, i, 8);
        }
    }
}
