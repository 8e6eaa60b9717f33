/*
 * Filters search suggestions for a SuggestionCursorAdapter: performFiltering queries a cursor for
 * the typed text, and publishResults swaps that cursor into the adapter. Android's Filter runs
 * performFiltering on a worker thread and publishResults on the UI thread.
 */
package app.observers;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import widget.SuggestionCursorAdapter;

public final class SuggestionFilter extends Filter {
    /**
     * This must be a SuggestionCursorAdapter, because every method casts it to one.
     */
    public BaseCursorAdapter adapter;

    @Override // android.widget.Filter
    public final CharSequence convertResultToString(Object resultValue) {
        return ((SuggestionCursorAdapter) adapter).convertToString((Cursor) resultValue);
    }

    @Override // android.widget.Filter
    public final Filter.FilterResults performFiltering(CharSequence constraint) {
        SuggestionCursorAdapter suggestions = (SuggestionCursorAdapter) this.adapter;
        // A null constraint is queried as the empty string.
        String query = constraint == null ? "" : constraint.toString();
        View searchView = suggestions.searchView;
        Cursor cursor;
        // Only query while the search view is shown.
        if (searchView.getVisibility() == View.VISIBLE && searchView.getWindowVisibility() == View.VISIBLE) {
            try {
                cursor = suggestions.querySuggestions(suggestions.searchable, query);
                if (cursor != null) {
                    // Touch the count so the cursor is populated here.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                // A failing query is logged and treated as no results, so a RuntimeException from
                // the query does not escape filtering.
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        } else {
            cursor = null;
        }
        final Filter.FilterResults filterResults = new Filter.FilterResults();
        if (cursor != null) {
           filterResults.count = cursor.getCount();
           filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override // android.widget.Filter
    public final void publishResults(CharSequence constraint, Filter.FilterResults results) {
        Cursor oldCursor = this.adapter.cursor;

        // A null result leaves the current cursor in place, and the same cursor is never set
        // twice.
        if (results.values != null && results.values != oldCursor) {
            ((SuggestionCursorAdapter) this.adapter).changeCursor((Cursor) results.values);
        }
    }
}
