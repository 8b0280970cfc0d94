package app.vote;

public enum PhotoContext {
    NO_PHOTO("no_photo"),
    SAMPLE_PHOTO("sample_photo"),
    OWN_PHOTO("own_photo");
    public static final Companion Companion = new Companion();

    /** Kotlin's companion of the enum; it has no members of its own. */
    public static final class Companion {
    }
    /**
     * apiValue is the string saved in the votes file; stored files keep it.
     */
    public final String apiValue;

    PhotoContext(String apiValue) {
        this.apiValue = apiValue;
    }
}
