// Stand-in for kotlin.coroutines.EmptyCoroutineContext, written for this project.
package coroutines;

public final class EmptyContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }
}
