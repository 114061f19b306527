/*
 * Shows the applied filters as removable chips and undoes a filter when its chip is tapped.
 * Binding labels each chip with its text plus a trailing X, hides the stacking-default chip, and
 * hides the whole filter strip when that chip is the only entry. A tap resets the matching shared
 * setting in Constants and drops the filter's meal-type index from the comma-separated
 * Constants.result. It then triggers the apply view in CreateOrderActivity and finally removes the
 * chip from the list.
 */
package app.lanvalor.com.placeorder.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.R;
import app.lanvalor.com.placeorder.CreateOrderActivity;
import app.lanvalor.com.utils.Constants;

import com.clevertap.android.sdk.CleverTapAPI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FilterListAdapter extends RecyclerView.Adapter<FilterListAdapter.Adapter> {

    /**
     * Raw list of filter labels, turned into text with toString. Entries are removed in place on
     * tap, so the list the caller passed in shrinks too.
     */
    private ArrayList filterType;
    /**
     * line1, line2 and recyclerView are touched only to hide them when the stacking default is the
     * sole filter.
     */
    private View line1;
    private RecyclerView recyclerView;
    private View line2;
    private Context context;
    private CleverTapAPI clevertapDefaultInstance;


    public FilterListAdapter(ArrayList filterType, Context context ,View line1 , View line2 , RecyclerView recyclerView){
        this.filterType = filterType;
        this.context = context;
        this.line1 = line1;
        this.line2 = line2 ;
        this.recyclerView = recyclerView ;
        clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(context);
    }

    @Override
    public FilterListAdapter.Adapter onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_list, parent, false);
        return new Adapter(inflatedView);

    }

    @Override
    public void onBindViewHolder(Adapter holder, final int position) {
        holder.filterType.setText(filterType.get(position).toString() + "     X" );

        String text = filterType.get(position).toString();

        // The default stacking order gets no visible chip, but it stays in the list and still
        // counts toward its size.
        if(text.equals("Stacking : Top to Bottom")){
            holder.filterType.setVisibility(View.GONE);
        } else {
            holder.filterType.setVisibility(View.VISIBLE);
        }

        // When that hidden default is the only entry nothing would show, so both divider lines and
        // the list itself are hidden as well.
        if(filterType.size() == 1 &&  text.equals("Stacking : Top to Bottom")){
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);

        }

        holder.filterType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String text = filterType.get(position).toString();
                Log.d("FilterListAdapter@@@@@@@@@@@@@","text is "+ text+"====");

                if(text.equals("Stacking : Top to Bottom")){
                    Log.d("FilterListAdapter@@@@@@@@@@@@@","inside sort text");
                }
                // Each label family resets its own global setting: bottom-to-top stacking sets
                // SORT to 1, either price order sets SORT_BY_PRICE to 0, and any label containing
                // Tray sets trayNumber to 0.
                if(text.equals("Stacking : Bottom to Top")){
                    Constants.SORT = 1;
                }

                if(text.equals("Pricing : Low to High") || text.equals("Pricing : High to Low")){
                    Log.d("FilterListAdapter@@@@@@@@@@@@@","Low to High");
                    Constants.SORT_BY_PRICE = 0;
                }
                if (text.contains("Tray")){
                    Constants.trayNumber = 0 ;
                }

                // Meal-type filters are stored in Constants.result as indexes into
                // CreateOrderActivity.strings. For example, with result "1,4" and the tapped text
                // equal to strings[4], the entry "4" is removed and result becomes "1".
                if(Constants.result != null ) {
                    Log.d("The value of Constant result is = " , " = "+Constants.result );
                    ArrayList<String> filterMealTypePositionArraylist = new ArrayList<>();
                    List<String> myList = convertUsingAsList(Constants.result);

                    for (int in = 0; in < CreateOrderActivity.strings.length; in++) {
                        Log.d("CreateOrderActivity.strings_______","="+CreateOrderActivity.strings[in]);
                        if (text.equals(CreateOrderActivity.strings[in])) {
                            int indexOfMealType = in;
                            Log.d("indexOfMealType______","="+indexOfMealType);
                            if(myList.contains(String.valueOf(indexOfMealType)))
                            {
                                for(int j = 0; j< myList.size();j++){
                                    Log.d("filterMealTypePositionArraylist_______","="+myList.get(j));
                                    if(myList.get(j).equals(String.valueOf(indexOfMealType)))
                                    {
                                        myList.remove(j);
                                        Constants.result = toCSV(myList);
                                        Log.d("After Updating the Constant result = " , "="+Constants.result );
                                    }
                                }

                            }
                        }
                    }
                }

                // The apply view is clicked after Constants is updated, so the reapplied filter
                // sees the new values, and before the chip leaves the list.
                CreateOrderActivity.applyAppComapctView.callOnClick();


                // A size of one here means the tapped chip is the last one, so the apply view is
                // recoloured and disabled.
                if(filterType.size()==1){
                    CreateOrderActivity.applyAppComapctView.setTextColor(Color.parseColor("#c7b0b5"));
                    CreateOrderActivity.applyAppComapctView.setEnabled(false);
                }
                filterType.remove(position);
                notifyItemRemoved(position);
                // Rebinding the rows that moved up gives them listeners holding their new
                // positions.
                notifyItemRangeChanged(position,filterType.size());

            }
        });

    }

    /**
     * Joins the items with commas and drops the trailing comma: ["1","4"] gives "1,4", and an
     * empty list gives an empty string.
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

    /**
     * Arrays.binarySearch needs arr sorted in ascending order. A negative result, meaning not
     * found, is turned into -1.
     */
    public static int findIndex(String arr[], String t)
    {
        int index = Arrays.binarySearch(arr, t);
        return (index < 0) ? -1 : index;
    }

    @Override
    public int getItemCount() {
        return filterType == null ? 0 : filterType.size();
    }

    public class Adapter extends RecyclerView.ViewHolder {



        public TextView filterType ;


        public Adapter(View itemView) {
            super(itemView);
            filterType = (TextView) itemView.findViewById(R.id.filter_type_tv);


        }
    }

    /**
     * Splits on commas and any whitespace around them, so "1, 4" gives ["1","4"]. Copying into a
     * new ArrayList makes the list resizable, since remove on the fixed-size Arrays.asList view
     * throws UnsupportedOperationException. A null string throws NullPointerException, which is
     * why the caller checks Constants.result first.
     */
    public static List<String> convertUsingAsList(String initialString) {
        String[] strings = initialString.split("\\s*,\\s*");
        List<String> stringList = new ArrayList<>(Arrays.asList(strings));
        return  stringList;
    }

}
