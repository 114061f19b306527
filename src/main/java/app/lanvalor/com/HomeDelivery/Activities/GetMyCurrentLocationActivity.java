/*
 * Drives the first home delivery step as a chain of callbacks. onCreate registers a receiver for
 * GetMyLocationService's broadcast and then starts that service; the receiver takes the first fix,
 * stops the service and hands the coordinates as strings to FindWareHousePresenter. The presenter
 * answers through this class's FindWareHouseContract.View methods, and onSuccess then asks
 * FindWareHouseDataLoader for the warehouse's machine items before opening the order screen. The
 * progress bar and message view live in static fields used by both the instance callbacks and the
 * static showNoNearByWareHouse; onDestroy clears them, which turns later calls into no-ops.
 */
package app.lanvalor.com.HomeDelivery.Activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.lanvalor.com.HomeDelivery.Contract.FindWareHouseContract;
import app.lanvalor.com.HomeDelivery.DataLoader.FindWareHouseDataLoader;
import app.lanvalor.com.HomeDelivery.GetMyLocationService;
import app.lanvalor.com.HomeDelivery.Presenter.FindWareHousePresenter;
import app.lanvalor.com.HomeDelivery.Response.FindWareHouseResponse;
import app.lanvalor.com.beans.VendingMachine;
import app.lanvalor.com.databinding.ActivityGetMyCurrentLocationBinding;
import app.lanvalor.com.interfaces.DataCallBack;

import org.json.JSONObject;

/**
 * First step of home delivery: takes the user's current location, finds the warehouse that
 * delivers there, loads that warehouse's machine and opens DeliveryCreateOrderActivity with the
 * machine ("vendingMachineItems") and the warehouse ("wareHouse"). When no warehouse delivers to the
 * location, the message says so.
 */
public class GetMyCurrentLocationActivity extends AppCompatActivity implements FindWareHouseContract.View {

    /**
     * Static so that FindWareHouseDataLoader can report "no warehouse nearby" through
     * showNoNearByWareHouse.
     */
    private static TextView messageTv;
    private static ProgressBar progress;

    /**
     * Handed to the presenter in onCreate and used again in onSuccess to load the machine items.
     */
    private FindWareHouseDataLoader findWareHouseDataLoader;
    private FindWareHousePresenter findWareHousePresenter;
    /**
     * Read and set only on the main thread by the receiver, and it stays true for the life of the
     * activity, so any second broadcast does nothing.
     */
    private boolean locationReceived;

    private final BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the first fix is used.
            if (locationReceived) {
                return;
            }
            // Set before stopService so that broadcasts the service has already queued are dropped
            // by the check above.
            locationReceived = true;
            stopService(new Intent(GetMyCurrentLocationActivity.this, GetMyLocationService.class));
            // A missing extra reads as 0. The values reach the presenter as text, so 12.5 becomes
            // "12.5".
            double latitude = intent.getDoubleExtra("latitude", 0f);
            double longitude = intent.getDoubleExtra("longitude", 0f);
            findWareHousePresenter.onContinue(String.valueOf(latitude), String.valueOf(longitude));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGetMyCurrentLocationBinding binding = ActivityGetMyCurrentLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        messageTv = binding.messageTv;
        progress = binding.progress;
        binding.close.setOnClickListener(v -> onCancelClick());

        findWareHouseDataLoader = new FindWareHouseDataLoader(this);
        findWareHousePresenter = new FindWareHousePresenter(this, findWareHouseDataLoader);

        // Registered before startService so the service's first broadcast cannot arrive with no
        // receiver in place; RECEIVER_NOT_EXPORTED keeps other apps from sending to it.
        ContextCompat.registerReceiver(this, locationReceiver, new IntentFilter(GetMyLocationService.str_receiver),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        progress.setVisibility(View.VISIBLE);
        startService(new Intent(this, GetMyLocationService.class));
    }

    /**
     * Static so the data loader can call it without a reference to the activity. After onDestroy,
     * messageTv is null and the call does nothing; progress is set and cleared together with
     * messageTv.
     */
    public static void showNoNearByWareHouse(String message) {
        if (messageTv != null) {
            progress.setVisibility(View.GONE);
            messageTv.setText(message);
        }
    }

    @Override
    public void startLoader() {
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoader() {
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(final FindWareHouseResponse wareHouse) {
        // The machine is looked up by the warehouse's vmId as text, and the final wareHouse is
        // captured so the success callback can pass it on.
        findWareHouseDataLoader.fetchingVMItems(String.valueOf(wareHouse.getVmId()), new DataCallBack() {
            @Override
            public void startLoader() {
                if (progress != null) {
                    progress.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void hideLoader() {
                if (progress != null) {
                    progress.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(String errorStr) {
                if (messageTv != null) {
                    messageTv.setText(errorStr);
                }
            }

            @Override
            public void successResponsewithJsonObject(JSONObject response) {
            }

            @Override
            public void successResponseObject(Object obj) {
                // finish removes this screen, so pressing back on the order screen does not return
                // to the location step.
                Intent intent = new Intent(GetMyCurrentLocationActivity.this, DeliveryCreateOrderActivity.class);
                intent.putExtra("vendingMachineItems", (VendingMachine) obj);
                intent.putExtra("wareHouse", wareHouse);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void errorMsg(String msg) {
        if (messageTv != null) {
            messageTv.setText(msg);
        }
    }

    @Override
    public void onCancelClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver from onCreate and stops the service in case no fix arrived;
        // clearing the statics keeps late callbacks from touching a destroyed screen's views.
        unregisterReceiver(locationReceiver);
        stopService(new Intent(this, GetMyLocationService.class));
        messageTv = null;
        progress = null;
        super.onDestroy();
    }
}
