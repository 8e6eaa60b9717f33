/*
 * Runs the push facade's early initialisation only after the user has accepted the current privacy
 * policy version.
 */
package com.example.flutter3_chat;

import android.app.Application;

import com.syvebex.vendorpush.VendorPushFacade;

import checks.PreconditionUtils;

public final class MainApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        // A missing preference reads as null and does not match, so initialisation is skipped
        // until consent for this exact version is stored.
        if (!PreconditionUtils.areEqual(getSharedPreferences("privacy_consent", MODE_PRIVATE).getString("policy_version", null), "2026-07-24-v2")) {
            return;
        }
        VendorPushFacade.applicationEarlyInit(this);
        VendorPushFacade.applicationEarlyInitHeytap(this);
    }
}
