/*
 * Sort-options tab whose choices live in static Constants fields: Constants.SORT holds the order
 * (1 or 2) and Constants.SORT_BY_PRICE holds the price sort (0 none, 1 low to high, 2 high to
 * low). onCreateView first repaints the options from those fields, then installs click listeners
 * that update both the highlight and the fields. Choosing the second order or a price sort shows
 * the reset icon and enables the host activity's apply view through applyButtonFunctionality.
 * Reset writes the defaults back, clears Constants.result and fires the activity's filter view.
 * The listeners reach DeliveryCreateOrderActivity's static views, so those must already be set
 * when they run.
 */
package app.lanvalor.com.HomeDelivery.Fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.lanvalor.com.HomeDelivery.Activities.DeliveryCreateOrderActivity;
import app.lanvalor.com.R;
import app.lanvalor.com.utils.Constants;

public class SortingTabFragment extends Fragment {
    private View view;
    /**
     * Each TextView acts as a radio option: the selected one gets green text and the black check
     * drawable on its right, the others grey text and the white check.
     */
    private TextView radioButtonSort, radioButtonBottomToTop, radioButtonLowToHigh, radioButtonHighToLow;
    private ImageView resetButton;
    // 0 = no price sort, 1 = low to high, 2 = high to low
    private static int isLowSelected;
    private static boolean loadZero;
    /**
     * Fragment needs a public no-argument constructor so the framework can recreate it from saved
     * state.
     */
    public SortingTabFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("I am in one fragment%%%%%", "=onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("I am in one fragment%%%%%%%%%%%%%%%%%%%%%%%%%%%%", "=onCreateView");
        Log.d("I am in one fragment%%%%%%%%%%%%%%%%%%%%%%%%%%%%", "="+Constants.SORT);
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.fragment_one, container, false);

        resetButton = (ImageView) view.findViewById(R.id.reset_button);
        radioButtonSort = (TextView) view.findViewById(R.id.top_to_bottom);
        radioButtonLowToHigh = (TextView) view.findViewById(R.id.low_to_high);
        radioButtonHighToLow = (TextView) view.findViewById(R.id.high_to_low);
        radioButtonBottomToTop = (TextView) view.findViewById(R.id.buttom_to_top);

