// Stand-in for the verification SDK's alert overlay, written for this project: a title, a message,
// a confirm button and a cancel button (shown only for the two-button type) that report to the
// listener. Taps elsewhere stop at the overlay.
package com.dtf.face.ui.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.verify.NoOpClickListener;

/**
 * Vertical layout of title text, message text, confirm button and cancel button, kept as children
 * 0 to 3, which the setters reach by position; a button tap reaches the listener only once one is
 * set.
 */
public class CommAlertOverlay extends LinearLayout {
    public interface CommAlertOverlayListener {
        void onCancel();

        void onConfirm();
    }

    private CommAlertOverlayListener listener;

    public CommAlertOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        addView(new TextView(context));
        addView(new TextView(context));
        Button confirm = new Button(context);
        confirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
        addView(confirm);
        Button cancel = new Button(context);
        cancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        addView(cancel);
        setOnClickListener(new NoOpClickListener());
    }

    public void setCommAlertOverlayListener(CommAlertOverlayListener listener) {
        this.listener = listener;
    }

    public void setButtonType(boolean twoButtons) {
        getChildAt(3).setVisibility(twoButtons ? View.VISIBLE : View.GONE);
    }

    public void setTitleText(String text) {
        setTitleText(text, false);
    }

    public void setTitleText(String text, boolean custom) {
        ((TextView) getChildAt(0)).setText(text);
    }

    public void setMessageText(String text) {
        setMessageText(text, false);
    }

    public void setMessageText(String text, boolean custom) {
        ((TextView) getChildAt(1)).setText(text);
    }

    public void setConfirmText(String text) {
        setConfirmText(text, false);
    }

    public void setConfirmText(String text, boolean custom) {
        ((TextView) getChildAt(2)).setText(text);
    }
}
