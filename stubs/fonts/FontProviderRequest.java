// Stand-in for the font provider request that emoji2 builds (androidx.core's FontRequest in a
// six-argument form), written for this project.
package fonts;

import java.util.List;

public class FontProviderRequest {
    public final String authority;
    public final String packageName;
    public final String query;
    public final List<List<byte[]>> certificates;

    public FontProviderRequest(String authority, String packageName, String query, List<List<byte[]>> certificates,
            Object extra, Object tag) {
        this.authority = authority;
        this.packageName = packageName;
        this.query = query;
        this.certificates = certificates;
    }
}
