// Stand-in for the face verification SDK's permission result listener, written for this project.
package faceutil;

import java.util.ArrayList;

public interface PermissionResultListener {
    void onPermissionsNeeded(ArrayList needPermissions);

    void onPermissionsResult(ArrayList deniedPermissions, ArrayList grantedPermissions, ArrayList needPermissions);
}
