// Stand-in for ImageSlideshow's ItemClickListener (com.denzcoskun.imageslider, not served here).
package com.denzcoskun.imageslider.interfaces

interface ItemClickListener {
    fun onItemSelected(position: Int)
}
