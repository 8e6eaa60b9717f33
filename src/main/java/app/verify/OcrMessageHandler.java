/*
 * Handles UI-thread messages for several screens, with the route fixed at construction choosing
 * the target type and the codes understood. Route 0 drives the OCR guide activity through codes
 * 1001 to 1006, several of them posted by ApiResultCallback. Route 1 finishes the take-photo
 * activity on its exit code, and route 2 dispatches face-scan events to a FaceScanController.
 * Route 3 serves a FrameLoader, and any other route runs a PendingTask. The boolean returned tells
 * the Handler whether the message was fully handled, and its rule differs by route.
 */
package app.verify;

import facescan.FaceScanController;

import faceutil.UiStrings;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.dtf.face.R;
import com.dtf.face.api.IDTUIListener;
import com.dtf.face.network.model.OCRInfo;
import com.dtf.face.ocr.ui.OcrGuideBaseActivity;
import com.dtf.face.ocr.ui.OcrGuideFrontActivity;
import com.dtf.face.ocr.ui.OcrTakePhotoActivity;
import com.dtf.face.ocr.ui.overlay.OcrIdentityErrorOverlay;
import com.dtf.face.ocr.verify.DTFOcrFacade;
import com.dtf.face.ui.overlay.CommAlertOverlay;
import com.dtf.face.verify.IOcrResultCallback;

import faceservice.FaceServiceManager;

import frameloader.DelayTarget;
import frameloader.FrameLoader;

import app.verify.OcrGuideConfirmListener;
import ocrverify.IdentityErrorListener;
import ocrverify.ValidateErrorAction;

import tasks.PendingTask;

