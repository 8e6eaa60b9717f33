// Kotlin's Sequence under this project's package, written for this project: elements handed out
// one iterator at a time.
package app.collections;

import java.util.Iterator;

/**
 * Each iterator call should start a fresh pass over the elements.
 */
public interface ElementSequence {
    Iterator iterator();
}
