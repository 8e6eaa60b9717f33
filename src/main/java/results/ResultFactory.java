/*
 * Each call returns a new Failure, typed only as Object.
 */
package results;

import base.Failure;

public final class ResultFactory {
    private ResultFactory() {
    }

    public static Object failure(Throwable exception) {
        return new Failure(exception);
    }
}
