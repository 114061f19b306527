package app.lanvalor.com.com.utils

import android.content.Context
import app.lanvalor.com.R
import com.mixpanel.android.mpmetrics.MixpanelAPI

/**
 * One MixpanelAPI for the whole app. Callers pass an Activity that is not yet attached or a null
 * fragment activity from field initialisers, so the instance is built on the application context.
 */
object MixpanelSingleton {

    private var instance: MixpanelAPI? = null

    fun getInstance(context: Context?): MixpanelAPI {
        return instance ?: synchronized(this) {
            instance ?: run {
                val appContext = BaseApplication.context ?: context!!.applicationContext
                MixpanelAPI.getInstance(appContext, appContext.getString(R.string.mixpanel_token), true)
                    .also { instance = it }
            }
        }
    }
}
