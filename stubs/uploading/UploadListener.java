// Stand-in for the face verification SDK's upload progress listener, written for this project.
package uploading;

public interface UploadListener {
    void onUploadError(String group, int sequence, String fileName, String message);

    void onUploadSuccess(String group, int sequence, String fileName);

    void onFinish(int total, int succeeded, String bucketName, String extra);
}
