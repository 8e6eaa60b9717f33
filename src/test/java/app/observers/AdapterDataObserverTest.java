/*
 * AdapterDataObserver forwards data-set events to one of two targets, chosen by its int kind: kind
 * 0 a SuggestionCursorAdapter, kind 1 a ListPopup. The tests override the target's notify or show
 * methods to record what the observer does and in what order.
 */
package app.observers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import widget.ListPopup;
import widget.SuggestionCursorAdapter;

@RunWith(RobolectricTestRunner.class)
public class AdapterDataObserverTest {
    @Test
    public void adapterKindSetsDataValidBeforeNotifying() {
        List<String> seen = new ArrayList<>();
        SuggestionCursorAdapter adapter = new SuggestionCursorAdapter(RuntimeEnvironment.getApplication(), null, false) {
            @Override
            public void notifyDataSetChanged() {
                // The recorded string holds dataValid as it is at notify time, which proves the
                // flag is set before the adapter is notified.
                seen.add("changed " + dataValid);
            }

            @Override
            public void notifyDataSetInvalidated() {
                seen.add("invalidated " + dataValid);
            }
        };
        AdapterDataObserver observer = new AdapterDataObserver(adapter, 0);
        observer.onChanged();
        observer.onInvalidated();
        // onChanged leaves dataValid true and onInvalidated leaves it false.
        assertEquals(List.of("changed true", "invalidated false"), seen);
    }

    @Test
    public void popupKindShowsAgainOnlyWhileShowingAndDismissesWhenInvalidated() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity);
        activity.setContentView(anchor);
        int[] shows = {0};
        ListPopup popup = new ListPopup(new PopupWindow(new View(activity), 10, 10), anchor) {
            @Override
            public void show() {
                shows[0]++;
                super.show();
            }
        };
        AdapterDataObserver observer = new AdapterDataObserver(popup, 1);
        // While the popup is not showing, onChanged does not show it.
        observer.onChanged();
        assertFalse(popup.popupWindow.isShowing());
        popup.popupWindow.showAsDropDown(anchor);
        // Once the popup is shown, onChanged calls show again exactly once and the popup stays up.
        observer.onChanged();
        assertEquals(1, shows[0]);
        assertTrue(popup.popupWindow.isShowing());
        // onInvalidated dismisses the popup.
        observer.onInvalidated();
        assertFalse(popup.popupWindow.isShowing());
    }
}
