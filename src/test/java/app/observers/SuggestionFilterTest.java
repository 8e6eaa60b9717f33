/*
 * SuggestionFilter.performFiltering asks its SuggestionCursorAdapter for suggestions and returns
 * the cursor together with its row count. The test's adapter records each query and can be made to
 * throw. Its searchView reports a window visibility that the test sets. One filter and one adapter
 * serve every case, in order.
 */
package app.observers;

import static org.junit.Assert.assertEquals;

import android.app.SearchableInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.view.View;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import widget.SuggestionCursorAdapter;

@RunWith(RobolectricTestRunner.class)
public class SuggestionFilterTest {
    /**
     * Queries received by querySuggestions, in order.
     */
    private final List<Object> calls = new ArrayList<>();
    private final MatrixCursor rows = new MatrixCursor(new String[]{"_id"});
    /**
     * Returned by the search view's getWindowVisibility, so the test can hide the window without
     * changing the view's own visibility.
     */
    private int windowVisibility = View.VISIBLE;
    /**
     * When true, querySuggestions throws.
     */
    private boolean failing;
    private final SuggestionFilter filter = new SuggestionFilter();
    private final SuggestionCursorAdapter adapter = new SuggestionCursorAdapter(RuntimeEnvironment.getApplication(), null, false) {
        @Override
        public Cursor querySuggestions(SearchableInfo searchable, String query) {
            calls.add(query);
            if (failing) {
                throw new IllegalStateException();
            }
            return rows;
        }
    };

    {
        filter.adapter = adapter;
        adapter.searchView = new View(RuntimeEnvironment.getApplication()) {
            @Override
            public int getWindowVisibility() {
                return windowVisibility;
            }
        };
    }

    // Filter.FilterResults is protected, so only a Filter subclass may name it.
    private abstract static class Results extends Filter {
        static List<Object> of(SuggestionFilter filter, CharSequence constraint) {
            FilterResults results = filter.performFiltering(constraint);
            return Arrays.asList(results.count, results.values);
        }
    }

    @Test
    public void queriesOnlyWhileTheSearchViewShows() {
        rows.addRow(new Object[]{1});
        // A null constraint is queried as the empty string, and the result is the one-row cursor
        // with a count of 1.
        assertEquals(Arrays.asList(1, rows), Results.of(filter, null));
        windowVisibility = View.GONE;
        // With the window gone, no query is made and the results are a count of 0 and no values.
        assertEquals(Arrays.asList(0, null), Results.of(filter, "a"));
        windowVisibility = View.VISIBLE;
        adapter.searchView.setVisibility(View.INVISIBLE);
        // A visible window is not enough: the view itself must be visible too.
        assertEquals(Arrays.asList(0, null), Results.of(filter, "b"));
        adapter.searchView.setVisibility(View.VISIBLE);
        failing = true;
        // A query that throws is still recorded, but it yields the same empty results instead of
        // passing the exception on.
        assertEquals(Arrays.asList(0, null), Results.of(filter, "c"));
        // Only two queries reached the adapter: the empty one and "c".
        assertEquals(Arrays.asList("", "c"), calls);
    }
}
