/*
 * Forwards DataSetObserver callbacks to one of two targets chosen by kind: 0 casts target to a
 * SuggestionCursorAdapter, and any other value casts it to a ListPopup. Adapter targets have their
 * dataValid flag set to match the change or invalidation before their listeners are notified,
 * while popup targets are re-shown or dismissed.
 */
package app.observers;

import android.database.DataSetObserver;

import widget.ListPopup;
import widget.SuggestionCursorAdapter;

public final class AdapterDataObserver extends DataSetObserver {
    // Selects which observer behaviour this instance provides.
    public final int kind;
    public final Object target;

    public AdapterDataObserver(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        switch (kind) {
            case 0: {
                SuggestionCursorAdapter adapter = (SuggestionCursorAdapter) target;
                adapter.dataValid = true;
                adapter.notifyDataSetChanged();
                return;
            }
            default: {
                ListPopup popup = (ListPopup) target;
                // A change refreshes the popup only while it is already showing, so new data never
                // opens a hidden popup.
                if (popup.popupWindow.isShowing()) {
                    popup.show();
                }
                return;
            }
        }
    }

    @Override
    public final void onInvalidated() {
        switch (kind) {
            case 0: {
                SuggestionCursorAdapter adapter = (SuggestionCursorAdapter) target;
                adapter.dataValid = false;
                adapter.notifyDataSetInvalidated();
                return;
            }
            default:
                ((ListPopup) target).dismiss();
                return;
        }
    }

}
