/*
 * Shows a notification image, or moves straight on to ordering when there is none. A non-empty
 * image extra is loaded into the ImageView with Picasso; otherwise, and again on Up or Back,
 * getVMDetail reads the last saved vending machine id. With an id, FindVMDataLoader fetches that
 * machine's items, and the callback opens CreateOrderActivity on success or FindVendingMachine on
 * error; without an id, FindVendingMachine opens at once. Each of those exits finishes this
 * activity.
 */
package app.lanvalor.com.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.lanvalor.com.R;
import app.lanvalor.com.beans.VendingMachine;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.findVendingMachine.FindVMDataLoader;
import app.lanvalor.com.findVendingMachine.FindVendingMachine;
import app.lanvalor.com.interfaces.DataCallBack;
import app.lanvalor.com.placeorder.CreateOrderActivity;

import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationActivity extends AppCompatActivity {

    private ImageView imageView;
    private String imageUrl;
    private Picasso picasso;
    private FindVMDataLoader dataLoader;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        Log.d("Inside Notification Activity**********","=");
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        imageView =findViewById(R.id.image);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        picasso = Picasso.get();
        dataLoader = new FindVMDataLoader(this);

        // Null and empty image extras are handled alike: no image is loaded, and the flow moves on
        // through getVMDetail.
        if (getIntent().getStringExtra("image") != null && !getIntent().getStringExtra("image").isEmpty()){
            imageUrl = getIntent().getStringExtra("image");
            // The loading drawable shows while the download runs, and the no-image drawable
            // replaces it if the load fails.
            picasso.load(imageUrl).placeholder(R.drawable.ic_loading).error(R.drawable.ic_no_image).into(imageView);
        }else {
            Log.e("Inside Notification Activity intent**********","="+getIntent().getStringExtra("image"));
            getVMDetail();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true marks Up as handled, so navigation leaves through getVMDetail instead of
        // the parent activity.
        getVMDetail();
        return true;
    }

    public void getVMDetail(){
        SaveDataManager saveDataManager = SaveDataManager.getInstance(this);
        if (saveDataManager.getLastVmId() != null) {
            Log.d("vmId detail splash  method suceess*****","="+saveDataManager.getLastVmId());
            getVMItemsDetail(saveDataManager.getLastVmId());

        }  else{
            Intent intent = new Intent(NotificationActivity.this, FindVendingMachine.class);
            intent.putExtra("comingFrom","NotificationActivity");
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first, but getVMDetail still runs afterwards and starts the
        // next screen.
        super.onBackPressed();
        getVMDetail();
    }


    private void getVMItemsDetail(String vmId){
        // Only error and successResponseObject act; the loader callbacks and the JSON variant are
        // left empty.
        dataLoader.fetchingVMItems(vmId, new DataCallBack() {
            @Override
            public void startLoader() {

            }
            @Override
            public void hideLoader() {

            }
            @Override
            public void successResponsewithJsonObject(JSONObject jsonObject) throws JSONException {
            }
            @Override
            public void error(String errorMessage) {
                Log.d("vmId detail errorMessage*****","="+errorMessage);
                Intent intent = new Intent(NotificationActivity.this, FindVendingMachine.class);
                intent.putExtra("comingFrom","NotificationActivity");
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                finish();
            }

            @Override
            public void successResponseObject(Object classModelObject) {
                Log.d("vmId detail splash suceess*****","="+classModelObject);
                // The cast assumes the loader returns a VendingMachine for this request. The
                // object is passed to CreateOrderActivity under vendingMachineItems, and
                // REORDER_TO_FRONT reuses an existing instance in the task if there is one.
                VendingMachine vendingMachine = (VendingMachine) classModelObject;
                Intent intent = new Intent(NotificationActivity.this, CreateOrderActivity.class);
                intent.putExtra("vendingMachineItems", vendingMachine);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                finish();
            }
        });
    }
}
