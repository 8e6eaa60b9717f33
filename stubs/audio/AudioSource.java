// Stand-in for CameraX's AudioSource, written for this project: its state (an unboxed enum value,
// see capture.EnumOrdinals) and the callback registered with its executor.
package audio;

import audiocallbacks.AudioSourceCallback;
import executors.SequentialExecutor;

public class AudioSource {
    public int state = 1;
    public SequentialExecutor callbackExecutor;
    public AudioSourceCallback callback;
}
