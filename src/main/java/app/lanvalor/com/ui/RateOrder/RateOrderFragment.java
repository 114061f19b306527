/*
 * Shows the order-checkout layout as a bottom sheet that opens fully expanded and cannot be swiped
 * away or closed by tapping outside it. onCreateView supplies the content. onCreateDialog attaches
 * a show listener that changes the sheet's behavior only after the dialog is on screen, where the
 * sheet container can be looked up.
 */
package app.lanvalor.com.ui.RateOrder;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.lanvalor.com.R;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class RateOrderFragment extends BottomSheetDialogFragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflateLayout, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, so its root layout parameters are not resolved
        // against a container; the dialog places the view in its own sheet frame.
        View view = inflateLayout.inflate(R.layout.ordercheckout_layout,null);
        try {
            // A binding failure is printed and swallowed, so the view is still returned and shown
            // unbound.
            ButterKnife.bind(this, view);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The sheet is configured in the show callback, where the dialog's design_bottom_sheet
        // frame is found and its BottomSheetBehavior obtained.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
                int height = displayMetrics.heightPixels;
                int width = displayMetrics.widthPixels;
                // The peek height is the full screen height in pixels, for example 1920 on a
                // 1080x1920 display, so even the collapsed state covers the whole screen.
                behavior.setPeekHeight(height * 1);
                // With hiding off and the state forced to expanded, dragging down cannot hide the
                // sheet. The outside-touch setting below also keeps a tap beside it from closing
                // it.
                behavior.setHideable(false);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                dialog.setCanceledOnTouchOutside(false);
            }
        });
        return dialog;
    }

}
