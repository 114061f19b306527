/*
 * Appends one vm_list_item row per VendingMachine to a LinearLayout, showing its name and address.
 * Each row opens CreateOrderActivity with its own machine under "vendingMachineItems". Unlike
 * VMHolder, no item details are fetched first; the list entry is passed as is. Rows are only
 * added, never cleared, so calling this twice on the same container shows every machine twice. The
 * context must be an AppCompatActivity because its layout inflater is used.
 */
package app.lanvalor.com.findVendingMachine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.lanvalor.com.R;
import app.lanvalor.com.beans.VendingMachine;
import app.lanvalor.com.placeorder.CreateOrderActivity;

import java.util.ArrayList;

public class VMUtils {


    /**
     * set vending machine data in given linear layout
     *
     * @param context
     * @param container
     * @param vendingMachineList
     */
    public static void inflateVMData(final Context context, LinearLayout container, ArrayList<VendingMachine> vendingMachineList) {

        for (int i = 0; i < vendingMachineList.size(); i++) {
            View view = ((AppCompatActivity) context).getLayoutInflater().inflate(R.layout.vm_list_item, null);
            TextView tv_title, tv_desc;
            container.addView(view);

            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_desc = (TextView) view.findViewById(R.id.tv_desc);
            tv_title.setText(vendingMachineList.get(i).getName());
            tv_desc.setText(vendingMachineList.get(i).getAddress());
            // The tag carries the machine, so the click handler reads it back from the tapped view
            // instead of depending on the loop index.
            view.setTag(vendingMachineList.get(i));

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view.getTag() == null) {
                        return;
                    }
                    VendingMachine machineTag = (VendingMachine) view.getTag();
                    Intent intent = new Intent(context, CreateOrderActivity.class);
                    intent.putExtra("vendingMachineItems", machineTag);
                    context.startActivity(intent);
                }
            });
        }
    }


}
