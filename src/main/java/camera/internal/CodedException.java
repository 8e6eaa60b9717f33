/*
 * Checked exception that carries an integer error code next to its message and cause.
 */
package camera.internal;

public final class CodedException extends Exception {
    public final int errorCode;

    public CodedException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
