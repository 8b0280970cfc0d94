/*
 * Draws and edits cut measures and works out where cuts go on a sheet. EditorCanvas wraps its
 * inputs in state objects and passes them to a cached gesture block and a cached draw block.
 * MeasureForm seeds one text state per field from the selected or template shape, derives a live
 * preview from the parsed text, and hands every state to a save action. MeasureList shows the
 * user-named shapes, the last import report and a delete dialog driven by a single pending id.
 * layoutTestSheet and computePaperLayout are plain grid calculations that check their inputs
 * first, and the small helpers at the end format numbers and classify code points.
 */
package app.teldemex.ui2;

import app.teldemex.R;
import E.N0;
import E.c0_2;
import E.e0_2;
import E.e1_2;
import E.f2_2;
import E.n2;
import E.o2;

import H.V_2;
import H.s0;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;

import app.teldemex.importer.ImportReport;
import app.teldemex.model.AppConfig;
import app.teldemex.model.LayoutConfig;
import app.teldemex.model.LayoutOptions;
import app.teldemex.model.PaperDef;
import app.teldemex.model.Item;
import app.teldemex.model.ShapeDef;
import app.teldemex.model.ShapeKind;
import app.teldemex.model.TextConfig;
import analytics.event.ComposeScreensKt;
import app.template2.TemplateOverlay;
import app.ui.RouteCanvasDrawer;
import app.ui.PhotoFitCoroutine;
import app.teldemex.ui.TeldemexViewModel;
import app.ui.DeleteConfirmDialog;
import app.ui.SetupStepsContent;
import app.ui.ComposableContentInvoker;
import app.ui.SimpleTextContent;
import app.ui.DrawActionCallback;
import app.ui.ComponentContent;
import app.ui.OptionSetterLambda;
import app.ui.MeasureEditorSingletons;
import app.ui.ApplyMeasureEditAction;
import app.ui.ActionLambda;
import app.ui.TeldemexControlsContent;
import app.ui.BooleanToggleAction;
import app.ui.TextStateSetter;
import app.ui.UiState;
import app.ui.LayerActions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import k0.v_2;

import app.editor.O_2;
import app.editor.W_2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds only static functions and no fields, so callers share no state through this class; the
 * composable functions keep their state in the composer passed to them.
 */
