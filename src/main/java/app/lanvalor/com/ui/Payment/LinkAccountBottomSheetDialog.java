/*
 * Shows a rounded bottom sheet that asks the user to link a wallet account. The heading text is
 * chosen in onCreateView from the comingFrom string, which only the String constructor sets. Link
 * starts PaytmOTPVerificationActivity and closes the sheet; Cancel only closes it.
 */
package app.lanvalor.com.ui.Payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.lanvalor.com.R;
import app.lanvalor.com.datamanager.SaveDataManager;

import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialogFragment;

public class LinkAccountBottomSheetDialog extends RoundedBottomSheetDialogFragment {
    private static final String ARG_ITEM_COUNT = "item_count";
    Button cancelButton, linkButton;
    TextView heading;
    /**
     * This initializer runs while the object is being built, so it stores whatever getContext()
     * returns at that moment. The Context constructor replaces it with the context it is given.
     */
    Context context = getContext();
    SaveDataManager saveDataManager;
    String comingFrom;

    public LinkAccountBottomSheetDialog() {

    }

    /**
     * Only this constructor creates saveDataManager; the other constructors leave it null.
     */
    public LinkAccountBottomSheetDialog(Context context) {
        saveDataManager = SaveDataManager.getInstance(context);
        this.context = context;
    }

    /**
     * A null or unmatched comingFrom matches neither heading branch, so the layout's default
     * heading stays.
     */
    public LinkAccountBottomSheetDialog(String comingFrom) {
        this.comingFrom = comingFrom;
    }

    /**
     * The item count is stored in the arguments Bundle under ARG_ITEM_COUNT; comingFrom is not set
     * on this path.
     */
    public static LinkAccountBottomSheetDialog newInstance(int itemCount) {
        final LinkAccountBottomSheetDialog fragment = new LinkAccountBottomSheetDialog();
        final Bundle args = new Bundle();
        args.putInt(ARG_ITEM_COUNT, itemCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.link_account_bottom_sheet_dialog, container, false);
        heading = v.findViewById(R.id.heading);
        linkButton = v.findViewById(R.id.link_account);
        cancelButton = v.findViewById(R.id.cancel_account);
        // Calling equals on the literal keeps a null comingFrom from throwing.
        if ("CreateOrderActivity".equals(comingFrom))
        {
            heading.setText("Your Paytm login has expired.\nLink to use Paytm");
        }
        if ("SelectPaymentActivity".equals(comingFrom))
        {
            heading.setText("Your Paytm is not linked.\nLink to use Paytm");
        }

        linkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(getContext(), PaytmOTPVerificationActivity.class);
                // Request code 3 is the code a result handler would check.
                startActivityForResult(mIntent, 3);
                // The sheet closes right after the launch, so it is not left open behind the
                // verification screen.
                dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return v;
    }
}
