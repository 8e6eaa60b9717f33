/*
 * Concrete receiver that stores a context and result type for build. Its empty filter means
 * register never registers anything, it reports type 0, and reset does nothing.
 */
package app.loader;

import android.content.Context;
import android.content.IntentFilter;

public final class ContextReceiver extends BaseReceiver {
    @Override
    public IntentFilter createFilter() {
        return new IntentFilter();
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public void reset() {
    }

    public ContextReceiver(Context context, Class resultType) {
        super(context, resultType);
    }
}
