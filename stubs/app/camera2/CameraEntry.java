// Stand-in for a CameraX camera info entry, written for this project: its camera id and the live
// data of its state.
package app.camera2;

import androidx.lifecycle.LiveData;

public class CameraEntry {
    private final String id;
    private final LiveData liveData;

    public CameraEntry(String id, LiveData liveData) {
        this.id = id;
        this.liveData = liveData;
    }

    public String getId() {
        return id;
    }

    public LiveData getLiveData() {
        return liveData;
    }
}
