/*
 * Switches which launcher component is enabled, so that the app shows one icon variant at a time,
 * and reports which variant is currently shown. The constructor builds the full component list
 * from the alias map's values plus one fixed launcher activity. setVariant first snapshots every
 * component's enabled state. It then enables the chosen alias, disables all the others and checks
 * that only the chosen one is left enabled. On any failure it writes the snapshot back before
 * rethrowing the error. Every read and write of enabled state goes through the shared cache
 * object.
 */
package app.bridge;

import common.Cache;

import prefs.PreferenceStore;

import android.content.pm.PackageManager;

import collections.CollectionUtils;
import collections.CollectionsHelper;
import collections.MathUtils;

import checks.PreconditionUtils;

import support.ErrorLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LauncherIconManager {
    public final Cache cache;
    public final Object aliases;
    public final ArrayList components;

    public LauncherIconManager(final Map<String, String> aliases,
                               final Cache cache) {
        this.aliases = aliases;
        this.cache = cache;
        Collection entries = (Collection) CollectionUtils.toList((Iterable) aliases.values());
        // Capacity is one above the alias count to make room for the fixed activity appended
        // below. That activity is not a value reached by getEnabledVariant, so setVariant disables
        // it unless it equals the chosen alias.
        ArrayList components = new ArrayList(entries.size() + 1);
        components.addAll(entries);
        components.add("com.example.flutter3_chat.FlutterToolLauncherActivity");
        this.components = components;
    }

    /**
     * Returns the first non-"default" key, in the map's iteration order, whose component is
     * enabled. If none is enabled, it returns "default". For example, with {default→A, dark→B} and
     * B enabled the result is "dark"; with only A enabled the result is "default". The "default"
     * entry is skipped, so its own state is never checked.
     */
    public final String getEnabledVariant() throws PackageManager.NameNotFoundException {
        Object obj;
        Iterator it = ((Map) this.aliases).entrySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                // Reaching the end without a match leaves null, which makes the method fall back
                // to "default".
                obj = null;
                break;
            }
            obj = it.next();
            if (PreconditionUtils.areEqual(((Map.Entry) obj).getKey(), "default")) {
                continue;
            }
            String str = (String) ((Map.Entry) obj).getValue();
            if (cache.isEnabled(str)) {
                break;
            }
        }
        Map.Entry entry = (Map.Entry) obj;
        if (entry != null) {
            String str2 = (String) entry.getKey();
            if (str2 != null) {
                return str2;
            }
        }
        return "default";
    }

    public final void setVariant(final String name) throws PackageManager.NameNotFoundException {

        // The lookup is by variant key, so an unknown key throws before any component's state is
        // read or changed.
        String activity = (String) ((Map) this.aliases).get(name);
        if (activity == null) {
            throw new IllegalArgumentException("Unknown app icon variant");
        }

        ArrayList components = this.components;
        int capacity = MathUtils.mapCapacity(CollectionsHelper.collectionSizeOrDefault(components));
        // The capacity is derived from the component count and is raised to at least 16. The
        // snapshot records each component's state before anything changes, so that the catch block
        // can restore it.
        LinkedHashMap snapshot = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object component : components) {
            snapshot.put(component, this.cache.isEnabled((String) component));
        }

        try {
            // The target is enabled before the others are disabled. The target is never in the
            // disable list, so no step between calls leaves every component disabled.
            this.cache.setEnabled(activity, true);
            ArrayList others = new ArrayList();
            for (Object component : components) {
                if (!PreconditionUtils.areEqual((String) component, activity)) {
                    others.add(component);
                }
            }
            for (String component : (ArrayList<String>) others) {
                this.cache.setEnabled(component, false);
            }

            ArrayList enabledComponentNames = new ArrayList();
            for (Object component : components) {
                if (this.cache.isEnabled((String) component)) {
                    enabledComponentNames.add(component);
                }
            }
            // Compares the enabled components against a one-element list holding the target. For
            // example, if a disable does not take effect and two components stay enabled, the
            // lists differ and the rollback below runs.
            if (!enabledComponentNames.equals(PreferenceStore.listOf(activity))) {
                throw new IllegalStateException("Launcher icon switch was not applied");
            }
        }
        catch (Exception originalError) {
            // restore the previous enabled states in sorted order
            Collection entries = snapshot.entrySet();
            compare.IconComparator comparator = new compare.IconComparator(1);
            List restoreComponents;
            // Zero or one snapshot entries are restored as they are. Larger sets are sorted with
            // the comparator first.
            if (entries.size() <= 1) {
                restoreComponents = CollectionUtils.toList(entries);
            } else {
                Object[] array = entries.toArray(new Object[0]);
                if (array.length > 1) {
                    Arrays.sort(array, comparator);
                }
                restoreComponents = Arrays.asList(array);
            }
            for (Map.Entry e : (List<Map.Entry>) restoreComponents) {
                String key = (String) e.getKey();
                boolean enabled = (Boolean) e.getValue();
                try {
                    this.cache.setEnabled(key, enabled);
                } catch (Exception restoreError) {
                    // A failed restore is attached to the original exception and the loop
                    // continues, so the remaining components are still restored.
                    ErrorLogger.addSuppressed(originalError, restoreError);
                }
            }
            // The caller sees the original failure, with any restore errors attached as suppressed
            // exceptions.
            throw originalError;
        }
    }
}
