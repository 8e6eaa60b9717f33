// Stand-in for emoji2's FontRequestEmojiCompatConfig metadata loader, written for this project.
package emoji;

import android.content.Context;

import fonts.FontProviderRequest;

public class FontMetadataLoader {
    public final Context context;
    public final FontProviderRequest request;

    public FontMetadataLoader(Context context, FontProviderRequest request) {
        this.context = context;
        this.request = request;
    }
}
