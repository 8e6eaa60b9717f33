// Stand-in for CameraX's media encoder, written for this project: a plain encoder with its
// pending buffer futures and an error handler that logs.
package encoder;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class EncoderImpl {
    public final Set<Object> acquisitionFutures = new HashSet<>();

    /**
     * Only logs; CameraX's notifies its callback too.
     */
    public void handleError(int error, String message, Throwable throwable) {
        Log.e("EncoderImpl", "Error " + error + ": " + message, throwable);
    }
}
