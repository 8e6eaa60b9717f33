// Stand-in for the verification SDK's face scan preview, written for this project: the fields and
// steps OcrMessageHandler uses. It drives no camera, so the steps change nothing.
package facescan;

import android.os.Bundle;
import android.view.View;

import faceutil.CountDown;

public class FaceScanController {
    public interface BizFragment {
        void onCameraPreviewBegin(int cameraCount);

        void onPhotinusInterrupt();

        void onPhotinusEnd();

        void onVerifyBegin();
    }

    public BizFragment mBizFragment;
    public View mPhotinusView;
    public CountDown mCountDown;
    public int currentShowAction;

    public static void _access$100(FaceScanController controller) {
    }

    public static void _access$200(FaceScanController controller, String message) {
    }

    public void onCameraSizeChanged(int width, int height) {
    }

    public void showFaceTips(int tip, int extra, Bundle data) {
    }

    public void startPhotinus() {
    }

    public void retryFaceScan() {
    }

    public void onChangePhotinusColor(int color) {
    }

    public void generateFaceDetectInfos() {
    }

    public void finishFaceScan(boolean success, boolean upload) {
    }
}
