package app.vote;

public enum VoteReason {
    COLORS("colors"),
    COMPOSITION("composition"),
    TYPOGRAPHY("typography"),
    STYLE("style"),
    PHOTO("photo"),
    OTHER("other");
    public static final Companion Companion = new Companion();
    /**
     * apiValue is the string saved in the votes file; stored files keep it.
     */
    public final String apiValue;

    VoteReason(String apiValue) {
        this.apiValue = apiValue;
    }
}
