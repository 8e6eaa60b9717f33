/*
 * A click listener whose onClick has an empty body.
 */
package app.verify;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {}
}
