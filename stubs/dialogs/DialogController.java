// Stand-in for appcompat's alert controller, written for this project: its button, the handler
// that acts on button messages, and the dialog.
package dialogs;

import android.content.DialogInterface;
import android.os.Handler;
import android.widget.Button;

public class DialogController {
    public Button button;
    public Handler handler;
    public DialogInterface dialog;
}
