/*
 * Runs one bring-into-view request. k reads the scope object that c stored and passes B_2.n two
 * blocks: a BringIntoViewRequest over the node, the coordinates and the bounds lambda, and a
 * ContentReaction over the node and contentScope. f is the entry point. It calls c to build a
 * fresh copy bound to its arguments, then runs k with Unit, so the instance f is called on is left
 * unchanged.
 */
package app.relocation;

import X1.A_2;
import X1.B_2;

import n.p_2;

import q0.c0_2;

import kotlin.Unit;

import D1.d_2;

import F1.i_2;

import N1.a_2;
import N1.e_2;

import O1.j_2;

public final class BringIntoViewCoroutine extends i_2 implements e_2 {

    public final j_2 boundsProvider;
    public final p_2 contentScope;
    public final c0_2 layoutCoordinates;
    public final BringIntoViewResponderNode responderRef;
    public Object scope;

    public BringIntoViewCoroutine(BringIntoViewResponderNode bringIntoViewResponderNode, c0_2 layoutCoordinates, a_2 actionLambda, p_2 indexedLazy, d_2 continuation) {
        super(2, continuation);
        this.responderRef = bringIntoViewResponderNode;
        this.layoutCoordinates = layoutCoordinates;
        this.boundsProvider = (j_2) actionLambda;
        this.contentScope = indexedLazy;
    }

    @Override
    public final d_2 c(d_2 continuation, Object obj) {
        a_2 actionLambda = (a_2) this.boundsProvider;
        p_2 indexedLazy = this.contentScope;
        BringIntoViewCoroutine bringIntoViewCoroutine = new BringIntoViewCoroutine(this.responderRef, this.layoutCoordinates, actionLambda, indexedLazy, continuation);
        bringIntoViewCoroutine.scope = obj;
        return bringIntoViewCoroutine;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Arguments arrive as the scope first and then the d_2, the reverse of c's order; a scope
        // that is not an A_2 throws ClassCastException.
        return ((BringIntoViewCoroutine) c((d_2) obj2, (A_2) obj)).k(Unit.INSTANCE);
    }

    @Override
    public final Object k(Object obj) {
        q1.i_2.q(obj);
        A_2 coroutineScope = (A_2) this.scope;
        c0_2 layoutCoordinates = this.layoutCoordinates;
        a_2 actionLambda = (a_2) this.boundsProvider;
        BringIntoViewResponderNode bringIntoViewResponderNode = this.responderRef;
        // This call's result is dropped; k returns only the result of the second call.
        B_2.n(coroutineScope, null, new BringIntoViewRequest(bringIntoViewResponderNode, layoutCoordinates, actionLambda, null), 3);
        return B_2.n(coroutineScope, null, new ContentReaction(bringIntoViewResponderNode, this.contentScope, null), 3);
    }
}
