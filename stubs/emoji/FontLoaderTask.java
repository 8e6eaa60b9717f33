// Stand-in for emoji2's default config font loader, written for this project: the context it
// loads for.
package emoji;

import android.content.Context;

public class FontLoaderTask {
    public final Context context;

    public FontLoaderTask(Context context) {
        this.context = context;
    }
}
