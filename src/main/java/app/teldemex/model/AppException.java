package app.teldemex.model;

/** Error de la app con mensaje. */
public final class AppException extends Exception {
    public AppException(String message) {
        super(message);
        O1.i_2.e(message, "message");
    }

    /**
     * mask is ignored, and this form skips the message check.
     */
    public AppException(String message, int mask) {
        super(message);
    }
}
