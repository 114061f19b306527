/*
 * Builds one label toggle for each entry of CreateOrderActivity.strings, giving each toggle its
 * index as its id. It restores the checked toggles from Constants.result, a comma-separated list
 * of those ids, read through convertUsingAsList. Whenever the checked set changes, the ids are
 * written back through toCSV, reset is shown and apply is enabled. Reset clears all shared filter
 * flags like the other filter pages. The check listener and reset handler are attached only when
 * there is at least one label.
 */
package app.lanvalor.com.activities.Fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.lanvalor.com.R;
import app.lanvalor.com.placeorder.CreateOrderActivity;
import app.lanvalor.com.utils.Constants;

import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;
import com.nex3z.togglebuttongroup.button.LabelToggle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TwoFragment extends Fragment {
    private ImageView resetButton;
    LabelToggle toggle;

    public TwoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_two, container, false);
        MultiSelectToggleGroup multiDummy = view.findViewById(R.id.food_type_tg);
        resetButton = view.findViewById(R.id.reset_button);

        List<String> result = new ArrayList<>();
        // A saved non-empty selection opens the page with reset shown and apply enabled; otherwise
        // apply starts disabled.
        if (Constants.result != null && !Constants.result.isEmpty()) {
            Log.e("TAG", "Constants.result: "+Constants.result);
            result = convertUsingAsList(Constants.result);
            resetButton.setVisibility(View.VISIBLE);
            applyButtonFunctionality(true);
        } else {
            applyButtonFunctionality(false);
        }

        if (CreateOrderActivity.strings != null && CreateOrderActivity.strings.length > 0) {
            int i = 0;
            for (String text: CreateOrderActivity.strings) {
                toggle = new LabelToggle(getContext());
                toggle.setText(text);
                // Ids run 0, 1, 2… in label order, and these indices are what Constants.result
                // stores.
                toggle.setId(i++);
                multiDummy.addView(toggle);
                Log.e("TAG", "id: " + String.valueOf(i-1));
                // i has already been incremented, so i-1 is this toggle's id. Example: a stored
                // value of "0, 2" checks the first and third toggles.
                if (result.contains(String.valueOf(i-1))) {
                    toggle.setChecked(true);
                }
                toggle.setMarkerColor(getResources().getColor(R.color.colorPrimary));
                toggle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("TAG", "onClick: "+ toggle);
                        Log.e("TAG", "onClick: "+ text);
                    }
                });
            }

            // Any change, checking or unchecking, counts as a non-default choice. It rebuilds the
            // stored ids from the group's whole checked set.
            multiDummy.setOnCheckedChangeListener(new MultiSelectToggleGroup.OnCheckedStateChangeListener() {
                @Override
                public void onCheckedStateChanged(MultiSelectToggleGroup group, int checkedId, boolean isChecked) {
                    resetButton.setVisibility(View.VISIBLE);
                    applyButtonFunctionality(true);
                    Log.d("MultiSelectToggleGroup group@@@@@@@@@", "=" + group);
                    Log.d("checkedId@@@@@@@@@", "=" + checkedId);
                    Log.d("isChecked@@@@@@@@@", "=" + isChecked);
                    Log.d("multiDummy", "=" + multiDummy.getCheckedIds());
                    String result = toCSV(multiDummy.getCheckedIds().toArray(new Integer[0]));
                    // toCSV never returns null, so clearing every toggle stores an empty string,
                    // which the next page creation treats as no selection.
                    if (result != null) {
                        Constants.result = result;
                    }
                }
            });

            // Same reset sequence as the other filter pages.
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
        }
        return view;
    }

    /**
     * Splits on commas together with any surrounding whitespace, so "0, 2" gives ["0", "2"].
     * Copying into an ArrayList makes the list resizable, unlike the fixed-size view from
     * Arrays.asList.
     */
    public static List<String> convertUsingAsList(String listString) {
        String[] result = listString.split("\\s*,\\s*");
        List<String> stringList = new ArrayList<>(Arrays.asList(result));
        Log.e("TAG", "result: "+stringList);
        return stringList;
    }

    /**
     * Joins ids with commas by giving every id a trailing comma and then removing the last one:
     * [0, 2] becomes "0,2," and then "0,2". An empty array yields an empty string, and a null
     * array throws NullPointerException.
     */
    public static String toCSV(Integer[] array) {

        String result = "";
        if (array.length > 0) {
            StringBuilder sb = new StringBuilder();
            for (int s : array) {
                sb.append(s).append(",");
            }
            result = sb.deleteCharAt(sb.length() - 1).toString();
        }
        return result;

    }

    /**
     * Same apply-view switch as the other filter pages: false disables the view and true enables
     * it.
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
