// Stand-in for the short name W1.b_2 (build X): the groupValues list of a kotlin.text.MatcherMatchResult (W1.c_2): group i, or "" for a group that did not take part.
package W1;

public final class b_2 extends java.util.AbstractList {
    private final c_2 match;

    public b_2(c_2 match) {
        this.match = match;
    }

    @Override
    public int size() {
        return match.matcher.groupCount() + 1;
    }

    @Override
    public Object get(int index) {
        String group = match.matcher.group(index);
        return group != null ? group : "";
    }
}
