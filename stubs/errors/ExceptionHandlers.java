// Stand-in for kotlinx.coroutines' handleCoroutineException, written for this project: with no
// handler in the (empty) context, the failure goes to the current thread's uncaught handler.
package errors;

import kotlin.coroutines.CoroutineContext;

public final class ExceptionHandlers {
    private ExceptionHandlers() {
    }

    public static void handleUncaught(Throwable failure, CoroutineContext context) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, failure);
    }
}
