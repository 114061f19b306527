// Stand-in for Huawei's ads-installreferrer ReferrerDetails (not served by Maven Central; the Branch SDK links it).
package com.huawei.hms.ads.installreferrer.api;

/** An install referrer as AppGallery reports it; the stand-in client never has one to give. */
public class ReferrerDetails {
    public String getInstallReferrer() {
        return null;
    }

    public long getReferrerClickTimestampSeconds() {
        return 0;
    }

    public long getInstallBeginTimestampSeconds() {
        return 0;
    }
}
