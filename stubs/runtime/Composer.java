// Stand-in for the renamed runtime.Composer (the composer under its readable names): the readable face of H.p_2, which extends it; each member hands on to H.p_2's.
package runtime;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public abstract class Composer {
    /** inserting, kept in step by H.p_2 */
    public boolean inserting;
    /** compoundKeyHash, kept in step by H.p_2 */
    public int compositeKeyHash;

    private H.p_2 self() {
        return (H.p_2) this;
    }

    public void startRestartGroup(int key) {
        self().V(key);
    }

    public ScopeUpdateRecord endRestartGroup() {
        H.s0 scope = self().t();
        return scope == null ? null : new ScopeUpdateRecord(scope);
    }

    public void startReplaceGroup(int key) {
        self().U(key);
    }

    /** end(isNode): endNode or endReplaceGroup */
    public void end(boolean isNode) {
        self().p(isNode);
    }

    public boolean getSkipping() {
        return self().B();
    }

    public void skipToGroupEnd() {
        self().P();
    }

    public void startDefaults() {
        self().R();
    }

    public boolean getDefaultsInvalid() {
        return self().z();
    }

    public void endDefaults() {
        self().q();
    }

    /** rememberedValue; Composer.Empty is handed out as ComposerDefaults.empty */
    public Object rememberedValue() {
        Object value = self().K();
        return value == H.l_2.a ? ComposerDefaults.empty : value;
    }

    public void updateRememberedValue(Object value) {
        self().d0(value);
    }

    public boolean changed(Object value) {
        return self().f(value);
    }

    public boolean changedInstance(Object value) {
        return self().h(value);
    }

    public boolean changedBoolean(boolean value) {
        return self().g(value);
    }

    public boolean changedInt(int value) {
        return self().d(value);
    }

    public Object consume(CompositionLocal local) {
        return self().k(local);
    }

    /** consume, handing the value out in the type the code reads */
    public Object consume(H.W0_2 local) {
        return self().k(local);
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return self().m();
    }

    public void startReusableNode() {
        self().X();
    }

    public void createNode(kotlin.jvm.functions.Function0 factory) {
        self().l(factory);
    }

    public void useNode() {
        self().g0();
    }
}
