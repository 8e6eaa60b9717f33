// Stand-in for a Flutter plug-in's method call, written for this project: its named arguments.
package invocation;

import java.util.Map;

public final class CallArgs {
    private final Map<String, Object> arguments;

    public CallArgs(Map<String, Object> arguments) {
        this.arguments = arguments;
    }

    public Object argument(String key) {
        return arguments.get(key);
    }
}
