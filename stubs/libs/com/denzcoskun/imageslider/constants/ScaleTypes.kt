// Stand-in for ImageSlideshow's ScaleTypes (com.denzcoskun.imageslider, not served here).
package com.denzcoskun.imageslider.constants

import android.widget.ImageView

enum class ScaleTypes(val scaleType: ImageView.ScaleType) {
    FIT(ImageView.ScaleType.FIT_XY)
}
