package app.teldemex.actions;

import android.graphics.Bitmap;
import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.teldemex.ui.TeldemexViewModel;
import collections.ListUtil;
import common.ComposerHelpers;
import draw.ClipModifiers;
import app.editor.AppUiHelpers;
import app.editor.ShapeUtil;
import functions.Action;
import functions.ComposableFunction2;
import functions.Function1;
import graphics.ColorUtil;
import graphics.SolidBrush;
import intrinsics.Intrinsics;
import layout.Arrangement;
import layout.Arrangements;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.RowWeight;
import layout.SpacedArrangement;
import material.Buttons;
import material.ChapitasTypography;
import material.Chips;
import material.ColorScheme;
import material.LocalColors;
import material.LocalTypography;
import material.TextFields;
import material.TextKt;
import mathutil.MathUtils;
import measure.MeasurePolicy;
import node.ComposeNodes;
import node.NodeFactory;
import node.NodeSetBlock;
import render.BitmapEffect;
import app.render.CallbackAdapter;
import runtime.Composer;
import runtime.ComposerApplier;
import runtime.ComposerDefaults;
import runtime.ComposerKt;
import runtime.CompositionLocals;
import runtime.EmptyValue;
import runtime.ScopeUpdate;
import semantics.SemanticsModifiers;
import shape.RoundedShape;
import shape.ShapeDefaults;
import app.template.AppConfig;
import template.BackgroundStyle;
import app.template.BackgroundType;
import app.template.Item;
import app.template.Shape;
import text.TextStyle;
import ui.Alignments;
import ui.ComposedModifier;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.VerticalAlignment;

import java.util.Iterator;

public abstract class AboutScreenKt {

   public static final void EditScreen(UiState uiState, AppConfig appConfig, TeldemexViewModel teldemexViewModel, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(826139832);
      int dirty;
      // Each parameter has a three-bit slot in "changed": bits 1-2 for uiState, 4-6 for appConfig,
      // 7-9 for the view model and 10-12 for modifier. A zero slot means the caller knows nothing,
      // so the composer is asked and the slot is set to 4, 32, 256 or 2048 for changed, or 2, 16,
      // 128 or 1024 for unchanged.
      if((changed & 6) == 0) {
         dirty = (composer.changedInstance(uiState) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         dirty |= composer.changedInstance(appConfig) ? 32 : 16;
      }

      if((changed & 384) == 0) {
         dirty |= composer.changedInstance(teldemexViewModel) ? 256 : 128;
      }

      int flags = (changed & 3072) == 0 ? dirty | (composer.changed(modifier) ? 2048 : 1024) : dirty;
      // Skip only when all four parameters are reported unchanged (2, 16, 128 and 1024 together
      // make 1170), bit 0 is clear and the composer allows skipping. Any other combination re-runs
      // the whole body.
      if((flags & 1171) != 1170 || !composer.getSkipping()) {
         String shapeId = uiState.selectedShapeId;
         Shape shape;
         // With no selected shape, or an id that appConfig does not resolve, nothing is emitted.
         // The restart group must still be closed and a restart registered before returning, or
         // the group structure would be unbalanced.
         if(shapeId == null || (shape = appConfig.findShape(shapeId)) == null) {
            ScopeUpdate scope = composer.endRestartGroup();
            if(scope != null) {
               // The last argument tells the restart lambda which exit path registered it: 0 here,
               // 1 for a missing item, 2 for the normal end.
               scope.updateScope(new TeldemexActionLambda(uiState, appConfig, teldemexViewModel, modifier, changed, 0));
            }
            return;
         }

         Item item = uiState.selectedItem();
         // Same early exit as above when there is no selected item. Both checks run before any
         // node is opened, so no endNode calls are owed.
         if(item == null) {
            ScopeUpdate scope = composer.endRestartGroup();
            if(scope != null) {
               scope.updateScope(new TeldemexActionLambda(uiState, appConfig, teldemexViewModel, modifier, changed, 1));
            }
            return;
         }

         // Each remembered value lives in its own replace group with a fixed key. Reordering or
         // deleting one of these blocks then cannot hand another block's cached object to the
         // wrong slot.
         composer.startReplaceGroup(-993508940);
         Bitmap bitmap = uiState.bitmap;
         boolean bitmapChanged = composer.changedInstance(bitmap);
         Object value = composer.rememberedValue();
         EmptyValue empty = ComposerDefaults.empty;
         // The effect object is rebuilt only when the bitmap instance changes. Otherwise the same
         // instance is reused across recompositions.
         if(bitmapChanged || value == empty) {
            value = new BitmapEffect(bitmap, 1);
            composer.updateRememberedValue(value);
         }

         Function1 bitmapEffect = (Function1)value;
         composer.endReplaceGroup();
         // Keyed on the bitmap, so the effect is disposed and started again whenever a different
         // bitmap arrives.
         ComposerKt.disposableEffect(bitmap, bitmapEffect, composer);
         Arrangement top = Arrangements.top;
         HorizontalAlignment start = Alignments.horizontalStart;
         ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
         int columnKey = ComposerKt.currentKeyHash(composer);
         CompositionLocals columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifier.materialize(composer, modifier);
         NodeFactory columnFactory = ComposeNodes.factory();
         // Nodes can only be emitted through a ComposerApplier. Any other applier ends composition
         // here with an exception.
         if(!(composer.getApplier() instanceof ComposerApplier)) {
            ComposerKt.invalidApplier();
            throw null;
         }

         // On first insertion a node is created. On recomposition the existing node at this
         // position is reused and only updated below.
         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(columnFactory);
         } else {
            composer.useNode();
         }

         ComposerKt.updateNode(composer, ComposeNodes.measurePolicySetter(), columnPolicy);
         ComposerKt.updateNode(composer, ComposeNodes.localMapSetter(), columnLocals);
         NodeSetBlock columnKeySetter = ComposeNodes.keyHashSetter();
         // The key hash is written to the node only on insertion or when it differs from the
         // stored value, which avoids a redundant update every pass.
         if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
            ComposerHelpers.applyKeyHash(columnKey, composer, columnKey, columnKeySetter);
         }

         ComposerKt.updateNode(composer, ComposeNodes.modifierSetter(), columnModifier);
         Modifier base = EmptyModifier.INSTANCE;
         Modifier fullWidth = androidx.compose.foundation.layout.c_2.d(base);
         if(!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
         }

         Modifier weighted = fullWidth.then(new LayoutWeightElement(MathUtils.atMost(1.0F, Float.MAX_VALUE), true));
         MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
         int boxKey = ComposerKt.currentKeyHash(composer);
         CompositionLocals boxLocals = composer.getCurrentCompositionLocalMap();
         Modifier boxModifier = ComposedModifier.materialize(composer, weighted);
         NodeFactory boxFactory = ComposeNodes.factory();
         if(!(composer.getApplier() instanceof ComposerApplier)) {
            ComposerKt.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(boxFactory);
         } else {
            composer.useNode();
         }

         ComposerKt.updateNode(composer, ComposeNodes.measurePolicySetter(), boxPolicy);
         ComposerKt.updateNode(composer, ComposeNodes.localMapSetter(), boxLocals);
         NodeSetBlock boxKeySetter = ComposeNodes.keyHashSetter();
         if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
            ComposerHelpers.applyKeyHash(boxKey, composer, boxKey, boxKeySetter);
         }

