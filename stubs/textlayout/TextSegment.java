// Stand-in for the renamed textlayout.TextSegment: androidx.compose.ui.text.ParagraphInfo (internal to ui-text), mirrored: holds the real one and the fields the code reads.
package textlayout;

import androidx.compose.ui.text.ParagraphInfo;

public final class TextSegment {
    public final ParagraphInfo real;
    public final int startIndex;
    public final int endIndex;
    public final int startLine;
    public final int endLine;
    public final float top;
    public final float bottom;

    public TextSegment(ParagraphInfo real) {
        this.real = real;
        startIndex = real.getStartIndex();
        endIndex = real.getEndIndex();
        startLine = real.getStartLineIndex();
        endLine = real.getEndLineIndex();
        top = real.getTop();
        bottom = real.getBottom();
    }
}
