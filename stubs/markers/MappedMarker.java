// Stand-in for Kotlin's KMappedMarker, written for this project: a marker with no members.
package markers;

public interface MappedMarker {
}
