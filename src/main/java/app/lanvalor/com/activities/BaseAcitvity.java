package app.lanvalor.com.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;

import app.lanvalor.com.R;
import app.lanvalor.com.beans.VendingMachine;
import app.lanvalor.com.findVendingMachine.FindVMDataLoader;
import app.lanvalor.com.findVendingMachine.FindVendingMachine;
import app.lanvalor.com.fragment.ReferEarnFragment;
import app.lanvalor.com.interfaces.DataCallBack;
import app.lanvalor.com.notification.NotificationModel;
import app.lanvalor.com.placeorder.CreateOrderActivity;
import app.lanvalor.com.ui.MyOrder.MyOrderActivity;
import app.lanvalor.com.ui.NoInternetActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the older screens: progress dialog and toasts, the fragment container, the drawer hooks
 * the menu screen overrides, loading a machine's items and opening its menu, and the options menu
 * whose "settings" item each screen hides.
 */
public class BaseAcitvity extends AppCompatActivity {

    /**
     * Set when a promotion link was opened in a custom tab, so the screen can close when the user
     * comes back from it.
     */
    protected boolean mCustomTabsOpened;

    private ProgressDialog progressDialog;
    private Toast mToast;

    public void showProgDialog() {
        showProgDialog("Please wait ...");
    }

    public void showProgDialog(String message) {
        if (!isFinishing()) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setCancelable(false);
            }
            progressDialog.setMessage(TextUtils.isEmpty(message) ? "Please wait ..." : message);
            progressDialog.show();
        }
    }

    public void hideProgDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
        mToast.show();
    }

    public void addFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fregment_active_order_parent_fl, fragment, fragment.getTag())
                .addToBackStack(null)
                .commit();
    }

    public void replaceFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fregment_active_order_parent_fl, fragment, fragment.getTag())
                .addToBackStack(null)
                .commit();
    }

    /**
     * Only the menu screen has a drawer; it overrides both.
     */
    public void lockDrawer() {
    }

    public void unlockDrawer() {
    }

    /**
     * The screens with a scan button override this with their own permission check and scan.
     */
    public void qrCodeClickLogic() {
    }

    /**
     * A request that failed for want of a network shows the no-internet screen.
     */
    public void methodRetry(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
        startActivity(new Intent(this, NoInternetActivity.class));
    }

    /**
     * Loads the machine's items and opens its menu. If they cannot be loaded, the user is sent to
     * pick a machine.
     */
    public void getVMItemsDetail(String vmId) {
        new FindVMDataLoader(this).fetchingVMItems(vmId, new DataCallBack() {
            @Override
            public void startLoader() {
            }

            @Override
            public void hideLoader() {
            }

            @Override
            public void successResponsewithJsonObject(JSONObject response) throws JSONException {
            }

            @Override
            public void successResponseObject(Object object) {
                VendingMachine vendingMachineItems = (VendingMachine) object;
                Intent intent = new Intent(BaseAcitvity.this, CreateOrderActivity.class);
                intent.putExtra("vendingMachineItems", vendingMachineItems);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }

            @Override
            public void error(String errorMessage) {
                Log.d("vmId detail errorMessage*****", "=" + errorMessage);
                Intent intent = new Intent(BaseAcitvity.this, FindVendingMachine.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }
        });
    }

    /**
     * Opens what a notification points at: the refer screen, the orders, or a promotion link.
     */
    public void onNotificationSelected(NotificationModel notificationModel) {
        if (notificationModel == null || notificationModel.getType() == null) {
            return;
        }
        String type = notificationModel.getType();
        if ("refer".equals(type)) {
            replaceFragment(new ReferEarnFragment());
        } else if (type.contains("order")) {
            startActivity(new Intent(this, MyOrderActivity.class));
        } else if (type.equals("promotion")) {
            String promotionUrl = notificationModel.getPromotionUrl();
            if (!TextUtils.isEmpty(promotionUrl)) {
                new CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(promotionUrl));
                mCustomTabsOpened = true;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.action_settings, Menu.NONE, "Settings");
        return true;
    }
}
