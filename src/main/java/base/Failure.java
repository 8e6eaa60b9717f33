/*
 * Wraps a thrown Throwable so it can be returned as an ordinary Object.
 */
package base;

/**
 * The result of a call that threw, holding what it threw.
 */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
