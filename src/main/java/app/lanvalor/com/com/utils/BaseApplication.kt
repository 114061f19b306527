package app.lanvalor.com.com.utils

import android.app.Application
import android.content.Context
import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp

/**
 * The application. Its companion holds the app-wide state the screens share: the application
 * context, the machine that owns the cart, the machine being viewed, the cart's slot counts and
 * the trays seen in the current machine's inventory.
 */
@HiltAndroidApp(app.lanvalor.com.BaseApplication::class)
class BaseApplication : Hilt_BaseApplication() {

    companion object {
        /** Set in onCreate, before any activity or the network module is created. */
        var context: Context? = null

        /** Machine id that owns the cart (from the cart's machineid header). */
        var cartVM: String? = null

        /** Machine id of the machine being viewed. */
        var currentVM: String? = null

        /** slotId to count of the items in the cart. */
        var map: Map<Int, Int>? = null

        /** Tray digits of the inventory rows bound so far, offered by the filter sheet. */
        val setOfTray: MutableSet<String> = mutableSetOf()

        var isRefreshedPosition: Int? = null
    }

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        FirebaseApp.initializeApp(this)
        // The Segment singleton is made by the first Analytics.with(..), from the
        // analytics_write_key string (core.xml).
        MixpanelSingleton.getInstance(this)
    }
}
