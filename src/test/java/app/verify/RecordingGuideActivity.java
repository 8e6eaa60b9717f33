/*
 * Overrides six screen-step methods of the front guide so each one only appends its letter and
 * argument to calls, such as p:true, letting tests assert the exact order of steps without running
 * them.
 */
package app.verify;

import com.dtf.face.ocr.ui.OcrGuideFrontActivity;

import java.util.ArrayList;
import java.util.List;

// A front guide that records the screen steps called on it.
public class RecordingGuideActivity extends OcrGuideFrontActivity {
    public final List<String> calls = new ArrayList<>();
    public Runnable action;

    @Override
    public void l(String code) {
        calls.add("l:" + code);
    }

    @Override
    public void m(boolean show) {
        calls.add("m:" + show);
    }

    @Override
    public void n(boolean show, Runnable action) {
        calls.add("n:" + show);
        // The action is kept rather than run, so a test can inspect or run it later.
        this.action = action;
    }

    @Override
    public void p(boolean show) {
        calls.add("p:" + show);
    }

    @Override
    public void r(boolean show) {
        calls.add("r:" + show);
    }

    @Override
    public void t() {
        calls.add("t");
    }
}
