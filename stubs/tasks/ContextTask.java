// Stand-in for a library's identifier lookup task on an application context, written for this
// project. No identity service runs here, so it yields no value.
package tasks;

import android.content.Context;

import java.util.concurrent.Callable;

import fetch.FetchContext;

public class ContextTask implements Callable<Object> {
    private final int kind;
    private final Context context;
    private final FetchContext fetchContext;

    public ContextTask(int kind, Context context, FetchContext fetchContext) {
        this.kind = kind;
        this.context = context;
        this.fetchContext = fetchContext;
    }

    @Override
    public Object call() {
        return null;
    }
}
