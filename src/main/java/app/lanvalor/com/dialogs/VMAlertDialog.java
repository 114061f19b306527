/*
 * Builds an AlertDialog once in the constructor and shows it on demand through show, forwarding
 * each button tap to the Confirmation passed in.
 */
package app.lanvalor.com.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Two-button confirmation: a title, a message and a positive and negative button whose taps go to
 * the given Confirmation. It cannot be dismissed otherwise.
 */
public class VMAlertDialog {

    public interface Confirmation {
        void onPositiveConfirmation();

        void onNegativeConfirmation();
    }

    private final AlertDialog alertDialog;

    public VMAlertDialog(Context context, String title, String message, String positive, String negative,
                         final Confirmation confirmation) {
        // Both buttons close the dialog after their listener runs, so each tap produces one
        // callback. A null confirmation is only dereferenced on a tap, so it fails then with
        // NullPointerException rather than at construction.
        alertDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        confirmation.onPositiveConfirmation();
                    }
                })
                .setNegativeButton(negative, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        confirmation.onNegativeConfirmation();
                    }
                })
                .create();
    }

    /**
     * Can be called again after a button has closed the dialog, since the same AlertDialog
     * instance is kept in alertDialog.
     */
    public void show() {
        alertDialog.show();
    }
}
