package errors;

/**
 * This is a checked exception, so callers must catch or declare it. All three constructors forward
 * to Exception.
 */
public final class ParserException extends Exception {

    public ParserException() {
        super();
    }

    /**
     * @param message The message of the exception.
     */
    public ParserException(String message) {
        super(message);
    }

    /**
     * @param message The message of the exception.
     * @param cause The reason for the exception.
     */
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }
}
