/*
 * Wraps a Context to read and toggle components of its own package by class name. isEnabled
 * resolves a default state by reading the component's enabled flag from the manifest. contains
 * turns a component the package lacks into false, and setEnabled writes an explicit state.
 */
package common;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Reads and sets whether the app's components are enabled, through the PackageManager. A
 * component left in its default state is as enabled as the manifest declares it.
 */
public final class Cache {
    public final Context context;

    public Cache(Context context) {
        this.context = context;
    }

    public boolean isEnabled(String className) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        ComponentName component = new ComponentName(context.getPackageName(), className);
        int state = packageManager.getComponentEnabledSetting(component);
        if (state == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
            // getActivityInfo looks up activities and activity aliases. MATCH_DISABLED_COMPONENTS
            // lets it find one the manifest disables, whose enabled flag is then false.
            return packageManager.getActivityInfo(component, PackageManager.MATCH_DISABLED_COMPONENTS).enabled;
        }
        // Any explicit state other than enabled, disabled included, reads as not enabled.
        return state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
    }

    public void setEnabled(String className, boolean enabled) {
        // The explicit state overrides the manifest until it is set again. DONT_KILL_APP keeps the
        // running process alive through the change.
        context.getPackageManager().setComponentEnabledSetting(
                new ComponentName(context.getPackageName(), className),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    /** The same as isEnabled; a component the package doesn't have is not enabled. */
    public boolean contains(String className) {
        try {
            return isEnabled(className);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The model cache that Glide's url loaders look models up in (a model.ModelCacheStore). */
    public Object store;
}
