// Stand-in for CameraX's MutableOptionsBundle, written for this project: options by key, each
// with the priority it was inserted at (none for insertOption).
package app.camera2;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class EditableOptions {
    final LinkedHashMap<ConfigOption, Object> values = new LinkedHashMap<>();
    final HashMap<ConfigOption, OptionPriority> priorities = new HashMap<>();

    private EditableOptions() {
    }

    public static EditableOptions create() {
        return new EditableOptions();
    }

    /** A new set holding a copy of source's options, inserted without a priority. */
    public static EditableOptions from(ReadOnlyOptions source) {
        EditableOptions options = new EditableOptions();
        options.values.putAll(source.values);
        return options;
    }

    public Object retrieveOption(ConfigOption option, Object valueIfMissing) {
        return values.containsKey(option) ? values.get(option) : valueIfMissing;
    }

    public void insertOption(ConfigOption option, Object value) {
        values.put(option, value);
        // CameraX gives insertOption the OPTIONAL priority; here the option ends with none.
        priorities.remove(option);
    }

    public void insertOptionWithPriority(ConfigOption option, OptionPriority priority, Object value) {
        values.put(option, value);
        priorities.put(option, priority);
    }
}
