// Stand-in for the verification SDK's face service holder, written for this project: whether the
// photinus step is on, and the face service, if one is bound.
package faceservice;

public class FaceServiceManager {
    public interface FaceService {
        void setUiShowAction(int action);
    }

    public static final FaceServiceManager instance = new FaceServiceManager();

    public boolean photinusEnabled;
    public FaceService faceService;
}
