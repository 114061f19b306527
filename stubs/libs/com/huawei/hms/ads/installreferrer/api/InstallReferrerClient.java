// Stand-in for Huawei's ads-installreferrer InstallReferrerClient (not served by Maven Central; the Branch SDK links it).
package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;

/** The install referrer of Huawei AppGallery. No AppGallery is installed on this host, so a connection reports the service unavailable. */
public class InstallReferrerClient {
    public static final int SERVICE_UNAVAILABLE = 1;

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    /** Only readable on a connection that was set up, which this host never has. */
    public ReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("Not connected to the AppGallery install referrer service");
    }

    public void endConnection() {
    }

    public static class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }
}
