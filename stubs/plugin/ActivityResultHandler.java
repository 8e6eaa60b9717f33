// Stand-in for Flutter's PluginRegistry.ActivityResultListener, written for this project.
package plugin;

import android.content.Intent;

public interface ActivityResultHandler {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
