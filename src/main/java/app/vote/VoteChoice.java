package app.vote;

public enum VoteChoice {
    LIKE("like"),
    DISLIKE("dislike");
    public static final Companion Companion = new Companion();
    /**
     * apiValue is the string saved in the votes file; stored files keep it.
     */
    public final String apiValue;

    VoteChoice(String apiValue) {
        this.apiValue = apiValue;
    }
}
