// Stand-in for the Honor push SDK interface com.hihonor.push.sdk.HonorPushCallback,
// written for this project from how its own code calls it.
package com.hihonor.push.sdk;

/**
 * Asynchronous answer of a {@link HonorPushClient} call.
 */
public interface HonorPushCallback<T> {

    void onSuccess(T result);

    void onFailure(int errorCode, String errorMessage);
}
