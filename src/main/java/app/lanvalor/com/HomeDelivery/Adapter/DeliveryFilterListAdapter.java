/*
 * Shows the active filters as removable chips and undoes a filter when its chip is tapped. Each
 * tap resets the matching global setting in Constants: stacking order, price order, tray number,
 * or a meal-type index in the comma-separated Constants.result. It then fires the activity's apply
 * button through callOnClick and drops the chip from the list. All of this state lives in static
 * fields of Constants and DeliveryCreateOrderActivity, which the click handler reads and writes
 * directly.
 */
package app.lanvalor.com.HomeDelivery.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.HomeDelivery.Activities.DeliveryCreateOrderActivity;
import app.lanvalor.com.R;
import app.lanvalor.com.utils.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeliveryFilterListAdapter extends RecyclerView.Adapter<DeliveryFilterListAdapter.Adapter> {

    /**
     * Raw list of chip labels, held by reference and not copied, so the removals in the click
     * handler also change the caller's list.
     */
    private ArrayList filterType;
    private Context context;
    /**
     * Divider views that are hidden together with the chip list when only the default stacking
     * chip remains.
     */
    private View line1,line2;

    private RecyclerView rv;

    public DeliveryFilterListAdapter(ArrayList filtertype, Context contexts, View line1, View line2, RecyclerView rvfl)
    {
        this.filterType = filtertype;
        this.context = contexts;
        this.line1 = line1;
        this.line2 = line2;
        this.rv = rvfl;
    }

    @Override
    public Adapter onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_list, parent, false);
        return new Adapter(view);
    }

    @Override
    public void onBindViewHolder(final Adapter holder, final int position) {

        // The trailing "     X" appears only in the shown text; every comparison below uses the
        // bare label from the list.
        holder.filterType.setText(filterType.get(position).toString() + "     X");

        String text = filterType.get(position).toString();
        // The default stacking order has no chip to remove, so its row is hidden but still counted
        // by getItemCount.
        if (text.equals("Stacking : Top to Bottom"))
        {holder.filterType.setVisibility(View.GONE);
        }
        else
        {holder.filterType.setVisibility(View.VISIBLE);
        }
        // For example, a list holding only "Stacking : Top to Bottom" has size 1, so the whole
        // filter strip disappears.
        if (filterType.size() == 1 && text.equals("Stacking : Top to Bottom"))
        {line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            rv.setVisibility(View.GONE);
        }
        holder.filterType.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {

                String text = filterType.get(position).toString();

                Log.d("FilterListAdapter@@@@@@@@@@@@@","text is "+text+"====");

                if (text.equals("Stacking : Top to Bottom"))
                {
                    Log.d("FilterListAdapter@@@@@@@@@@@@@","inside sort text");
                }
                if (text.equals("Stacking : Bottom to Top"))
                {
                    Constants.SORT = 1;
                }
                if (text.equals("Pricing : Low to High") || text.equals("Pricing : High to Low"))
                {
                    Log.d("FilterListAdapter@@@@@@@@@@@@@","Low to High");
                    Constants.SORT_BY_PRICE = 0;
                }
                if (text.contains("Tray"))
                {
                    Constants.trayNumber = 0;
                }
                // Constants.result holds comma-separated indices into
                // DeliveryCreateOrderActivity.strings; for example, with result "1,3" and a tapped
                // label equal to strings[3], k is 3, "3" is removed and result becomes "1".
                if (Constants.result!=null)
                 {

                     Log.d("The value of Constant result is = "," = "+Constants.result);
                     ArrayList<String> filterMealTypePositionArraylist = new ArrayList<String>();
                     List<String> resultList = convertUsingAsList(Constants.result);


                     for (int k = 0; k < DeliveryCreateOrderActivity.strings.length; k++)
                     {
                         Log.d("CreateOrderActivity.strings_______","="+DeliveryCreateOrderActivity.strings[k]);


                         if (text.equals(DeliveryCreateOrderActivity.strings[k])) {
                             Log.d("indexOfMealType______","="+k);
                             String mealIndexPosition = String.valueOf(k);

                             if (resultList.contains(mealIndexPosition)) {

                                 for (int i = 0; i < resultList.size(); i++) {
                                     Log.d("filterMealTypePositionArraylist_______", "=" + resultList.get(i));
                                     if (resultList.get(i).equals(mealIndexPosition))
                                     {
                                         resultList.remove(i);
                                         String updatedConstantResult = toCSV(resultList);
                                         Constants.result = updatedConstantResult;
                                         Log.d("After Updating the Constant result = ","="+Constants.result);
                                     }

                                 }
                             }


                         }
                     }
                 }

                 // The apply button is fired before this chip is removed from the list, so the
                 // re-run uses the Constants values just reset above.
                 DeliveryCreateOrderActivity.applyAppComapctView.callOnClick();

                // When this tap removes the last chip, nothing is left to apply, so the apply
                // button is greyed out and disabled.
                if (filterType.size() == 1) {
                    DeliveryCreateOrderActivity.applyAppComapctView.setTextColor(Color.parseColor("#c7b0b5"));
                    DeliveryCreateOrderActivity.applyAppComapctView.setEnabled(false);
                }

                filterType.remove(position);
                // notifyItemRangeChanged makes the rows after the removed one rebind and pick up
                // their new positions.
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, filterType.size());
            }
        });

    }

    /**
     * Arrays.binarySearch needs arr sorted in ascending order; any negative insertion point it
     * returns becomes -1 here.
     */
    public static int findIndex(String[] arr, String t) {

        int index = Arrays.binarySearch(arr,t);
        if(index<0)
            return -1;
        else
            return index;
    }


    /**
     * Joins with commas and drops the last one, so ["1","3"] gives "1,3" and an empty list gives
     * "".
     */
    public static String toCSV(List<String> list) {
        String result = "";
        if (list.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (String s : list) {
                sb.append(s).append(",");
            }
            result = sb.deleteCharAt(sb.length() - 1).toString();
        }
        return result;
    }

    @Override
    public int getItemCount() {
        return filterType == null ? 0 : filterType.size();
    }

    public class Adapter extends RecyclerView.ViewHolder {
        public TextView filterType;

        public Adapter(View view)
        {
            super(view);
            filterType = (TextView)view.findViewById(R.id.filter_type_tv);
        }
    }

    /**
     * The regex also strips spaces around each comma, so "1 , 3" gives ["1","3"]; copying into an
     * ArrayList makes the list resizable, which lets the click handler call remove on it.
     */
    public static List<String> convertUsingAsList(String string) {
        // Split the comma-separated sequence on the commas
        String[] split = string.split("\\s*,\\s*");
        // Return it as a list
        List<String> list = new ArrayList<>(Arrays.asList(split));
        return list;
    }
}
