// Stand-in for ImageSlideshow's SlideModel (com.denzcoskun.imageslider, not served here): one slide's image address.
package com.denzcoskun.imageslider.models

import com.denzcoskun.imageslider.constants.ScaleTypes

class SlideModel(val imageUrl: String? = null, val scaleType: ScaleTypes? = null)
