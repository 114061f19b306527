/*
 * Shows a vending machine's name and address in a list row. On tap it asks FindVMDataLoader for
 * that machine's items and opens CreateOrderActivity with the result under "vendingMachineItems".
 * bind must run before a tap matters: it stores the context and creates the loader that onClick
 * uses, and until a non-null machine is bound a tap does nothing. The context given to bind has to
 * be a BaseAcitvity, because the loader callbacks cast it to show toasts and the progress dialog.
 */
package app.lanvalor.com.findVendingMachine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.lanvalor.com.R;
import app.lanvalor.com.activities.BaseAcitvity;
import app.lanvalor.com.beans.VendingMachine;
import app.lanvalor.com.interfaces.DataCallBack;
import app.lanvalor.com.placeorder.CreateOrderActivity;
import app.lanvalor.com.viewHolders.VMViewHolder;

import org.json.JSONException;
import org.json.JSONObject;

public class VMHolder extends VMViewHolder {
    private TextView tv_title;
    private TextView tv_desc;
    private VendingMachine mVMmachine;
    private Context context;
    private FindVMDataLoader mFindVMDataLoader;

    public VMHolder(View itemView) {
        super(itemView);
        tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        tv_desc = (TextView) itemView.findViewById(R.id.tv_desc);
        // The whole row is the tap target and routes to this class's onClick.
        itemView.setOnClickListener(this);
    }

    @Override
    public void bind(final Context context, VendingMachine vendingMachine) {
        this.context = context;
        mVMmachine = vendingMachine;
        // A new loader is made on every bind and tied to the context of the latest bind.
        mFindVMDataLoader = new FindVMDataLoader(context);
        if (vendingMachine == null) {
            return;
        }

        tv_title.setText(vendingMachine.getName());
        tv_desc.setText(vendingMachine.getAddress());
    }

    @Override
    public void onClick(View v) {
        //call api to get details of VM items from the selected VM
        if (mVMmachine == null) {
            return;
        }
        // String concatenation turns the machine id into the text form the loader takes.
        getVMItemsDetail(mVMmachine.getId()+"");
    }

    private void getVMItemsDetail(final String id) {


        mFindVMDataLoader.fetchingVMItems(id, new DataCallBack() {
            @Override
            public void successResponseObject(Object responseObject) {
                // The cast relies on the loader reporting success with a VendingMachine;
                // CreateOrderActivity receives this returned object, not the bound one.
                VendingMachine vendingMachine = (VendingMachine) responseObject;
                Intent intent = new Intent(context, CreateOrderActivity.class);
                intent.putExtra("vendingMachineItems", vendingMachine);
                context.startActivity(intent);
            }

            @Override
            public void successResponsewithJsonObject(JSONObject jsonObject) throws JSONException {

            }

            @Override
            public void error(String error) {
                // Null or empty error text is dropped without a toast.
                if (!TextUtils.isEmpty(error)) {
                    ((BaseAcitvity) context).showToast(error);
                }
            }

            @Override
            public void startLoader() {
                ((BaseAcitvity) context).showProgDialog();
            }

            @Override
            public void hideLoader() {
                ((BaseAcitvity) context).hideProgDialog();
            }
        });

    }

}