public abstract class MeasureEditorKt {
    /**
     * Lienzo del editor: marcos de selección de texto, capa y foto, y gestos de puntero sobre la
     * medida activa.
     */
    public static final void EditorCanvas(Bitmap bitmap, Item item, ShapeDef shape, TextConfig textConfig,
            String selectedTextId, String selectedLayerId, boolean photoSelected, boolean showGuides,
            N1.c_2 onTransform, N1.a_2 onGestureStart, N1.c_2 onSelectText, N1.c_2 onSelectLayer, N1.a_2 onSelectPhoto,
            N1.c_2 onLayerTransform, N1.a_2 onLayerGestureStart, N1.a_2 onLayerGestureEnd, N1.e_2 onMoveText,
            N1.c_2 onResizeText, N1.c_2 onRotateText, N1.a_2 onTextGestureStart, N1.a_2 onTextGestureEnd,
            N1.a_2 onGestureEnd, T.p_2 modifier, TemplateOverlay overlay, H.p_2 composer, int changed) {
        // Only the fourteen callbacks are null-checked. bitmap, the ids, textConfig, overlay and
        // modifier may arrive as null. A null item or shape is not caught here and fails later,
        // when item.transform or shape.cutWmm is read.
        Intrinsics.checkNotNullParameter(onTransform, "onTransform");
        Intrinsics.checkNotNullParameter(onGestureStart, "onGestureStart");
        Intrinsics.checkNotNullParameter(onSelectText, "onSelectText");
        Intrinsics.checkNotNullParameter(onSelectLayer, "onSelectLayer");
        Intrinsics.checkNotNullParameter(onSelectPhoto, "onSelectPhoto");
        Intrinsics.checkNotNullParameter(onLayerTransform, "onLayerTransform");
        Intrinsics.checkNotNullParameter(onLayerGestureStart, "onLayerGestureStart");
        Intrinsics.checkNotNullParameter(onLayerGestureEnd, "onLayerGestureEnd");
        Intrinsics.checkNotNullParameter(onMoveText, "onMoveText");
        Intrinsics.checkNotNullParameter(onResizeText, "onResizeText");
        Intrinsics.checkNotNullParameter(onRotateText, "onRotateText");
        Intrinsics.checkNotNullParameter(onTextGestureStart, "onTextGestureStart");
        Intrinsics.checkNotNullParameter(onTextGestureEnd, "onTextGestureEnd");
        Intrinsics.checkNotNullParameter(onGestureEnd, "onGestureEnd");
        composer.V(-1868380786);
        // Each parameter adds one of two bit values into its own three-bit slot: the higher value
        // when the composer call returns true, the lower value otherwise. For example, shape adds
        // 256 or 128 in the slot at bits 7 to 9. dirty holds ten parameters, from bitmap to
        // onGestureStart. dirty1 holds the next ten callbacks. dirty2 holds the last two callbacks
        // and overlay, on top of a preset 0x180. modifier is never tested.
        int dirty = changed | (composer.h(bitmap) ? 4 : 2);
        dirty |= composer.h(item) ? 32 : 16;
        dirty |= composer.f(shape) ? 256 : 128;
        dirty |= composer.h(textConfig) ? 2048 : 1024;
        dirty |= composer.f(selectedTextId) ? 16384 : 8192;
        dirty |= composer.f(selectedLayerId) ? 131072 : 65536;
        dirty |= composer.g(photoSelected) ? 1048576 : 524288;
        dirty |= composer.g(showGuides) ? 8388608 : 4194304;
        dirty |= composer.h(onTransform) ? 67108864 : 33554432;
        dirty |= composer.h(onGestureStart) ? 536870912 : 268435456;
        int dirty1 = (composer.h(onSelectText) ? 4 : 2) | (composer.h(onSelectLayer) ? 32 : 16)
                | (composer.h(onSelectPhoto) ? 256 : 128) | (composer.h(onLayerTransform) ? 2048 : 1024)
                | (composer.h(onLayerGestureStart) ? 16384 : 8192) | (composer.h(onLayerGestureEnd) ? 131072 : 65536)
                | (composer.h(onMoveText) ? 1048576 : 524288) | (composer.h(onResizeText) ? 8388608 : 4194304)
                | (composer.h(onRotateText) ? 67108864 : 33554432)
                | (composer.h(onTextGestureStart) ? 536870912 : 268435456);
        int dirty2 = 0x180 | (composer.h(onTextGestureEnd) ? 4 : 2) | (composer.h(onGestureEnd) ? 32 : 16)
                | (composer.h(overlay) ? 2048 : 1024);
        // 306783378 is 0x12492492. The test therefore passes only when every masked slot shows its
        // lower bit and bit 0 is clear, which means no parameter took the higher value. Even then,
        // the body is replaced by composer.P() only if composer.B() also returns true. In dirty2
        // the preset 0x180 fills the third slot, so that slot counts as unchanged in every case.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12492493) == 306783378 && (dirty2 & 0x493) == 1170
                && composer.B()) {
            composer.P();
        } else {
            // Every input that the gesture or draw block reads later is passed through H.d_2.N
            // first. The cached blocks hold these MutableState objects, not the raw values; the
            // rebuild tests further down check each state object with composer.f.
            MutableState transformState = H.d_2.N(item.transform, composer);
            MutableState itemState = H.d_2.N(item, composer);
            MutableState textState = H.d_2.N(textConfig, composer);
            MutableState selectedTextState = H.d_2.N(selectedTextId, composer);
            MutableState selectedLayerState = H.d_2.N(selectedLayerId, composer);
            MutableState photoSelectedState = H.d_2.N(photoSelected, composer);
            MutableState overlayState = H.d_2.N(overlay, composer);
            // Double division: a 60 by 40 cut gives 1.5. A zero cutHmm produces Infinity or NaN
            // here rather than throwing an exception.
            float aspectRatio = (float) (shape.cutWmm / shape.cutHmm);
            // modifier first goes through n1.k_2.u, then gets the aspect ratio applied with true
            // as the third argument, and then gets the "editor_canvas" tag. The box therefore
            // keeps the cut's width-to-height ratio.
            T.p_2 canvasModifier = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.a_2.e(n1.k_2.u(modifier), aspectRatio, true), "editor_canvas");
            MeasurePolicy measurePolicy = r.o_2.e(T.b_2.d, false);
            int compositeKeyHash = composer.P_3;
            CompositionLocalMap localMap = composer.m();
            T.p_2 materialized = T.a_2.c(composer, canvasModifier);
            q0.k_2.c.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = q0.j_2.b;
            // The node steps run in a fixed order. When composer.O is true, a node is created from
            // q0.j_2.b; otherwise g0() is called. After that, the measure policy, the local map
            // and (only when O is true or the stored value differs) the key hash are written, and
            // the materialized modifier is written last. MeasureList repeats the same sequence for
            // its button row.
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            H.d_2.R(composer, q0.j_2.f, measurePolicy);
            H.d_2.R(composer, q0.j_2.e, localMap);
            kotlin.jvm.functions.Function2 setKeyHash = q0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                A.k_2.q(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            H.d_2.R(composer, q0.j_2.d, materialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            composer.U(-580727281);
            // Each frame sits inside its own composer.U key and composer.p(false) pair, so the
            // three conditions are tested independently. The text frame needs a non-null text id,
            // the layer frame a non-null layer id, and the photo frame the flag. All three use the
            // same boxScope.b() modifier and differ only in their tag.
            if (selectedTextId != null) {
                r.o_2.a(androidx.compose.ui.platform.a_2.a(boxScope.b(), "text_selection_frame"), composer, 0);
            }
            composer.p(false);
            composer.U(-580716853);
            if (selectedLayerId != null) {
                r.o_2.a(androidx.compose.ui.platform.a_2.a(boxScope.b(), "layer_selection_frame"), composer, 0);
            }
            composer.p(false);
            composer.U(-580710527);
            if (photoSelected) {
                r.o_2.a(androidx.compose.ui.platform.a_2.a(boxScope.b(), "photo_selection_frame"), composer, 0);
            }
            composer.p(false);
            T.p_2 fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            composer.U(-580690317);
            // This holds the shape's slot. A value of 256 means composer.f(shape) returned true.
            // Both the gesture test and the draw test reuse it.
            int unitBits = dirty & 0x380;
            // The gesture handler is rebuilt when the shape or any callback slot reports the higher
            // bit, or when any of the remembered states reports true. Otherwise the cached handler
            // is reused, and it reads current values through the state objects.
            boolean gestureInputsChanged = (dirty1 & 0x380) == 256 | (unitBits == 256 | composer.f(selectedTextState)
                    | composer.f(photoSelectedState) | composer.f(itemState) | composer.f(textState)
                    | (dirty1 & 0xe) == 4 | (dirty1 & 0x70000000) == 536870912 | (dirty1 & 0xe000000) == 67108864
                    | (0x380000 & dirty1) == 1048576 | (dirty1 & 0x1c00000) == 8388608 | (dirty2 & 0xe) == 4
                    | composer.f(overlayState) | composer.f(selectedLayerState) | (dirty1 & 0x70) == 32
                    | (0xe000 & dirty1) == 16384 | (dirty1 & 0x1c00) == 2048 | (0x70000 & dirty1) == 131072
                    | composer.f(transformState)) | (dirty & 0x70000000) == 536870912
                    | (dirty & 0xe000000) == 67108864 | (dirty2 & 0x70) == 32;
            // The block read from composer.K() is reused unless the inputs changed or the read
            // returns the sentinel H.l_2.a. In either of those cases a new PhotoFitCoroutine is
            // built from the shape, the seven state objects and all fifteen callbacks, and stored
            // with composer.d0. onMoveText is cast to Function2 when it is passed in.
            Object gestureBlock = composer.K();
            V_2 empty = H.l_2.a;
            if (gestureInputsChanged || gestureBlock == empty) {
                gestureBlock = new PhotoFitCoroutine(shape, selectedTextState, photoSelectedState, itemState,
                        onSelectText, onTextGestureStart, textState, onRotateText, (kotlin.jvm.functions.Function2) onMoveText, onResizeText,
                        onTextGestureEnd, overlayState, selectedLayerState, onSelectLayer, onLayerGestureStart,
                        onLayerTransform, onLayerGestureEnd, transformState, onSelectPhoto, onGestureStart,
                        onTransform, onGestureEnd);
                composer.d0(gestureBlock);
            }
            kotlin.jvm.functions.Function2 gestureHandler = (kotlin.jvm.functions.Function2) gestureBlock;
            composer.p(false);
            PointerEvent pointerDefaults = v_2.a;
            // shape.id and bitmap are passed to the pointer element together with the handler, so a
            // different measure or bitmap changes the element's arguments.
            T.p_2 pointerModifier = fillMaxSize.e(new SuspendPointerInputElement(shape.id, bitmap, null, gestureHandler));
            composer.U(-580346182);
            // The draw block is rebuilt on a showGuides change, detected through bit 23 of dirty.
            // It is also rebuilt when the shape, the bitmap, the raw item, textConfig or overlay,
            // or the states it reads change. Callbacks do not rebuild it.
            boolean drawInputsChanged = (dirty & 0x1c00000) == 8388608 | (unitBits == 256 | composer.h(bitmap)
                    | composer.h(item) | composer.h(textConfig) | composer.h(overlay) | composer.f(itemState)
                    | composer.f(selectedTextState) | composer.f(textState) | composer.f(selectedLayerState));
            // This uses the same reuse pattern as the gesture block. RouteCanvasDrawer receives
            // the raw showGuides, item, textConfig and overlay together with the state objects,
            // and the result is used as the draw callback for the pointer modifier in a.a_2.b.
            Object drawBlock = composer.K();
            if (drawInputsChanged || drawBlock == empty) {
                RouteCanvasDrawer drawer = new RouteCanvasDrawer(shape, bitmap, itemState, textState, showGuides, item,
                        textConfig, overlay, selectedTextState, selectedLayerState);
                composer.d0(drawer);
                drawBlock = drawer;
            }
            N1.c_2 onDraw = (N1.c_2) drawBlock;
            composer.p(false);
            a.a_2.b(pointerModifier, onDraw, composer, 0);
            // composer.p(true) closes the box opened by composer.X(), after the frames and the
            // drawing node have been emitted inside it.
            composer.p(true);
        }
        // When composer.t() returns a scope, it gets a ComposableContentInvoker holding every
        // argument and the incoming changed value. The dirty bits computed above are not stored in
        // it.
        s0 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ComposableContentInvoker(bitmap, item, shape, textConfig, selectedTextId, selectedLayerId,
                    photoSelected, showGuides, onTransform, onGestureStart, onSelectText, onSelectLayer, onSelectPhoto,
                    onLayerTransform, onLayerGestureStart, onLayerGestureEnd, onMoveText, onResizeText, onRotateText,
                    onTextGestureStart, onTextGestureEnd, onGestureEnd, modifier, overlay, changed);
        }
    }

    /**
     * The form is skipped only when both state and vm take the lower bit in their slots (masked
     * value 18) and composer.B() returns true.
     */
    public static final void MeasureForm(UiState state, TeldemexViewModel vm, H.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(vm, "vm");
        composer.V(-1043683156);
        if (((changed | (composer.h(state) ? 4 : 2) | (composer.h(vm) ? 32 : 16)) & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            // The selected shape is looked up by editingMeasureId in config. A missing id, a
            // missing config or an id that findShape does not resolve all leave selected null.
            // From that point on, the form treats the measure as new and uses measureTemplate as
            // its source.
            String selectedId = state.editingMeasureId;
            ShapeDef selected;
            if (selectedId != null) {
                AppConfig config = state.config;
                selected = config != null ? config.findShape(selectedId) : null;
            } else {
                selected = null;
            }
            ShapeDef draft = state.measureTemplate;
            ShapeDef source;
            if (selected == null) {
                source = draft;
            } else {
                source = selected;
            }
            String selectedKey = selected != null ? selected.id : null;
            ShapeKind draftKind = draft != null ? draft.kind : null;
            Double draftFaceWidth = draft != null ? Double.valueOf(draft.faceWmm) : null;
            // Clave que reinicia los campos del formulario al cambiar de medida
            String formKey = selectedKey + "|" + selectedId + "|" + draftKind + "|" + draftFaceWidth;
            composer.U(53093223);
            boolean nameChanged = composer.f(formKey);
            Object nameSlot = composer.K();
            V_2 empty = H.l_2.a;
            V_2 policy = V_2.i;
            String depthText = "";
            // Only a selected shape supplies a name. A template's name is never used, so a new
            // measure starts with an empty name.
            if (nameChanged || nameSlot == empty) {
                String initialName;
                if (selected == null || (initialName = selected.customName) == null) {
                    initialName = "";
                }
                nameSlot = H.d_2.J(initialName, policy);
                composer.d0(nameSlot);
            }
            MutableState nameState = (MutableState) nameSlot;
            composer.p(false);
            composer.U(53095916);
            boolean kindChanged = composer.f(formKey);
            Object kindSlot = composer.K();
            ShapeKind circle = ShapeKind.CIRCLE;
            // kindState is seeded here with a non-null kind, because a missing source or a null
            // source kind falls back to CIRCLE. The derived flags and kindOf rely on this.
            if (kindChanged || kindSlot == empty) {
                ShapeKind initialKind;
                if (source == null || (initialKind = source.kind) == null) {
                    initialKind = circle;
                }
                kindSlot = H.d_2.J(initialKind, policy);
                composer.d0(kindSlot);
            }
            MutableState kindState = (MutableState) kindSlot;
            composer.p(false);
            composer.U(53098812);
            boolean faceWidthChanged = composer.f(formKey);
            Object faceWidthSlot = composer.K();
            // Width fields prefer the selected shape and then the template. formatDouble turns
            // 40.0 into "40" and a null value into "", so a new measure with no template shows
            // blank size fields.
            if (faceWidthChanged || faceWidthSlot == empty) {
                Double initialFaceWidth;
                if (selected != null) {
                    initialFaceWidth = selected.faceWmm;
                } else if (draft == null) {
                    initialFaceWidth = null;
                } else {
                    initialFaceWidth = draft.faceWmm;
                }
                faceWidthSlot = H.d_2.J(formatDouble(initialFaceWidth), policy);
                composer.d0(faceWidthSlot);
            }
            MutableState faceWidthState = (MutableState) faceWidthSlot;
            composer.p(false);
            composer.U(53102204);
            boolean faceHeightChanged = composer.f(formKey);
            Object faceHeightSlot = composer.K();
            // This follows the same precedence as face width. The value shown here is ignored for
            // circles, where the parsed face height is taken from the width.
            if (faceHeightChanged || faceHeightSlot == empty) {
                Double initialFaceHeight;
                if (selected != null) {
                    initialFaceHeight = selected.faceHmm;
                } else {
                    initialFaceHeight = draft != null ? Double.valueOf(draft.faceHmm) : null;
                }
                faceHeightSlot = H.d_2.J(formatDouble(initialFaceHeight), policy);
                composer.d0(faceHeightSlot);
            }
            MutableState faceHeightState = (MutableState) faceHeightSlot;
            composer.p(false);
            composer.U(53105562);
            boolean cutWidthChanged = composer.f(formKey);
            Object cutWidthSlot = composer.K();
            if (cutWidthChanged || cutWidthSlot == empty) {
                Double initialCutWidth;
                if (selected != null) {
                    initialCutWidth = selected.cutWmm;
                } else if (draft == null) {
                    initialCutWidth = null;
                } else {
                    initialCutWidth = draft.cutWmm;
                }
                cutWidthSlot = H.d_2.J(formatDouble(initialCutWidth), policy);
                composer.d0(cutWidthSlot);
            }
            MutableState cutWidthState = (MutableState) cutWidthSlot;
            composer.p(false);
            composer.U(53108858);
            boolean cutHeightChanged = composer.f(formKey);
            Object cutHeightSlot = composer.K();
            if (cutHeightChanged || cutHeightSlot == empty) {
                Double initialCutHeight;
                if (selected != null) {
                    initialCutHeight = selected.cutHmm;
                } else if (draft == null) {
                    initialCutHeight = null;
                } else {
                    initialCutHeight = draft.cutHmm;
                }
                cutHeightSlot = H.d_2.J(formatDouble(initialCutHeight), policy);
                composer.d0(cutHeightSlot);
            }
            MutableState cutHeightState = (MutableState) cutHeightSlot;
            composer.p(false);
            composer.U(53112279);
            boolean cornerChanged = composer.f(formKey);
            Object cornerSlot = composer.K();
            // cornerSource and cornerOwner resolve to the same shape, so the text is that shape's
            // formatted cornerMm. It is blank when the shape has no corner value.
            if (cornerChanged || cornerSlot == empty) {
                ShapeDef cornerSource;
                if (selected == null) {
                    cornerSource = draft;
                } else {
                    cornerSource = selected;
                }
                String initialCorner;
                if ((cornerSource != null ? cornerSource.cornerMm : null) != null) {
                    ShapeDef cornerOwner;
                    if (selected == null) {
                        cornerOwner = draft;
                    } else {
                        cornerOwner = selected;
                    }
                    initialCorner = formatDouble(cornerOwner != null ? cornerOwner.cornerMm : null);
                } else {
                    initialCorner = "";
                }
                cornerSlot = H.d_2.J(initialCorner, policy);
                composer.d0(cornerSlot);
            }
            MutableState cornerState = (MutableState) cornerSlot;
            composer.p(false);
            composer.U(53117500);
            boolean safeWidthChanged = composer.f(formKey);
            Object safeWidthSlot = composer.K();
            if (safeWidthChanged || safeWidthSlot == empty) {
                Double initialSafeWidth;
                // Unlike the size fields, a selected shape whose safeWmm is null borrows the
                // template's safe width, if there is a template. The safe height below follows the
                // same rule.
                if (selected == null || (initialSafeWidth = selected.safeWmm) == null) {
                    if (draft != null) {
                        initialSafeWidth = draft.safeWmm;
                    } else {
                        initialSafeWidth = null;
                    }
                }
                safeWidthSlot = H.d_2.J(formatDouble(initialSafeWidth), policy);
                composer.d0(safeWidthSlot);
            }
            MutableState safeWidthState = (MutableState) safeWidthSlot;
            composer.p(false);
            composer.U(53120892);
            boolean safeHeightChanged = composer.f(formKey);
            Object safeHeightSlot = composer.K();
            if (safeHeightChanged || safeHeightSlot == empty) {
                Double initialSafeHeight;
                if (selected == null || (initialSafeHeight = selected.safeHmm) == null) {
                    if (draft != null) {
                        initialSafeHeight = draft.safeHmm;
                    } else {
                        initialSafeHeight = null;
                    }
                }
                safeHeightSlot = H.d_2.J(formatDouble(initialSafeHeight), policy);
                composer.d0(safeHeightSlot);
            }
            MutableState safeHeightState = (MutableState) safeHeightSlot;
            composer.p(false);
            composer.U(53124296);
            boolean sidesChanged = composer.f(formKey);
            Object sidesSlot = composer.K();
            if (sidesChanged || sidesSlot == empty) {
                ShapeDef sidesSource;
                if (selected == null) {
                    sidesSource = draft;
                } else {
                    sidesSource = selected;
                }
                Integer initialSides;
                String sidesText;
                // Integer.toString never returns null, so the text is blank only when there is no
                // source or the source has no sides value. The points slot below works the same
                // way.
                if (sidesSource == null || (initialSides = sidesSource.sides) == null
                        || (sidesText = initialSides.toString()) == null) {
                    sidesText = "";
                }
                sidesSlot = H.d_2.J(sidesText, policy);
                composer.d0(sidesSlot);
            }
            MutableState sidesState = (MutableState) sidesSlot;
            composer.p(false);
            composer.U(53128105);
            boolean pointsChanged = composer.f(formKey);
            Object pointsSlot = composer.K();
            if (pointsChanged || pointsSlot == empty) {
                ShapeDef pointsSource;
                if (selected == null) {
                    pointsSource = draft;
                } else {
                    pointsSource = selected;
                }
                Integer initialPoints;
                String pointsText;
                if (pointsSource == null || (initialPoints = pointsSource.points) == null
                        || (pointsText = initialPoints.toString()) == null) {
                    pointsText = "";
                }
                pointsSlot = H.d_2.J(pointsText, policy);
                composer.d0(pointsSlot);
            }
            MutableState pointsState = (MutableState) pointsSlot;
            composer.p(false);
            composer.U(53131921);
            boolean depthChanged = composer.f(formKey);
            Object depthSlot = composer.K();
            if (depthChanged || depthSlot == empty) {
                ShapeDef depthSource;
                if (selected == null) {
                    depthSource = draft;
                } else {
                    depthSource = selected;
                }
                // A missing source or missing depth leaves depthText at the "" it was given before
                // the first slot. A depth of 0.5 becomes "0.5".
                if (depthSource != null) {
                    Number initialDepth = depthSource.depth;
                    if (initialDepth != null) {
                        String formatted = formatDouble(initialDepth.doubleValue());
                        if (formatted != null) {
                            depthText = formatted;
                        }
                    }
                }
                depthSlot = H.d_2.J(depthText, policy);
                composer.d0(depthSlot);
            }
            MutableState depthState = (MutableState) depthSlot;
            composer.p(false);
            composer.U(53136088);
            boolean rotationChanged = composer.f(formKey);
            Object rotationSlot = composer.K();
            if (rotationChanged || rotationSlot == empty) {
                ShapeDef rotationSource = draft;
                if (selected != null) {
                    rotationSource = selected;
                }
                String rotationText;
                // formatDouble never returns null, so "0" appears only when there is neither a
                // selected shape nor a template.
                if (rotationSource == null || (rotationText = formatDouble(rotationSource.rotationDeg)) == null) {
                    rotationText = "0";
                }
                rotationSlot = H.d_2.J(rotationText, policy);
                composer.d0(rotationSlot);
            }
            MutableState rotationState = (MutableState) rotationSlot;
            composer.p(false);
            composer.U(53140390);
            // The advanced flag and the error slot are not keyed on formKey. An open advanced
            // section stays open after switching to another measure, and a previous error stays
            // until something replaces it.
            Object advancedSlot = composer.K();
            if (advancedSlot == empty) {
                advancedSlot = H.d_2.J(Boolean.FALSE, policy);
                composer.d0(advancedSlot);
            }
            MutableState advancedState = (MutableState) advancedSlot;
            composer.p(false);
            composer.U(53142155);
            Object errorSlot = composer.K();
            if (errorSlot == empty) {
                // errorState holds a string resource id, the config loader's refusal text or null,
                // as read further down.
                errorSlot = H.d_2.J(null, policy);
                composer.d0(errorSlot);
            }
            MutableState errorState = (MutableState) errorSlot;
            composer.p(false);
            // Every derived flag reads the current kindState, not the source shape. A circle
            // disables the separate height inputs. Heart, polygon and star derive the cut height.
            // Rounded rectangle, polygon and star take a corner value.
            ShapeKind currentKind = (ShapeKind) kindState.getValue();
            boolean hasCorner = true;
            boolean isCircle;
            if (currentKind == circle) {
                isCircle = true;
            } else {
                isCircle = false;
            }
            ShapeKind kindForCut = (ShapeKind) kindState.getValue();
            ShapeKind heart = ShapeKind.HEART;
            ShapeKind star = ShapeKind.STAR;
            ShapeKind polygon = ShapeKind.POLYGON;
            // En corazón, polígono y estrella el alto de corte se deriva de la cara
            boolean cutHeightFromFace;
            if (kindForCut != heart && (ShapeKind) kindState.getValue() != polygon
                    && (ShapeKind) kindState.getValue() != star) {
                cutHeightFromFace = false;
            } else {
                cutHeightFromFace = true;
            }
            ShapeKind kindForCorner = (ShapeKind) kindState.getValue();
            ShapeKind roundedRect = ShapeKind.ROUNDED_RECT;
            if (kindForCorner != roundedRect && (ShapeKind) kindState.getValue() != polygon
                    && (ShapeKind) kindState.getValue() != star) {
                hasCorner = false;
            }
            // Text that does not parse as a number becomes null, which later blocks the preview.
            // For circles, the parsed width is used as the height, whatever the height field
            // holds.
            Double faceWidth = StringsKt.toDoubleOrNull((String) faceWidthState.getValue());
            Double faceHeight;
            if (isCircle) {
                faceHeight = faceWidth;
            } else {
                faceHeight = StringsKt.toDoubleOrNull((String) faceHeightState.getValue());
            }
            Double cutWidth = StringsKt.toDoubleOrNull((String) cutWidthState.getValue());
            Double cutHeight;
            if (isCircle) {
                cutHeight = cutWidth;
            } else if (cutHeightFromFace && faceWidth != null && faceHeight != null && cutWidth != null) {
                double faceHeightValue = faceHeight;
                cutHeight = cutWidth - faceWidth + faceHeightValue;
            } else {
                cutHeight = StringsKt.toDoubleOrNull((String) cutHeightState.getValue());
            }
            double missingCutHeight = 0.0;
            Double corner;
            // Without a parseable corner, a rounded rectangle uses 0.0 and a polygon or star uses
            // 2.0. Kinds without corners pass null.
            if (hasCorner) {
                Double parsedCorner = StringsKt.toDoubleOrNull((String) cornerState.getValue());
                double cornerValue;
                if (parsedCorner != null) {
                    cornerValue = parsedCorner;
                } else {
                    cornerValue = (ShapeKind) kindState.getValue() == roundedRect ? 0.0 : 2.0;
                }
                corner = cornerValue;
            } else {
                corner = null;
            }
            Integer sides;
            // The polygon and star defaults apply only to their own kind: 6 sides, 5 points and
            // depth 0.5. The text is parsed by W1.o_2.j0, and a null result takes the default.
            // Other kinds pass null for these values.
            if ((ShapeKind) kindState.getValue() == polygon) {
                Integer parsedSides = W1.o_2.j0((String) sidesState.getValue());
                sides = parsedSides != null ? parsedSides.intValue() : 6;
            } else {
                sides = null;
            }
            Integer points;
            if ((ShapeKind) kindState.getValue() == star) {
                Integer parsedPoints = W1.o_2.j0((String) pointsState.getValue());
                points = parsedPoints != null ? parsedPoints.intValue() : 5;
            } else {
                points = null;
            }
            Double depthValue;
            if ((ShapeKind) kindState.getValue() == star) {
                Double parsedDepth = StringsKt.toDoubleOrNull((String) depthState.getValue());
                depthValue = parsedDepth != null ? parsedDepth.doubleValue() : 0.5;
            } else {
                depthValue = null;
            }
            // A blank or non-numeric rotation becomes 0.0. Rotation is always passed to the
            // preview, but its input field is shown only for polygons and stars.
            Double parsedRotation = StringsKt.toDoubleOrNull((String) rotationState.getValue());
            double rotation = parsedRotation != null ? parsedRotation.doubleValue() : 0.0;
            // The preview exists only when all four sizes parsed and are strictly positive; NaN
            // also fails the > 0.0 tests. The safe width and height are parsed separately and may
            // be null without blocking the preview.
            ShapeDef preview = faceWidth != null && faceHeight != null && cutWidth != null && cutHeight != null
                    && faceWidth.doubleValue() > 0.0 && faceHeight.doubleValue() > 0.0 && cutWidth.doubleValue() > 0.0
                    && cutHeight.doubleValue() > 0.0
                    ? new ShapeDef("preview", kindOf(kindState), faceWidth.doubleValue(), faceHeight.doubleValue(),
                    cutWidth.doubleValue(), cutHeight.doubleValue(), corner, "", false,
                    StringsKt.toDoubleOrNull((String) safeWidthState.getValue()), StringsKt.toDoubleOrNull((String) safeHeightState.getValue()),
                    null, null, sides, points, depthValue, rotation, null, 137216) : null;
            // The title reads as a new measure whenever selected is null. That includes an
            // editingMeasureId that did not resolve.
            f2_2.b(q.g_2.y(selected == null ? R.string.new_measure : R.string.edit_measure, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, e1_2.g(composer).g, composer, 0, 0, 65534);
            String kindLabel = q.g_2.y(R.string.form_kind, composer);
            ShapeKind shownKind = kindOf(kindState);
            composer.U(962833398);
            // Ordinals 0 to 5 map to circle, ellipse, rounded rectangle, heart, polygon and star.
            // Any other ordinal throws NoWhenBranchMatchedException, so a kind added to ShapeKind
            // needs a branch here.
            int ordinal = shownKind.ordinal();
            int kindRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                kindRes = R.string.kind_star;
                            } else {
                                kindRes = R.string.kind_polygon;
                            }
                        } else {
                            kindRes = R.string.kind_heart;
                        }
                    } else {
                        kindRes = R.string.kind_rounded_rect;
                    }
                } else {
                    kindRes = R.string.kind_ellipse;
                }
            } else {
                kindRes = R.string.kind_circle;
            }
            String kindName = q.g_2.y(kindRes, composer);
            composer.p(false);
            // The kind is shown only as a label and its name, for example "Kind: Star" in an
            // English locale. Nothing in this method offers a control that writes kindState.
            String kindText = kindLabel + ": " + kindName;
            TextStyle bodyStyle = e1_2.g(composer).k;
            T.m_2 base = T.m_2.a;
            f2_2.b(kindText, androidx.compose.ui.platform.a_2.a(base, "form_kind"), 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, bodyStyle, composer, 48, 0, 65532);
            String nameValue = (String) nameState.getValue();
            T.p_2 nameModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.e(base),
                    "input_measure_name");
            // The setter is cached per nameState object and is rebuilt only when a new state
            // replaces it after a formKey change. Every text field below uses the same pattern,
            // with its own TextStateSetter number.
            composer.U(53210481);
            boolean nameStateChanged = composer.f(nameState);
            Object nameSetterSlot = composer.K();
            if (nameStateChanged || nameSetterSlot == empty) {
                nameSetterSlot = new TextStateSetter(nameState, 9);
                composer.d0(nameSetterSlot);
            }
            N1.c_2 onNameChange = (N1.c_2) nameSetterSlot;
            composer.s();
            N0.a(nameValue, onNameChange, nameModifier, false, null, MeasureEditorSingletons.lambda10, null,
                    false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
            composer.U(53217615);
            // When any size is missing, non-numeric or not positive, the preview heading and the
            // shape are both left out.
            if (preview != null) {
                f2_2.b(q.g_2.y(R.string.shape_preview, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        e1_2.g(composer).b(), composer, 0, 0, 65534);
                ComposeScreensKt.ShapePreview(preview, androidx.compose.ui.platform.a_2.a(base, "shape_preview"),
                        composer, 48);
            }
            composer.s();
            f2_2.b(q.g_2.y(R.string.face_section, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    e1_2.g(composer).b(), composer, 0, 0, 65534);
            // Both branches tag the width field "input_face_w", so the tag stays the same when the
            // kind changes. Only the label changes, from diameter to face width.
            if (isCircle) {
                composer.U(1650085641);
                String faceWidthValue = (String) faceWidthState.getValue();
                composer.U(53229426);
                boolean faceWidthStateChanged = composer.f(faceWidthState);
                Object faceWidthSetterSlot = composer.K();
                if (faceWidthStateChanged || faceWidthSetterSlot == empty) {
                    faceWidthSetterSlot = new TextStateSetter(faceWidthState, 1);
                    composer.d0(faceWidthSetterSlot);
                }
                N1.c_2 onFaceWidthChange = (N1.c_2) faceWidthSetterSlot;
                composer.s();
                LabeledInput(faceWidthValue, onFaceWidthChange, R.string.diameter_mm, "input_face_w", composer, 3072);
                composer.s();
            } else {
                composer.U(1650178207);
                String faceWidthValue = (String) faceWidthState.getValue();
                composer.U(53232338);
                boolean faceWidthStateChanged = composer.f(faceWidthState);
                Object faceWidthSetterSlot = composer.K();
                if (faceWidthStateChanged || faceWidthSetterSlot == empty) {
                    faceWidthSetterSlot = new TextStateSetter(faceWidthState, 2);
                    composer.d0(faceWidthSetterSlot);
                }
                N1.c_2 onFaceWidthChange = (N1.c_2) faceWidthSetterSlot;
                composer.s();
                LabeledInput(faceWidthValue, onFaceWidthChange, R.string.face_width_mm, "input_face_w", composer, 3072);
                String faceHeightValue = (String) faceHeightState.getValue();
                composer.U(53234770);
                boolean faceHeightStateChanged = composer.f(faceHeightState);
                Object faceHeightSetterSlot = composer.K();
                if (faceHeightStateChanged || faceHeightSetterSlot == empty) {
                    faceHeightSetterSlot = new TextStateSetter(faceHeightState, 3);
                    composer.d0(faceHeightSetterSlot);
                }
                N1.c_2 onFaceHeightChange = (N1.c_2) faceHeightSetterSlot;
                composer.s();
                LabeledInput(faceHeightValue, onFaceHeightChange, R.string.face_height_mm, "input_face_h", composer, 3072);
                composer.s();
            }
            f2_2.b(q.g_2.y(R.string.cut_section, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    e1_2.g(composer).b(), composer, 0, 0, 65534);
            // Circles get a single cut-diameter field. Otherwise the cut width is always editable
            // and the cut height is either computed or typed.
            if (isCircle) {
                composer.U(1650440808);
                String cutWidthValue = (String) cutWidthState.getValue();
                composer.U(53240849);
                boolean cutWidthStateChanged = composer.f(cutWidthState);
                Object cutWidthSetterSlot = composer.K();
                if (cutWidthStateChanged || cutWidthSetterSlot == empty) {
                    cutWidthSetterSlot = new TextStateSetter(cutWidthState, 4);
                    composer.d0(cutWidthSetterSlot);
                }
                N1.c_2 onCutWidthChange = (N1.c_2) cutWidthSetterSlot;
                composer.s();
                LabeledInput(cutWidthValue, onCutWidthChange, R.string.cut_diameter_mm, "input_cut_w", composer, 3072);
                composer.s();
            } else {
                composer.U(1650548254);
                String cutWidthValue = (String) cutWidthState.getValue();
                composer.U(53243793);
                boolean cutWidthStateChanged = composer.f(cutWidthState);
                Object cutWidthSetterSlot = composer.K();
                if (cutWidthStateChanged || cutWidthSetterSlot == empty) {
                    cutWidthSetterSlot = new TextStateSetter(cutWidthState, 5);
                    composer.d0(cutWidthSetterSlot);
                }
                N1.c_2 onCutWidthChange = (N1.c_2) cutWidthSetterSlot;
                composer.s();
                LabeledInput(cutWidthValue, onCutWidthChange, R.string.cut_width_mm, "input_cut_w", composer, 3072);
                // The computed line shows the cut width and the derived height, for example "46"
                // and "42". A missing value is shown as 0, because null is formatted as 0.0 and
                // formatDouble prints whole numbers without a decimal part.
                if (cutHeightFromFace) {
                    composer.U(1650634558);
                    String computedText = q.g_2.z(R.string.cut_computed,
                            new Object[]{formatDouble(cutWidth != null ? cutWidth.doubleValue() : 0.0),
                                    formatDouble(cutHeight != null ? cutHeight.doubleValue() : missingCutHeight)},
                            composer);
                    TextStyle computedStyle = e1_2.g(composer).a();
                    long computedColor = ((c0_2) composer.k(e0_2.a)).s;
                    f2_2.b(computedText, androidx.compose.ui.platform.a_2.a(base, "computed_cut_h"), computedColor, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, computedStyle, composer, 48, 0, 65528);
                    composer.s();
                } else {
                    composer.U(1651042983);
                    String cutHeightValue = (String) cutHeightState.getValue();
                    composer.U(53260401);
                    boolean cutHeightStateChanged = composer.f(cutHeightState);
                    Object cutHeightSetterSlot = composer.K();
                    if (cutHeightStateChanged || cutHeightSetterSlot == empty) {
                        cutHeightSetterSlot = new TextStateSetter(cutHeightState, 6);
                        composer.d0(cutHeightSetterSlot);
                    }
                    N1.c_2 onCutHeightChange = (N1.c_2) cutHeightSetterSlot;
                    composer.s();
                    LabeledInput(cutHeightValue, onCutHeightChange, R.string.cut_height_mm, "input_cut_h", composer, 3072);
                    composer.s();
                }
                composer.s();
            }
            // The toggle action depends on nothing but the sentinel, so it is built once per slot
            // and keeps flipping the same advancedState.
            composer.U(53263484);
            Object toggleSlot = composer.K();
            if (toggleSlot == empty) {
                toggleSlot = new BooleanToggleAction(advancedState, 8);
                composer.d0(toggleSlot);
            }
            N1.a_2 onToggleAdvanced = (N1.a_2) toggleSlot;
            composer.s();
            e1_2.f(onToggleAdvanced, androidx.compose.ui.platform.a_2.a(base, "btn_advanced"), false, null, null, null,
                    P.f_2.b(1472294927, new TeldemexControlsContent(6, advancedState), composer), composer, 805306422, 508);
            composer.U(53269974);
            // Safe width and height are always shown in the advanced section. The corner field
            // needs hasCorner, rotation needs polygon or star, sides needs polygon, and points and
            // depth need star.
            if ((Boolean) advancedState.getValue()) {
                String safeWidthValue = (String) safeWidthState.getValue();
                composer.U(53270546);
                boolean safeWidthStateChanged = composer.f(safeWidthState);
                Object safeWidthSetterSlot = composer.K();
                if (safeWidthStateChanged || safeWidthSetterSlot == empty) {
                    safeWidthSetterSlot = new TextStateSetter(safeWidthState, 7);
                    composer.d0(safeWidthSetterSlot);
                }
                N1.c_2 onSafeWidthChange = (N1.c_2) safeWidthSetterSlot;
                composer.s();
                LabeledInput(safeWidthValue, onSafeWidthChange, R.string.safe_width_mm, "input_safe_w", composer, 3072);
                String safeHeightValue = (String) safeHeightState.getValue();
                composer.U(53272978);
                boolean safeHeightStateChanged = composer.f(safeHeightState);
                Object safeHeightSetterSlot = composer.K();
                if (safeHeightStateChanged || safeHeightSetterSlot == empty) {
                    safeHeightSetterSlot = new TextStateSetter(safeHeightState, 8);
                    composer.d0(safeHeightSetterSlot);
                }
                N1.c_2 onSafeHeightChange = (N1.c_2) safeHeightSetterSlot;
                composer.s();
                LabeledInput(safeHeightValue, onSafeHeightChange, R.string.safe_height_mm, "input_safe_h", composer, 3072);
                composer.U(53274896);
                if (hasCorner) {
                    String cornerValue = (String) cornerState.getValue();
                    composer.U(53276371);
                    boolean cornerStateChanged = composer.f(cornerState);
                    Object cornerSetterSlot = composer.K();
                    if (cornerStateChanged || cornerSetterSlot == empty) {
                        cornerSetterSlot = new TextStateSetter(cornerState, 10);
                        composer.d0(cornerSetterSlot);
                    }
                    N1.c_2 onCornerChange = (N1.c_2) cornerSetterSlot;
                    composer.s();
                    LabeledInput(cornerValue, onCornerChange, R.string.corner_radius_mm, "input_corner", composer, 3072);
                }
                composer.s();
                composer.U(53278696);
                if (kindOf(kindState) == polygon || kindOf(kindState) == star) {
                    String rotationValue = (String) rotationState.getValue();
                    composer.U(53281525);
                    boolean rotationStateChanged = composer.f(rotationState);
                    Object rotationSetterSlot = composer.K();
                    if (rotationStateChanged || rotationSetterSlot == empty) {
                        rotationSetterSlot = new TextStateSetter(rotationState, 11);
                        composer.d0(rotationSetterSlot);
                    }
                    N1.c_2 onRotationChange = (N1.c_2) rotationSetterSlot;
                    composer.s();
                    LabeledInput(rotationValue, onRotationChange, R.string.rotation_deg, "input_rotation", composer, 3072);
                }
                composer.s();
                composer.U(53284194);
                if (kindOf(kindState) == polygon) {
                    String sidesValue = (String) sidesState.getValue();
                    composer.U(53286130);
                    boolean sidesStateChanged = composer.f(sidesState);
                    Object sidesSetterSlot = composer.K();
                    if (sidesStateChanged || sidesSetterSlot == empty) {
                        sidesSetterSlot = new TextStateSetter(sidesState, 12);
                        composer.d0(sidesSetterSlot);
                    }
                    N1.c_2 onSidesChange = (N1.c_2) sidesSetterSlot;
                    composer.s();
                    LabeledInput(sidesValue, onSidesChange, R.string.sides, "input_sides", composer, 3072);
                }
                composer.s();
                if (kindOf(kindState) == star) {
                    String pointsValue = (String) pointsState.getValue();
                    composer.U(53290387);
                    boolean pointsStateChanged = composer.f(pointsState);
                    Object pointsSetterSlot = composer.K();
                    if (pointsStateChanged || pointsSetterSlot == empty) {
                        pointsSetterSlot = new TextStateSetter(pointsState, 13);
                        composer.d0(pointsSetterSlot);
                    }
                    N1.c_2 onPointsChange = (N1.c_2) pointsSetterSlot;
                    composer.s();
                    LabeledInput(pointsValue, onPointsChange, R.string.points, "input_points", composer, 3072);
                    String depthValueText = (String) depthState.getValue();
                    composer.U(53293170);
                    boolean depthStateChanged = composer.f(depthState);
                    Object depthSetterSlot = composer.K();
                    if (depthStateChanged || depthSetterSlot == empty) {
                        depthSetterSlot = new TextStateSetter(depthState, 14);
                        composer.d0(depthSetterSlot);
                    }
                    N1.c_2 onDepthChange = (N1.c_2) depthSetterSlot;
                    composer.s();
                    LabeledInput(depthValueText, onDepthChange, R.string.depth, "input_depth", composer, 3072);
                }
            }
            composer.s();
            Object errorRes = errorState.getValue();
            composer.U(53296484);
            // The error text is shown only while errorState holds a resource id or a text.
            if (errorRes != null) {
                // A String value is shown as it is. Any other non-null value is cast to Integer
                // and resolved as a string resource.
                String errorText = errorRes instanceof String ? (String) errorRes : q.g_2.y((Integer) errorRes, composer);
                long errorColor = ((c0_2) composer.k(e0_2.a)).w;
                f2_2.b(errorText, androidx.compose.ui.platform.a_2.a(base, "form_error"), errorColor, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064);
            }
            composer.s();
            // The cancel and save buttons share a row spaced by 8, and each button is 48 high.
            // This row's node setup goes through O_2.a and composer.A() instead of the direct R
            // calls and composer.O used elsewhere in this class.
            T.p_2 rowModifier = androidx.compose.foundation.layout.c_2.e(base);
            MeasurePolicy rowPolicy = r.b0_2.b(r.j_2.g(8), T.b_2.m, composer, 6);
            int compositeKeyHash = H.d_2.D(composer);
            CompositionLocalMap localMap = composer.x();
            T.p_2 materialized = T.a_2.c(composer, rowModifier);
            q0.k_2.c.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = q0.j_2.a();
            composer.X();
            if (composer.A()) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            kotlin.jvm.functions.Function2 setKeyHash = O_2.a(composer, rowPolicy, composer, localMap);
            if (composer.A() || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                A.k_2.q(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            H.d_2.R(composer, q0.j_2.d(), materialized);
            composer.U(-1855618000);
            // The cancel action is cached per vm and rebuilt only when vm changes.
            boolean vmChanged = composer.h(vm);
            Object cancelSlot = composer.K();
            if (vmChanged || cancelSlot == empty) {
                cancelSlot = new LayerActions(vm, 19);
                composer.d0(cancelSlot);
            }
            kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) cancelSlot;
            composer.s();
            T.p_2 cancelWeight = r.d0_2.a();
            float buttonHeight = 48;
            e1_2.e(onCancel,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(cancelWeight,
                            buttonHeight, 0.0F, 2), "btn_cancel_measure"), false, null, null, null, null,
                    MeasureEditorSingletons.lambda11, composer, 805306368, 508);
            composer.U(-1855607568);
            // The save action holds the three derived flags as plain values. It is rebuilt
            // whenever a flag, a state object, the selected shape or vm changes, so a kind change
            // that flips isCircle or hasCorner never leaves an action with stale flags.
            boolean saveInputsChanged = composer.f(nameState) | composer.f(faceWidthState) | composer.g(isCircle)
                    | composer.f(faceHeightState) | composer.f(cutWidthState) | composer.g(cutHeightFromFace)
                    | composer.f(cutHeightState) | composer.g(hasCorner) | composer.f(cornerState)
                    | composer.f(kindState) | composer.f(safeWidthState) | composer.f(safeHeightState)
                    | composer.f(sidesState) | composer.f(pointsState) | composer.f(depthState)
                    | composer.f(rotationState) | composer.f(selected) | composer.h(vm);
            Object saveSlot = composer.K();
            if (saveInputsChanged || saveSlot == empty) {
                // No line in this method writes errorState; it is handed to the save action
                // together with the vm and every field state. The form's error line shows whatever
                // that action stores there.
                saveSlot = new ApplyMeasureEditAction(isCircle, cutHeightFromFace, hasCorner, selected, vm, nameState,
                        errorState, faceWidthState, faceHeightState, cutWidthState, cutHeightState, cornerState,
                        kindState, safeWidthState, safeHeightState, sidesState, pointsState, depthState,
                        rotationState);
                composer.d0(saveSlot);
            }
            N1.a_2 onSave = (N1.a_2) saveSlot;
            composer.s();
            e1_2.b(onSave,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(r.d0_2.a(),
                            buttonHeight, 0.0F, 2), "btn_save_measure"), false, null, null, null, null, null,
                    MeasureEditorSingletons.lambda12, composer, 805306368, 508);
            composer.r();
        }
        s0 restartScope = composer.t();
        if (restartScope != null) {
            // Unlike the other composable functions, this one registers its restart block through
            // restartScope.f instead of assigning the d field.
            restartScope.f(new ActionLambda(changed, 3, state, vm));
        }
    }

    public static final ShapeKind kindOf(MutableState state) {
        // This is an unchecked cast. A null value is returned as null, and a value that is not a
        // ShapeKind throws ClassCastException. MeasureForm seeds the state with a non-null kind
        // before reading it.
        return (ShapeKind) state.getValue();
    }

    public static final void MeasureList(UiState state, AppConfig config, TeldemexViewModel vm, N1.a_2 onExport,
            N1.a_2 onImport, H.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(onExport, "onExport");
        Intrinsics.checkNotNullParameter(onImport, "onImport");
        composer.V(-259374418);
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.h(config) ? 32 : 16)
                | (composer.h(vm) ? 256 : 128) | (composer.h(onExport) ? 2048 : 1024)
                | (composer.h(onImport) ? 16384 : 8192);
        // 9362 is 0x2492. The list is skipped only when all five parameters take their lower slot
        // bit and composer.B() returns true.
        if ((dirty & 0x2493) == 9362 && composer.B()) {
            composer.P();
        } else {
            // The Android context comes from LocalContext. It is used below for formatted strings
            // that take arguments, and it is passed to each measure card.
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.U(326038229);
            Object pendingSlot = composer.K();
            V_2 empty = H.l_2.a;
            if (pendingSlot == empty) {
                pendingSlot = H.d_2.J(null, V_2.i);
                composer.d0(pendingSlot);
            }
            // This holds the id of the measure whose delete dialog is open, or null. It starts as
            // null, and the cards, the dialog and its dismiss action all share this same state
            // object.
            MutableState pendingDeleteState = (MutableState) pendingSlot;
            composer.p(false);
            f2_2.b(q.g_2.y(R.string.my_measures_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                    0, 131070);
            composer.U(326042110);
            boolean vmChanged = composer.h(vm);
            Object newSlot = composer.K();
            if (vmChanged || newSlot == empty) {
                newSlot = new LayerActions(vm, 18);
                composer.d0(newSlot);
            }
            kotlin.jvm.functions.Function0 onNew = (kotlin.jvm.functions.Function0) newSlot;
            composer.p(false);
            T.m_2 base = T.m_2.a;
            T.p_2 fullWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            float buttonHeight = 48;
            // The new-measure action is cached per vm. The button spans the full width and is 48
            // high.
            e1_2.b(onNew,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(fullWidth,
                            buttonHeight, 0.0F, 2), "btn_new_measure"), false, null, null, null, null, null,
                    MeasureEditorSingletons.lambda0, composer, 805306416, 508);
            T.p_2 rowModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            MeasurePolicy rowPolicy = r.b0_2.b(r.j_2.g(8), T.b_2.m, composer, 6);
            int compositeKeyHash = composer.P_3;
            CompositionLocalMap localMap = composer.m();
            T.p_2 materialized = T.a_2.c(composer, rowModifier);
            q0.k_2.c.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = q0.j_2.b;
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            H.d_2.R(composer, q0.j_2.f, rowPolicy);
            H.d_2.R(composer, q0.j_2.e, localMap);
            kotlin.jvm.functions.Function2 setKeyHash = q0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                A.k_2.q(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            H.d_2.R(composer, q0.j_2.d, materialized);
            // onExport's flag bits sit at 1024/2048. Shifting right by 9 and masking with 0xe
            // moves them into the first slot as 2/4, so the button receives the callback's change
            // flag; onImport does the same with a shift of 12.
            e1_2.e(onExport,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(r.d0_2.a(),
                            buttonHeight, 0.0F, 2), "btn_export_measures"), false, null, null, null, null,
                    MeasureEditorSingletons.lambda1, composer, dirty >> 9 & 0xe | 0x30000000, 508);
            e1_2.e(onImport,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(r.d0_2.a(),
                            buttonHeight, 0.0F, 2), "btn_import_measures"), false, null, null, null, null,
                    MeasureEditorSingletons.lambda2, composer, dirty >> 12 & 0xe | 0x30000000, 508);
            composer.p(true);
            composer.U(326071144);
            // Example: 12 accepted and 7 rejected produce a summary built from "12" and "7",
            // followed by five error lines. The remaining two rejections appear only in the count.
            ImportReport report = state.importReport;
            if (report != null) {
                Object[] summaryArgs = new Object[2];
                summaryArgs[0] = String.valueOf(report.accepted);
                ArrayList errors = report.rejected;
                summaryArgs[1] = String.valueOf(errors.size());
                String summary = context.getString(R.string.import_summary, summaryArgs);
                Intrinsics.checkNotNullExpressionValue(summary, "getString(...)");
                TextStyle summaryStyle = ((n2) composer.k(o2.a)).k;
                f2_2.b(summary, androidx.compose.ui.platform.a_2.a(base, "import_report"), 0L, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, summaryStyle, composer, 48, 0, 65532);
                // Solo se muestran los cinco primeros errores
                Iterator errorIterator = CollectionsKt.take(errors, 5).iterator();
                while (errorIterator.hasNext()) {
                    Object[] errorArgs = new Object[2];
                    kotlin.Pair error = (kotlin.Pair) errorIterator.next();
                    // Each error's first and second values are cast to String, so non-string values throw
                    // ClassCastException here.
                    errorArgs[0] = (String) error.getFirst();
                    errorArgs[1] = (String) error.getSecond();
                    String errorText = context.getString(R.string.import_error_line, errorArgs);
                    Intrinsics.checkNotNullExpressionValue(errorText, "getString(...)");
                    TextStyle errorStyle = ((n2) composer.k(o2.a)).l;
                    f2_2.b(errorText, null, ((c0_2) composer.k(e0_2.a)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            errorStyle, composer, 0, 0, 65530);
                }
            }
            composer.p(false);
            // Only shapes whose hasCustomName returns true are listed, in the order config.shapes
            // holds them. When none qualify, the empty-list text is shown.
            ArrayList userShapes = new ArrayList<>();
            Iterator shapeIterator = config.shapes.iterator();
            while (shapeIterator.hasNext()) {
                Object shape = shapeIterator.next();
                if (((ShapeDef) shape).hasCustomName()) {
                    userShapes.add(shape);
                }
            }
            composer.U(326092817);
            if (userShapes.isEmpty()) {
                f2_2.b(q.g_2.y(R.string.no_user_measures, composer), androidx.compose.ui.platform.a_2.a(base, "no_user_measures"), 0L,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
            }
            composer.p(false);
            composer.U(326100128);
            // Each card is tagged "measure_" plus the shape id. Its content gets the context, the
            // shape, vm and the shared pending-delete state.
            for (ShapeDef userShape : (ArrayList<ShapeDef>) userShapes) {
                e1_2.c(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.d(base, 1.0F),
                        "measure_" + userShape.id), null, null, null,
                        P.f_2.b(2112580831, new ComponentContent(context, userShape, vm, pendingDeleteState),
                                composer),
                        composer, 196608);
            }
            composer.p(false);
            String pendingId = (String) pendingDeleteState.getValue();
            // The dialog exists only while an id is pending. The confirm content receives that id
            // and the state, and the dismiss action and the dismiss button each receive the same
            // state. The semantics block passed to x0.j_2.a is built once from LayoutOptions(18).
            if (pendingId != null) {
                composer.U(326163178);
                Object semanticsSlot = composer.K();
                if (semanticsSlot == empty) {
                    semanticsSlot = new LayoutOptions(18);
                    composer.d0(semanticsSlot);
                }
                N1.c_2 semanticsBlock = (N1.c_2) semanticsSlot;
                composer.p(false);
                T.p_2 dialogModifier = x0.j_2.a(base, false, semanticsBlock);
                composer.U(326160995);
                Object dismissSlot = composer.K();
                if (dismissSlot == empty) {
                    dismissSlot = new BooleanToggleAction(pendingDeleteState, 9);
                    composer.d0(dismissSlot);
                }
                N1.a_2 onDismiss = (N1.a_2) dismissSlot;
                composer.p(false);
                e1_2.a(onDismiss,
                        P.f_2.b(-1329795847, new DeleteConfirmDialog(vm, pendingId, pendingDeleteState), composer),
                        dialogModifier, P.f_2.b(564538039, new SetupStepsContent(pendingDeleteState, 2), composer),
                        MeasureEditorSingletons.lambda8, MeasureEditorSingletons.lambda9, null, 0L,
                        0L, 0L, 0L, 0.0F, null, composer, 1772598, 16272);
            }
        }
        s0 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new OptionSetterLambda(state, config, vm, onExport, onImport, changed, 1);
        }
    }

    public static final void LabeledInput(String value, N1.c_2 onChange, int labelRes, String tag, H.p_2 composer,
            int changed) {
        composer.V(-1578749775);
        // The change test covers value, onChange and labelRes but not tag. With masked value 1170,
        // a field is skipped even if only its tag changed.
        int dirty = changed | (composer.f(value) ? 4 : 2) | (composer.h(onChange) ? 32 : 16)
                | (composer.d(labelRes) ? 256 : 128);
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.P();
        } else {
            // Each field fills the width, carries the given tag, gets its label from
            // SimpleTextContent built from labelRes, and uses the keyboard options built from
            // W_2(123). Only the value and onChange bits from dirty are passed on.
            W_2 keyboardOptions = new W_2(123);
            N0.a(value, onChange,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.d(T.m_2.a, 1.0F), tag),
                    false, null, P.f_2.b(1464043607, new SimpleTextContent(labelRes, 1), composer), null, false, null,
                    keyboardOptions, null, true, 0, 0, null, null, composer, dirty & 0xe | 0x180000 | dirty & 0x70,
                    12779520, 8224696);
        }
        s0 restartScope = composer.t();
        if (restartScope != null) {
            // The restart block gets the original changed value, not dirty.
            restartScope.d = new DrawActionCallback(value, onChange, labelRes, tag, changed);
        }
    }

    /**
     * Reparte en hojas de prueba las variantes de corte (y de esquina, en rectángulos redondeados)
     * de una medida.
     */
    public static DiePlan layoutTestSheet(ShapeDef shape, LayoutConfig options, PaperDef paper) {
        Double shapeCorner = shape.cornerMm;
        double corner;
        // A shape without cornerMm uses corner 0.0 for every cut variant and as the base for the
        // corner steps.
        if (shapeCorner != null) {
            corner = shapeCorner;
        } else {
            corner = 0.0;
        }
        ArrayList variants = new ArrayList<>();
        Iterator deltaIterator = options.dieTestStepsMm.iterator();
        ShapeKind kind;
        while (true) {
            boolean hasNext = deltaIterator.hasNext();
            // kind is read before the exit test, so it is set even when dieTestStepsMm is empty.
            // The rounded-rectangle check below depends on that.
            kind = shape.kind;
            if (!hasNext) {
                break;
            }
            double delta = ((Number) deltaIterator.next()).doubleValue();
            double width = shape.cutWmm + delta;
            double heightBase;
            // For heart, polygon and star, height follows the same rule as the form: width -
            // faceWmm + faceHmm. For example, cut width 50, face 40 by 36 and step 1 give width 51
            // and height 47. Other kinds add the step to cutHmm. Each cut variant passes its width
            // as the last argument.
            if (kind != ShapeKind.HEART && kind != ShapeKind.POLYGON && kind != ShapeKind.STAR) {
                heightBase = shape.cutHmm;
            } else {
                heightBase = width - shape.faceWmm;
                delta = shape.faceHmm;
            }
            double height = heightBase + delta;
            variants.add(new DieVariant(DieVariantKind.CUT, width, height, corner, width));
        }
        if (kind == ShapeKind.ROUNDED_RECT) {
            ArrayList cornerDeltas = new ArrayList<>();
            // Corner steps of zero are dropped, and so are steps that would make the corner
            // negative (NaN fails too). With corner 2 and steps -3, -1, 0 and 1, only -1 and 1
            // survive, giving corners 1 and 3 at the original cut size.
            for (Object candidate : options.dieTestCornerStepsMm) {
                double delta = ((Number) candidate).doubleValue();
                if (delta == 0.0 || !(delta + corner >= 0.0)) {
                    continue;
                }
                cornerDeltas.add(candidate);
            }
            for (Number number : (ArrayList<Number>) cornerDeltas) {
                double delta = number.doubleValue();
                double variantCorner = corner + delta;
                variants.add(new DieVariant(DieVariantKind.CORNER, shape.cutWmm, shape.cutHmm, variantCorner,
                        variantCorner));
            }
        }
        // Any cut variant with a non-positive size, or any variant with a negative corner, stops
        // the whole plan with IllegalArgumentException. A shape whose own cornerMm is negative
        // therefore fails here even when it is not a rounded rectangle.
        for (DieVariant variant : (ArrayList<DieVariant>) variants) {
            if (!(variant.cutWmm > 0.0) || !(variant.cutHmm > 0.0)) {
                throw new IllegalArgumentException("variante de corte invalida");
            }
            if (!(variant.cornerMm >= 0.0)) {
                throw new IllegalArgumentException("esquina invalida");
            }
        }
        double margin = options.marginMm;
        double doubleMargin = 2 * margin;
        double paperWidth = paper.wMm;
        double usableWidth = paperWidth - doubleMargin;
        double paperHeight = paper.hMm;
        double usableHeight = paperHeight - doubleMargin;
        // The variant area starts 12 in from the left margin and 14 below the top margin, and
        // stops at the right margin and above the ruler band. For a 210 by 297 sheet with margin
        // 10 and band 15, the area is 178 wide and 248 high from (22, 24). usableWidth and
        // usableHeight subtract only the two margins.
        double areaLeft = margin + 12.0;
        double areaTop = margin + 14.0;
        double areaWidth = paperWidth - margin - areaLeft;
        double band = options.rulerBandMm;
        double areaHeight = paperHeight - margin - band - areaTop;
        if (!(areaWidth > 0.0) || !(areaHeight > 0.0)) {
            throw new IllegalArgumentException("area de hoja de prueba vacia");
        }
        // Every cell takes the largest width and the largest height among all variants. No
        // variants at all, that is empty steps and no corner variants, throws
        // NoSuchElementException here.
        Iterator widthIterator = variants.iterator();
        if (!widthIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        double cellWidth = ((DieVariant) widthIterator.next()).cutWmm;
        while (widthIterator.hasNext()) {
            cellWidth = Math.max(cellWidth, ((DieVariant) widthIterator.next()).cutWmm);
        }
        Iterator heightIterator = variants.iterator();
        if (!heightIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        double cellHeight = ((DieVariant) heightIterator.next()).cutHmm;
        while (heightIterator.hasNext()) {
            cellHeight = Math.max(cellHeight, ((DieVariant) heightIterator.next()).cutHmm);
        }
        double gap = options.gapMm;
        double pitchX = cellWidth + gap;
        // n cells and n - 1 gaps fit when n × (cell + gap) ≤ area + gap, which is what the floor
        // computes. The 1e-09 keeps an exact fit from being lost to rounding. For example, area
        // 178, gap 4 and cell 52 give floor(182 / 56) = 3 columns.
        int columns = (int) Math.floor((areaWidth + gap) / pitchX + 1e-09);
        double pitchY = cellHeight + gap;
        int rows = (int) Math.floor((areaHeight + gap) / pitchY + 1e-09);
        if (columns < 1 || rows < 1) {
            throw new IllegalArgumentException("las variantes no caben en la hoja");
        }
        int perPage = rows * columns;
        // Only the columns are centred horizontally; rows start at areaTop. Continuing the
        // example: (178 - (2 × 4 + 3 × 52)) / 2 + 22 = 29.
        double offsetX = (areaWidth - ((columns - 1) * gap + columns * cellWidth)) / 2.0 + areaLeft;
        ArrayList slots = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(variants, 10));
        int index = 0;
        for (Object item : variants) {
            int next = index + 1;
            // The index wraps below zero only after more than Integer.MAX_VALUE items, and in that
            // case the Kotlin helper throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            DieVariant variant = (DieVariant) item;
            // Variants fill pages row by row. With 3 columns and 4 rows (12 per page), index 13
            // lands on page 1, cell 1, column 1, row 0, at x = 56 + 29 = 85 and y = 24.
            int page = index / perPage;
            int cell = index % perPage;
            int column = cell % columns;
            int row = cell / columns;
            slots.add(new DieBox(column * pitchX + offsetX, row * pitchY + areaTop, cellWidth, cellHeight, page));
            index = next;
        }
        // This is integer ceiling division: 13 variants at 12 per page give 2 pages.
        int pages = (variants.size() + perPage - 1) / perPage;
        return new DiePlan(variants, slots, perPage, pages, margin, margin, usableWidth, usableHeight,
                areaLeft, areaTop, cellWidth, cellHeight, gap, band);
    }

    /**
     * Calcula cuántos cortes caben en la hoja y la posición de cada uno, centrando las columnas.
     */
    public static SheetGrid computePaperLayout(double width, double height, double cutWidth, double cutHeight,
            double margin, double padding, double bandBelow) {
        // The checks are written as !(x > 0) or !(x >= 0), so NaN sizes, margins, padding and
        // bands are rejected as well as negative or zero ones.
        if (!(width > 0.0) || !(height > 0.0)) {
            throw new IllegalArgumentException("paper invalido");
        }
        if (!(cutWidth > 0.0) || !(cutHeight > 0.0)) {
            throw new IllegalArgumentException("corte invalido");
        }
        if (!(margin >= 0.0) || !(padding >= 0.0) || !(bandBelow >= 0.0)) {
            throw new IllegalArgumentException("margen/gap/banda invalidos");
        }
        double doubleMargin = 2 * margin;
        double usableWidth = width - doubleMargin;
        // The band below is taken only from the height. For example, 210 by 297 with margin 5 and
        // band 10 leaves 200 by 277.
        double usableHeight = height - doubleMargin - bandBelow;
        if (!(usableWidth > 0.0) || !(usableHeight > 0.0)) {
            throw new IllegalArgumentException("area util vacia");
        }
        double pitchX = cutWidth + padding;
        // This uses the same fit rule as the test sheet. A 60 by 40 cut with padding 3 gives
        // floor(203 / 63) = 3 columns and floor(280 / 43) = 6 rows, for 18 slots.
        int columns = (int) Math.floor((usableWidth + padding) / pitchX + 1e-09);
        double pitchY = cutHeight + padding;
        int rows = (int) Math.floor((usableHeight + padding) / pitchY + 1e-09);
        if (columns < 1 || rows < 1) {
            throw new IllegalArgumentException("el corte no cabe en la hoja");
        }
        // Columns are centred in the usable width, (200 - (2 × 3 + 180)) / 2 + 5 = 12, but rows
        // start right at the top margin with no vertical centring.
        double offsetX = (usableWidth - ((columns - 1) * padding + columns * cutWidth)) / 2.0 + margin;
        int count = columns * rows;
        ArrayList slots = new ArrayList<>(count);
        // Slots are added row by row, so slot i is at column i % columns and row i / columns. In
        // the example, slot 7 is column 1, row 2, at (75, 91).
        for (int row = 0; row < rows; row++) {
            int column = 0;
            while (column < columns) {
                slots.add(new SlotMm(column * pitchX + offsetX, row * pitchY + margin));
                column++;
            }
        }
        return new SheetGrid(width, height, usableWidth, usableHeight, columns, rows, count, cutWidth, cutHeight,
                slots, null, null, 15360);
    }

    public static final boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        // These are the seven Character punctuation categories: connector, dash, end, final quote,
        // initial quote, other and start punctuation. Symbols such as currency or math signs are
        // not included.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    public static final boolean isSpaceChar(int codePoint) {
        // Character.isWhitespace is false for the no-break space U+00A0, so that code point is
        // accepted explicitly.
        return Character.isWhitespace(codePoint) || codePoint == 160;
    }

    public static final boolean isBreakingSpace(int codePoint) {
        if (isSpaceChar(codePoint)) {
            int type = Character.getType(codePoint);
            // The 13 and 14 here are compared with the category, meaning the line and paragraph
            // separator categories, not code points. Line feed is the only code point excluded by
            // value, so a carriage return still counts as a breaking space.
            if (type != 14 && type != 13 && codePoint != 10) {
                return true;
            }
        }
        return false;
    }

    public static final String formatDouble(Double value) {
        if (value == null) {
            return "";
        }
        // Whole values lose their decimal part: 40.0 gives "40" and 12.5 gives "12.5". Values
        // beyond the long range, such as 1e20, do not match their saturated cast and fall through
        // to Double.toString ("1.0E20"). NaN gives "NaN" the same way.
        double truncated = (long) value.doubleValue();
        if (value.doubleValue() == truncated) {
            return String.valueOf((long) value.doubleValue());
        }
        return value.toString();
    }

}
