// Stand-in for the image picker's LifeCycleCallBackManager (com.imagepicker, not served here): the activity forwards its results here.
package com.imagepicker;

import android.content.Intent;

public interface LifeCycleCallBackManager {
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
