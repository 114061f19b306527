// Stand-in for ImageSlideshow's resource class (com.denzcoskun.imageslider, not served here): the arrow drawables it shares with Material.
package com.denzcoskun.imageslider;

public final class R {
    public static final class drawable {
        public static final int mtrl_ic_arrow_drop_down = com.google.android.material.R.drawable.mtrl_ic_arrow_drop_down;
        public static final int mtrl_ic_arrow_drop_up = com.google.android.material.R.drawable.mtrl_ic_arrow_drop_up;
    }
}
