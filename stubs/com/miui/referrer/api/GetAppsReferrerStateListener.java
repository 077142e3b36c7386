// Stand-in for Xiaomi's GetApps referrer listener (not on Maven Central), which AppsFlyer's SDK names; the JVM verifier needs it to load the SDK.
package com.miui.referrer.api;

/**
 * Only the interface: GetAppsReferrerClient stays absent, so AppsFlyer's own Class.forName check
 * finds no GetApps store and skips that referrer, as on a device without the library.
 */
public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
