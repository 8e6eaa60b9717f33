// Stand-in for the face verification SDK's upload result callback, written for this project: it
// puts the outcome into the shared map and wakes the waiting uploader.
package callbacks;

import com.dtf.face.network.APICallback;

import java.util.Map;

public class UploadResultCallback implements APICallback {
    private final Map map;
    private final Object lock;

    public UploadResultCallback(Map map, Object lock) {
        this.map = map;
        this.lock = lock;
    }

    @Override
    public void onSuccess(Object response) {
        synchronized (lock) {
            map.put("result", Boolean.TRUE);
            lock.notifyAll();
        }
    }

    @Override
    public void onError(String code, String message, String type) {
        synchronized (lock) {
            map.put("result", Boolean.FALSE);
            map.put("msg", message);
            lock.notifyAll();
        }
    }
}
