// Stand-in for the short name W1.e_2 (build X): hands on to kotlin.text.Regex.
package W1;

public final class e_2 {
    public final kotlin.text.Regex regex;

    public e_2(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    /** findAll from the start */
    public static kotlin.sequences.Sequence a(e_2 regex, CharSequence input) {
        return regex.regex.findAll(input, 0);
    }

    /** matches */
    public boolean b(CharSequence input) {
        return this.regex.matches(input);
    }
}
