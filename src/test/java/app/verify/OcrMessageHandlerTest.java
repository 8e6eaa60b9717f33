/*
 * Sends numbered messages to OcrMessageHandler on a RecordingGuideActivity and checks the screen
 * steps recorded, the views changed and what reaches the static DTFOcrFacade.ocrListener. The
 * listener is installed before each test and cleared after, because being static it would
 * otherwise carry into later tests. Its UI hook returns a null title and an empty message and
 * wraps the button text in angle brackets, so the test can see the customised label.
 */
package app.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dtf.face.R;
import com.dtf.face.api.IDTUIListener;
import com.dtf.face.network.model.OCRInfo;
import com.dtf.face.ocr.verify.DTFOcrFacade;
import com.dtf.face.ui.overlay.CommAlertOverlay;
import com.dtf.face.verify.IOcrResultCallback;

import java.util.ArrayList;
import java.util.List;

import ocrverify.ValidateErrorAction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class OcrMessageHandlerTest {
    /**
     * Records listener callbacks in order, separate from the activity's own call log.
     */
    private final List<String> reported = new ArrayList<>();
    private RecordingGuideActivity activity;

    @Before
    public void openFrontGuide() {
        activity = Robolectric.buildActivity(RecordingGuideActivity.class).setup().get();
        DTFOcrFacade.ocrListener = new IOcrResultCallback() {
            @Override
            public IDTUIListener getUiCustomListener() {
                return new IDTUIListener() {
                    @Override
                    public String onAlertTitle(String title) {
                        return null;
                    }

                    @Override
                    public String onAlertMessage(String message) {
                        return "";
                    }

                    @Override
                    public String onAlertOKButton(String text) {
                        // The brackets show that the alert's button text went through this hook.
                        return "<" + text + ">";
                    }
                };
            }

            @Override
            public void updateOcrInfo(String name, String num) {
                reported.add("info:" + name + ":" + num);
            }

            @Override
            public boolean needUseOss() {
                return false;
            }

            @Override
            public void updateFrontBitmap(byte[] data) {
                reported.add("front:" + data.length);
            }

            @Override
            public void updateBackBitmap(byte[] data) {
            }

            @Override
            public void sendResAndExit(String ocrToken) {
                reported.add("exit:" + ocrToken);
            }
        };
    }

    @After
    public void release() {
        DTFOcrFacade.ocrListener = null;
    }

    private void send(int what, Object obj) {
        // Every code used must make handleMessage return false; a fresh handler is built per
        // message, so any state carried between messages lives in the activity.
        assertFalse(new OcrMessageHandler(activity, 0).handleMessage(Message.obtain(null, what, obj)));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void progressAndOcrResultFillTheFrontGuide() {
        send(1001, null);
        send(1002, null);
        // A scan with no OCR result hides the result layout and reports only the image.
        activity.takenPhotoData = new byte[]{1};
        send(1003, null);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.dtf_ll_identity_result).getVisibility());
        OCRInfo info = new OCRInfo();
        info.name = "Ann";
        info.num = "12345";
        activity.ocrInfo = info;
        activity.takenPhotoData = new byte[]{1, 2, 3, 4};
        // This time OCR info is held, so the name and number are reported after the four-byte
        // image.
        send(1003, null);

        // 1001 and 1002 give p:false and p:true, and each 1003 gives r:false then m:true.
        assertEquals(List.of("p:false", "p:true", "r:false", "m:true", "r:false", "m:true"), activity.calls);
        assertEquals(List.of("front:1", "info:Ann:12345", "front:4"), reported);
        // The photo bytes are dropped once reported.
        assertNull(activity.takenPhotoData);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dtf_ll_identity_result).getVisibility());
        assertEquals("Ann", text(R.id.dtf_tv_input_name));
        // The cursor is placed after the name's three characters.
        assertEquals(3, ((EditText) activity.findViewById(R.id.dtf_tv_input_name)).getSelectionStart());
        assertEquals("12345", text(R.id.dtf_tv_id_number));
    }

    @Test
    public void twoIdentityErrorsThenTheFrequentFailureAlert() {
        View identityError = activity.findViewById(R.id.dtf_identity_error_overlay);
        CommAlertOverlay alert = activity.findViewById(R.id.dtf_comm_alert_overlay);
        // Each of the first two 1004 messages uses one retry, leaving zero, and shows the identity
        // error overlay.
        send(1004, null);
        send(1004, null);
        assertEquals(0, activity.identityErrorRetriesLeft);
        assertEquals(View.VISIBLE, identityError.getVisibility());
        assertEquals(View.GONE, alert.getVisibility());

        // With no retries left, the third 1004 shows the common alert instead.
        send(1004, null);
        assertEquals(View.VISIBLE, alert.getVisibility());
        assertEquals("<" + activity.getString(R.string.dtf_msg_box_sure) + ">",
                ((TextView) alert.getChildAt(2)).getText().toString());

        alert.getChildAt(2).performClick();
        // Clicking the alert button records t and finishes the activity.
        assertEquals(List.of("r:false", "r:false", "r:false", "t"), activity.calls);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void validateErrorAndExitWithToken() {
        send(1005, "Z1001");
        assertEquals(List.of("r:false", "n:true"), activity.calls);
        // The action handed to n is a ValidateErrorAction carrying the message's code.
        assertEquals("Z1001", ((ValidateErrorAction) activity.action).code);

        activity.ocrInfo = new OCRInfo();
        activity.photoData = new byte[]{1};
        // Exit drops the held OCR info and photo, finishes, passes the token to the listener and
        // clears the static listener.
        send(1006, "token-1");
        assertNull(activity.ocrInfo);
        assertNull(activity.photoData);
        assertTrue(activity.isFinishing());
        assertEquals(List.of("exit:token-1"), reported);
        assertNull(DTFOcrFacade.ocrListener);
    }
}
