// Stand-in for MoEngage's MoEPushHelper (com.moengage:moe-android-sdk, not served here): a no-op that owns no push.
package com.moengage.pushbase;

import java.util.Map;

public class MoEPushHelper {
    private static final MoEPushHelper INSTANCE = new MoEPushHelper();

    public static MoEPushHelper getInstance() {
        return INSTANCE;
    }

    /** No MoEngage SDK here, so no push is taken as MoEngage's. */
    public boolean isFromMoEngagePlatform(Map<String, String> payload) {
        return false;
    }
}
