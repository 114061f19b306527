/*
 * Feeds a RecyclerView with vending machine rows. For each row it inflates the vm_list_item layout
 * into a VMHolder, then binds the VendingMachine at that index together with the context given at
 * construction. The list is held by reference, so the item count follows its current size.
 */
package app.lanvalor.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.R;
import app.lanvalor.com.beans.VendingMachine;
import app.lanvalor.com.findVendingMachine.VMHolder;
import app.lanvalor.com.viewHolders.VMViewHolder;

import java.util.ArrayList;

public class VMListAdapter extends RecyclerView.Adapter<VMViewHolder> {

    private Context context;

    private ArrayList<VendingMachine> vmList;

    public VMListAdapter(Context context, ArrayList<VendingMachine> vmList) {
        this.context = context;
        this.vmList = vmList;
    }

    @Override
    public VMViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; the parent
        // is still passed so the layout's params resolve against it.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vm_list_item, viewGroup, false);
        return new VMHolder(v);
    }

    @Override
    public void onBindViewHolder(VMViewHolder cardViewHolder, int position) {
        cardViewHolder.bind(context, vmList.get(position));
    }

    @Override
    public int getItemCount() {
        return vmList.size();
    }

}
