/*
 * Lambda with two unrelated jobs, chosen by the variant. Variant 0 draws one menu item: it reads
 * the item label by calling the stored label lambda, rejects a blank label, and forwards the rest
 * to ContextMenuRenderer.renderItem. Variant 1 takes two offsets and a flag and sends a new
 * selection through the text field's onValueChange. It does so only when the selection differs
 * from the current one and fits the text, and it returns whether a new value was sent.
 */
package app.contextmenu;

import app.teldemex.util.UiHelpers;

import foundation.TextSelectionState;

import input.OffsetMapping;
import input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import runtime.Composer;

import text.AnnotatedString;

import textfield.HandleState;
import textfield.TextFieldState;

import ui.ModifierChain;

/**
 * Con variante 0 compone una seccion del menu contextual con su etiqueta;
 * con variante 1 aplica una nueva seleccion de texto si es valida.
 */
public final class ContextMenuSectionLambda extends Lambda implements Function3 {
    /**
     * In variant 1, label is the OffsetMapping, target the current TextFieldValue, content the
     * TextSelectionState and glazeDef the TextFieldState.
     */
    public final int kind;
    public final Object label;
    public final boolean enabled;
    public final Object target;
    public final Object content;
    public final Object glazeDef;

    public ContextMenuSectionLambda(Object sectionLabel, boolean trailingIcon, Object onClick, Object rippleIndication,
                                    Object interactionSource, int variant) {
        super(3);
        this.kind = variant;
        this.label = sectionLabel;
        this.enabled = trailingIcon;
        this.target = onClick;
        this.content = rippleIndication;
        this.glazeDef = interactionSource;
    }

    @Override
    public Object invoke(Object itemCount, Object composer, Object changed) {
        switch (kind) {
            case 0: {
                ContextMenuColors linkTappedMenuAt = (ContextMenuColors) itemCount;
                Composer activeIndex = (Composer) composer;
                int modifierKey = ((Number) changed).intValue();
                // When the caller has not settled whether the colors changed, the composer is
                // asked. Bit 4 is set for changed, bit 2 for unchanged.
                if ((modifierKey & 6) == 0) {
                    modifierKey |= activeIndex.changed(linkTappedMenuAt) ? 4 : 2;
                }
                if ((modifierKey & 0x13) == 18 && activeIndex.getSkipping()) {
                    activeIndex.skipToGroupEnd();
                } else {
                    Integer itemIndex = Integer.valueOf(0);
                    String groupLabel = (String) ((Function2) label).invoke(activeIndex, itemIndex);
                    if (StringsKt.isBlank(groupLabel)) {
                        throw new IllegalStateException("Label must not be blank");
                    }
                    // The colors' change bits are shifted left by 6 and masked with 0x380, moving
                    // them to the third parameter's slot. For example, 4 becomes 256 and 2 becomes
                    // 128.
                    ContextMenuRenderer.renderItem(groupLabel, enabled, linkTappedMenuAt, (ModifierChain) target,
                            (Function3) content, (Function0) glazeDef, activeIndex, modifierKey << 6 & 0x380);
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean handlersEnabled = true;
                int lineIndex = ((Number) itemCount).intValue();
                int label = ((Number) composer).intValue();
                boolean isRtl = (Boolean) changed;
                OffsetMapping targetMap = (OffsetMapping) this.label;
                // When the flag is false, both ends are mapped from transformed to original
                // offsets. When it is true, they are taken as already original.
                if (!isRtl) {
                    lineIndex = targetMap.toOriginalOffset(lineIndex);
                }
                if (!isRtl) {
                    label = targetMap.toOriginalOffset(label);
                }
                if (enabled) {
                    TextFieldValue info = (TextFieldValue) target;
                    long selection = info.selection;
                    // The selection packs the start in the high 32 bits and the end in the low 32.
                    // A request equal to the current selection sends nothing and returns false.
                    if (lineIndex != (int) (selection >> 32) || label != (int) (selection & 0xFFFFFFFFL)) {
                        int min = Math.min(lineIndex, label);
                        HandleState wrappedRanges = HandleState.None;
                        TextSelectionState itemLabelLens = (TextSelectionState) content;
                        // A range is applied only when neither end is negative and neither passes
                        // the text length. For example, 2 and 5 on a 4-character text hides the
                        // toolbar, clears the handle and returns false.
                        if (min >= 0) {
                            int max = Math.max(lineIndex, label);
                            AnnotatedString annotatedString = info.annotatedString;
                            if (max <= annotatedString.text.length()) {
                                // A non-collapsed range with the flag false starts selecting. Any
                                // other range hides the toolbar and clears the handle before the
                                // value is sent.
                                if (!isRtl && lineIndex != label) {
                                    itemLabelLens.setSelecting(true);
                                } else {
                                    itemLabelLens.setShowToolbar(false);
                                    itemLabelLens.setHandleState(wrappedRanges);
                                }
                                ((TextFieldState) glazeDef).onValueChange.invoke(
                                        new TextFieldValue(annotatedString, UiHelpers.textRange(lineIndex, label), null));
                            } else {
                                itemLabelLens.setShowToolbar(false);
                                itemLabelLens.setHandleState(wrappedRanges);
                                handlersEnabled = false;
                            }
                        } else {
                            itemLabelLens.setShowToolbar(false);
                            itemLabelLens.setHandleState(wrappedRanges);
                            handlersEnabled = false;
                        }
                    } else {
                        handlersEnabled = false;
                    }
                } else {
                    handlersEnabled = false;
                }
                return handlersEnabled;
            }
        }
    }
}
