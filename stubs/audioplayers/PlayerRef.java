// Stand-in for audioplayers' plugin reference, written for this project: its log.
package audioplayers;

import android.util.Log;

public class PlayerRef {
    public void log(String message) {
        Log.d("AudioPlayers", message);
    }
}
