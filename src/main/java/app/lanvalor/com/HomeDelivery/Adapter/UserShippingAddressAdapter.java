/*
 * Lists saved user addresses so one can be chosen as the shipping address. Both the displayed text
 * and the returned string include address line two only when it holds more than whitespace. A tap
 * stores the address id and its serviceable region id in SaveDataManager. It then returns the
 * comma-joined address under the "shipAddress" extra with RESULT_OK to the hosting Activity and
 * finishes it, so the context must be an Activity.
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

public class UserShippingAddressAdapter extends RecyclerView.Adapter<UserShippingAddressAdapter.Adapter> {
    private Context context;
    /**
     * Rows by position; a null list yields zero items.
     */
    List<UserAddressResponse> userAddressResponseList;
    SaveDataManager saveDataManager;

    public UserShippingAddressAdapter(Context context, List<UserAddressResponse> userAddressResponseList) {
        this.context=context;
        // Taken once context is set: as a field initializer it ran with a null context.
        saveDataManager =SaveDataManager.getInstance(
                context);
        this.userAddressResponseList = userAddressResponseList;
    }
    @NonNull
    @Override
    public UserShippingAddressAdapter.Adapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_of_saved_address, parent, false);
        // The view type is stored as the row view's tag.
        v.setTag(viewType);
        return new UserShippingAddressAdapter.Adapter(v);
    }

    @Override
    public void onBindViewHolder(@NonNull UserShippingAddressAdapter.Adapter holder, int position) {
        UserAddressResponse userAddressResponse = userAddressResponseList.get(position);
        holder.addressName.setText(userAddressResponse.getDisplayName());
        // A null, empty or whitespace-only line two is skipped, so the text never gets an empty
        // ",," segment; otherwise it sits between line one and the city.
        if (userAddressResponse.getLineTwo() == null || userAddressResponse.getLineTwo().trim().isEmpty())
            holder.address.setText(userAddressResponse.getUnitNumber() + "," + userAddressResponse.getLineOne() + "," + userAddressResponse.getServiceableRegion().getCity() + "," + userAddressResponse.getServiceableRegion().getState() + "," + userAddressResponse.getServiceableRegion().getPincode());
        else
            holder.address.setText(userAddressResponse.getUnitNumber() + "," + userAddressResponse.getLineOne() + "," + userAddressResponse.getLineTwo() + "," + userAddressResponse.getServiceableRegion().getCity() + "," + userAddressResponse.getServiceableRegion().getState() + "," + userAddressResponse.getServiceableRegion().getPincode());
        holder.layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shipAddress = "";
                // The result string uses the same line-two rule as the display, with the display
                // name first: "Name,Unit,LineOne,LineTwo,City,State,Pincode" or the same without
                // LineTwo.
                if (userAddressResponse.getLineTwo() == null || userAddressResponse.getLineTwo().trim().isEmpty())
                    shipAddress = userAddressResponse.getDisplayName() + "," +userAddressResponse.getUnitNumber() + "," +
                            userAddressResponse.getLineOne() + "," +
                            userAddressResponse.getServiceableRegion().getCity() + "," + userAddressResponse.getServiceableRegion().getState() + "," + userAddressResponse.getServiceableRegion().getPincode();
                else
                    shipAddress = userAddressResponse.getDisplayName() + "," +userAddressResponse.getUnitNumber() + "," +
                            userAddressResponse.getLineOne() + "," + userAddressResponse.getLineTwo() + "," +
                            userAddressResponse.getServiceableRegion().getCity() + "," + userAddressResponse.getServiceableRegion().getState() + "," + userAddressResponse.getServiceableRegion().getPincode();
                // The address id and the region id are both saved before finishing, so the caller
                // reads them from SaveDataManager rather than from the Intent.
                saveDataManager.setShippingAddressId(String.valueOf(userAddressResponse.getId()));
                // The region id comes from the address's serviceable region, not from the address
                // itself.
                saveDataManager.setRegionIdShipping(String.valueOf(userAddressResponse.getServiceableRegion().getId()));
                Log.e("TAG", "onClick shipping : " + shipAddress);
                Log.e("TAG", "onClick: " + saveDataManager.getRegionIdShipping());
                Intent setresult = new Intent();
                // Only the formatted string goes into the Intent, under the "shipAddress" key.
                setresult.putExtra("shipAddress", shipAddress);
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


    /**
     * Same row views and ids as the billing list, since both inflate list_of_saved_address.
     */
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
