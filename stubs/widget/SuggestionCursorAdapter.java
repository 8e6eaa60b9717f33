// Stand-in for appcompat's suggestions adapter, written for this project: the cursor adapter
// that the search view's observers requery.
package widget;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import app.observers.BaseCursorAdapter;

public class SuggestionCursorAdapter extends BaseCursorAdapter {
    public SuggestionCursorAdapter(Context context, Cursor cursor, boolean autoRequery) {
        super(context, cursor, autoRequery);
    }

    // The search view the suggestions drop down from, and what it searches.
    public View searchView;
    public SearchableInfo searchable;

    // In appcompat these tell the list views that show the adapter; none show this stand-in.
    public void notifyDataSetChanged() {
    }

    public void notifyDataSetInvalidated() {
    }

    /** The rows the searchable's suggestions provider has for query, or null when it names none. */
    public Cursor querySuggestions(SearchableInfo searchable, String query) {
        if (searchable == null || searchable.getSuggestAuthority() == null) {
            return null;
        }
        // Skips the suggest path, selection and row limit appcompat adds.
        Uri uri = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT)
                .authority(searchable.getSuggestAuthority())
                .appendPath(SearchManager.SUGGEST_URI_PATH_QUERY).appendPath(query).build();
        return context.getContentResolver().query(uri, null, null, null, null);
    }

    /** The suggestion's query column, or null when the cursor has none. */
    public CharSequence convertToString(Cursor cursor) {
        // Reads only the query column; appcompat may fall back to data or text columns for
        // rewriting searchables.
        int column = cursor == null ? -1 : cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_QUERY);
        return column < 0 ? null : cursor.getString(column);
    }

    /** Takes newCursor as the data and closes the one it replaces. */
    public void changeCursor(Cursor newCursor) {
        Cursor old = cursor;
        cursor = newCursor;
        dataValid = newCursor != null;
        if (old != null && old != newCursor) {
            old.close();
        }
    }
}
