package app.vote;

public enum VoteChoice {
    LIKE("like"),
    DISLIKE("dislike");
    public static final Companion Companion = new Companion();

    /** Kotlin's companion of the enum; it has no members of its own. */
    public static final class Companion {
    }
    /**
     * apiValue is the string saved in the votes file; stored files keep it.
     */
    public final String apiValue;

    VoteChoice(String apiValue) {
        this.apiValue = apiValue;
    }
}
