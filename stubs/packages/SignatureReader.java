// Stand-in for emoji2's helper that reads a package's signatures, written for this project.
package packages;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class SignatureReader {
    private final int kind;

    public SignatureReader(int kind) {
        this.kind = kind;
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
