// Stand-in for the short name V1.g_2 (build X): hands on to kotlin.sequences.SequencesKt.
package V1;

public final class g_2 {
    private g_2() {
    }

    /** asSequence */
    public static kotlin.sequences.Sequence b0(java.util.Iterator iterator) {
        return kotlin.sequences.SequencesKt.asSequence(iterator);
    }

    /** toList */
    public static java.util.List f0(kotlin.sequences.Sequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }

    /** toSet */
    public static java.util.Set g0(kotlin.sequences.Sequence sequence) {
        return kotlin.sequences.SequencesKt.toSet(sequence);
    }
}
