/*
 * Replaces an editor's current selection with the annotated string passed in, returning FALSE when
 * disabled and TRUE otherwise. With an input connection, it runs a finish-composing command and
 * then a commit-text command through the editor's edit processor, and pushes the resulting value
 * to both the connection and the state holder. Without a connection, it splices the replacement
 * into the captured TextFieldValue's text over its selection and puts the cursor right after the
 * inserted text.
 */
package app.editor;

import annotated.AnnotatedString;
import annotated.RangeUtils;
import app.ui2.TextRanges;
import kotlin.jvm.internal.Intrinsics;
import checks.LambdaBase;
import kotlin.collections.CollectionsKt;
import editing.CommitTextCommand;
import editing.EditCommand;
import editing.FinishComposingTextCommand;
import editing.InputConnection;
import editing.TextFieldValue;
import input.InputHandler;
import lambdas.Callback1;
import units.KotlinUnit;

import java.util.List;

public final class ReplaceTextAction extends LambdaBase implements Callback1 {
    public final boolean enabled;
    public final TextFieldValue selection;
    public final TextEditorState state;

    public ReplaceTextAction(boolean enabled, TextEditorState textEditorState, InputHandler inputHandler, TextFieldValue textFieldValue) {
        super(1);
        this.enabled = enabled;
        this.state = textEditorState;
        this.selection = textFieldValue;
    }

    @Override
    public final Object invoke(Object obj) {
        AnnotatedString annotatedString = (AnnotatedString) obj;
        if (!this.enabled) {
            return Boolean.FALSE;
        }
        TextEditorState textEditorState = this.state;
        InputConnection inputConnection = textEditorState.inputConnection;
        MutableTextState mutableTextState = textEditorState.stateHolder;
        KotlinUnit kotlinUnit = null;
        if (inputConnection != null) {
            // Commands apply in list order: any composing region is finished before the
            // replacement is committed.
            List listOf = CollectionsKt.listOf(new EditCommand[]{new FinishComposingTextCommand(), new CommitTextCommand(annotatedString, 1)});
            TextFieldValue textFieldValue = textEditorState.editProcessor.applyEdits(listOf);
            // The same resulting value goes to both the connection and the state holder, so they
            // agree.
            inputConnection.applyState(null, textFieldValue);
            mutableTextState.setValue(textFieldValue);
            kotlinUnit = KotlinUnit.INSTANCE;
        }
        // Reached only when no input connection exists.
        if (kotlinUnit == null) {
            TextFieldValue textFieldValue2 = this.selection;
            String str = textFieldValue2.annotated.text;
            int i = RangeUtils.DEFAULT;
            // The selection packs its start in the high 32 bits and its end in the low 32. A
            // selection 5..2 unpacks to 5 and 2 and is then ordered to start 2, end 5.
            long range = textFieldValue2.selection;
            int packedStart = (int) (range >> 32);
            int packedEnd = (int) (4294967295L & range);
            int start = Math.min(packedStart, packedEnd);
            int end = Math.max(packedStart, packedEnd);
            Intrinsics.checkNotNullParameter(str, "<this>");
            Intrinsics.checkNotNullParameter(annotatedString, "replacement");
            // A reversed selection is ordered above, so it does not throw here.
            if (end < start) {
                throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + start + ").");
            }
            StringBuilder sb = new StringBuilder();
            sb.append(str, 0, start);
            sb.append((CharSequence) annotatedString);
            sb.append(str, end, str.length());
            String replaced = sb.toString();
            // The cursor collapses just after the inserted text. For "hello world" with selection
            // 6..11 and replacement "there", the text becomes "hello there" and the cursor lands
            // at 5 + 6 = 11.
            int length = annotatedString.text.length() + start;
            mutableTextState.setValue(new TextFieldValue(replaced, TextRanges.packRange(length, length), 4));
        }
        return Boolean.TRUE;
    }
}
