// Stand-in for a map of the bundled libraries, written for this project: a hash map of the given
// initial capacity.
package F2;

import java.util.HashMap;

public class b_2 extends HashMap<Object, Object> {
    public b_2(int initialCapacity) {
        super(initialCapacity);
    }
}
