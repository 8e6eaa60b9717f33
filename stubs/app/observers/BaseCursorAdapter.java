// Stand-in for appcompat's cursor adapter base, written for this project: whether the adapter
// requeries on content changes, its cursor, and whether its data is still valid.
package app.observers;

import android.content.Context;
import android.database.Cursor;

public abstract class BaseCursorAdapter {
    public final Context context;
    public final boolean autoRequery;
    public Cursor cursor;
    public boolean dataValid;

    protected BaseCursorAdapter(Context context, Cursor cursor, boolean autoRequery) {
        this.context = context;
        this.cursor = cursor;
        this.autoRequery = autoRequery;
        this.dataValid = cursor != null;
    }
}
