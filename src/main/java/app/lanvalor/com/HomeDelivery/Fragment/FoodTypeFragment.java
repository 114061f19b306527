/*
 * Builds a multi-select group of label toggles, one for each string in
 * DeliveryCreateOrderActivity.strings, and keeps the selection in Constants.result as
 * comma-separated toggle ids. On creation, a saved selection is split back into ids that pre-check
 * toggles and enable the shared apply view. Any change rewrites Constants.result and enables the
 * apply view. The reset control clears the selection, resets the sort constants and triggers the
 * activity's filter view. State is shared through these static fields, so the activity must set
 * strings and applyAppComapctView before this view is created.
 */
package app.lanvalor.com.HomeDelivery.Fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.lanvalor.com.HomeDelivery.Activities.DeliveryCreateOrderActivity;
import app.lanvalor.com.R;
import app.lanvalor.com.utils.Constants;

import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;
import com.nex3z.togglebuttongroup.button.LabelToggle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FoodTypeFragment extends Fragment {
    LabelToggle toggle;
    private ImageView resetButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_two, container, false);
        MultiSelectToggleGroup multiDummy = view.findViewById(R.id.food_type_tg);
        resetButton = view.findViewById(R.id.reset_button);
        // An empty list means no toggle starts checked.
        List<String> result = new ArrayList<>();

        if (Constants.result != null && !Constants.result.isEmpty())
        {
            Log.e("TAG", "Constants.result: "+Constants.result );
            // A saved value of "0, 2" gives the list ["0", "2"].
            result = convertUsingAsList(Constants.result);
            resetButton.setVisibility(View.VISIBLE);
            // A saved selection shows the reset control and enables apply.
            applyButtonFunctionality(true);

        }
        else {
            applyButtonFunctionality(false);
        }

        if (DeliveryCreateOrderActivity. strings != null && DeliveryCreateOrderActivity.strings.length>0)
        {
            // Ids are assigned from 0 in the order of strings, so each id equals its index;
            // Constants.result stores these ids.
            int id = 0;
            for (String text : DeliveryCreateOrderActivity.strings)
            {

                toggle = new LabelToggle(getContext());
                toggle.setText(text);
                toggle.setId(id++);
                multiDummy.addView(toggle);
                Log.e("TAG", "id: "+String.valueOf(id-1));

                // id has already been incremented, so id-1 is this toggle's id, compared as a
                // string with the saved ids.
                if (result.contains(String.valueOf(id-1
                )))
                {
                    toggle.setChecked(true);
                }


                toggle.setMarkerColor(getResources().getColor(R.color.colorPrimary));
                toggle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        Log.e("TAG", "onClick: "+toggle);
                        Log.e("TAG", "onClick: "+text);



                    }
                });
            }


            // Fires on each check or uncheck. Apply stays enabled even when everything is
            // unchecked, and Constants.result then becomes the empty string.
            multiDummy.setOnCheckedChangeListener(new MultiSelectToggleGroup.OnCheckedStateChangeListener() {
                @Override
                public void onCheckedStateChanged(MultiSelectToggleGroup group, int checkedId, boolean isChecked) {
                    resetButton.setVisibility(View.VISIBLE);
                    applyButtonFunctionality(true);


                    Log.d("MultiSelectToggleGroup group@@@@@@@@@","="+group);
                    Log.d("checkedId@@@@@@@@@","="+checkedId);
                    Log.d("isChecked@@@@@@@@@","="+isChecked);
                    Log.d("multiDummy","="+multiDummy.getCheckedIds());
                    // Checked ids {0, 2} become "0,2", the format convertUsingAsList reads back.
                    String result = toCSV(multiDummy.getCheckedIds().toArray(new Integer[0]));
                    if (result != null) {
                        Constants.result = result;
                    }

                }
            });

            resetButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("resetButton Clicked","=ok");
                    // The shared filter and sort constants are reset before the filter view is
                    // clicked, so its click handler sees the cleared state.
                    Constants.viewPagerReset=1;
                    Constants.SORT_BY_PRICE = 0;
                    Constants.SORT = 1;
                    Constants.result= null;
                    // callOnClick runs the filter view's click listener directly.
                    DeliveryCreateOrderActivity.txtFilter.callOnClick();
                    applyButtonFunctionality(false);


                }
            });

        }
        return view;
    }

    public static List<String> convertUsingAsList(String str)
    {
        // The pattern splits on commas and trims the spaces around each one.
        String[] split = str.split("\\s*,\\s*");
        List<String> result = new ArrayList<>(Arrays.asList(split));
        Log.e("TAG", "result: "+result);
        return result;
    }


    /**
     * An array [3, 5] gives "3,5"; an empty array gives "".
     */
    public static String toCSV(Integer[] list) {
        String result = "";
        if (list.length > 0) {
            StringBuilder sb = new StringBuilder();
            for (Integer integer : list) sb.append(integer.intValue()).append(",");
            // Removes the comma appended after the last id.
            result = sb.deleteCharAt(sb.length() - 1).toString();
        }
        return result;
    }

    /**
     * true enables the shared apply view and false disables it; the two states use different
     * background colors.
     */
    private void applyButtonFunctionality(boolean status) {
        if (!status) {
            DeliveryCreateOrderActivity.applyAppComapctView.setTextColor(Color.parseColor("#FFFFFF"));
            DeliveryCreateOrderActivity.applyAppComapctView.setBackgroundColor(Color.parseColor("#c7b0b5"));
            DeliveryCreateOrderActivity.applyAppComapctView.setEnabled(false);
        } else {
            DeliveryCreateOrderActivity.applyAppComapctView.setTextColor(Color.parseColor("#FFFFFF"));
            DeliveryCreateOrderActivity.applyAppComapctView.setBackgroundColor(Color.parseColor("#6d4c53"));;
            DeliveryCreateOrderActivity.applyAppComapctView.setEnabled(true);

        }
    }



}
