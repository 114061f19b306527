/*
 * Lists saved user addresses so one can be picked as the billing address. Each row shows the
 * display name and a comma-joined address. A tap stores the chosen address id in SaveDataManager,
 * returns the full address string to the hosting Activity under the "billAddress" extra with
 * RESULT_OK, and finishes that Activity. The context passed in must therefore be an Activity,
 * because the click casts it.
 */
package app.lanvalor.com.HomeDelivery.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.HomeDelivery.Response.UserAddressResponse;
import app.lanvalor.com.R;
import app.lanvalor.com.datamanager.SaveDataManager;

import java.util.List;

public class UserBillingAddressAdapter extends RecyclerView.Adapter<UserBillingAddressAdapter.Adapter>{
    private Context context;
    /**
     * Rows by position; a null list yields zero items.
     */
    List<UserAddressResponse> userAddressResponseList;
    SaveDataManager saveDataManager;

    public UserBillingAddressAdapter(Context context, List<UserAddressResponse> userAddressResponseList) {
        this.context=context;
        // Taken once context is set: as a field initializer it ran with a null context.
        saveDataManager =SaveDataManager.getInstance(
                context);
        this.userAddressResponseList = userAddressResponseList;
    }
    @NonNull
    @Override
    public Adapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_of_saved_address, parent, false);
        // The view type is stored as the row view's tag.
        v.setTag(viewType);
        return new Adapter(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter holder, int position) {
        UserAddressResponse userAddressResponse = userAddressResponseList.get(position);
        holder.addressName.setText(userAddressResponse.getDisplayName());
        // The shown text joins unit, line one, city, state and pincode. Line two and the display
        // name are left out here because the name has its own view.
        holder.address.setText(userAddressResponse.getUnitNumber() + "," + userAddressResponse.getLineOne() + "," + userAddressResponse.getServiceableRegion().getCity() + "," + userAddressResponse.getServiceableRegion().getState() + "," + userAddressResponse.getServiceableRegion().getPincode());
        holder.layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String billAddress;

                // The returned string puts the display name first, giving
                // "Name,Unit,LineOne,City,State,Pincode" with no spaces after the commas.
                billAddress = userAddressResponseList.get(position).getDisplayName() + "," +userAddressResponseList.get(
                        position).getUnitNumber() + "," +
                        userAddressResponseList.get(
                                position).getLineOne() + "," +
                        userAddressResponseList.get(
                                position).getServiceableRegion().getCity() + "," + userAddressResponseList.get(
                        position).getServiceableRegion().getState() + "," + userAddressResponseList.get(
                        position).getServiceableRegion().getPincode();

                // The id is saved before the Activity finishes, so the caller can read both the id
                // and the string once the result arrives.
                saveDataManager.setBillingAddressId(String.valueOf(userAddressResponse.getId()));
                Log.e("TAG", "onClick: " + saveDataManager.getIsDefaultBillingAddress());
                // A fresh Intent carries only the address string; the id travels through
                // SaveDataManager instead.
                Intent setresult = new Intent();
                setresult.putExtra("billAddress", billAddress);
                ((Activity) context).setResult(Activity.RESULT_OK, setresult);
                ((Activity) context).finish();
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return (userAddressResponseList == null) ? 0 : userAddressResponseList.size();

    }

    public class Adapter extends RecyclerView.ViewHolder {
        public TextView addressName;
        public TextView address;
        public RelativeLayout layout1;

        public Adapter(View v) {
            super(v);
            addressName = v.findViewById(R.id.address_type_tv);
            address = v.findViewById(R.id.address_tv);
            layout1 = v.findViewById(R.id.layout1);
        }
    }
}
