/*
 * Holds modifier-local bookkeeping for one owner. The constructor gives each of the four d_2
 * fields a 16-slot starting array. scheduleInvalidation queues one A.h_2 built with this tracker
 * on the owner's s0. visitSubtreeIf walks the tree below a node to gather the consumers of a key.
 */
package modifier.local;

import T.o_2;

import java.util.HashSet;

import J.d_2;
import q0.D_2;
import q0.n_2;

import r0.u_2;

public final class LocalNodeTracker {

    public final u_2 owner;
    public final d_2 modifierLocalConsumers;
    public final d_2 modifierLocalKeys;

    public final d_2 modifierLocalProviders;
    public final d_2 pendingKeys;
    public boolean scheduled;

    public LocalNodeTracker(u_2 owner) {
        this.owner = owner;
        this.modifierLocalConsumers = new d_2(new q0.c_2[16]);
        this.modifierLocalKeys = new d_2(new LocalKey[16]);
        this.modifierLocalProviders = new d_2(new D_2[16]);
        this.pendingKeys = new d_2(new LocalKey[16]);
    }

    // Collects the listening consumers of key below node, not descending past nodes that provide key themselves.
    public static void visitSubtreeIf(o_2 node, LocalKey key, HashSet result) {
        o_2 terminator = node.d;
        if (!terminator.p_3) {
            i0.c_2.Y("visitSubtreeIf called on an unattached node");
            throw null;
        }
        d_2 stack = new d_2(new o_2[16]);
        // The walk starts from the terminator's i node when there is one; otherwise q0.f_2.b seeds
        // the stack from the terminator.
        o_2 childOfSelf = terminator.i;
        if (childOfSelf == null) {
            q0.f_2.b(stack, terminator);
        } else {
            stack.b(childOfSelf);
        }
        outer:
        while (stack.l()) {
            o_2 subtreeRoot = (o_2) stack.n(stack.f - 1);
            // A subtree root whose g lacks bit 32 is passed over without examining its nodes;
            // inside, only nodes whose own f has bit 32 are inspected.
            if ((subtreeRoot.g & 32) != 0) {
                for (o_2 node2 = subtreeRoot; node2 != null; node2 = node2.i) {
                    if ((node2.f & 32) != 0) {
                        d_2 earliestBranchingNode = null;
                        o_2 type = node2;
                        while (type != null) {
                            if (type instanceof ModifierLocalNode) {
                                ModifierLocalNode node3 = (ModifierLocalNode) type;
                                if (node3 instanceof q0.c_2) {
                                    q0.c_2 c2 = (q0.c_2) node3;
                                    // A consumer is reported only when its q is a
                                    // LocalChangeListener and its s holds key; result is a
                                    // HashSet, so a node reached twice is added once.
                                    if ((c2.q instanceof LocalChangeListener) && c2.s.contains(key)) {
                                        result.add(node3);
                                    }
                                }
                                // A node that provides key shadows it below, so continue outer
                                // drops the rest of this subtree root and also skips the q0.f_2.b
                                // call ending the loop body.
                                if (node3.getFallbackLocal().v(key)) {
                                    continue outer;
                                }
                            } else if ((type.f & 32) != 0 && (type instanceof n_2)) {
                                // With exactly one bit-32 child in the r chain, the walk goes
                                // straight into it. With two or more, all of them go into
                                // earliestBranchingNode and type becomes null, so the next node
                                // comes from q0.f_2.f. Example: flagged children A, B and C give
                                // count 3, stored as A, B, C.
                                o_2 next = ((n_2) type).r;
                                int count = 0;
                                while (next != null) {
                                    if ((next.f & 32) != 0) {
                                        count++;
                                        if (count == 1) {
                                            type = next;
                                        } else {
                                            if (earliestBranchingNode == null) {
                                                earliestBranchingNode = new d_2(new o_2[16]);
                                            }
                                            if (type != null) {
                                                earliestBranchingNode.b(type);
                                                type = null;
                                            }
                                            earliestBranchingNode.b(next);
                                        }
                                    }
                                    next = next.i;
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            type = q0.f_2.f(earliestBranchingNode);
                        }
                    }
                }
            }
            q0.f_2.b(stack, subtreeRoot);
        }
    }

    /**
     * The scheduled flag lets repeated calls add at most one invalidator until something clears
     * it, and it is added to owner.s0 only when h returns false.
     */
    public final void scheduleInvalidation() {
        if (!this.scheduled) {
            this.scheduled = true;
            A.h_2 localInvalidator = new A.h_2(27, this);
            d_2 reusableSlotIds = this.owner.s0;
            if (!reusableSlotIds.h(localInvalidator)) {
                reusableSlotIds.b(localInvalidator);
            }
        }
    }
}
