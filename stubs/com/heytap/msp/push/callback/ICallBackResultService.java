// Stand-in for the Heytap (OPPO) push SDK interface
// com.heytap.msp.push.callback.ICallBackResultService, written for this project from how its
// own code calls it.
package com.heytap.msp.push.callback;

/**
 * Results of {@code HeytapPushManager} calls.
 */
public interface ICallBackResultService {

    /** code 0: registerID, packageName, then an unused slot; -2: all null. */
    void onRegister(int code, String registerID, String packageName, String miniPackageName);

    void onUnRegister(int code, String packageName, String miniPackageName);

    void onGetPushStatus(int code, int status);

    void onGetNotificationStatus(int code, int status);

    void onSetPushTime(int code, String pushTime);

    void onError(int code, String message, String packageName, String miniPackageName);
}
