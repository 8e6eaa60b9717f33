// Stand-in for AppCompat's wrapper of a framework action mode callback, written for this
// project: one ActionModeWrapper per support action mode and the menu wrappers by MenuBuilder.
package camera.internal;

import android.content.Context;
import android.view.ActionMode;

import actionmode.ActionModeWrapper;
import actionmode.SupportActionMode;
import collection.SimpleMap;

import java.util.ArrayList;

public final class ActionModeCallbackWrapper {
    public final Object context;
    public final Object callback;
    public final Object menus = new SimpleMap();
    private final ArrayList<ActionModeWrapper> wrappers = new ArrayList<>();

    public ActionModeCallbackWrapper(Context context, ActionMode.Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /** The wrapper made earlier for this mode, or a new one that later calls get too. */
    public ActionModeWrapper getActionModeWrapper(SupportActionMode mode) {
        for (ActionModeWrapper wrapper : wrappers) {
            if (wrapper.mode == mode) {
                return wrapper;
            }
        }
        ActionModeWrapper wrapper = new ActionModeWrapper((Context) context, mode);
        wrappers.add(wrapper);
        return wrapper;
    }
}
