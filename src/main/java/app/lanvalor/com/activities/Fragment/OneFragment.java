/*
 * Shows a sort-options page where two pairs of text rows act as radio choices. One pair sets the
 * ordering flag Constants.SORT to 1 or 2. The other pair sets or clears the price ordering flag
 * Constants.SORT_BY_PRICE to 0, 1 or 2. onCreateView first paints the rows from the current shared
 * flag values. It then wires click handlers that write the flags back and repaint the pair, so at
 * most one row of each pair shows the selected text colour and black done icon. Any non-default
 * choice shows the reset button and enables the apply view held by CreateOrderActivity.
 */
package app.lanvalor.com.activities.Fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.lanvalor.com.R;
import app.lanvalor.com.placeorder.CreateOrderActivity;
import app.lanvalor.com.utils.Constants;

public class OneFragment extends Fragment {
    private View view;
    private ImageView resetButton;
    private static boolean loadZero = false;
    private TextView radioButtonSort, radioButtonDummy, radioButtonLowToHigh, radioButtonHighToLow, radioButtonBottomToTop;
    /**
     * Static copy of the price choice: 0 for none, 1 for low-to-high and 2 for high-to-low.
     * Because it is static, every instance shares it and it outlives each page creation. The price
     * click handlers use it to tell a fresh choice from a repeat tap on the same row.
     */
    private static int isLowSelected;

    public OneFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("I am in one fragment%%%%%%%%%%%%%%%%%%%%%%%%%%%%", "=" + "onCreate");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d("I am in one fragment%%%%%%%%%%%%%%%%%%%%%%%%%%%%", "=" + "onCreateView");
        Log.d("I am in one fragment%%%%%%%%%%%%%%%%%%%%%%%%%%%%", "=" + Constants.SORT);
        View view = inflater.inflate(R.layout.fragment_one, container, false);
        resetButton = view.findViewById(R.id.reset_button);
        radioButtonSort = view.findViewById(R.id.top_to_bottom);
        radioButtonLowToHigh = view.findViewById(R.id.low_to_high);
        radioButtonHighToLow = view.findViewById(R.id.high_to_low);
        radioButtonBottomToTop = view.findViewById(R.id.buttom_to_top);

