// Stand-in for the geolocator plug-in's last-position callbacks, written for this project. These
// pieces only hand it on.
package results;

public interface ResultCallback {
}
