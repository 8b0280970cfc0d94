/*
 * Lets a node read modifier-local values from its ancestors and act as a provider through
 * getFallbackLocal. Lookup follows h links outward through this node's chain. It then moves
 * through the chains reached by repeated t() calls from q0.f_2.v(this). The first node whose
 * fallback answers true to v(key) supplies z(key). With the default getFallbackLocal a node
 * provides nothing, so only overriding nodes can shadow a key.
 */
package modifier.local;

import H.t_2;

import T.o_2;

import J.d_2;
import N1.a_2;
import app.teldemex.importer.k_2;
import modifier.local.g_2;
import q0.D_2;
import q0.m_2;
import q0.n_2;
import q0.q0_2;

public interface ModifierLocalNode extends g_2, m_2 {

    // Walks up the ancestors for a node providing key; falls back to the key's default factory.
    @Override
    default Object a(LocalKey key) {
        o_2 start = ((o_2) this).d;
        boolean attached = start.p_3;
        if (!attached) {
            i0.c_2.X("ModifierLocal accessed from an unattached node");
            throw null;
        }
        if (!attached) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        o_2 currentBranch = start.h;
        D_2 nextUserNode = q0.f_2.v(this);
        while (nextUserNode != null) {
            // A layer whose y.f node lacks bit 32 in g is skipped; within a layer, only nodes with
            // bit 32 in f are examined.
            if ((((o_2) nextUserNode.y.f).g & 32) != 0) {
                for (o_2 node2 = currentBranch; node2 != null; node2 = node2.h) {
                    if ((node2.f & 32) != 0) {
                        d_2 earliestBranchingNode = null;
                        o_2 type = node2;
                        while (type != null) {
                            if (type instanceof ModifierLocalNode) {
                                ModifierLocalNode modifierLocalNode = (ModifierLocalNode) type;
                                if (modifierLocalNode.getFallbackLocal().v(key)) {
                                    // The first matching provider wins, so a nearer ancestor
                                    // shadows farther ones for the same key.
                                    return modifierLocalNode.getFallbackLocal().z(key);
                                }
                            } else if ((type.f & 32) != 0 && (type instanceof n_2)) {
                                // Same branching rule as visitSubtreeIf: a lone flagged child is
                                // entered directly, and several are gathered into
                                // earliestBranchingNode and taken back through q0.f_2.f.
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
            nextUserNode = nextUserNode.t();
            if (nextUserNode != null) {
                t_2 parentCoordinator = nextUserNode.y;
                if (parentCoordinator != null) {
                    // When t() gives null the loop ends. When the node's y is null, that layer's
                    // walk starts from null and finds nothing.
                    currentBranch = (q0_2) parentCoordinator.e;
                    continue;
                }
            }
            currentBranch = null;
        }
        return ((a_2) key.delegate).a();
    }

    /**
     * The default answers no key, so z is never reached through it.
     */
    default k_2 getFallbackLocal() {
        return NoLocalValue.instance;
    }
}
