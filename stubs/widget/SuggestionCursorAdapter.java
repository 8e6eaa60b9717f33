// Stand-in for appcompat's suggestions adapter, written for this project: the cursor adapter
// that the search view's observers requery.
package widget;

import android.content.Context;
import android.database.Cursor;

import app.observers.BaseCursorAdapter;

public class SuggestionCursorAdapter extends BaseCursorAdapter {
    public SuggestionCursorAdapter(Context context, Cursor cursor, boolean autoRequery) {
        super(context, cursor, autoRequery);
    }
}
