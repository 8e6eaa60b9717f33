/*
 * A Comparator over Map.Entry objects whose values must be Booleans, sorting by that value alone.
 */
package compare;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders launcher component snapshot entries (component name to enabled flag) so that the
 * components to enable come first: restoring in this order never leaves every launcher component
 * disabled.
 */
public final class IconComparator implements Comparator<Object> {
    public final int kind;

    public IconComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        Map.Entry<?, ?> a = (Map.Entry<?, ?>) first;
        Map.Entry<?, ?> b = (Map.Entry<?, ?>) second;
        // Negating puts true first: Boolean.compare orders false before true, so an enabled entry,
        // negated to false, comes before a disabled one. A non-Boolean value throws
        // ClassCastException.
        return Boolean.compare(!(Boolean) a.getValue(), !(Boolean) b.getValue());
    }
}
