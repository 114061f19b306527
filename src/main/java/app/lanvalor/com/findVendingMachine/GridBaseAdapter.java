/*
 * Feeds a grid with one cell per ResponseVmCities entry, each cell showing that entry's city text.
 * The adapter keeps the list it was given rather than a copy, so getCount and getItem always read
 * its current contents and the grid shows later changes once it is redrawn.
 */
package app.lanvalor.com.findVendingMachine;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.lanvalor.com.R;

import java.util.ArrayList;

public class GridBaseAdapter extends BaseAdapter  {
    private Context ctx;
    private LayoutInflater inflater;
    private TextView textView;
    private ArrayList<ResponseVmCities> imageModelArrayList;

    public GridBaseAdapter(Context applicationContext, ArrayList<ResponseVmCities> imageModelArrayList) {
        this.ctx = applicationContext;
        this.imageModelArrayList = imageModelArrayList;
    }

    @Override
    public int getCount() {
        return imageModelArrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return imageModelArrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Positions double as ids, so an id stays tied to an entry only while the list order is
        // unchanged.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        View gridView;

        // Each call inflates a fresh cell from grid_item_city; the inflater and textView fields
        // are only reused scratch references, not per-cell state.
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        gridView = inflater.inflate(R.layout.grid_item_city, viewGroup, false);
        Log.d("The Grid Item ************","="+imageModelArrayList.get(position).getCity());

        textView = (TextView) gridView.findViewById(R.id.txt_city);
        textView.setText(imageModelArrayList.get(position).getCity());

        return gridView;
    }
}
