// Stand-in for emoji2's FontRequestEmojiCompatConfig metadata loader, written for this project: the
// context and font request it loads from, the lock guarding the executor it loads on, and loading,
// which hands the callback over; fetching a font from a provider is not done here.
package emoji;

import android.content.Context;

import fonts.FontProviderRequest;

import java.util.concurrent.Executor;

public class FontMetadataLoader {
    public final Context context;
    public final FontProviderRequest request;
    public final Object lock = new Object();
    public Executor executor;
    public FontLoadCallback callback;

    public FontMetadataLoader(Context context, FontProviderRequest request) {
        this.context = context;
        this.request = request;
    }

    public void load(FontLoadCallback callback) {
        synchronized (lock) {
            this.callback = callback;
        }
    }
}
