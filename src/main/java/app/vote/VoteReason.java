package app.vote;

public enum VoteReason {
    COLORS("colors"),
    COMPOSITION("composition"),
    TYPOGRAPHY("typography"),
    STYLE("style"),
    PHOTO("photo"),
    OTHER("other");
    public static final Companion Companion = new Companion();

    /** Kotlin's companion of the enum; it has no members of its own. */
    public static final class Companion {
    }
    /**
     * apiValue is the string saved in the votes file; stored files keep it.
     */
    public final String apiValue;

    VoteReason(String apiValue) {
        this.apiValue = apiValue;
    }
}
