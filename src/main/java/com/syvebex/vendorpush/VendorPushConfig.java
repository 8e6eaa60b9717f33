/*
 * Holds app credentials for the Xiaomi and OPPO channels and an optional Huawei app id. Values are
 * collected through Builder and copied into final fields, so a built config cannot change.
 */
package com.syvebex.vendorpush;

/**
 * 厂商推送通道配置。
 */
public final class VendorPushConfig {

    public final String xiaomiAppId;
    public final String xiaomiAppKey;
    public final String oppoAppKey;
    public final String oppoAppSecret;
    /** 可为 null；仅 override 用 */
    public final String huaweiAppIdOverride;

    private VendorPushConfig(Builder builder) {
        xiaomiAppId = builder.xiaomiAppId;
        xiaomiAppKey = builder.xiaomiAppKey;
        oppoAppKey = builder.oppoAppKey;
        oppoAppSecret = builder.oppoAppSecret;
        huaweiAppIdOverride = builder.huaweiAppIdOverride;
    }

    public static final class Builder {

        /**
         * A channel whose builder method is never called keeps "" here rather than null. The
         * Huawei override has no default and stays null.
         */
        private String xiaomiAppId = "";
        private String xiaomiAppKey = "";
        private String oppoAppKey = "";
        private String oppoAppSecret = "";
        private String huaweiAppIdOverride;

        /**
         * Values are stored as given, null included, and a later call replaces both values of the
         * pair.
         */
        public Builder xiaomi(String appId, String appKey) {
            this.xiaomiAppId = appId;
            this.xiaomiAppKey = appKey;
            return this;
        }

        public Builder oppo(String appKey, String appSecret) {
            this.oppoAppKey = appKey;
            this.oppoAppSecret = appSecret;
            return this;
        }

        public Builder huaweiAppIdOverride(String appId) {
            this.huaweiAppIdOverride = appId;
            return this;
        }

        /**
         * Each call makes a new config from the builder's current values. Later builder changes do
         * not reach configs already built.
         */
        public VendorPushConfig build() {
            return new VendorPushConfig(this);
        }
    }
}
