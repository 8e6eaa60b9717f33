package com.syvebex.vendorpush;

/**
 * 厂商推送回调。
 */
public interface VendorPushCallback {

    /**
     * @param kind 厂商通道
     * @param token 厂商 regId / token
     * @param rawJson 可选补充 JSON
     */
    void onToken(String kind, String token, String rawJson);

    /**
     * Optional hooks; the default bodies ignore errors and notification opens unless overridden.
     */
    default void onError(String kind, String message) {}

    default void onNotificationOpened(String rawExtrasOrPayload) {}
}
