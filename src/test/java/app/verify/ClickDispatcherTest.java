/*
 * Checks that each clear button of the front guide empties only its own input field, and that a
 * ClickDispatcher built with 0 and given the back-scan button changes neither field.
 */
package app.verify;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.dtf.face.R;
import com.dtf.face.ocr.ui.OcrGuideFrontActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClickDispatcherTest {
    @Test
    public void clearButtonsClearTheirOwnInput() {
        OcrGuideFrontActivity activity = Robolectric.buildActivity(OcrGuideFrontActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.dtf_tv_input_name);
        EditText id = activity.findViewById(R.id.dtf_tv_id_number);
        name.setText("Ann");
        id.setText("12345");

        // The dispatcher is called directly with the back-scan view instead of through a click,
        // and both fields must keep their text.
        new ClickDispatcher(activity, 0).onClick(activity.findViewById(R.id.dtf_btn_back_scan));
        assertEquals("Ann", name.getText().toString());
        assertEquals("12345", id.getText().toString());

        // performClick goes through the listener the activity installed, so this checks the clear
        // buttons as wired, not a dispatcher built by the test.
        activity.findViewById(R.id.dtf_btn_clear_input_name).performClick();
        assertEquals("", name.getText().toString());
        assertEquals("12345", id.getText().toString());

        activity.findViewById(R.id.dtf_btn_clear_id_number).performClick();
        assertEquals("", id.getText().toString());
    }
}
