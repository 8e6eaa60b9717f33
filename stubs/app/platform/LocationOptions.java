// Stand-in for the geolocator plug-in's LocationOptions, written for this project: the accuracy,
// update interval, distance filter and maximum update age of a location request.
package app.platform;

public final class LocationOptions {
    /** The plug-in's accuracy levels, lowest first. */
    public enum Accuracy {
        LOWEST, LOW, MEDIUM, HIGH, BEST, BEST_FOR_NAVIGATION
    }

    public final Accuracy accuracy;
    public final long intervalMillis;
    public final float distanceFilter;
    public final Long maxUpdateAgeMillis;

    public LocationOptions(Accuracy accuracy, long intervalMillis, float distanceFilter, Long maxUpdateAgeMillis) {
        this.accuracy = accuracy;
        this.intervalMillis = intervalMillis;
        this.distanceFilter = distanceFilter;
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
    }
}
