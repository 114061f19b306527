package app.lanvalor.com.com.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * ANDROID_ID, the same value the screens save under "deviceId".
 */
@SuppressLint("HardwareIds")
fun deviceId(context: Context): String {
    return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}

/**
 * Loads a product image path from the product image host, as OrdersAdapter does for the same
 * lineItems imageUrl.
 */
fun ImageView.loadImage(url: String?) {
    Glide.with(context)
        .load("https://assets.example/products/$url")
        .into(this)
}