         ComposerKt.updateNode(composer, ComposeNodes.modifierSetter(), boxModifier);
         composer.startReplaceGroup(1645603711);
         // Every callback handed to the canvas and the buttons is rebuilt only when the view model
         // instance changes. This keeps them stable between passes, so children that compare them
         // can skip.
         boolean modelChanged = composer.changedInstance(teldemexViewModel);
         value = composer.rememberedValue();
         if(modelChanged || value == empty) {
            // The integer argument selects which view model operation the callback performs. Each
            // slot uses its own value, and swapping two of them swaps the wiring of the controls.
            value = new ViewModelCallback(teldemexViewModel, 10);
            composer.updateRememberedValue(value);
         }

         Function1 callback10 = (Function1)value;
         composer.endReplaceGroup();
         composer.startReplaceGroup(1645605718);
         modelChanged = composer.changedInstance(teldemexViewModel);
         value = composer.rememberedValue();
         if(modelChanged || value == empty) {
            value = new ViewModelCallback(teldemexViewModel, 11);
            composer.updateRememberedValue(value);
         }

         Function1 callback11 = (Function1)value;
         composer.endReplaceGroup();
         composer.startReplaceGroup(1645607402);
         modelChanged = composer.changedInstance(teldemexViewModel);
         value = composer.rememberedValue();
         if(modelChanged || value == empty) {
            value = new CallbackAdapter(1, teldemexViewModel);
            composer.updateRememberedValue(value);
         }

         ComposableFunction2 adapter = (ComposableFunction2)value;
         composer.endReplaceGroup();
         composer.startReplaceGroup(1645609758);
         modelChanged = composer.changedInstance(teldemexViewModel);
         value = composer.rememberedValue();
         if(modelChanged || value == empty) {
            value = new ViewModelCallback(teldemexViewModel, 12);
            composer.updateRememberedValue(value);
         }

         Function1 callback12 = (Function1)value;
         composer.endReplaceGroup();
         composer.startReplaceGroup(1645611742);
         modelChanged = composer.changedInstance(teldemexViewModel);
         value = composer.rememberedValue();
         if(modelChanged || value == empty) {
            value = new ViewModelCallback(teldemexViewModel, 13);
            composer.updateRememberedValue(value);
         }

         Function1 callback13 = (Function1)value;
         composer.endReplaceGroup();
         composer.startReplaceGroup(1645613914);
         modelChanged = composer.changedInstance(teldemexViewModel);
         value = composer.rememberedValue();
         if(modelChanged || value == empty) {
            value = new ViewModelCommand(teldemexViewModel, 2);
            composer.updateRememberedValue(value);
         }

