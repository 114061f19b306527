/*
 * Static helpers shared across screens: keyboard control, launching dial, mail, browser, maps and
 * settings screens, building request header maps, simple dialogs, date and text formatting,
 * phone-number checks, and string storage in one private SharedPreferences file. getCustomHeader
 * reads credentials through SaveDataManager, while getGuestHeader reads them from the same
 * "userData" preferences that saveUserData writes. Most methods that start another screen first
 * check resolveActivity, so a missing handler app means nothing happens rather than a crash.
 */
package app.lanvalor.com.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.lanvalor.com.R;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.user_authentication.LoginActivity;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This Class Contains Methods That Are Used Throughout The App.
 */
public class Util {

    /**
     * Name of the preferences file written by saveUserData and read by getSavedUserData and,
     * through it, getGuestHeader.
     */
    public static final String SHARED_PREF = "userData";

    /**
     * Private so the class cannot be instantiated; every member is used statically.
     */
    private Util() {
    }

    /**
     * Show's Softkeyboard On EditText
     *
     * @param context  - Activity Context
     * @param editText - EditText on Which Keyboard will Show
     */
    public static void showSoftKeyboard(final Context context, final EditText editText) {
        editText.requestFocus();
        // new Handler() binds to the calling thread's Looper, so this must run on such a thread;
        // posting with zero delay defers showSoftInput to a later pass of the message loop, after
        // the focus request.
        new Handler().postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 0);
    }

    /**
     * Hide's SoftKeyboard On EditText
     *
     * @param context  - Activity Context
     * @param editText - EditText on Which Keyboard will Hide
     */
    public static void hideSoftKeyboard(final Context context, final EditText editText) {
        editText.clearFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }


    /**
     * Calls the Number
     *
     * @param number - String Number Which Is To Be Called
     */
    public static void callPhoneNumber(Context activityContext, String number) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so no call permission is needed.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + number));
        if (callIntent.resolveActivity(activityContext.getPackageManager()) != null) {
            activityContext.startActivity(callIntent);
        }
    }

    private static void openGoogleMaps(Context context, String uri) {
        Uri gmmIntentUri = Uri.parse(uri);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Restricting to the Google Maps package means that if it is not installed,
        // resolveActivity returns null and nothing opens.
        mapIntent.setPackage("com.google.android.apps.maps");
        if (mapIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(mapIntent);
        }
    }

    /**
     * Converts the Dp pixels to real screen pixels
     *
     * @param context    - context Of Activity
     * @param densityDps - Value For Pixels To Calculated
     */
    public static int convertDpToPixels(Context context, float densityDps) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.625 gives
        // 26.25 + 0.5 = 26.75, which becomes 26.
        return (int) (densityDps * scale + 0.5f);
    }

    /**
     * Check the given URL for special Commands that needs to be executed.
     * Eg. If the given url is of type tel, this method will open up dial pad with the number
     * contained in the url
     *
     * @param context - Activity Context
     * @param url     - url (String) contained from the clicked Text
     * @return boolean - True if a tel, mailto or http url was opened, false otherwise
     */
    public static boolean handleUrl(Context context, String url) {
        // Prefixes are checked in order, and "https" also matches the "http" branch. The method
        // returns false when no prefix matches or no app resolves the intent; a null url throws.
        if (url.startsWith("tel:")) {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse(url);
            callIntent.setData(data);
            if (callIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(callIntent);
                return true;
            }

        } else if (url.startsWith("mailto:")) {
            Intent mailIntent = new Intent(Intent.ACTION_SENDTO);
            Uri data = Uri.parse(url);
            mailIntent.setData(data);
            mailIntent.putExtra(Intent.EXTRA_EMAIL, Uri.parse(url));
            if (mailIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(mailIntent);
                return true;
            }
        } else if (url.startsWith("http")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
                return true;
            }
        }
        return false;
    }

    /**
     * Method to create a Header for Api Requests
     *
     * @param context - Activity Context
     * @return (HashMap) With Authentication Headers
     */
    public static final HashMap<String, String> getCustomHeader(Context context) {
        HashMap<String, String> customHeader = new HashMap<>();
        try {
            SaveDataManager saveDataManager = SaveDataManager.getInstance(context);
            String userOAuthToken = saveDataManager.getOauthToken();
            // Builds "token:phone" from the trimmed values. If either is null, trim throws before
            // Content-Type is put, and the catch returns an empty map.
            String key2 = userOAuthToken.trim() + ":" + saveDataManager.getPhoneNumber().trim();
            customHeader.put("Content-Type", "application/json");
            // NO_WRAP keeps the Base64 output on one line so it can be sent as a header value;
            // getBytes uses the platform default charset.
            String encodedHeader = Base64.encodeToString(key2.getBytes(), Base64.NO_WRAP);
            customHeader.put("oauthToken", userOAuthToken);
            customHeader.put("userKey", encodedHeader);
        } catch (Exception ex) {
        }
        return customHeader;
    }

    public static final HashMap<String, String> getGuestHeader(Context context) {
        HashMap<String, String> customHeader = new HashMap<>();
        try {
            // Missing keys come back as "" from getSavedUserData, so the headers then carry empty
            // strings. Unlike getCustomHeader, userKey is the stored clientID as is, not Base64
            // encoded.
            String userOAuthToken = Util.getSavedUserData(context, "OauthToken");
            String userMobileNumber = Util.getSavedUserData(context, "clientID");
            customHeader.put("Content-Type", "application/json");
            customHeader.put("oauthToken", userOAuthToken);
            customHeader.put("userKey", userMobileNumber);
        } catch (Exception ex) {
        }
        return customHeader;
    }

    /**
     * Does nothing; kept for existing callers.
     *
     * @param textView - TextView passed by the caller
     */
    public static void setTextBackground(TextView textView) {
    }

    /**
     * Generic Alert Dialog Showed to the user
     *
     * @param title           - String Title of the Dialog
     * @param displayableText - Displayable Text
     * @param btnText         - Text for Positive Button
     */
    public static void showGenericDialog(final Activity context, String title, String displayableText, String btnText) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
        builder1.setTitle(title);
        // The dialog cannot be dismissed by back or an outside touch; the only exit is the button,
        // which recreates the calling activity.
        builder1.setMessage(displayableText)
                .setCancelable(false)
                .setPositiveButton(btnText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        context.recreate();
                        dialog.cancel();
                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
        // Colors are set after show() because AlertDialog creates its buttons only when shown.
        alert11.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#2ab784"));
        alert11.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#2ab784"));

    }

    /**
     * A helper method to format the date
     *
     * @param initialPattern - Initial pattern of date
     * @param targetPattern  - Target pattern of date
     * @param selectedDate   - Date that has to be formatted
     * @return - (String) formatted date/ empty in-case of any exception
     */
    public static String dateFormatter(String initialPattern, String targetPattern,
                                        String selectedDate) {

        try {
            // Input is parsed with the English locale so month and day names parse whatever the
            // device language, while the output uses the device default locale. Any parse or
            // pattern failure returns "".
            DateFormat fromFormat = new SimpleDateFormat(initialPattern, Locale.ENGLISH);
            DateFormat newFormat = new SimpleDateFormat(targetPattern);
            return newFormat.format(fromFormat.parse(selectedDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getPickUpDate(String timeStamp) {
        // timeStamp must be epoch milliseconds as decimal text; null or non-numeric input throws
        // NumberFormatException.
        Date date = new Date(Long.valueOf(timeStamp));
        System.out.println(method(String.valueOf(new Timestamp(date.getTime()))));
        // Timestamp.toString ends with a fraction with trailing zeros stripped, so whole seconds
        // end in ".0" and method removes exactly that. A value with 123 ms ends in ".123" and is
        // cut to ".1".
        return method(String.valueOf(new Timestamp(date.getTime())));
    }

    /**
     * Drops the last two characters of the given string.
     */
    public static String method(String str) {
        // Null or empty input is returned unchanged; a one-character string makes substring(0, -1)
        // throw.
        if (str != null && str.length() > 0) {
            str = str.substring(0, str.length() - 2);
        }
        return str;
    }

    static String getDayOfMonthSuffix(final int n) {
        // 11, 12 and 13 always take "th"; other numbers use the last digit, so 21 gives "st", 22
        // "nd", 23 "rd" and 24 "th".
        if (n < 11 || n > 13) {
            switch (n % 10) {
                case 1:
                    return "st";
                case 2:
                    return "nd";
                case 3:
                    return "rd";
            }
        }

        return "th";
    }

    public static ProgressDialog initProgressDialog(Context context) {
        // Returned unshown with no title and an indeterminate spinner; the caller shows and
        // dismisses it.
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setIndeterminate(true);
        return progressDialog;
    }


    public static void permissionDialog(final Context context, String message) {
        final Dialog dialog = new Dialog(context);
        // Window attributes make the dialog full width, pinned to the bottom, and clear the dim
        // flag so the screen behind stays undimmed.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.BOTTOM;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.toast_custom_layout);
        TextView messageTV = dialog.findViewById(R.id.messageTV);
        messageTV.setText(message);
        dialog.findViewById(R.id.okBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // OK opens this app's details page in system Settings, where the user can grant
                // the permission the message asks for.
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);
                context.startActivity(intent);
            }
        });
        dialog.show();
    }

    public static void openLoginActivity(Activity activity, int loginActivityCode, String className) {
        Intent loginIntent = new Intent(activity, LoginActivity.class);
        // LoginActivity receives the class name under "afterLoginClassName", and the result
        // returns to the caller's onActivityResult with loginActivityCode.
        loginIntent.putExtra("afterLoginClassName", className);
        activity.startActivityForResult(loginIntent, loginActivityCode);
    }

    public static boolean isNetworkAvailable(Context context) {
        // Returns false for a null context, a missing service or no active network; otherwise it
        // reports whether that network is connected.
        if (context == null) return false;
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            return false;
        }
        return activeNetworkInfo.isConnected();
    }

    public static boolean isValidLoginMobileNumber(final String number) {

        // Only length and prefix are checked, not digits. Thirteen characters need a "+91" prefix,
        // and eleven need a leading "0". Any other length of 10 or more passes, while null or
        // shorter input fails.
        boolean isValid = false;
        Log.d("mobileNumber#########", "=" + number);
        if (number != null) {
            if (number.length() == 13) {
                String starting3Number = number.substring(0, Math.min(number.length(), 3));
                Log.d("starting3Number#########", "=" + starting3Number);
                if (starting3Number.equals("+91")) {
                    isValid = true;
                } else {
                    isValid = false;
                }

            } else if (number.length() == 11) {
                String starting1Number = number.substring(0, Math.min(number.length(), 1));
                Log.d("starting1Number#########", "=" + starting1Number);
                if (starting1Number.equals("0")) {
                    isValid = true;
                } else {
                    isValid = false;
                }
            } else if (number.length() >= 10) {
                isValid = true;
            }
        }

        return isValid;
    }

    public static String validMobileNumber(String number) {
        // Keeps the last ten characters, so "+91" followed by ten digits becomes those ten digits.
        // Shorter input is returned as is, and null throws.
        return (number.length() >= 10) ? number.substring(number.length() - 10) : number;
    }

    public static boolean validWork(String str) {
        boolean hasSpecialChar = false;
        // Matches any character other than letters, digits, space, comma and hyphen. The method
        // returns true when such a character exists, e.g. "Flat 4, A-Block" gives false and "a@b"
        // gives true.
        Pattern p = Pattern.compile("[^A-Za-z0-9  , -]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            hasSpecialChar = true;
        }
        return hasSpecialChar;
    }

    public static void saveUserData(Context context, String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        // commit writes synchronously on the calling thread, and its success flag is ignored.
        editor.commit();
    }

    public static String getSavedUserData(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);
        // Missing keys yield "" rather than null.
        return sharedPreferences.getString(key, "");
    }

}
