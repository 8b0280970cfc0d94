// Stand-in for the short name W1.c_2 (build X): kotlin.text.MatcherMatchResult (package-private in kotlin.text): a found match of [matcher] in [input]; c caches its groupValues.
package W1;

import java.util.regex.Matcher;

public final class c_2 {
    public final Matcher matcher;
    public final CharSequence input;
    /** groupValues, made on first use */
    public b_2 c;

    /**
     * Leaves c null, whereas MatcherMatchResult builds groupValues itself on first read.
     */
    public c_2(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }
}
