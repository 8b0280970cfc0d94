/*
 * Provides static helpers for composition, text layout and accessibility. The composable wrappers
 * read their inputs from the composer and record restart lambdas with the original arguments. The
 * text helpers turn rectangles into packed range longs: rangeForRect feeds unionSize, and
 * findLineAt and isCursorBoundary test positions against a layout. The accessibility helpers use
 * isHorizontalArrangement to pick row or column indices for collection items, and
 * collectSemanticsNodes walks a semantics tree, calling itself for nodes that have a scroll action
 * and a positive range. No state is shared; every helper works only from its arguments.
 */
package app.teldemex.ui2;

import H.W0_2;
import H.s0;
import android.view.accessibility.AccessibilityNodeInfo;
import androidx.compose.ui.text.TextStyle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import ui.layout.U_2;
import q0.L_2;
import app.teldemex.ui2.i_2;
import r0.M0_2;
import t.J_2;
import t.K_2;
import app.editor.X_2;
import app.editor.x0_2;
import z.t_2;
import z0.C;
import z0.E_2;
import z0.G_2;

/**
 * Compose library internals that R8 merged into MeasureEditorKt (LazySaveableStateHolderProvider,
 * the LazyLayout item scope, MultiParagraph building, text selection, accessibility collection info,
 * scroll capture, bringIntoView and Kotlin lazy), moved here from MeasureEditorKt.java as they were.
 * Nothing in the app calls them, and they reach Compose 1.7.6 internals under R8 names that the
 * public library does not expose, so this file is left out of the build.
 */
public abstract class MeasureEditorLibraryCopies {
    public static final void ProvideContext(P.a_2 content, H.p_2 composer, int changed) {
        composer.V(674185128);
        // When the two low bits of changed equal 2 and composer.B() returns true, only
        // composer.P() runs and no holder is built. Any other bit pattern runs the full body.
        if ((changed & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            Object[] inputs = new Object[1];
            W0_2 localRegistry = Q.m_2.a;
            // The parent registry read here is used three times: as the single remember input,
            // inside the restorer, and inside the factory. All three therefore see the same
            // registry.
            Q.k_2 parentRegistry = (Q.k_2) composer.k(localRegistry);
            inputs[0] = parentRegistry;
            K_2 saverKey = K_2.e;
            J_2 restorer = new J_2(parentRegistry, 1);
            t_2 defaultSaver = Q.o_2.a;
            // The saver pairs K_2.e with the restorer that captured the parent registry, under tag
            // 6. The unused default saver above is not passed on.
            t_2 saver = new t_2(6, saverKey, restorer);
            boolean registryChanged = composer.h(parentRegistry);
            Object factory = composer.K();
            // The factory is recreated only when the parent registry changes, so the remembered
            // holder follows that registry.
            if (registryChanged || factory == H.l_2.a) {
                factory = new L_2(5, parentRegistry);
                composer.d0(factory);
            }
            // The holder comes from i0.c_2.N, given the inputs, the saver and the remembered
            // factory. The cast throws if that call returns anything other than a t.L_2.
            t.L_2 holder = (t.L_2) i0.c_2.N(inputs, saver, (N1.a_2) factory, composer, 0, 4);
            // localRegistry.a(holder) pairs the registry local with the new holder. The wrapped
            // lambda captures both the holder and content, so the nested content is built from
            // that same holder.
            H.d_2.a(localRegistry.a(holder), P.f_2.b(1863926504, new E.F_2(12, holder, content), composer), composer,
                    56);
        }
        // This runs after either branch. A non-null restart scope receives a lambda built from
        // content and the original changed value.
        s0 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new E.b_2(content, changed, 8);
        }
    }

    public static z0.a_2 buildText(String text, TextStyle style, long constraints, L0.b_2 density,
            E0.d_2 fontFamilyResolver, int maxLines, int flags) {
        java.util.List emptyList;
        // The same empty list is passed for both list arguments of H0.d_2. maxLines, false and
        // constraints go to z0.a_2 unchanged.
        return new z0.a_2(new H0.d_2(text, style, emptyList = CollectionsKt.emptyList(), emptyList, fontFamilyResolver, density),
                maxLines, false, constraints);
    }

