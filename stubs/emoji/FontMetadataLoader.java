// Stand-in for emoji2's font request metadata loader, written for this project: the lock guarding
// the executor it loads on, and loading, which hands the callback over; fetching a font from a
// provider is not done here.
package emoji;

import java.util.concurrent.Executor;

public class FontMetadataLoader {
    public final Object lock = new Object();
    public Executor executor;
    public FontLoadCallback callback;

    public void load(FontLoadCallback callback) {
        synchronized (lock) {
            this.callback = callback;
        }
    }
}
