// Stand-in for the geolocator plug-in's position-changed callback, written for this project. These
// pieces only hold it.
package app.platform;

public interface PositionListener {
}