        // SORT 1 marks the top-to-bottom row as chosen. Any other value is treated as
        // bottom-to-top, which counts as a non-default choice, so the reset button and apply view
        // are switched on as soon as the page opens.
        if(Constants.SORT == 1){
            radioButtonSort.setTextColor(Color.parseColor("#06b034"));
            radioButtonBottomToTop.setTextColor(Color.parseColor("#8e8e8e"));
            radioButtonSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_black_24dp, 0);
            radioButtonBottomToTop.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_white_24dp, 0);
        }else{
            radioButtonBottomToTop.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_black_24dp, 0);
            radioButtonSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_white_24dp, 0);
            radioButtonBottomToTop.setTextColor(Color.parseColor("#06b034"));
            radioButtonSort.setTextColor(Color.parseColor("#8e8e8e"));
            resetButton.setVisibility(View.VISIBLE);
            applyButtonFunctionality(true);
        }

        // Repaints the price pair from the shared flag and brings isLowSelected back in line with
        // it. A value outside 0–2 matches no branch, so the rows keep their layout appearance and
        // isLowSelected keeps whatever an earlier page left in it.
        if (Constants.SORT_BY_PRICE == 0) {
            Log.d("TAG", "Constants.SORT_BY_PRICE=" + Constants.SORT_BY_PRICE);
            loadZero = true;
            radioButtonLowToHigh.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_white_24dp, 0);
            radioButtonHighToLow.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_white_24dp, 0);
            radioButtonLowToHigh.setTextColor(Color.parseColor("#8e8e8e"));
            radioButtonHighToLow.setTextColor(Color.parseColor("#8e8e8e"));
            isLowSelected = 0;
        } else if (Constants.SORT_BY_PRICE == 1) {
            Log.d("TAG", "Constants.SORT_BY_PRICE=" + Constants.SORT_BY_PRICE);
            isLowSelected = 1;
            radioButtonLowToHigh.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_black_24dp, 0);
            radioButtonHighToLow.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_white_24dp, 0);
            radioButtonLowToHigh.setTextColor(Color.parseColor("#06b034"));
            radioButtonHighToLow.setTextColor(Color.parseColor("#8e8e8e"));
            resetButton.setVisibility(View.VISIBLE);
            applyButtonFunctionality(true);
        } else if (Constants.SORT_BY_PRICE == 2) {
            isLowSelected = 2;
            Log.d("TAG", "Constants.SORT_BY_PRICE=" + Constants.SORT_BY_PRICE);
            radioButtonHighToLow.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_black_24dp, 0);
            radioButtonLowToHigh.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_white_24dp, 0);
            radioButtonLowToHigh.setTextColor(Color.parseColor("#8e8e8e"));
            radioButtonHighToLow.setTextColor(Color.parseColor("#06b034"));
            resetButton.setVisibility(View.VISIBLE);
            applyButtonFunctionality(true);
        }

        // Selecting top-to-bottom restores the default ordering. It does not hide the reset button
        // or change the apply view.
        radioButtonSort.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d("TAG", "Constants.radioButtonSort =" + Constants.SORT);
                        {
                            Constants.SORT = 1;
                            radioButtonSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_black_24dp, 0);
                            radioButtonBottomToTop.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_white_24dp, 0);
                            radioButtonSort.setTextColor(Color.parseColor("#06b034"));
                            radioButtonBottomToTop.setTextColor(Color.parseColor("#8e8e8e"));
                        }
                    }
                });

        // Bottom-to-top is a non-default choice, so this handler shows reset and enables apply as
        // well as storing SORT 2.
        radioButtonBottomToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("TAG", "Constants.radioButtonBottomToTop =" + Constants.SORT);
                {
                    resetButton.setVisibility(View.VISIBLE);
                    applyButtonFunctionality(true);
                    radioButtonBottomToTop.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_black_24dp, 0);
                    radioButtonSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_white_24dp, 0);
                    Constants.SORT = 2;
                    radioButtonSort.setTextColor(Color.parseColor("#8e8e8e"));
                    radioButtonBottomToTop.setTextColor(Color.parseColor("#06b034"));
                }
            }
        });

        // A tap on this row acts as a toggle. Example: with isLowSelected 2 (high-to-low), a tap
        // sets both isLowSelected and SORT_BY_PRICE to 1 and un-marks the high-to-low row. A
        // second tap takes the else branch and clears both to 0, leaving the reset button and
        // apply view as they were.
        radioButtonLowToHigh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLowSelected != 1) {
                    isLowSelected = 1;
                    resetButton.setVisibility(View.VISIBLE);
                    applyButtonFunctionality(true);
                    radioButtonLowToHigh.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_black_24dp, 0);
                    radioButtonHighToLow.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_white_24dp, 0);
                    Constants.SORT_BY_PRICE = 1;
                    radioButtonLowToHigh.setTextColor(Color.parseColor("#06b034"));
                    radioButtonHighToLow.setTextColor(Color.parseColor("#8e8e8e"));
                } else {
                    isLowSelected = 0;
                    radioButtonLowToHigh.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_white_24dp, 0);
                    Constants.SORT_BY_PRICE = 0;
                    radioButtonLowToHigh.setTextColor(Color.parseColor("#8e8e8e"));
                }
            }
        });

        // Mirrors the low-to-high handler with value 2. On the deselect path only this row is
        // repainted as unselected.
        radioButtonHighToLow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLowSelected != 2) {
                    isLowSelected = 2;
                    resetButton.setVisibility(View.VISIBLE);
                    applyButtonFunctionality(true);
                    radioButtonHighToLow.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_black_24dp, 0);
                    radioButtonLowToHigh.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_white_24dp, 0);
                    Constants.SORT_BY_PRICE = 2;
                    radioButtonLowToHigh.setTextColor(Color.parseColor("#8e8e8e"));
                    radioButtonHighToLow.setTextColor(Color.parseColor("#06b034"));
                } else {
                    isLowSelected = 0;
                    radioButtonHighToLow.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_white_24dp, 0);
                    Constants.SORT_BY_PRICE = 0;
                    radioButtonHighToLow.setTextColor(Color.parseColor("#8e8e8e"));
                }
            }
        });

        // Puts every shared filter flag back to its default: no price ordering, SORT 1, trayNumber
        // 0 and no stored toggle selection. It also sets viewPagerReset to 1. It then clicks
        // CreateOrderActivity.txtFilter in code so the activity reacts to the cleared state, and
        // finally disables apply.
        resetButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.d("resetButton Clicked", "=" + "ok");
                Constants.viewPagerReset = 1;
                Constants.SORT_BY_PRICE = 0;
                Constants.SORT = 1;
                Constants.trayNumber = 0;
                Constants.result = null;
                CreateOrderActivity.txtFilter.callOnClick();
                applyButtonFunctionality(false);
            }
        });

        return view;
    }

    /**
     * Switches the static apply view on CreateOrderActivity between disabled (false) and enabled
     * (true). Only its background colour and enabled state change; the text colour is the same
     * both ways. The activity must have set that view before this page is built.
     */
    private void applyButtonFunctionality(boolean fullFil) {
        if (!fullFil) {
            CreateOrderActivity.applyAppComapctView.setTextColor(Color.parseColor("#FFFFFF"));
            CreateOrderActivity.applyAppComapctView.setBackgroundColor(Color.parseColor("#c7b0b5"));
            CreateOrderActivity.applyAppComapctView.setEnabled(false);
        } else {
            CreateOrderActivity.applyAppComapctView.setTextColor(Color.parseColor("#FFFFFF"));
            CreateOrderActivity.applyAppComapctView.setBackgroundColor(Color.parseColor("#6d4c53"));
            CreateOrderActivity.applyAppComapctView.setEnabled(true);
        }
    }
}
