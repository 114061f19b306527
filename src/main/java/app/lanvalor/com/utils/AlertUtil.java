package app.lanvalor.com.utils;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Short messages shown at the bottom of a screen.
 */
public class AlertUtil {

    public static void showSnackBar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }
}
