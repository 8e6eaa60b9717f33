// Stand-in for the face verification SDK's network client, written for this project. No server
// runs here: an upload with content succeeds at once and an empty one fails.
package network;

import com.dtf.face.network.APICallback;

import java.util.Map;

public class ApiClient {
    private static final ApiClient INSTANCE = new ApiClient();

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public void upload(Map params, APICallback callback) {
        byte[] content = (byte[]) params.get("fileContent");
        if (content == null || content.length == 0) {
            callback.onError("EMPTY_FILE", "Nothing to upload for " + params.get("fileName"), "CLIENT");
        } else {
            callback.onSuccess(params.get("fileName"));
        }
    }
}
