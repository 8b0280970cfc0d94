// Stand-in for the renamed name text.Redactor: a kotlin.text.Regex whose redact replaces every match.
package text;

public final class Redactor {
    /** What a redacted match becomes. */
    public static final String REPLACEMENT = "<redacted>";

    public final kotlin.text.Regex regex;
    public final java.util.regex.Pattern nativePattern;

    public Redactor(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
        this.nativePattern = this.regex.toPattern();
    }

    public Redactor(int unused, String pattern) {
        this(pattern);
    }

    public boolean matches(CharSequence input) {
        return this.regex.matches(input);
    }

    public String redact(CharSequence input) {
        return this.regex.replace(input, REPLACEMENT);
    }
}
