/*
 * Checked exception with the four usual constructors, each passing its arguments unchanged to
 * Exception.
 */
package app.types;

public final class VarianceException extends Exception {
    public VarianceException() {
    }

    public VarianceException(String message) {
        super(message);
    }

    public VarianceException(String message, Throwable cause) {
        super(message, cause);
    }

    public VarianceException(Throwable cause) {
        super(cause);
    }
}
