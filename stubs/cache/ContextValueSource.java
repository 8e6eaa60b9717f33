// Stand-in for a library's identifier source that reads from an application context, written for
// this project. No identity service runs here, so it yields no value.
package cache;

import android.content.Context;

import java.util.concurrent.Callable;

public class ContextValueSource implements Callable<Object> {
    private final Context context;
    private final int kind;

    public ContextValueSource(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return null;
    }
}
