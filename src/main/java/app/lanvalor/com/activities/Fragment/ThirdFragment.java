/*
 * Shows the tray choices in a vertical list backed by TrayTypeAdapter. The labels come from
 * CreateOrderActivity.trayList when that list has entries; otherwise the list is empty. The
 * adapter calls disableResetButton whenever a tray is highlighted or tapped, which reveals reset
 * and enables the activity's apply view. Reset clears all shared filter flags the same way the
 * sort page does.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.R;
import app.lanvalor.com.placeorder.CreateOrderActivity;
import app.lanvalor.com.utils.Constants;

import java.util.ArrayList;

public class ThirdFragment extends  Fragment {
    /**
     * When the activity's list has entries this field holds that same list object, so the adapter
     * reads the activity's list directly.
     */
    public ArrayList<String> trayTypeArray;
    public RecyclerView trayTypeRecyclerView;
    TrayTypeAdapter trayTypeAdapter;
    private ImageView resetButton;
    private LinearLayoutManager mLayoutManager;

    public ThirdFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_third, container, false);
        trayTypeRecyclerView = view.findViewById(R.id.tray_type_rv);
        resetButton = view.findViewById(R.id.reset_button);
        trayTypeArray = new ArrayList<>();

        // A null or empty activity list leaves the fresh empty list in place, so the adapter
        // always receives a non-null list.
        if (CreateOrderActivity.trayList != null && CreateOrderActivity.trayList.size() > 0) {
            trayTypeArray = CreateOrderActivity.trayList;
        }

        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        trayTypeRecyclerView.setLayoutManager(mLayoutManager);
        trayTypeRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Passing this fragment lets the adapter reach disableResetButton when a row is selected.
        trayTypeAdapter = new TrayTypeAdapter(trayTypeArray, getContext(), this);
        trayTypeRecyclerView.setAdapter(trayTypeAdapter);

        // Runs the same reset sequence as the sort page. Because trayNumber becomes 0, no row is
        // highlighted on the next bind. The activity's filter view is then clicked and apply is
        // disabled.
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
     * Called by the adapter to reveal the reset button and enable apply. It reads resetButton, so
     * it works only after onCreateView has run.
     */
    public void disableResetButton(){
        resetButton.setVisibility(View.VISIBLE);
        applyButtonFunctionality(true);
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
