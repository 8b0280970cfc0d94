// Stand-in for the short name H.p_2 (build X): a thin wrapper over the real androidx.compose.runtime.Composer.
package H;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

public final class p_2 extends runtime.Composer {
    private static p_2 last;
    public final Composer real;
    /** inserting */
    public boolean O;
    /** compoundKeyHash */
    public int P_3, P;
    /** parentContext; b.h() is its effectCoroutineContext (the composer's applyCoroutineContext) */
    public final Parent b = new Parent();

    private p_2(Composer real) {
        this.real = real;
    }

    /** The wrapper of a real composer: one per composer, the last one is kept. */
    public static p_2 wrap(Composer real) {
        p_2 w = last;
        if (w == null || w.real != real) {
            last = w = new p_2(real);
        }
        return w.sync();
    }

    /**
     * O, P_3, P and the inserting and compositeKeyHash fields are copies taken here. They lag
     * behind after calls that skip sync, such as changed, updateRememberedValue or consume, unlike
     * Composer.getInserting and getCompoundKeyHash, which read the live state.
     */
    private p_2 sync() {
        O = real.getInserting();
        P_3 = P = real.getCompoundKeyHash();
        inserting = O;
        compositeKeyHash = P;
        return this;
    }

    /** startRestartGroup */
    public p_2 V(int key) {
        real.startRestartGroup(key);
        return sync();
    }

    /** endRestartGroup */
    public s0 t() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : new s0(scope);
    }

    /** startReplaceGroup */
    public void U(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    /** end(isNode): endNode or endReplaceGroup */
    public void p(boolean isNode) {
        if (isNode) {
            r();
        } else {
            s();
        }
    }

    /** endReplaceGroup */
    public void s() {
        real.endReplaceGroup();
        sync();
    }

    /** endNode */
    public void r() {
        real.endNode();
        sync();
    }

    /** startDefaults */
    public void R() {
        real.startDefaults();
        sync();
    }

    /** endDefaults */
    public void q() {
        real.endDefaults();
        sync();
    }

    /** getDefaultsInvalid */
    public boolean z() {
        return real.getDefaultsInvalid();
    }

    /** rememberedValue; Composer.Empty is handed out as H.l_2.a */
    public Object K() {
        Object value = real.rememberedValue();
        // An empty slot comes back as the l_2.a wrapper, not as the Composer.Empty that
        // Composer.rememberedValue returns, so only an identity check against l_2.a detects it.
        return value == Composer.Companion.getEmpty() ? l_2.a : value;
    }

    /** updateRememberedValue */
    public void d0(Object value) {
        real.updateRememberedValue(value);
    }

    /** changed(Any) */
    public boolean f(Object value) {
        return real.changed(value);
    }

    /** changedInstance */
    public boolean h(Object value) {
        return real.changedInstance(value);
    }

    /** changed(Boolean) */
    public boolean g(boolean value) {
        return real.changed(value);
    }

    /** changed(Int) */
    public boolean d(int value) {
        return real.changed(value);
    }

    /** changed(Float) */
    public boolean c(float value) {
        return real.changed(value);
    }

    /** changed(Long) */
    public boolean e(long value) {
        return real.changed(value);
    }

    /** getSkipping */
    public boolean B() {
        return real.getSkipping();
    }

    /** skipToGroupEnd */
    public void P() {
        real.skipToGroupEnd();
        sync();
    }

    /** consume */
    public Object k(CompositionLocal local) {
        return real.consume(local);
    }

    /** consume, handing the value out in the type the code reads */
    public Object k(W0_2 local) {
        return local.view(real.consume(local.real));
    }

    /** getInserting */
    public boolean A() {
        return real.getInserting();
    }

    /** currentCompositionLocalMap */
    public CompositionLocalMap m() {
        return real.getCurrentCompositionLocalMap();
    }

    /** currentCompositionLocalMap */
    public CompositionLocalMap x() {
        return m();
    }

    /** startReusableNode */
    public void X() {
        real.startReusableNode();
        sync();
    }

    /** createNode */
    public void l(kotlin.jvm.functions.Function0 factory) {
        real.createNode(factory);
        sync();
    }

    /** useNode */
    public void g0() {
        real.useNode();
        sync();
    }

    /** The composer's parent context, as far as the code reads it. */
    public final class Parent {
        /** effectCoroutineContext */
        public kotlin.coroutines.CoroutineContext h() {
            return real.getApplyCoroutineContext();
        }
    }
}