public final class OcrMessageHandler implements Handler.Callback {
    // Selects which target type and message handling applies
    public final int route;
    /**
     * Cast on every message to the type that route selects, so a mismatched pair throws
     * ClassCastException.
     */
    public final Object target;
    public OcrMessageHandler(Object target, int route) {
        this.route = route;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (route) {
            case 0: {
                // ret never changes, so route 0 reports every message as unhandled, including the
                // ones it acted on.
                boolean ret = false;
                int what = message.what;
                OcrGuideBaseActivity activity = (OcrGuideBaseActivity) target;
                if (1001 == what) {
                    activity.p(false);
                } else if (1002 == what) {
                    activity.p(true);
                } else if (1003 == what) {
                    // The photo data takes the taken photo before the preview and the callbacks below
                    // read it. The taken photo is cleared further down, and only once the preview
                    // shows the image.
                    activity.photoData = activity.takenPhotoData;
                    // r(false) runs at the start of 1003, 1004 and 1005 alike.
                    activity.r(false);
                    if (activity instanceof OcrGuideFrontActivity) {
                        // Only the front guide relabels the back-scan button and fills the name
                        // and ID fields.
                        Button btn = activity.findViewById(R.id.dtf_btn_back_scan);
                        if (btn != null) {
                            btn.setText(R.string.dtf_scan_identify_result_msg);
                        }

                        OCRInfo ocrInfo = activity.ocrInfo;
                        View identityResultLayout = activity.findViewById(R.id.dtf_ll_identity_result);
                        // When the layout exists but there is no OCR result, the layout is hidden
                        // and the input fields keep their current text.
                        if (identityResultLayout != null && null == ocrInfo) {
                            identityResultLayout.setVisibility(View.INVISIBLE);
                        } else {
                            if (identityResultLayout != null) {
                                identityResultLayout.setVisibility(View.VISIBLE);
                            }

                            EditText name = activity.findViewById(R.id.dtf_tv_input_name);
                            if (name != null) {
                                name.setText(ocrInfo.name);
                                if (!TextUtils.isEmpty(ocrInfo.name)) {
                                    // Moves the cursor to the end of the filled text; for example,
                                    // a four-character name puts it at position 4.
                                    name.setSelection(ocrInfo.name.length());
                                }
                            }

                            EditText id = activity.findViewById(R.id.dtf_tv_id_number);
                            if (id != null) {
                                id.setText(ocrInfo.num);
                                if (!TextUtils.isEmpty(ocrInfo.num)) {
                                    id.setSelection(ocrInfo.num.length());
                                }
                            }
                        }

                        // update ocr info
                        IOcrResultCallback ocrResultCallback = DTFOcrFacade.ocrListener;
                        // Only the front guide reports the recognised name and number to the
                        // listener, and only when there is a result.
                        if (ocrResultCallback != null && activity.ocrInfo != null) {
                            OCRInfo ocrInfo2 = activity.ocrInfo;
                            ocrResultCallback.updateOcrInfo(ocrInfo2.name, ocrInfo2.num);
                        }
                    }

                    // update front/back bitmap
                    IOcrResultCallback ocrResultCallback = DTFOcrFacade.ocrListener;
                    // Photo bytes reach the listener only when one is set and it does not ask for
                    // OSS; the front activity sends them as the front image and every other
                    // activity as the back image.
                    if (!(ocrResultCallback != null && ocrResultCallback.needUseOss())) {
                        ocrResultCallback = DTFOcrFacade.ocrListener;
                        if (ocrResultCallback != null) {
                            if (activity instanceof OcrGuideFrontActivity) {
                                ocrResultCallback.updateFrontBitmap(activity.photoData);
                            } else {
                                ocrResultCallback.updateBackBitmap(activity.photoData);
                            }
                        }
                    }

                    byte[] bitmapData = activity.photoData;
                    if (bitmapData != null) {
                        // decodeByteArray yields null for bytes it cannot decode. In that case the
                        // preview is left unchanged and the taken photo is kept.
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData.length);
                        if (bitmap != null) {
                            ImageView imageView = activity.findViewById(R.id.dtf_iv_preview_photo);
                            if (imageView != null) {
                                imageView.setImageBitmap(bitmap);
                                activity.takenPhotoData = null;
                            }
                        }
                    }
                    // m(true) runs after every 1003, whether or not a preview was shown.
                    activity.m(true);
                } else if (1004 == what) {
                    activity.r(false);
                    // With 2 identity-error retries left, the first two failures show the identity
                    // error overlay, and the third gets the frequent-failure alert.
                    if (activity.identityErrorRetriesLeft <= 0) {
                        // Confirming this alert reaches the activity through
                        // OcrGuideConfirmListener.
                        OcrGuideConfirmListener listener = new OcrGuideConfirmListener(activity);
                        try {
                            // If the layout has no alert view, nothing is shown for this failure.
                            CommAlertOverlay overlay = activity.findViewById(R.id.dtf_comm_alert_overlay);
                            if (overlay != null) {
                                overlay.setCommAlertOverlayListener(listener);
                                IOcrResultCallback ocrResultCallback = DTFOcrFacade.ocrListener;
                                // When present, the UI listener may replace each alert text; a
                                // non-empty replacement is used and passed with true as the second
                                // argument, otherwise the default is passed with false.
                                IDTUIListener uiCallback = ocrResultCallback != null ? ocrResultCallback.getUiCustomListener() : null;

                                // For example, if onAlertTitle returns an empty string, the title
                                // stays the custom-string default and setTitleText gets false.
                                String title = UiStrings.getCustomString(activity, "ocrFailedFreqDlgTitle", R.string.dtf_msg_box_ocr_failed_freq_title);
                                boolean overridable = false;
                                if (uiCallback != null) {
                                    String newTitle = uiCallback.onAlertTitle(title);
                                    if (!TextUtils.isEmpty(newTitle)) {
                                        title = newTitle;
                                        overridable = true;
                                    }
                                }
                                overlay.setTitleText(title, overridable);

                                String msg = UiStrings.getCustomString(activity, "ocrFailedFreqDlgMsg", R.string.dtf_msg_box_identify_failed_freq);
                                boolean overridable2 = false;
                                if (uiCallback != null) {
                                    String newMsg = uiCallback.onAlertMessage(msg);
                                    if (!TextUtils.isEmpty(newMsg)) {
                                        msg = newMsg;
                                        overridable2 = true;
                                    }
                                }
                                overlay.setMessageText(msg, overridable2);

                                overlay.setButtonType(false);
                                String cancelBtn = UiStrings.getCustomString(activity, "ocrFailedFreqDlgSure", R.string.dtf_msg_box_sure);
                                boolean badButton = false;
                                if (uiCallback != null) {
                                    String newBtn = uiCallback.onAlertOKButton(cancelBtn);
                                    if (!TextUtils.isEmpty(newBtn)) {
                                        cancelBtn = newBtn;
                                        badButton = true;
                                    }
                                }
                                overlay.setConfirmText(cancelBtn, badButton);

                                overlay.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception ex) {
                            }
                    } else {
                        // The counter drops before the overlay shows, so with 1 left this failure
                        // shows the overlay and the next one gets the alert.
                        activity.identityErrorRetriesLeft--;
                        IdentityErrorListener listener = new IdentityErrorListener(activity);
                        // Without the overlay view the counter still drops, so later failures
                        // still reach the alert.
                        OcrIdentityErrorOverlay layout = activity.findViewById(R.id.dtf_identity_error_overlay);
                        if (layout != null) {
                            layout.setVisibility(View.VISIBLE);
                            layout.setOcrIdentityErrorOverlayListener(listener);
                        }
                    }
                } else if (1005 == what) {
                    // obj must be a String here; any other type throws ClassCastException.
                    String s = (String) message.obj;
                    activity.r(false);
                    // The code carried by 1005 is the non-server error code from
                    // ApiResultCallback, wrapped in a ValidateErrorAction that is passed to
                    // n(true, ...).
                    activity.n(true, new ValidateErrorAction(activity, s));
                } else if (what == 1006) {
                    String ocrToken = (String) message.obj;
                    // The OCR info and photo are cleared and the activity finished before the token
                    // goes out.
                    // DTFOcrFacade.release() runs last, even when no listener is set.
                    activity.ocrInfo = null;
                    activity.photoData = null;
                    activity.finish();
                    IOcrResultCallback ocrResultCallback = DTFOcrFacade.ocrListener;
                    if (ocrResultCallback != null) {
                        ocrResultCallback.sendResAndExit(ocrToken);
                    }
                    DTFOcrFacade.release();
                }
                return ret;
            }
            case 1: {
                // The activity is finished only for the exit code, which the exit listeners post.
                // The message is reported as unhandled either way.
                if (message != null && ((OcrTakePhotoActivity) target).exitMessageCode == message.what) {
                    ((OcrTakePhotoActivity) target).finish();
                    return false;
                }
                return false;
            }
            case 2: {
                int what = message.what;
                FaceScanController surfacePreviewView = (FaceScanController) target;
                // On 923 the preview-begin call happens only when a fragment is present; without
                // one the message falls through to the switch below, matches nothing and is still
                // reported handled.
                if (what == 923) {
                    if (surfacePreviewView.mBizFragment != null) {
                        surfacePreviewView.mBizFragment.onCameraPreviewBegin(1);
                        return true;
                    }
                } else if (what == 917) {
                    // 917 reports the interrupt and then sets mPhotinusView's background color to
                    // 0, which is fully transparent.
                    surfacePreviewView.mBizFragment.onPhotinusInterrupt();
                    if (surfacePreviewView.mPhotinusView != null) {
                        surfacePreviewView.mPhotinusView.setBackgroundColor(0);
                    }
                    return true;
                }
                switch (what) {
                    case 901:
                        // arg1 and arg2 are passed on unchanged as the two size values.
                        surfacePreviewView.onCameraSizeChanged(message.arg1, message.arg2);
                        break;
                    case 902:
                        FaceScanController._access$100(surfacePreviewView);
                        break;
                    case 903:
                        FaceScanController._access$200(surfacePreviewView, (String) message.obj);
                        break;
                    case 904:
                        // peekData returns the attached Bundle without creating one, so
                        // showFaceTips may get null.
                        surfacePreviewView.showFaceTips(message.arg1, message.arg2, message.peekData());
                        break;
                    default:
                        // Codes 910 to 914 sit in a nested switch reached from the outer default;
                        // any other code does nothing.
                        switch (what) {
                            case 911:
                                surfacePreviewView.startPhotinus();
                                break;
                            case 910:
                                surfacePreviewView.retryFaceScan();
                                break;
                            case 912:
                                surfacePreviewView.onChangePhotinusColor(message.arg1);
                                break;
                            case 913: {
                                // Detection info is generated before the countdown's pending
                                // what-0 messages are removed and the scan is finished. After
                                // that, the fragment gets onPhotinusEnd only when photinus is
                                // enabled, followed by onVerifyBegin.
                                surfacePreviewView.generateFaceDetectInfos();
                                if (surfacePreviewView.mCountDown != null) {
                                    surfacePreviewView.mCountDown.handler.removeMessages(0);
                                    surfacePreviewView.mCountDown.handler.removeCallbacks(null);
                                }
                                surfacePreviewView.finishFaceScan(true, true);
                                if (FaceServiceManager.instance.photinusEnabled) {
                                    surfacePreviewView.mBizFragment.onPhotinusEnd();
                                }
                                surfacePreviewView.mBizFragment.onVerifyBegin();
                                break;
                            }
                            case 914: {
                                FaceServiceManager vlManager = FaceServiceManager.instance;
                                int action = message.arg1;
                                if (vlManager.faceService != null) {
                                    try {
                                        // Errors from the face service are ignored, and
                                        // currentShowAction records the action even when no
                                        // service is set.
                                        vlManager.faceService.setUiShowAction(action);
                                    } catch (Exception e) {
                                    }
                                }
                                surfacePreviewView.currentShowAction = message.arg1;
                                break;
                            }
                        }
                        break;
                }
                // Route 2 reports every message as handled, unknown codes included.
                return true;
            }
            case 3: {
                boolean ret = false;
                int what = message.what;
                FrameLoader loader = (FrameLoader) target;
                if (what == 1) {
                    // Code 1 delivers a ready DelayTarget and is handled; code 2 clears the target
                    // from the request manager but still returns false, as do all other codes.
                    loader.onFrameReady((DelayTarget) message.obj);
                    return true;
                } else if (what == 2) {
                    DelayTarget result = (DelayTarget) message.obj;
                    loader.requestManager.clear(result);
                }
                return ret;
            }
            default: {
                int what = message.what;
                PendingTask handler = (PendingTask) target;
                if (1 == what) {
                    // Only code 1 runs the pending task; anything else is left to the Handler.
                    handler.perform();
                    return true;
                }
                return false;
            }
        }
    }
}
