package app.pigeon;

import markers.MappedMarker;

/**
 * Adds no members of its own; subclasses supply iterator().
 */
public abstract class ProgressionBase implements Iterable, MappedMarker {
}
