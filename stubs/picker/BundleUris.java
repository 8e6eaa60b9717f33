// Stand-in for the file picker plug-in's API 33 bundle accessor, written for this project.
package picker;

import android.os.Parcelable;
import android.os.Bundle;

import java.util.ArrayList;

public final class BundleUris {
    private BundleUris() {
    }

    public static ArrayList getSelectedItems(Bundle bundle) {
        return bundle.getParcelableArrayList("selectedItems", Parcelable.class);
    }
}
