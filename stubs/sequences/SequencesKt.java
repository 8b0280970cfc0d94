// Stand-in for the renamed name sequences.SequencesKt: hands on to kotlin.sequences.SequencesKt.
package sequences;

public final class SequencesKt {
    private SequencesKt() {
    }

    public static kotlin.sequences.Sequence asSequence(java.util.Iterator iterator) {
        return kotlin.sequences.SequencesKt.asSequence(iterator);
    }

    public static java.util.Set toSet(kotlin.sequences.Sequence sequence) {
        return kotlin.sequences.SequencesKt.toSet(sequence);
    }
}
