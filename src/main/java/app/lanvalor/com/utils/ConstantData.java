/*
 * Hides the soft keyboard for the window that holds the given view. If the input method service is
 * not available, nothing happens.
 */
package app.lanvalor.com.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Keyboard helper of the login and wallet-link screens.
 */
public class ConstantData {

    public static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
