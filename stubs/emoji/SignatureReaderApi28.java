// Stand-in for emoji2's API 28 signature helper, written for this project: it reads the signing
// certificates of the APK contents.
package emoji;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import packages.SignatureReader;

public class SignatureReaderApi28 extends SignatureReader {
    public SignatureReaderApi28(int kind) {
        super(kind);
    }

    @Override
    public Signature[] getSignatures(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                .signingInfo.getApkContentsSigners();
    }
}
