/*
 * Reacts to an Android cancellation signal in one of two ways chosen by kind, and holds its target
 * as a plain Object that each branch casts to the type it expects.
 */
package app.capture;

import android.os.CancellationSignal;

import coroutines.CancellableContinuation;
import editor.EditorHandle;
import ranges.RangeUtils;
import widgets.ButtonStyle;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a CancellableContinuation and resumes it with null, so the
                // suspended caller continues instead of waiting forever.
                CancellableContinuation continuation = (CancellableContinuation) this.target;
                continuation.resume(null);
                return;
            default:
                // Every other kind expects a ButtonStyle or null. A null style or a null host does
                // nothing; otherwise the request is cancelled first and then everything on the
                // host, both with RangeUtils.CANCELLED.
                ButtonStyle buttonStyle = (ButtonStyle) this.target;
                if (buttonStyle != null) {
                    EditorHandle editorHandle = buttonStyle.host;
                    if (editorHandle != null) {
                        editorHandle.cancelRequest(RangeUtils.CANCELLED);
                    }
                    EditorHandle editorHandle2 = buttonStyle.host;
                    if (editorHandle2 != null) {
                        editorHandle2.cancelAll(RangeUtils.CANCELLED);
                    }
                }
                return;
        }
    }
}