        // Only 1 counts as the first order; every other value of Constants.SORT lands in the else
        // branch, which marks the second option and enables reset and apply.
        if (Constants.SORT == 1) {
            radioButtonSort.setTextColor(Color.parseColor("#06b034"));
            radioButtonBottomToTop.setTextColor(Color.parseColor("#8e8e8e"));
            radioButtonSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_black_24dp, 0);
            radioButtonBottomToTop.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_white_24dp, 0);
        } else {
            radioButtonBottomToTop.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_black_24dp, 0);
            radioButtonSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_white_24dp, 0);
            radioButtonBottomToTop.setTextColor(Color.parseColor("#06b034"));
            radioButtonSort.setTextColor(Color.parseColor("#8e8e8e"));
            resetButton.setVisibility(View.VISIBLE);
            applyButtonFunctionality(true);
        }


        // A value outside 0 to 2 matches no branch, leaving the layout's own styling and whatever
        // isLowSelected held from an earlier instance, since that field is static.
        if (Constants.SORT_BY_PRICE == 0) {

            Log.d("TAG", "Constants.SORT_BY_PRICE=" + Constants.SORT_BY_PRICE);
            loadZero = true;
            radioButtonLowToHigh.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_white_24dp, 0);
            radioButtonHighToLow.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_white_24dp, 0);
            radioButtonLowToHigh.setTextColor(Color.parseColor("#8e8e8e"));
            radioButtonHighToLow.setTextColor(Color.parseColor("#8e8e8e"));
            isLowSelected=0;

        } else if (Constants.SORT_BY_PRICE == 1) {

            Log.d("TAG", "Constants.SORT_BY_PRICE=" + Constants.SORT_BY_PRICE);
            isLowSelected=1;
            radioButtonLowToHigh.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_black_24dp, 0);
            radioButtonHighToLow.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_white_24dp, 0);
            radioButtonLowToHigh.setTextColor(Color.parseColor("#06b034"));
            radioButtonHighToLow.setTextColor(Color.parseColor("#8e8e8e"));
            resetButton.setVisibility(View.VISIBLE);
            applyButtonFunctionality(true);
        } else if (Constants.SORT_BY_PRICE == 2) {
            isLowSelected=2;
            Log.d("TAG", "Constants.SORT_BY_PRICE=" + Constants.SORT_BY_PRICE);
            radioButtonHighToLow.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_black_24dp, 0);
            radioButtonLowToHigh.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_white_24dp, 0);
            radioButtonLowToHigh.setTextColor(Color.parseColor("#8e8e8e"));
            radioButtonHighToLow.setTextColor(Color.parseColor("#06b034"));
            resetButton.setVisibility(View.VISIBLE);
            applyButtonFunctionality(true);
        }
        // Selecting the first order neither shows reset nor changes the apply view, because 1 is
        // the default value that reset restores.
        radioButtonSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("TAG", "Constants.radioButtonSort =" + Constants.SORT);
                Constants.SORT = 1;
                radioButtonSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_black_24dp, 0);
                radioButtonBottomToTop.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_white_24dp, 0);
                radioButtonSort.setTextColor(Color.parseColor("#06b034"));
                radioButtonBottomToTop.setTextColor(Color.parseColor("#8e8e8e"));
            }
        });


        // Sets Constants.SORT to 2 and, as a non-default choice, shows reset and enables apply.
        radioButtonBottomToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("TAG", "Constants.radioButtonBottomToTop =" + Constants.SORT);
                resetButton.setVisibility(View.VISIBLE);
                applyButtonFunctionality(true);
                radioButtonBottomToTop.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_black_24dp, 0);
                radioButtonSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_white_24dp, 0);
                Constants.SORT = 2;
                radioButtonSort.setTextColor(Color.parseColor("#8e8e8e"));
                radioButtonBottomToTop.setTextColor(Color.parseColor("#06b034"));
            }
        });
        // isLowSelected mirrors Constants.SORT_BY_PRICE and makes this option a toggle with three
        // states rather than a plain radio button.
        radioButtonLowToHigh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Example: with isLowSelected 2, a tap here sets it to 1, moves the check from
                // high-to-low to low-to-high and stores 1; a second tap takes the else branch and
                // returns both values to 0.
                if(isLowSelected!=1) {
                    isLowSelected  = 1;
                    resetButton.setVisibility(View.VISIBLE);
                    applyButtonFunctionality(true);
                    radioButtonLowToHigh.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_black_24dp, 0);
                    radioButtonHighToLow.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_white_24dp, 0);
                    Constants.SORT_BY_PRICE = 1;
                    radioButtonLowToHigh.setTextColor(Color.parseColor("#06b034"));
                    radioButtonHighToLow.setTextColor(Color.parseColor("#8e8e8e"));
                }else{
                   // Only this option is repainted, since while it was selected the high-to-low
                   // option was already unmarked; reset visibility and the apply view stay as they
                   // were.
                   isLowSelected=0;
                   radioButtonLowToHigh.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_white_24dp, 0);
                   Constants.SORT_BY_PRICE = 0;
                   radioButtonLowToHigh.setTextColor(Color.parseColor("#8e8e8e"));
                      }
                }
        });
        radioButtonHighToLow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of the low-to-high toggle: any state other than 2 selects high-to-low,
                // and tapping it again clears the price sort to 0.
                if(isLowSelected!=2) {
                    isLowSelected = 2;
                    resetButton.setVisibility(View.VISIBLE);
                    applyButtonFunctionality(true);
                    radioButtonHighToLow.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_black_24dp, 0);
                    radioButtonLowToHigh.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_white_24dp, 0);
                    Constants.SORT_BY_PRICE = 2;
                    radioButtonLowToHigh.setTextColor(Color.parseColor("#8e8e8e"));
                    radioButtonHighToLow.setTextColor(Color.parseColor("#06b034"));
            }else{

                    isLowSelected=0;
                    radioButtonHighToLow.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_white_24dp, 0);
                    Constants.SORT_BY_PRICE = 0;
                    radioButtonHighToLow.setTextColor(Color.parseColor("#8e8e8e"));
                }
            }
        });

        // Reset does not repaint the four options itself; onCreateView shows the restored defaults
        // the next time it builds this view.
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("resetButton Clicked", "=ok");
                // The constants are written before the filter click so that the activity's
                // listener already sees the defaults when it runs.
                Constants.viewPagerReset = 1;
                Constants.SORT_BY_PRICE = 0;
                Constants.SORT = 1;
                Constants.result = null;
                // callOnClick runs the filter view's attached click listener at once, on the
                // current thread.
                DeliveryCreateOrderActivity.txtFilter.callOnClick();
                // Apply is disabled last, after the activity's filter handling has run.
                applyButtonFunctionality(false);

            }
        });

        return view;
    }
    /**
     * true enables the activity's apply view with the darker background; false disables it with
     * the lighter one, and the text stays white either way.
     */
    private void applyButtonFunctionality(boolean status) {

        if (!status) {
            DeliveryCreateOrderActivity.applyAppComapctView.setTextColor(Color.parseColor("#FFFFFF"));
            DeliveryCreateOrderActivity.applyAppComapctView.setBackgroundColor(Color.parseColor("#c7b0b5"));
            DeliveryCreateOrderActivity.applyAppComapctView.setEnabled(false);
        } else {
            DeliveryCreateOrderActivity.applyAppComapctView.setTextColor(Color.parseColor("#FFFFFF"));
            DeliveryCreateOrderActivity.applyAppComapctView.setBackgroundColor(Color.parseColor("#6d4c53"));
            DeliveryCreateOrderActivity.applyAppComapctView.setEnabled(true);
        }

    }
}
