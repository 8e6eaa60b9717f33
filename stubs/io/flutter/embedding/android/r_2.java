// Stand-in for Flutter's FlutterView, written for this project: a view that redraws (d) while it
// is attached to an engine (k0).
package io.flutter.embedding.android;

import android.content.Context;
import android.view.View;

public class r_2 extends View {
    public Object k0;

    public r_2(Context context) {
        super(context);
    }

    public void d() {
        invalidate();
    }
}
