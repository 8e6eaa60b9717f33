// Stand-in for the geocoding plugin's geocode listener, written for this project.
package geocoding;

import java.util.List;

public interface GeocodeCallback {
    void onGeocode(List addresses);

    void onError(String errorMessage);
}
