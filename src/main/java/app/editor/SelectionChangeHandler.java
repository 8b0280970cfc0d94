/*
 * Handles a selection request given as start, end and a flag saying whether the offsets already
 * refer to the original text. Offsets from the transformed text are first mapped back through the
 * offset mapping. A new, in-bounds selection is written to the editor state with the text
 * unchanged, and the call returns TRUE. The input controller is made active for a real range from
 * transformed offsets and is reset otherwise.
 */
package app.editor;

import annotated.RangeUtils;
import app.template.InputController;
import app.ui2.TextRanges;
import checks.LambdaBase;
import editing.OffsetMapping;
import editing.TextFieldValue;
import lambdas.ComposeLambda3;

public final class SelectionChangeHandler extends LambdaBase implements ComposeLambda3 {
    public final InputController controller;
    public final boolean enabled;
    public final OffsetMapping offsetMapping;
    public final TextEditorState state;
    public final TextFieldValue value;

    public SelectionChangeHandler(OffsetMapping offsetMapping, boolean enabled, TextFieldValue textFieldValue, InputController inputController, TextEditorState textEditorState) {
        super(3);
        this.offsetMapping = offsetMapping;
        this.enabled = enabled;
        this.value = textFieldValue;
        this.controller = inputController;
        this.state = textEditorState;
    }

    @Override
    public final Object invoke(Object rawStart, Object rawEnd, Object rawOriginal) {
        int start = ((Number) rawStart).intValue();
        int end = ((Number) rawEnd).intValue();
        boolean original = ((Boolean) rawOriginal).booleanValue();
        int mappedStart = original ? start : this.offsetMapping.mapFromTransformed(start);
        int mappedEnd = original ? end : this.offsetMapping.mapFromTransformed(end);
        if (this.enabled) {
            TextFieldValue textFieldValue = this.value;
            int i = RangeUtils.DEFAULT;
            long range = textFieldValue.selection;
            // A selection equal to the current one returns FALSE without touching the controller
            // or the state.
            if (mappedStart != ((int) (range >> 32)) || mappedEnd != ((int) (4294967295L & range))) {
                // Both ends must lie in 0..length inclusive: with length 10, (3, 10) passes while
                // (-1, 4) and (3, 11) do not.
                if (Math.min(mappedStart, mappedEnd) >= 0 && Math.max(mappedStart, mappedEnd) <= textFieldValue.annotated.text.length()) {
                    // Only a non-empty range from transformed offsets makes the controller active;
                    // a collapsed range, or original offsets, turns selection off and sets the
                    // mode to None.
                    if (!original && mappedStart != mappedEnd) {
                        this.controller.setActive(true);
                    } else {
                        this.controller.setSelectionEnabled(false);
                        this.controller.setMode(ChangeMode.None);
                    }
                    // Start and end are stored as given, so a backward selection keeps its
                    // direction.
                    this.state.stateHolder.setValue(new TextFieldValue(textFieldValue.annotated, TextRanges.packRange(mappedStart, mappedEnd), (RangeUtils) null));
                    return Boolean.TRUE;
                } else {
                    // An out-of-range request also resets the controller, but it leaves the state
                    // as it is and returns FALSE.
                    this.controller.setSelectionEnabled(false);
                    this.controller.setMode(ChangeMode.None);
                }
            }
        }
        return Boolean.FALSE;
    }
}
