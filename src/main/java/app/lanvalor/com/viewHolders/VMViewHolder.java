/*
 * Base RecyclerView holder for vending-machine rows: subclasses fill their view from a
 * VendingMachine in bind and implement the click handling themselves.
 */
package app.lanvalor.com.viewHolders;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.beans.VendingMachine;

public abstract class VMViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public VMViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(Context context, VendingMachine item);

}
