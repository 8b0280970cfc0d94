package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.teldemex.ui.TeldemexViewModel;
import compat.ComposeHelpers;
import failures.FailureFactory;
import functions.Action;
import graphics.BitmapImage;
import graphics.Shapes;
import image.Images;
import intrinsics.Equality;
import intrinsics.FunctionRef;
import io.Closeables;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.Boxes;
import layout.ColumnMeasure;
import layout.ColumnMeasurePolicy;
import layout.RowMeasure;
import layout.RowMeasurePolicy;
import layout.SpacedArrangement;
import layout.VerticalAlign;
import layout.VerticalArrangement;
import material.Buttons;
import material.ColorScheme;
import material.ColorSchemeLocals;
import material.Texts;
import material.Typography;
import material.TypographyLocals;
import measure.ContentScales;
import ui.layout.MeasurePolicy;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import panels.TextRestart;
import reflect.BoundMethodRef;
import resources.StringResources;
import result.Failure;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.RecomposeScope;
import runtime.Updaters;
import strings.TextChecks;
import strings.TextReplace;
import app.template2.CombinationFavorite;
import app.template2.DesignDocument;
import app.template2.FavoriteUtils;
import app.template2.GalleryFamily;
import app.template2.RecolorSpec;
import app.template2.TemplateOverlay;
import app.template2.TemplateRuntime;
import text.TextStyle;
import uicore.Alignment;
import uicore.ComposedModifiers;
import uicore.Modifier;
import uicore.ModifierCompanion;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class AboutKt {

    /**
     * Shows a title, a fixed explanation and the detail text str, spaced 12 apart. The tags
     * "error_config" and "error_config_detail" identify the title and detail.
     */
    public static final void showErrorDetail(String str, Composer composer, int i) {
        composer.startRestartGroup(599445730);
        // Value 4 marks str as changed and 2 as unchanged; caller bits already in i are kept.
        int i2 = i | (composer.changed(str) ? 4 : 2);
        // Skips only when str is unchanged and the force bit of i is clear. For example, i2 = 2
        // gives 2 & 3 = 2 and skips, while i2 = 4 or 3 reruns.
        if ((i2 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier modifierH = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b, 24);
            VerticalArrangement top = Arrangements.TOP;
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(
                    new SpacedArrangement(12, false, new VerticalAlign(2, 1)), Alignment.CENTER_HORIZONTALLY, composer, 54);
            int i4 = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifierC = ComposedModifiers.materialize(composer, modifierH);
            NodeConstructor nodeConstructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            Updaters.set(composer, NodeSetters.SET_LOCALS, localMap);
            NodeSetter nodeSetBlock = NodeSetters.SET_KEY_HASH;
            // The key hash is written only for a new node or when it differs from the remembered
            // one.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), i4)) {
                ComposeHelpers.applyKeyHash(i4, composer, i4, nodeSetBlock);
            }
            Updaters.set(composer, NodeSetters.SET_MODIFIER, modifierC);
            String errorTitle = StringResources.stringResource(2131361932, composer);
            CompositionLocal typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).headlineSmall;
            Texts.text(errorTitle, androidx.compose.ui.platform.a_2.a(companion, "error_config"), 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, titleStyle, composer, 48, 0, 65532);
            Texts.text(StringResources.stringResource(2131361920, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 131070);
            TextStyle detailStyle = ((Typography) composer.consume(typographyLocal)).bodySmall;
            long jJ = ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).onSurfaceVariant;
            // i2 & 0xe forwards str's change bits so the detail text can skip when str is the
            // same.
            Texts.text(str, androidx.compose.ui.platform.a_2.a(companion, "error_config_detail"), jJ, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, detailStyle, composer, i2 & 0xe | 0x30, 0, 65528);
            composer.end(true);
        }
        // The restart block reruns this function with the same arguments; a null scope means
        // nothing here can cause a rerun.
        RecomposeScope scopeUpdateRecordT = composer.endRestartGroup();
        if (scopeUpdateRecordT != null) {
            scopeUpdateRecordT.block = new TextRestart(i, str);
        }
    }

    /**
     * One favorite: its name, three colour labels, and apply, duplicate and delete buttons whose
     * tags end in index i. z disables only the duplicate button.
     */
    public static final void FavoriteRow(int i, CombinationFavorite combinationFavorite, RecolorSpec recolorSpec, boolean z,
            TeldemexViewModel teldemexViewModel, Composer composer, int i2) {
        composer.startRestartGroup(-2058335225);
        int i3 = i2 | (composer.changedInt(i) ? 4 : 2) | (composer.changed(combinationFavorite) ? 32 : 16)
                | (composer.changedInstance(recolorSpec) ? 256 : 128) | (composer.changedBoolean(z) ? 2048 : 1024)
                | (composer.changedInstance(teldemexViewModel) ? 16384 : 8192);
        // 0x2493 keeps each of the five parameters' unchanged bit plus the force bit. 9362
        // (0x2492) means all five are unchanged and nothing forces a rerun, so only then may the
        // row be skipped.
        if ((i3 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierFactory = ModifierCompanion.INSTANCE;
            Modifier rowModifier = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.c_2.d(modifierFactory, 1.0F), "favorite_row_" + i);
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.spacedBy(2), Alignment.START,
                    composer, 6);
            int i5 = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifierC = ComposedModifiers.materialize(composer, rowModifier);
            NodeConstructor nodeConstructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updaters.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updaters.set(composer, setLocals, localMap);
            NodeSetter nodeSetBlock = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), i5)) {
                ComposeHelpers.applyKeyHash(i5, composer, i5, nodeSetBlock);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updaters.set(composer, setModifier, modifierC);
            Texts.text(combinationFavorite.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 3072,
                    122878);
            // Each colour goes through recolorSpecLabel, so the three labels follow the given
            // recolorSpec.
            Texts.text(StringResources.stringResourceFormatted(2131361955, new Object[]{
                    recolorSpecLabel(recolorSpec, combinationFavorite.primaryColor, composer),
                    recolorSpecLabel(recolorSpec, combinationFavorite.secondaryColor, composer),
                    recolorSpecLabel(recolorSpec, combinationFavorite.tertiaryColor, composer)}, composer), null, 0L,
                    0L, null, 0L, null, 0L, 0, false, 2, 0,
                    ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelSmall, composer, 0, 3072, 57342);
            RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.spacedBy(4), Alignment.CENTER_VERTICALLY,
                    composer, 6);
            int i6 = composer.compoundKeyHash;
            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            Modifier modifierC2 = ComposedModifiers.materialize(composer, modifierFactory);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, rowPolicy);
            Updaters.set(composer, setLocals, localMap2);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), i6)) {
                ComposeHelpers.applyKeyHash(i6, composer, i6, nodeSetBlock);
            }
            Updaters.set(composer, setModifier, modifierC2);
            composer.startReplaceGroup(-988749299);
            boolean zF = composer.changedInstance(teldemexViewModel);
            // indexBits == 4 means i changed since the last run.
            int indexBits = i3 & 0xe;
            boolean applyChanged = zF | indexBits == 4;
            Object objK = composer.rememberedValue();
            EmptyMarker composerEmpty = ComposerConstants.EMPTY;
            // The action is rebuilt when the view model instance or the index changes, so a reused
            // row never acts on an old index.
            if (applyChanged || objK == composerEmpty) {
                // The last argument goes with the button it is used for: 0 with apply, 1 with
                // duplicate and 2 with delete.
                objK = new FavoriteItemAction(teldemexViewModel, i, 0);
                composer.updateRememberedValue(objK);
            }
            Action actionLambda = (Action) objK;
            composer.end(false);
            float buttonMinWidth = 48;
            Buttons.textButton(actionLambda,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(modifierFactory, buttonMinWidth, 0.0F, 2),
                    "btn_favorite_apply_" + i), false, null, null, null, ComposableSingletons.applyLabel, composer, 805306368, 508);
            boolean z2 = !z;
            Modifier modifierA = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.c_2.h(modifierFactory, buttonMinWidth, 0.0F, 2),
                    "btn_favorite_duplicate_" + i);
            composer.startReplaceGroup(-988740303);
            boolean zF2 = composer.changedInstance(teldemexViewModel) | indexBits == 4;
            Object objK2 = composer.rememberedValue();
            if (zF2 || objK2 == composerEmpty) {
                objK2 = new FavoriteItemAction(teldemexViewModel, i, 1);
                composer.updateRememberedValue(objK2);
            }
            Action actionLambda2 = (Action) objK2;
            composer.end(false);
            Buttons.textButton(actionLambda2, modifierA, z2, null, null, null, ComposableSingletons.duplicateLabel, composer,
                    805306368, 504);
            composer.startReplaceGroup(-988729874);
            boolean zF3 = composer.changedInstance(teldemexViewModel) | indexBits == 4;
            Object objK3 = composer.rememberedValue();
            if (zF3 || objK3 == composerEmpty) {
                objK3 = new FavoriteItemAction(teldemexViewModel, i, 2);
                composer.updateRememberedValue(objK3);
            }
            Action actionLambda3 = (Action) objK3;
            composer.end(false);
            Buttons.textButton(actionLambda3,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(modifierFactory, buttonMinWidth, 0.0F, 2),
                    "btn_favorite_delete_" + i), false, null, null, null, ComposableSingletons.deleteLabel, composer, 805306368, 508);
            // The first end closes the button row, the second the outer column.
            composer.end(true);
            composer.end(true);
        }
        RecomposeScope scopeUpdateRecordT = composer.endRestartGroup();
        if (scopeUpdateRecordT != null) {
            scopeUpdateRecordT.block = new FavoriteRowRestart(i, combinationFavorite, recolorSpec, z, teldemexViewModel, i2);
        }
    }

    /**
     * Dialog listing the favorites that match the current design's geometry. Nothing is shown when
     * no template is active or the document has no recolorSpec.
     */
    public static final void FavoritesContent(UiState uiState, TeldemexViewModel teldemexViewModel, Composer composer, int i) {
        composer.startRestartGroup(-1161582628);
        int i2;
        // uiState is compared here only when the caller passed no bits for it (i & 6 is 0);
        // otherwise the caller's bits are used as given.
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(uiState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(teldemexViewModel) ? 32 : 16;
        }
        if ((i2 & 19) != 18 || !composer.getSkipping()) {
            TemplateOverlay templateOverlay = uiState.activeTemplate;
            TemplateRuntime templateRuntime = templateOverlay != null ? templateOverlay.session.runtime : null;
            // Each early return ends the restart group itself and leaves before the common
            // endRestartGroup at the bottom, so the group is closed exactly once on every path.
            if (templateRuntime == null) {
                RecomposeScope scopeUpdateRecordT = composer.endRestartGroup();
                if (scopeUpdateRecordT != null) {
                    scopeUpdateRecordT.block = new StateRestart(uiState, teldemexViewModel, i, 10);
                }
                return;
            }
            DesignDocument document = templateRuntime.document;
            RecolorSpec recolorSpec = document.recolorSpec;
            if (recolorSpec == null) {
                RecomposeScope scopeUpdateRecordT2 = composer.endRestartGroup();
                if (scopeUpdateRecordT2 != null) {
                    scopeUpdateRecordT2.block = new StateRestart(uiState, teldemexViewModel, i, 11);
                    return;
                }
                return;
            }
            Set keys = FavoriteUtils.KEYS;
            String str = document.geometryKey;
            List list = uiState.favorites;
            ArrayList listH = FavoriteUtils.filterByGeometry(list, str);
            // size counts favorites hidden because their geometry differs. For example, 7 saved
            // with 5 matching gives 2.
            int size = list.size() - listH.size();
            boolean z;
            // The cap of 20 counts all favorites, not just those shown for this geometry.
            if (list.size() >= 20) {
                z = true;
            } else {
                z = false;
            }
            // Saving needs a non-blank name and room under the cap.
            boolean z2 = !TextChecks.isBlank(uiState.favoriteName) && !z;
            composer.startReplaceGroup(1206856103);
            boolean viewModelChanged = composer.changedInstance(teldemexViewModel);
            Object objK = composer.rememberedValue();
            // The close handler is remembered per view model instance, so the dialog receives the
            // same reference across recompositions.
            if (viewModelChanged || objK == ComposerConstants.EMPTY) {
                objK = new BoundMethodRef(0, teldemexViewModel, TeldemexViewModel.class, "closeFavorites", "closeFavorites()V", 0, 9);
                composer.updateRememberedValue(objK);
            }
            FunctionRef closeFavorites = (FunctionRef) objK;
            composer.end(false);
            Buttons.alertDialog((Action) closeFavorites,
                    ComposableLambdas.rememberLambda(-1576952684, new ViewModelContent(2, teldemexViewModel), composer), null, null,
                    ComposableSingletons.favoritesTitle,
                    ComposableLambdas.rememberLambda(2080068463,
                            new FavoritesLambda(uiState, teldemexViewModel, z, listH, size, z2, recolorSpec), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769520, 16284);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdateRecordT3 = composer.endRestartGroup();
        if (scopeUpdateRecordT3 != null) {
            scopeUpdateRecordT3.block = new StateRestart(uiState, teldemexViewModel, i, 12);
        }
    }

    /**
     * Background asset filling the box, with an overlay asset over it when the path names
     * background.png.
     */
    public static final void BackgroundImage(String str, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(-1933997239);
        int i2 = (composer.changed(str) ? 4 : 2) | i | (composer.changed(modifier) ? 32 : 16);
        if ((i2 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignment.TOP_START, false);
            int i3 = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifierC = ComposedModifiers.materialize(composer, modifier);
            NodeConstructor nodeConstructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
            Updaters.set(composer, NodeSetters.SET_LOCALS, localMap);
            NodeSetter nodeSetBlock = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), i3)) {
                ComposeHelpers.applyKeyHash(i3, composer, i3, nodeSetBlock);
            }
            Updaters.set(composer, NodeSetters.SET_MODIFIER, modifierC);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            AssetImage(str, fillMaxSize, composer, i2 & 0xe | 0x30);
            // The overlay sits next to the background under the same folder
            String strH0 = TextReplace.replace(str, "background.png", "overlay.png");
            composer.startReplaceGroup(-1805755436);
            // A path without "background.png" comes back unchanged, so no overlay is emitted;
            // "a/background.png" gives "a/overlay.png". The overlay is emitted after the
            // background in the same box.
            if (!strH0.equals(str)) {
                AssetImage(strH0, fillMaxSize, composer, 48);
            }
            composer.end(false);
            composer.end(true);
        }
        RecomposeScope scopeUpdateRecordT = composer.endRestartGroup();
        if (scopeUpdateRecordT != null) {
            scopeUpdateRecordT.block = new AssetRestart(str, modifier, i, 0);
        }
    }

    /**
     * The decoded asset fills modifier and is cropped to fit. A surfaceVariant rectangle stands in
     * when no bitmap is available.
     */
    public static final void AssetImage(String str, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(-1590867800);
        int i2 = (composer.changed(str) ? 4 : 2) | i;
        if ((i2 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            composer.startReplaceGroup(1322859074);
            // Value 4 in str's bits means the path changed, which forces a fresh decode instead of
            // reusing the remembered bitmap.
            boolean pathChanged = (i2 & 0xe) == 4;
            Object remembered = composer.rememberedValue();
            if (pathChanged || remembered == ComposerConstants.EMPTY) {
                // Decodes the asset once per path; any failure leaves no bitmap
                Object loaded;
                try {
                    InputStream stream = context.getAssets().open(str);
                    Bitmap decoded;
                    try {
                        decoded = BitmapFactory.decodeStream(stream);
                    } catch (Throwable error) {
                        // The stream is closed with the decode error attached, then rethrown so
                        // the outer catch turns it into a failure and no bitmap.
                        Closeables.closeFinally(stream, error);
                        throw error;
                    }
                    Closeables.closeFinally(stream, null);
                    loaded = decoded;
                } catch (Throwable failure) {
                    loaded = FailureFactory.create(failure);
                }
                // A null bitmap is remembered as well, and null is not EMPTY, so a path that
                // failed is not retried until str changes. Undecodable data also ends here,
                // because BitmapFactory.decodeStream returns null for it.
                remembered = (Bitmap) (!(loaded instanceof Failure) ? loaded : null);
                composer.updateRememberedValue(remembered);
            }
            Bitmap bitmap = (Bitmap) remembered;
            composer.end(false);
            if (bitmap == null) {
                composer.startReplaceGroup(-1940876899);
                Boxes.box(androidx.compose.foundation.a_2.a(modifier,
                        ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).surfaceVariant, Shapes.RECTANGLE),
                        composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1940786131);
                Images.image(new BitmapImage(bitmap), modifier, ContentScales.CROP, composer, 25008);
                composer.end(false);
            }
        }
        RecomposeScope scopeUpdateRecordT = composer.endRestartGroup();
        if (scopeUpdateRecordT != null) {
            scopeUpdateRecordT.block = new AssetRestart(str, modifier, i, 1);
        }
    }

    /**
     * Full-width clickable card; actionLambda handles the card click and actionLambda2 is passed
     * to the card content. The tag is "gallery_family_" followed by templateLabel(family.id).
     */
    public static final void GalleryFamily(String str, GalleryFamily family, boolean z, Action actionLambda, Action actionLambda2,
            Composer composer, int i) {
        composer.startRestartGroup(1276653038);
        int i2 = (composer.changed(str) ? 4 : 2) | i | (composer.changedInstance(family) ? 32 : 16);
        // The change bits for z are computed only when the caller left them unset ((i & 0x180) ==
        // 0). The same 0x2493 to 9362 rule as in FavoriteRow then decides skipping.
        if (((((i & 0x180) == 0 ? i2 | (composer.changedBoolean(z) ? 256 : 128) : i2)
                | (composer.changedInstance(actionLambda) ? 2048 : 1024)
                | (composer.changedInstance(actionLambda2) ? 16384 : 8192)) & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Buttons.card(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.d(
                    androidx.compose.foundation.layout.c_2.d(ModifierCompanion.INSTANCE, 1.0F), false, null, actionLambda, 7),
                    "gallery_family_".concat(templateLabel(family.id))), null, null, null,
                    ComposableLambdas.rememberLambda(-497140036, new GalleryCard(family, actionLambda2, str, z), composer),
                    composer, 196608);
        }
        RecomposeScope scopeUpdateRecordT = composer.endRestartGroup();
        if (scopeUpdateRecordT != null) {
            scopeUpdateRecordT.block = new GalleryFamilyRestart(str, family, z, actionLambda, actionLambda2, i);
        }
    }
}