         Action command2 = (Action)value;
         composer.endReplaceGroup();
         composer.startReplaceGroup(1645615896);
         modelChanged = composer.changedInstance(teldemexViewModel);
         value = composer.rememberedValue();
         if(modelChanged || value == empty) {
            value = new ViewModelCommand(teldemexViewModel, 3);
            composer.updateRememberedValue(value);
         }

         Action command3 = (Action)value;
         composer.endReplaceGroup();
         composer.startReplaceGroup(1645617686);
         modelChanged = composer.changedInstance(teldemexViewModel);
         value = composer.rememberedValue();
         if(modelChanged || value == empty) {
            value = new ViewModelAction(teldemexViewModel, 18);
            composer.updateRememberedValue(value);
         }

         Action action18 = (Action)value;
         composer.endReplaceGroup();
         FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
         base.then(fillElement);
         // The canvas is the only child of the weighted box. The endNode right after it closes
         // that box, not the outer column.
         ShapeUtil.EditorCanvas(uiState.bitmap, item, shape, appConfig.editorOptions, uiState.selectedTextId, uiState.showGuides, callback10, callback11, adapter, callback12, callback13, command2, command3, action18, fillElement, composer, 0, 24576);
         composer.endNode();
         // Repacks the flags for showTextLayers, whose parameters sit in different slots.
         // appConfig keeps bits 4-6 (mask 112). The view model moves from bits 7-9 to bits 10-12
         // through the shift by 3 (mask 7168), so an "unchanged" 128 arrives as 1024. Changing
         // either function's parameter order breaks this packing.
         showTextLayers(item, appConfig, uiState.selectedTextId, teldemexViewModel, composer, flags & 112 | flags << 3 & 7168);
         composer.startReplaceGroup(-287626544);
         // The hint row exists only while uiState asks for it. Its group key stays fixed, so
         // toggling the hint inserts or removes just this row.
         boolean showHint = uiState.showTextHint();
         VerticalAlignment centerVertically = Alignments.centerVertically;
         if(showHint) {
            Modifier hintModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.d(base), "text_hint");
            RowMeasurePolicy hintPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(8), centerVertically, composer, 54);
            int hintKey = ComposerKt.currentKeyHash(composer);
            CompositionLocals hintLocals = composer.getCurrentCompositionLocalMap();
            Modifier hintRowModifier = ComposedModifier.materialize(composer, hintModifier);
            NodeFactory hintFactory = ComposeNodes.factory();
            if(!(composer.getApplier() instanceof ComposerApplier)) {
               ComposerKt.invalidApplier();
               throw null;
            }

            composer.startReusableNode();
            if(composer.getInserting()) {
               composer.createNode(hintFactory);
            } else {
               composer.useNode();
            }

            ComposerKt.updateNode(composer, ComposeNodes.measurePolicySetter(), hintPolicy);
            ComposerKt.updateNode(composer, ComposeNodes.localMapSetter(), hintLocals);
            NodeSetBlock hintKeySetter = ComposeNodes.keyHashSetter();
            if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hintKey)) {
               ComposerHelpers.applyKeyHash(hintKey, composer, hintKey, hintKeySetter);
            }

            ComposerKt.updateNode(composer, ComposeNodes.modifierSetter(), hintRowModifier);
            TextKt.text(AppUiHelpers.stringRes(2131362173, composer), RowWeight.equal(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
            composer.startReplaceGroup(1645639001);
            modelChanged = composer.changedInstance(teldemexViewModel);
            value = composer.rememberedValue();
            if(modelChanged || value == empty) {
               value = new ViewModelAction(teldemexViewModel, 20);
               composer.updateRememberedValue(value);
            }

            Action hintOk = (Action)value;
            composer.endReplaceGroup();
            Buttons.secondaryButton(hintOk, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(base, 48, 0.0F, 2), "text_hint_ok"), false, null, null, null, null, null, null, ComposableLambdas.hintOkLabel, composer, 805306416, 508);
            composer.endNode();
         }

         composer.endReplaceGroup();
         composer.startReplaceGroup(-287602748);
         composer.endReplaceGroup();
         Modifier toolsWidth = androidx.compose.foundation.layout.c_2.d(base);
         float spacing = 8;
         Modifier toolsPadded = androidx.compose.foundation.layout.a_2.l(toolsWidth, 0.0F, spacing, 0.0F, 0.0F, 13);
         ColumnMeasurePolicy toolsPolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(spacing), start, composer, 6);
         int toolsKey = ComposerKt.currentKeyHash(composer);
         CompositionLocals toolsLocals = composer.getCurrentCompositionLocalMap();
         Modifier toolsModifier = ComposedModifier.materialize(composer, toolsPadded);
         NodeFactory toolsFactory = ComposeNodes.factory();
         if(!(composer.getApplier() instanceof ComposerApplier)) {
            ComposerKt.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(toolsFactory);
         } else {
            composer.useNode();
         }

         ComposerKt.updateNode(composer, ComposeNodes.measurePolicySetter(), toolsPolicy);
         ComposerKt.updateNode(composer, ComposeNodes.localMapSetter(), toolsLocals);
         NodeSetBlock toolsKeySetter = ComposeNodes.keyHashSetter();
         if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), toolsKey)) {
            ComposerHelpers.applyKeyHash(toolsKey, composer, toolsKey, toolsKeySetter);
         }

         ComposerKt.updateNode(composer, ComposeNodes.modifierSetter(), toolsModifier);
         composer.startReplaceGroup(1645661832);
         // The toolbar and the centre-text button depend on the same condition. They are kept in
         // separate groups, so each appears or disappears on its own when a text is selected or
         // cleared.
         if(uiState.selectedText() != null) {
            // TextEditToolbar takes uiState, appConfig and the view model in the same slots as
            // here, so their bits (mask 1022, bits 1-9) pass through unshifted.
            TextEditToolbar(uiState, appConfig, teldemexViewModel, composer, flags & 1022);
         }

         composer.endReplaceGroup();
         composer.startReplaceGroup(1645665837);
         if(uiState.selectedText() != null) {
            composer.startReplaceGroup(1645668540);
            modelChanged = composer.changedInstance(teldemexViewModel);
            value = composer.rememberedValue();
            if(modelChanged || value == empty) {
               value = new ViewModelAction(teldemexViewModel, 21);
               composer.updateRememberedValue(value);
            }

            Action centerText = (Action)value;
            composer.endReplaceGroup();
            Buttons.primaryButton(centerText, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.d(base), 48, 0.0F, 2), "btn_text_center"), false, null, null, null, null, null, null, ComposableLambdas.centerTextIcon, composer, 805306416, 508);
         }

         composer.endReplaceGroup();
         composer.startReplaceGroup(1645679059);
         String statusMessage = uiState.statusMessage;
         // No notice is emitted while statusMessage is null. The tone is read only alongside a
         // message.
         if(statusMessage != null) {
            StatusNotice(statusMessage, uiState.statusTone, composer, 0);
         }

         composer.endReplaceGroup();
         // Closes the tools column. The panel that follows is a sibling under the outer column.
         composer.endNode();
         // The panel content scrolls vertically with its own remembered scroll state.
         Modifier panelScroll = AppUiHelpers.verticalScroll(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.d(base), 0.0F, 280, 1), AppUiHelpers.rememberScroll(composer));
         ColumnMeasurePolicy panelPolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(spacing), start, composer, 6);
         int panelKey = ComposerKt.currentKeyHash(composer);
         CompositionLocals panelLocals = composer.getCurrentCompositionLocalMap();
         Modifier panelModifier = ComposedModifier.materialize(composer, panelScroll);
         NodeFactory panelFactory = ComposeNodes.factory();
         if(!(composer.getApplier() instanceof ComposerApplier)) {
            ComposerKt.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(panelFactory);
         } else {
            composer.useNode();
         }

         ComposerKt.updateNode(composer, ComposeNodes.measurePolicySetter(), panelPolicy);
         ComposerKt.updateNode(composer, ComposeNodes.localMapSetter(), panelLocals);
         NodeSetBlock panelKeySetter = ComposeNodes.keyHashSetter();
         if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), panelKey)) {
            ComposerHelpers.applyKeyHash(panelKey, composer, panelKey, panelKeySetter);
         }

         ComposerKt.updateNode(composer, ComposeNodes.modifierSetter(), panelModifier);
         // The heading string switches with hasImage. The fill, fit, centre, rotate and zoom rows
         // below exist only when an image is present.
         TextKt.text(AppUiHelpers.stringRes(item.hasImage() ? 2131361916 : 2131361915, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         composer.startReplaceGroup(1645697390);
         if(item.hasImage()) {
            Modifier imageRowWidth = androidx.compose.foundation.layout.c_2.d(base);
            SpacedArrangement rowSpacing = Arrangements.spacedBy(spacing);
            VerticalAlignment topAlignment = Alignments.top;
            RowMeasurePolicy imageRowPolicy = RowLayout.measurePolicy(rowSpacing, topAlignment, composer, 6);
            int imageRowKey = ComposerKt.currentKeyHash(composer);
            CompositionLocals imageRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier imageRowModifier = ComposedModifier.materialize(composer, imageRowWidth);
            NodeFactory imageRowFactory = ComposeNodes.factory();
            if(!(composer.getApplier() instanceof ComposerApplier)) {
               ComposerKt.invalidApplier();
               throw null;
            }

            composer.startReusableNode();
            if(composer.getInserting()) {
               composer.createNode(imageRowFactory);
            } else {
               composer.useNode();
            }

            ComposerKt.updateNode(composer, ComposeNodes.measurePolicySetter(), imageRowPolicy);
            ComposerKt.updateNode(composer, ComposeNodes.localMapSetter(), imageRowLocals);
            NodeSetBlock imageRowKeySetter = ComposeNodes.keyHashSetter();
            if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), imageRowKey)) {
               ComposerHelpers.applyKeyHash(imageRowKey, composer, imageRowKey, imageRowKeySetter);
            }

            ComposerKt.updateNode(composer, ComposeNodes.modifierSetter(), imageRowModifier);
            composer.startReplaceGroup(-1817120031);
            modelChanged = composer.changedInstance(teldemexViewModel);
            value = composer.rememberedValue();
            if(modelChanged || value == empty) {
               value = new ViewModelAction(teldemexViewModel, 22);
               composer.updateRememberedValue(value);
            }

            Action fill = (Action)value;
            composer.endReplaceGroup();
            Modifier fillWeight = RowWeight.equal();
            // All six image buttons share this height and an equal row weight, so each row splits
            // its width evenly among its buttons.
            float buttonHeight = 48;
            Buttons.primaryButton(fill, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(fillWeight, buttonHeight, 0.0F, 2), "btn_fill"), false, null, null, null, null, null, null, ComposableLambdas.fillIcon, composer, 805306368, 508);
            composer.startReplaceGroup(-1817110144);
            modelChanged = composer.changedInstance(teldemexViewModel);
            value = composer.rememberedValue();
            if(modelChanged || value == empty) {
               value = new ViewModelAction(teldemexViewModel, 23);
               composer.updateRememberedValue(value);
            }

            Action fit = (Action)value;
            composer.endReplaceGroup();
            Buttons.primaryButton(fit, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(RowWeight.equal(), buttonHeight, 0.0F, 2), "btn_fit"), false, null, null, null, null, null, null, ComposableLambdas.fitIcon, composer, 805306368, 508);
            composer.startReplaceGroup(-1817100177);
            modelChanged = composer.changedInstance(teldemexViewModel);
            value = composer.rememberedValue();
            if(modelChanged || value == empty) {
               value = new ViewModelAction(teldemexViewModel, 24);
               composer.updateRememberedValue(value);
            }

            Action center = (Action)value;
            composer.endReplaceGroup();
            Buttons.primaryButton(center, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(RowWeight.equal(), buttonHeight, 0.0F, 2), "btn_center"), false, null, null, null, null, null, null, ComposableLambdas.centerIcon, composer, 805306368, 508);
            // Closes the fill/fit/centre row. The rotate/zoom row is a second sibling row inside
            // the panel.
            composer.endNode();
            Modifier transformRowWidth = androidx.compose.foundation.layout.c_2.d(base);
            RowMeasurePolicy transformRowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(spacing), topAlignment, composer, 6);
            int transformRowKey = ComposerKt.currentKeyHash(composer);
            CompositionLocals transformRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier transformRowModifier = ComposedModifier.materialize(composer, transformRowWidth);
            NodeFactory transformRowFactory = ComposeNodes.factory();
            if(!(composer.getApplier() instanceof ComposerApplier)) {
               ComposerKt.invalidApplier();
               throw null;
            }

            composer.startReusableNode();
            if(composer.getInserting()) {
               composer.createNode(transformRowFactory);
            } else {
               composer.useNode();
            }

            ComposerKt.updateNode(composer, ComposeNodes.measurePolicySetter(), transformRowPolicy);
            ComposerKt.updateNode(composer, ComposeNodes.localMapSetter(), transformRowLocals);
            NodeSetBlock transformRowKeySetter = ComposeNodes.keyHashSetter();
            if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), transformRowKey)) {
               ComposerHelpers.applyKeyHash(transformRowKey, composer, transformRowKey, transformRowKeySetter);
            }

            ComposerKt.updateNode(composer, ComposeNodes.modifierSetter(), transformRowModifier);
            composer.startReplaceGroup(-1817086415);
            modelChanged = composer.changedInstance(teldemexViewModel);
            value = composer.rememberedValue();
            if(modelChanged || value == empty) {
               value = new ViewModelAction(teldemexViewModel, 25);
               composer.updateRememberedValue(value);
            }

            Action rotate = (Action)value;
            composer.endReplaceGroup();
            Buttons.primaryButton(rotate, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(RowWeight.equal(), buttonHeight, 0.0F, 2), "btn_rotate"), false, null, null, null, null, null, null, ComposableLambdas.rotateIcon, composer, 805306368, 508);
            composer.startReplaceGroup(-1817076810);
            modelChanged = composer.changedInstance(teldemexViewModel);
            value = composer.rememberedValue();
            if(modelChanged || value == empty) {
               value = new ViewModelAction(teldemexViewModel, 26);
               composer.updateRememberedValue(value);
            }

            Action zoomOut = (Action)value;
            composer.endReplaceGroup();
            Buttons.primaryButton(zoomOut, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(RowWeight.equal(), buttonHeight, 0.0F, 2), "btn_zoom_out"), false, null, null, null, null, null, null, ComposableLambdas.zoomOutIcon, composer, 805306368, 508);
            composer.startReplaceGroup(-1817067467);
            modelChanged = composer.changedInstance(teldemexViewModel);
            value = composer.rememberedValue();
            if(modelChanged || value == empty) {
               value = new ViewModelAction(teldemexViewModel, 27);
               composer.updateRememberedValue(value);
            }

            Action zoomIn = (Action)value;
            composer.endReplaceGroup();
            Buttons.primaryButton(zoomIn, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(RowWeight.equal(), buttonHeight, 0.0F, 2), "btn_zoom_in"), false, null, null, null, null, null, null, ComposableLambdas.zoomInIcon, composer, 805306368, 508);
            composer.endNode();
         }

         composer.endReplaceGroup();
         // Fall back to the bitmap's own size when the item has no stored size.
         int imageWidth = item.imageWidth;
         // A stored width of zero or less falls back to the bitmap. With no bitmap it stays 0,
         // which turns off the print quality check below.
         if(imageWidth <= 0) {
            if(bitmap != null) {
               imageWidth = bitmap.getWidth();
            } else {
               imageWidth = 0;
            }
         }

         int imageHeight = item.imageHeight;
         if(imageHeight <= 0) {
            if(bitmap != null) {
               imageHeight = bitmap.getHeight();
            } else {
               imageHeight = 0;
            }
         }

         composer.startReplaceGroup(1645768134);
         // The quality warning needs an image and a known pixel size on both axes. Otherwise the
         // block is skipped rather than dividing by zero.
         if(item.hasImage() && imageWidth > 0 && imageHeight > 0) {
            // Worked example: a 100 x 150 mm shape with a 2000 x 3000 px image gives 0.05 mm per
            // pixel on both axes. At scale 1 that is 25.4 / 0.05 = 508 dpi, and at scale 2 it is
            // 254 dpi. The coarser axis decides. A scale of 0 yields infinity, which never
            // triggers the warning.
            double scale = item.transform.scale;
            double widthMm = shape.widthMm;
            double heightMm;
            // Reaching this point with a non-positive or NaN shape width or height throws during
            // composition. The image sizes were already checked above, so only the shape
            // dimensions can fail here.
            if(!(widthMm > 0.0) || !((heightMm = shape.heightMm) > 0.0) || imageWidth <= 0 || imageHeight <= 0) {
               throw new IllegalArgumentException("Failed requirement.".toString());
            }

            // Resolution in dots per inch (25.4 mm per inch) the image reaches at its current scale.
            if(25.4 / (Math.max(widthMm / imageWidth, heightMm / imageHeight) * scale) < appConfig.print.minDpi) {
               String warning = AppUiHelpers.stringRes(2131362003, composer);
               long errorColor = ((ColorScheme)composer.consume(LocalColors.local)).error;
               TextKt.text(warning, androidx.compose.ui.platform.a_2.a(base, "low_quality_warning"), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
            }
         }

         composer.endReplaceGroup();
         Modifier applyRowWidth = androidx.compose.foundation.layout.c_2.d(base);
         // The title takes the remaining width by weight, and the apply-all button sits at the far
         // end of the row.
         RowMeasurePolicy applyRowPolicy = RowLayout.measurePolicy(Arrangements.spaceBetween, centerVertically, composer, 48);
         int applyRowKey = ComposerKt.currentKeyHash(composer);
         CompositionLocals applyRowLocals = composer.getCurrentCompositionLocalMap();
         Modifier applyRowModifier = ComposedModifier.materialize(composer, applyRowWidth);
         NodeFactory applyRowFactory = ComposeNodes.factory();
         if(!(composer.getApplier() instanceof ComposerApplier)) {
            ComposerKt.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(applyRowFactory);
         } else {
            composer.useNode();
         }

         ComposerKt.updateNode(composer, ComposeNodes.measurePolicySetter(), applyRowPolicy);
         ComposerKt.updateNode(composer, ComposeNodes.localMapSetter(), applyRowLocals);
         NodeSetBlock applyRowKeySetter = ComposeNodes.keyHashSetter();
         if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), applyRowKey)) {
            ComposerHelpers.applyKeyHash(applyRowKey, composer, applyRowKey, applyRowKeySetter);
         }

         ComposerKt.updateNode(composer, ComposeNodes.modifierSetter(), applyRowModifier);
         String applyTitle = AppUiHelpers.stringRes(2131361820, composer);
         TextStyle titleStyle = ((ChapitasTypography)composer.consume(LocalTypography.local)).headerStyle;
         TextKt.text(applyTitle, RowWeight.equal(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532);
         composer.startReplaceGroup(-1817029069);
         modelChanged = composer.changedInstance(teldemexViewModel);
         value = composer.rememberedValue();
         if(modelChanged || value == empty) {
            value = new ViewModelAction(teldemexViewModel, 28);
            composer.updateRememberedValue(value);
         }

         Action applyAll = (Action)value;
         composer.endReplaceGroup();
         Buttons.secondaryButton(applyAll, androidx.compose.ui.platform.a_2.a(base, "btn_apply_all"), false, null, null, null, null, null, null, ComposableLambdas.applyAllLabel, composer, 805306416, 508);
         composer.endNode();
         // The background choices scroll horizontally, so any number of swatches fits on one line.
         Modifier bgRowScroll = AppUiHelpers.horizontalScroll(androidx.compose.foundation.layout.c_2.d(base), AppUiHelpers.rememberScroll(composer));
         RowMeasurePolicy bgRowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(spacing), centerVertically, composer, 54);
         int bgRowKey = ComposerKt.currentKeyHash(composer);
         CompositionLocals bgRowLocals = composer.getCurrentCompositionLocalMap();
         Modifier bgRowModifier = ComposedModifier.materialize(composer, bgRowScroll);
         NodeFactory bgRowFactory = ComposeNodes.factory();
         if(!(composer.getApplier() instanceof ComposerApplier)) {
            ComposerKt.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(bgRowFactory);
         } else {
            composer.useNode();
         }

         ComposerKt.updateNode(composer, ComposeNodes.measurePolicySetter(), bgRowPolicy);
         ComposerKt.updateNode(composer, ComposeNodes.localMapSetter(), bgRowLocals);
         NodeSetBlock bgRowKeySetter = ComposeNodes.keyHashSetter();
         if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), bgRowKey)) {
            ComposerHelpers.applyKeyHash(bgRowKey, composer, bgRowKey, bgRowKeySetter);
         }

         ComposerKt.updateNode(composer, ComposeNodes.modifierSetter(), bgRowModifier);
         BackgroundStyle background = item.background;
         // Blur is a separate chip ahead of the colour swatches. At most one of the chip and the
         // swatches shows as selected, because each tests a different background type.
         boolean blurSelected = background.type == BackgroundType.BLUR;
         composer.startReplaceGroup(-1817013606);
         modelChanged = composer.changedInstance(teldemexViewModel);
         value = composer.rememberedValue();
         if(modelChanged || value == empty) {
            value = new ViewModelCommand(teldemexViewModel, 0);
            composer.updateRememberedValue(value);
         }

         Action selectBlur = (Action)value;
         composer.endReplaceGroup();
         Chips.filterChip(blurSelected, selectBlur, ComposableLambdas.blurLabel, androidx.compose.ui.platform.a_2.a(base, "bg_blur"), false, null, null, null, null, null, null, null, composer, 3456, 0);
         composer.startReplaceGroup(-1817007168);
         // The index only builds the per-swatch test tag "bg_color_<index>". A negative value
         // means the counter overflowed, and iteration stops with an exception.
         Iterator iterator = colorOptions.iterator();
         int index = 0;
         while(iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            if(index < 0) {
               ListUtil.throwIndexOverflow();
               throw null;
            }

            Swatch swatch = (Swatch)next;
            boolean selected;
            // A swatch counts as selected only when the background is of colour type and its
            // colour matches exactly.
            if(background.type == BackgroundType.COLOR && background.color == swatch.getColor()) {
               selected = true;
            } else {
               selected = false;
            }

            String label = AppUiHelpers.stringRes(swatch.labelRes, composer);
            // The swatch colour is forced fully opaque by setting the top alpha byte. For example,
            // 0x336699 is drawn as 0xff336699 whatever alpha the swatch carries.
            Modifier swatchModifier = androidx.compose.foundation.a_2.b(ClipModifiers.clip(androidx.compose.foundation.layout.c_2.k(base, 44), ShapeDefaults.circle()), ColorUtil.fromArgb(0xff000000 | swatch.getColor()));
            float borderWidth;
            // A selected swatch gets a thicker border (3 instead of 1) in the primary colour.
            // Otherwise the border uses the outline colour.
            if(selected) {
               borderWidth = 3;
            } else {
               borderWidth = 1;
            }

            long borderColor;
            if(selected) {
               // Each branch reads the colour scheme in its own group, so switching selection
               // replaces one group instead of misaligning the slots that follow.
               composer.startReplaceGroup(-1311408758);
               borderColor = ((ColorScheme)composer.consume(LocalColors.local)).primary;
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-1311314518);
               borderColor = ((ColorScheme)composer.consume(LocalColors.local)).outline;
               composer.endReplaceGroup();
            }

            RoundedShape borderShape = ShapeDefaults.circle();
            SolidBrush borderBrush = new SolidBrush(borderColor);
            Modifier bordered = swatchModifier.then(new BorderModifierNodeElement(borderWidth, borderBrush, borderShape));
            composer.startReplaceGroup(373347492);
            // The click action depends on both the view model and the swatch, so a change to
            // either rebuilds it.
            boolean swatchChanged = composer.changedInstance(teldemexViewModel) | composer.changed(swatch);
            Object selectValue = composer.rememberedValue();
            if(swatchChanged || selectValue == empty) {
               selectValue = new ColorSettingLambda(teldemexViewModel, swatch, 0);
               composer.updateRememberedValue(selectValue);
            }

            Action selectColor = (Action)selectValue;
            composer.endReplaceGroup();
            Modifier clickable = androidx.compose.foundation.a_2.d(bordered, false, null, selectColor, 7);
            composer.startReplaceGroup(373349692);
            // The semantics block only depends on the label text, so it is rebuilt only when the
            // resolved string changes.
            boolean labelChanged = composer.changed(label);
            Object semanticsValue = composer.rememberedValue();
            if(labelChanged || semanticsValue == empty) {
               semanticsValue = new SemanticsLambda(label, 8);
               composer.updateRememberedValue(semanticsValue);
            }

            Function1 describe = (Function1)semanticsValue;
            composer.endReplaceGroup();
            BoxLayout.emptyBox(androidx.compose.ui.platform.a_2.a(SemanticsModifiers.semantics(clickable, describe), "bg_color_" + index), composer, 0);
            index = nextIndex;
         }

         composer.endReplaceGroup();
         composer.endNode();
         // The hex field always shows uiState's current value, and every edit goes to the view
         // model. uiState.hexError marks the field and adds the error line below it.
         String hex = uiState.backgroundHex();
         Modifier hexModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.d(base), "bg_hex");
         composer.startReplaceGroup(1645849106);
         modelChanged = composer.changedInstance(teldemexViewModel);
         value = composer.rememberedValue();
         if(modelChanged || value == empty) {
            value = new ViewModelCallback(teldemexViewModel, 8);
            composer.updateRememberedValue(value);
         }

         Function1 onHexChange = (Function1)value;
         composer.endReplaceGroup();
         TextFields.outlinedTextField(hex, onHexChange, hexModifier, false, false, null, ComposableLambdas.hexLabel, null, null, null, null, null, null, uiState.hexError, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8249272);
         composer.startReplaceGroup(1645856852);
         // The error text is emitted only while hexError is set. The field itself receives the
         // same flag above.
         if(uiState.hexError) {
            String hexErrorText = AppUiHelpers.stringRes(2131361824, composer);
            long errorColor = ((ColorScheme)composer.consume(LocalColors.local)).error;
            TextKt.text(hexErrorText, androidx.compose.ui.platform.a_2.a(base, "bg_hex_error"), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
         }

         composer.endReplaceGroup();
         Modifier guidesRowWidth = androidx.compose.foundation.layout.c_2.d(base);
         RowMeasurePolicy guidesRowPolicy = RowLayout.measurePolicy(Arrangements.spaceBetween, centerVertically, composer, 48);
         int guidesRowKey = ComposerKt.currentKeyHash(composer);
         CompositionLocals guidesRowLocals = composer.getCurrentCompositionLocalMap();
         Modifier guidesRowModifier = ComposedModifier.materialize(composer, guidesRowWidth);
         NodeFactory guidesRowFactory = ComposeNodes.factory();
         if(!(composer.getApplier() instanceof ComposerApplier)) {
            ComposerKt.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(guidesRowFactory);
         } else {
            composer.useNode();
         }

         ComposerKt.updateNode(composer, ComposeNodes.measurePolicySetter(), guidesRowPolicy);
         ComposerKt.updateNode(composer, ComposeNodes.localMapSetter(), guidesRowLocals);
         NodeSetBlock guidesRowKeySetter = ComposeNodes.keyHashSetter();
         if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), guidesRowKey)) {
            ComposerHelpers.applyKeyHash(guidesRowKey, composer, guidesRowKey, guidesRowKeySetter);
         }

         ComposerKt.updateNode(composer, ComposeNodes.modifierSetter(), guidesRowModifier);
         // The label takes the free width by weight, pushing the switch to the end of the row.
         TextKt.text(AppUiHelpers.stringRes(2131361940, composer), RowWeight.equal(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
         composer.startReplaceGroup(-1816949644);
         modelChanged = composer.changedInstance(teldemexViewModel);
         value = composer.rememberedValue();
         if(modelChanged || value == empty) {
            value = new ViewModelCallback(teldemexViewModel, 9);
            composer.updateRememberedValue(value);
         }

         Function1 onGuidesChange = (Function1)value;
         composer.endReplaceGroup();
         Modifier guidesSwitch = androidx.compose.ui.platform.a_2.a(base, "switch_guides");
         androidx.compose.material3.a_2.a(uiState.showGuides, onGuidesChange, guidesSwitch, null, false, null, null, composer, 384);
         // These three calls close the guides row, the scrolling panel and the outer column, in
         // that order. Every startReusableNode above must be matched by exactly one endNode on
         // each path.
         composer.endNode();
         composer.endNode();
         composer.endNode();
      } else {
         // On a skipped pass, the previous output is kept unchanged.
         composer.skipToGroupEnd();
      }

      // Registers a restart, so this function can recompose on its own with the same arguments and
      // flags.
      ScopeUpdate scope = composer.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new TeldemexActionLambda(uiState, appConfig, teldemexViewModel, modifier, changed, 2));
      }
   }
}
