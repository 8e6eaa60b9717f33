// Stand-in for the Huawei HMS SDK class com.huawei.hms.aaid.HmsInstanceId,
// written for this project from how its own code calls it.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;

/**
 * Gives the HMS push token of the app. {@link #getToken} answers synchronously.
 */
public final class HmsInstanceId {

    /** Status code of the ApiException thrown for a blank app id. */
    public static final int STATUS_INVALID_APP_ID = 1001;

    private static final int TOKEN_LENGTH = 64;

    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context.getApplicationContext());
    }

    public String getToken(String appId, String scope) throws ApiException {
        if (appId == null || appId.trim().isEmpty()) {
            throw new ApiException(STATUS_INVALID_APP_ID, "app id is blank");
        }
        // The token is computed at once from a local hash; the HMS SDK gets it from HMS Core.
        return sha256Hex(TOKEN_LENGTH, "huawei", appId.trim(), context.getPackageName(),
                scope == null ? "" : scope);
    }

    private static String sha256Hex(int length, String... parts) {
        return Hashing.sha256().hashString(String.join("|", parts), StandardCharsets.UTF_8).toString().substring(0, length);
    }
}
