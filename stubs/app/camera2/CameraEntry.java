// Stand-in for a CameraX camera info entry, written for this project: its camera id and the live
// data of its state.
package app.camera2;

import androidx.lifecycle.A_2;

public class CameraEntry {
    private final String id;
    private final A_2 liveData;

    public CameraEntry(String id, A_2 liveData) {
        this.id = id;
        this.liveData = liveData;
    }

    public String getId() {
        return id;
    }

    public A_2 getLiveData() {
        return liveData;
    }
}
