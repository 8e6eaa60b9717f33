// Stand-in for the face verification SDK's permission result listener, written for this project.
package X4;

import java.util.ArrayList;

public interface a {
    void b(ArrayList needPermissions);

    void c(ArrayList deniedPermissions, ArrayList grantedPermissions, ArrayList needPermissions);
}
