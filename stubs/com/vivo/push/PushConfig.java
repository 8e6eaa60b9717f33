// Stand-in for the vivo push SDK class com.vivo.push.PushConfig,
// written for this project from how its own code calls it.
package com.vivo.push;

/**
 * Options for {@link PushClient#initialize(PushConfig)}.
 */
public final class PushConfig {

    private final boolean agreePrivacyStatement;

    private PushConfig(Builder builder) {
        this.agreePrivacyStatement = builder.agreePrivacyStatement;
    }

    public boolean isAgreePrivacyStatement() {
        return agreePrivacyStatement;
    }

    public static final class Builder {

        private boolean agreePrivacyStatement;

        public Builder agreePrivacyStatement(boolean agree) {
            this.agreePrivacyStatement = agree;
            return this;
        }

        public PushConfig build() {
            return new PushConfig(this);
        }
    }
}
