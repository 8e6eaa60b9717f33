/*
 * Abstract Iterable with no members; concrete subclasses must supply iterator().
 */
package app.pigeon;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class ProgressionBase implements Iterable, KMappedMarker {
}
