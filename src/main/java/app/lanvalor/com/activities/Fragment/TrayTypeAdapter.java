/*
 * Binds tray labels to list rows, showing the label "1" as "Top", and keeps the selected tray in
 * the shared field Constants.trayNumber. A tap stores the tapped row's number there, tells
 * ThirdFragment to show reset and enable apply, and rebinds the whole list. Each bind then
 * highlights the row whose label equals trayNumber and returns every other row to the plain look.
 * While trayNumber is 0, a bind does not touch any row's appearance.
 */
package app.lanvalor.com.activities.Fragment;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.R;
import app.lanvalor.com.utils.Constants;

import java.util.ArrayList;

public class TrayTypeAdapter extends RecyclerView.Adapter<TrayTypeAdapter.Adapter> {

    private ArrayList<String> trayTypeArray;
    /**
     * Holds the number written by the latest selection. A bind highlights a matching row only
     * while this list is empty.
     */
    private ArrayList<String> selectedTrayNumber;
    /**
     * The row view inflated most recently; binds borrow its resources to load row backgrounds.
     */
    private View view = null;
    private Context context;
    private ThirdFragment fragment;

    public TrayTypeAdapter(ArrayList<String> trayTypeArray, Context context, ThirdFragment fragment) {
        this.trayTypeArray = trayTypeArray;
        this.context = context;
        selectedTrayNumber = new ArrayList<>();
        this.fragment = fragment;
    }

    @Override
    public Adapter onCreateViewHolder(ViewGroup viewGroup, int i) {

        view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.tray_type_list, viewGroup, false);

        return new Adapter(view);
    }

    @Override
    public void onBindViewHolder(Adapter holder, int i) {

        // Compares the raw label, so only the exact string "1" is shown as "Top".
        if (trayTypeArray.get(i).equals("1")) {
            holder.trayType.setText("Top");
        } else {
            holder.trayType.setText(trayTypeArray.get(i));
        }

        if (Constants.trayNumber == 0) {
            Log.e("TAG", "Constants.trayNumber is 0 = : " + Constants.trayNumber);
        } else {
            Log.e("TAG", "else part = : " + Constants.trayNumber);
            // The highlight is matched by the row's label value, so trayNumber N highlights the row
            // labelled N. For example, label "3" at any row gives trayNumber 3, which highlights
            // that row.
            if (Constants.trayNumber == Integer.parseInt(trayTypeArray.get(i))) {
                // For tray 1 the list is replaced before the size check, so the Top row always
                // passes that check.
                if( Constants.trayNumber ==  1) {
                    selectedTrayNumber = new ArrayList<>();
                }
                Log.e("TAG", "Constants.trayNumber " +i + "1 = : " + Constants.trayNumber);
                Log.e("TAG", "selectedTrayNumber = : " + selectedTrayNumber.size());

                // Every bind ends by replacing this list with an empty one, so a matching row on a
                // later bind finds it empty and is highlighted.
                if(selectedTrayNumber != null && selectedTrayNumber.size() < 1) {

                    Log.e("TAG", "selectedTrayNumber = : " + selectedTrayNumber.size());
                    fragment.disableResetButton();
                    selectedTrayNumber.add(String.valueOf(Constants.trayNumber));
                    holder.trayType.setBackground(view.getResources().getDrawable(R.drawable.tray_colored_rounded_rectangle));
                    holder.trayType.setTextColor(Color.WHITE);
                    // Writes the number back from the shown text: "Top" maps to 1 and any other
                    // label is parsed, so label "3" gives 3, the value that matched.
                    if(holder.trayType.getText().toString().equals("Top")){
                        Constants.trayNumber = 1;
                    }else{
                        Constants.trayNumber = Integer.valueOf(holder.trayType.getText().toString());
                    }
                }
            } else {
                // Non-matching rows are reset explicitly because a rebound holder may still carry
                // the highlight from an earlier selection.
                holder.trayType.setBackground(view.getResources().getDrawable(R.drawable.tray_rounded_rectangle));
                holder.trayType.setTextColor(Color.BLACK);
            }
        }

        selectedTrayNumber = new ArrayList<>();
        // Example: tapping the row shown as "4" sets trayNumber to 4. notifyDataSetChanged then
        // rebinds every row, highlighting the "4" row and returning the others to the plain look.
        // The text must be "Top" or a number, or Integer.valueOf throws.
        holder.trayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.disableResetButton();
                selectedTrayNumber = new ArrayList<>();
                if(holder.trayType.getText().toString().equals("Top")){
                    Constants.trayNumber = 1;
                    selectedTrayNumber.add("1");
                }else{
                    Constants.trayNumber = Integer.valueOf(holder.trayType.getText().toString());
                    selectedTrayNumber.add(holder.trayType.getText().toString());
                }

                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows.
        if (trayTypeArray == null) {
            return 0;
        } else {
            return trayTypeArray.size();
        }
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView never reuses a
     * holder from one position at another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holder for one row; trayType is the label view that each bind restyles.
     */
    public class Adapter extends RecyclerView.ViewHolder {

        public TextView trayType;

        public Adapter(View view) {
            super(view);

            trayType = view.findViewById(R.id.tray_type_tv);

        }
    }
}
