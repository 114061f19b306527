// Stand-in for MoEngage's MoEFireBaseHelper (com.moengage:moe-android-sdk, not served here): a no-op.
package com.moengage.firebase

import android.content.Context

class MoEFireBaseHelper private constructor() {

    /** No MoEngage SDK here: the payload is dropped. */
    fun passPushPayload(context: Context, payload: Map<String, String>) {}

    companion object {
        private val instance = MoEFireBaseHelper()

        fun getInstance(): MoEFireBaseHelper = instance
    }
}
