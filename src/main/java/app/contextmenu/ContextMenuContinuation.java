/*
 * Holds the resumption state of the suspending AppUiHelpers.awaitMenuPointer call: the scope, the
 * last result, and the label recording where it paused.
 */
package app.contextmenu;

import app.editor.AppUiHelpers;

import gesture.PdfScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation de la funcion suspendida {@link AppUiHelpers#awaitMenuPointer}. */
public final class ContextMenuContinuation extends ContinuationImpl {
    public PdfScope animatable;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is set before re-entering so the call is treated as a resume of this
        // continuation, not a fresh start.
        this.label |= 0x80000000;
        return AppUiHelpers.awaitMenuPointer(null, this);
    }

    public ContextMenuContinuation(Continuation continuation) {
        super(continuation);
    }
}
