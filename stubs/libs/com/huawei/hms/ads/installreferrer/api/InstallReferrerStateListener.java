// Stand-in for Huawei's ads-installreferrer InstallReferrerStateListener (not served by Maven Central; the Branch SDK links it).
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