    public static final void ScopedContent(s.j_2 scope, Object stateHolder, int index, Object key, H.p_2 composer,
            int changed) {
        composer.V(1439843069);
        int dirty;
        // Each slot is probed only when the caller left its bits at zero. Otherwise the caller's
        // bits are kept as given.
        if ((changed & 6) == 0) {
            // Each argument owns a two-bit slot. A true probe sets the higher bit (4) and a false
            // probe sets the lower bit (2). The masks 0x30, 0x180 and 0xc00 repeat this for
            // stateHolder, index and key, using 32/16, 256/128 and 2048/1024.
            dirty = (composer.f(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(stateHolder) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(index) ? 256 : 128;
        }
        // The key slot is computed inline and never stored in dirty. The mask 0x493 keeps bit 0
        // plus the lower bit of each slot, and the body is skipped only when the result is 1170.
        // Example: changed 0 with all four probes false gives 2|16|128|1024 = 1170, so
        // composer.B() decides.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.f(key) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composer.B()) {
            composer.P();
        } else {
            ((Q.c_2) stateHolder).a(key, P.f_2.b(980966366, new s.i_2(index, key, scope), composer), composer, 48);
        }
        s0 restartScope = composer.t();
        if (restartScope != null) {
            // The restart lambda keeps the original changed value, not the probed dirty bits, so a
            // rerun probes again.
            restartScope.d = new O0.d_2(scope, stateHolder, index, key, changed);
        }
    }

    public static final long unionSize(X_2 state, Z.d_2 startRect, Z.d_2 endRect, int granularity) {
        // Both rects are resolved against the same state and granularity, first before second. A
        // G_2.b result from the first rect means the second lookup never happens.
        long startRange = rangeForRect(state, startRect, granularity);
        // If either rect yields the G_2.b value, the union is that same value.
        if (G_2.b(startRange)) {
            return G_2.b;
        }
        long endRange = rangeForRect(state, endRect, granularity);
        if (G_2.b(endRange)) {
            return G_2.b;
        }
        // The start is taken from the high 32 bits of the first range and the end from the low 32
        // bits of the second. Example: start 3 and end 9 give i_2.f(3, 9).
        int start = (int) (startRange >> 32);
        int min = Math.min(start, start);
        int end = (int) (endRange & 0xffffffffL);
        return i_2.f(min, Math.max(end, end));
    }

    public static final boolean isCursorBoundary(E_2 layout, int offset) {
        // layout.e maps the offset to its line. layout.h(line) and layout.d(line, false) mark the
        // two offsets that take the second comparison.
        int line = layout.e(offset);
        // At either marked offset, layout.i(offset) is compared with layout.a(offset). Anywhere
        // else, layout.a at offset and at offset - 1 are compared. Any difference makes the offset
        // a boundary.
        if (offset != layout.h(line) && offset != layout.d(line, false)
                ? layout.a(offset) != layout.a(offset - 1)
                : layout.i(offset) != layout.a(offset)) {
            return true;
        }
        return false;
    }

    /**
     * Indica si los nodos se reparten más en horizontal que en vertical, sumando las distancias
     * entre nodos consecutivos.
     */
    public static final boolean isHorizontalArrangement(ArrayList nodes) {
        // With fewer than two nodes the result is true.
        if (nodes.size() >= 2) {
            List deltas;
            if (nodes.size() != 0 && nodes.size() != 1) {
                ArrayList distances = new ArrayList<>();
                deltas = distances;
                Object previous = nodes.get(0);
                // The loop pairs each node with the one before it up to the last index, so n nodes
                // give n - 1 distances. Example: three nodes give two distances.
                int lastIndex = CollectionsKt.getLastIndex(nodes);
                int index = 0;
                while (index < lastIndex) {
                    index++;
                    Object current = nodes.get(index);
                    x0.l_2 currentNode = (x0.l_2) current;
                    // Both casts require every element to be an x0.l_2, and a ClassCastException
                    // is thrown otherwise.
                    x0.l_2 previousNode = (x0.l_2) previous;
                    // Each pair contributes the absolute difference of its e components and of its
                    // f components. Example: nodes at (0,0), (10,2), (20,1) sum to 20 and 3.
                    long distance = i0.c_2.c(
                            Math.abs(Z.c_2.e(previousNode.e().a()) - Z.c_2.e(currentNode.e().a())),
                            Math.abs(Z.c_2.f(previousNode.e().a()) - Z.c_2.f(currentNode.e().a())));
                    distances.add(new Z.c_2(distance));
                    previous = current;
                }
            } else {
                deltas = CollectionsKt.emptyList();
            }
            long total;
            // One distance is used as is. Two or more are folded left with Z.c_2.i, starting from
            // the first. Because at least two nodes reach this point, deltas is never empty here,
            // and the throw is not reached.
            if (deltas.size() == 1) {
                total = ((Z.c_2) CollectionsKt.first(deltas)).a_3;
            } else {
                if (deltas.isEmpty()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object accumulator = CollectionsKt.first(deltas);
                int lastIndex = CollectionsKt.getLastIndex(deltas);
                if (1 <= lastIndex) {
                    int index = 1;
                    while (true) {
                        long next = ((Z.c_2) deltas.get(index)).a_3;
                        long sum = Z.c_2.i(((Z.c_2) accumulator).a_3, next);
                        accumulator = new Z.c_2(sum);
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }
                total = ((Z.c_2) accumulator).a_3;
            }
            // With the existing example totals of 20 and 3, the f total 3 is below the e total 20,
            // so the nodes count as horizontal.
            float horizontal = Z.c_2.e(total);
            // The run counts as horizontal only when the f total is strictly below the e total, so
            // a tie returns false.
            if (!(Z.c_2.f(total) < horizontal)) {
                return false;
            }
        }
        return true;
    }

    public static final int findLineAt(z0.m_2 layout, long position, M0_2 viewConfiguration) {
        float tolerance;
        // Without a view configuration the tolerance is 0 and the bounds are exact.
        if (viewConfiguration != null) {
            // A non-null configuration supplies the tolerance through viewConfiguration.e(), and
            // that tolerance widens all four bounds equally.
            tolerance = viewConfiguration.e();
        } else {
            tolerance = 0.0F;
        }
        // The line is chosen from the f component alone, and the e component is only checked
        // afterwards. Example: with tolerance 8 and layout.d of 100, e values from -8 to 108 keep
        // the line.
        int line = layout.c(Z.c_2.f(position));
        // Positions outside the line's vertical bounds, left of 0 or right of layout.d, each
        // widened by the tolerance, return -1.
        if (!(Z.c_2.f(position) < layout.d(line) - tolerance) && !(Z.c_2.f(position) > layout.b(line) + tolerance)
                && !(Z.c_2.e(position) < -tolerance) && !(Z.c_2.e(position) > layout.d + tolerance)) {
            return line;
        }
        return -1;
    }

    public static final long rangeForRect(X_2 state, Z.d_2 rect, int granularity) {
        x0_2 layoutResult = state.d();
        z0.m_2 multiParagraph;
        if (layoutResult != null) {
            // The multi-paragraph is taken from layoutResult.a.b. It stays null when state.d() has
            // no layout result.
            multiParagraph = layoutResult.a.b;
        } else {
            multiParagraph = null;
        }
        o0.p_2 coordinates = state.c();
        B.r_2 inclusionStrategy = C.b;
        // Without a layout result or coordinates the method returns G_2.b, which unionSize treats
        // as no range.
        if (multiParagraph != null && coordinates != null) {
            // rect.h is applied to coordinates.E(0L), and the result goes to multiParagraph.f with
            // the granularity and C.b. The packed long that comes back is returned unchanged.
            return multiParagraph.f(rect.h(coordinates.E(0L)), granularity, inclusionStrategy);
        }
        return G_2.b;
    }

    public static kotlin.Lazy create(N1.a_2 initializer) {
        z1.m_2 uninitialized = z1.m_2.a;
        z1.o_2 lazy = new z1.o_2();
        // The cast to O1.j_2 throws ClassCastException for any initializer that is not one.
        lazy.d = (O1.j_2) initializer;
        // d holds the initializer and e starts at z1.m_2.a. That is the same object for every
        // instance built here.
        lazy.e = uninitialized;
        return lazy;
    }

    public static Lazy createLazyState(N1.a_2 initializer) {
        // A null initializer fails this check before LazyKt.lazy runs. The Lazy that comes back
        // runs the initializer on first access, in Kotlin's default synchronized mode.
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return LazyKt.lazy(initializer);
    }

    public static final Object awaitGestures(q0.m_2 node, Z.d_2 rect, F1.c_2 continuation) {
        // attached is read from d.p_3 of the node cast to T.o_2. When it is false, no coordinator
        // or responder is looked up and done is returned.
        boolean attached = ((T.o_2) node).d.p_3;
        Unit done = Unit.INSTANCE;
        if (attached) {
            q0.c0_2 coordinator = q0.f_2.u(node);
            u.a_2 responder;
            if (!((T.o_2) node).d.p_3) {
                responder = null;
            } else {
                u.a_2 found = (u.a_2) q0.f_2.j(node, u.i_2.s);
                // If no u.a_2 is found through u.i_2.s, a new u.j_2 wrapping the node becomes the
                // responder.
                responder = found == null ? new u.j_2(node) : found;
            }
            if (responder != null) {
                // The responder gets the coordinator, a lambda capturing the rect and the
                // coordinator, and the caller's continuation.
                Object result = responder.k0(coordinator, new B.e0_2(12, rect, coordinator), continuation);
                // The suspension marker is returned unchanged so the caller suspends. Any other
                // result is replaced by done.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
        }
        return done;
    }

    public static final void setCollectionItemInfo(Y0.e_2 accessibilityNodeInfo, x0.l_2 node) {
        x0.i_2 nodeConfig = node.i();
        x0.s_2 collectionInfoKey = x0.o_2.g;
        Object collectionInfo = nodeConfig.d.get(collectionInfoKey);
        Object missing = null;
        if ((collectionInfo == null ? null : collectionInfo) != null) {
            throw new ClassCastException();
        }
        x0.l_2 parent = node.j();
        // Item info needs a parent whose config holds key x0.o_2.e. A root node, or a parent
        // without that key, leaves accessibilityNodeInfo unchanged.
        if (parent != null) {
            x0.i_2 parentConfig = parent.i();
            x0.s_2 parentCollectionKey = x0.o_2.e;
            Object parentCollection = parentConfig.d.get(parentCollectionKey);
            if ((parentCollection == null ? null : parentCollection) != null) {
                x0.i_2 parentInfoConfig = parent.i();
                x0.s_2 parentInfoKey = x0.o_2.f;
                Object rawParentInfo = parentInfoConfig.d.get(parentInfoKey);
                x0.b_2 parentInfo = (x0.b_2) (rawParentInfo != null ? rawParentInfo : missing);
                // A parent info with a negative a or b disables item info. An absent parent info
                // does not.
                if (parentInfo == null || parentInfo.a >= 0 && parentInfo.b >= 0) {
                    x0.i_2 itemConfig = node.i();
                    x0.s_2 itemKey = x0.o_2.A;
                    // Only a node that itself carries key x0.o_2.A gets item info, and only
                    // siblings with that same key are counted.
                    if (itemConfig.d.containsKey(itemKey)) {
                        ArrayList items = new ArrayList<>();
                        // The siblings come from x0.l_2.h(parent, 4). If the node is among them,
                        // it joins items but does not add to itemsBefore, because its own c.u() is
                        // not smaller than itself.
                        List siblings = x0.l_2.h(parent, 4);
                        int size = siblings.size();
                        int itemsBefore = 0;
                        for (int index = 0; index < size; index++) {
                            x0.l_2 sibling = (x0.l_2) siblings.get(index);
                            x0.i_2 siblingConfig = sibling.i();
                            x0.s_2 siblingKey = x0.o_2.A;
                            if (siblingConfig.d.containsKey(siblingKey)) {
                                items.add(sibling);
                                // The node's index is the number of marked siblings whose c.u() is
                                // smaller than its own.
                                if (sibling.c.u() < node.c.u()) {
                                    itemsBefore++;
                                }
                            }
                        }
                        if (!items.isEmpty()) {
                            boolean horizontal = isHorizontalArrangement(items);
                            // A horizontal run puts the count in the column index, and any other
                            // run puts it in the row. Example: the third of three stacked items
                            // gets row 2, column 0.
                            int rowIndex = horizontal ? 0 : itemsBefore;
                            int columnIndex = horizontal ? itemsBefore : 0;
                            x0.i_2 stateConfig = node.i();
                            x0.s_2 stateKey = x0.o_2.A;
                            Object itemState = stateConfig.d.get(stateKey);
                            // Each item spans one row and one column and is never a heading. The
                            // selected flag is key A's value, or false when absent, and a value
                            // that is not a Boolean makes the cast throw.
                            AccessibilityNodeInfo.CollectionItemInfo info = AccessibilityNodeInfo.CollectionItemInfo.obtain(
                                    rowIndex, 1, columnIndex, 1, false,
                                    ((Boolean) (itemState == null ? Boolean.FALSE : itemState)).booleanValue());
                            accessibilityNodeInfo.a.setCollectionItemInfo(info);
                        }
                    }
                }
            }
        }
    }

    public static final void collectSemanticsNodes(x0.l_2 node, int depth, w0.j_2 result) {
        // The stack starts with room for 16 nodes and is seeded with the direct children of node.
        J.d_2 stack = new J.d_2(new x0.l_2[16]);
        List children = node.g(false, false);
        outer:
        while (true) {
            // Children are appended at the stack's current end and the inner loop reads from index
            // f - 1. The walk returns only once stack.l() is false.
            stack.d(stack.f, children);
            while (stack.l()) {
                x0.l_2 current = (x0.l_2) stack.n(stack.f - 1);
                q0.c0_2 coordinator = current.c();
                // Nodes whose coordinator reports U0(), and nodes carrying key m or key i, are
                // passed over along with their subtrees.
                if (coordinator != null ? !coordinator.U0() : true) {
                    x0.s_2 hiddenKey = x0.o_2.m;
                    x0.i_2 config = current.d;
                    LinkedHashMap properties = config.d;
                    if (!properties.containsKey(hiddenKey) && !properties.containsKey(x0.o_2.i)) {
                        q0.c0_2 nodeCoordinator = current.c();
                        Object rangeValue = null;
                        if (nodeCoordinator == null) {
                            // A node reaching this point without a coordinator ends the walk with
                            // an exception.
                            i0.c_2.Z("Expected semantics node to have a coordinator.");
                            throw null;
                        }
                        L0.i_2 bounds = i0.c_2.O(U_2.e(nodeCoordinator));
                        // Only nodes with non-empty bounds are considered. A zero-width or
                        // zero-height node is passed over with its subtree.
                        if (bounds.a < bounds.c && bounds.b < bounds.d) {
                            x0.s_2 scrollActionKey = x0.h_2.e;
                            // The scroll action comes from the node's own config. rangeValue stays
                            // null unless key x0.o_2.p is present.
                            Object scrollAction = config.d.get(scrollActionKey);
                            if (scrollAction == null) {
                                scrollAction = null;
                            }
                            N1.e_2 scrollBy = (N1.e_2) scrollAction;
                            Object axisRange = properties.get(x0.o_2.p);
                            if (axisRange != null) {
                                rangeValue = axisRange;
                            }
                            x0.g_2 scrollRange = (x0.g_2) rangeValue;
                            // A node is recorded one level deeper only when it has a scroll action
                            // and its range's b value is positive. Its subtree is then collected
                            // recursively with that depth.
                            if (scrollBy != null && scrollRange != null
                                    && ((Number) ((N1.a_2) scrollRange.b).a()).floatValue() > 0.0F) {
                                int childDepth = depth + 1;
                                result.i(new w0.l_2(current, childDepth, bounds, nodeCoordinator));
                                // The recursive call collects this node's subtree with a fresh
                                // stack at childDepth. The continue then goes on draining the
                                // current stack without adding this node's children to it.
                                collectSemanticsNodes(current, childDepth, result);
                                continue;
                            }
                            // For any other visible node, control returns to the outer loop, which
                            // adds its children to the stack before the inner loop resumes.
                            children = current.g(false, false);
                            continue outer;
                        }
                    }
                }
            }
            // The walk returns only once the stack is empty. Nothing is returned, because every
            // recorded node has already been added to result.
            return;
        }
    }
}
