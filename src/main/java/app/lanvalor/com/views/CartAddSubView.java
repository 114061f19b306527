/*
 * A horizontal plus, count and minus control that holds the cart quantity of one vending-machine
 * slot. setItemVariants binds it to a slot and reads the stored count from the app's item count
 * manager. Clicks then change the local count within stock and cart limits, log analytics events
 * and write the result back through setItemCount. While attached, it listens on the app event bus,
 * so a count change for the same slot made elsewhere updates this view. updateCountView is the one
 * place that turns the count into button visibility and label text.
 */
package app.lanvalor.com.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.lanvalor.com.LanvaLorApp;
import app.lanvalor.com.R;
import app.lanvalor.com.beans.VMVarients;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.placeorder.CreateOrderActivity;
import app.lanvalor.com.placeorder.event.AppEventBus;
import app.lanvalor.com.placeorder.event.ItemCountChangedEvent;
import app.lanvalor.com.utils.Analytics;
import app.lanvalor.com.utils.Constants;

import com.segment.analytics.Properties;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CartAddSubView extends LinearLayout implements MyAddView, View.OnClickListener {

    public Button mIncreaseItemCount;
    public Button mDecreaseItemCount;

    public TextView mTotalItemaddedCount;

    /**
     * Quantity of this slot shown by the view; setItemCount keeps it in step with the item count
     * manager.
     */
    private int itemCount = 0;
    /**
     * Per-item cap checked by the plus button; setMaxCount leaves it unchanged.
     */
    private int itemMaxCount = Constants.MAX_CART_QUANTITY;
    /**
     * Slot identifier that keys the count manager and filters bus events; null until
     * setItemVariants runs.
     */
    private String itemId;
    private Context mContext;
    /**
     * Stock ceiling for the slot; zero means out of stock and blocks every add.
     */
    private int availableQuanity;
    private int activeQuantity;
    private Toast mToast;
    /**
     * Sent as click_location with every add_to_cart event.
     */
    private String from;
    VMVarients vmVarients;

    public CartAddSubView(Context context) {
        this(context, null);
        this.mContext = context;
    }

    public CartAddSubView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.mContext = context;
    }

    public CartAddSubView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        setOrientation(LinearLayout.HORIZONTAL);
        // The layout editor preview skips inflation, so the button and label fields stay null
        // there.
        if (!isInEditMode()) {
            setBackgroundResource(R.drawable.greenborder_rectangle);
            LayoutInflater.from(context).inflate(R.layout.item_addsubcartview, this);
            mIncreaseItemCount = (Button) findViewById(R.id.item_selector_add);
            mDecreaseItemCount = (Button) findViewById(R.id.item_selector_subtract);
            mTotalItemaddedCount = (TextView) findViewById(R.id.itemselected_count);
            mIncreaseItemCount.setOnClickListener(this);
            mDecreaseItemCount.setOnClickListener(this);
            mTotalItemaddedCount.setOnClickListener(this);
        }
    }

    // Registered while attached to a window, edit mode included, so each instance receives count
    // change events for its slot.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        AppEventBus.getInstance().getEventBus().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering before detach completes keeps the bus from holding a reference to a view
        // that has left the screen.
        AppEventBus.getInstance().getEventBus().unregister(this);
        super.onDetachedFromWindow();
    }



    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * Binds the view to a slot. It must run before any click or setItemCount, because both
     * dereference vmVarients, and before bus events can match itemId.
     */
    @Override
    public void setItemVariants(VMVarients variants, String from) {
       Log.d("GetActiveQuantitysetItemVariants@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@", "=" + variants.getActiveQuantity());
        this.activeQuantity = variants.getActiveQuantity();

        // Taken from the original quantity rather than the active one, so it stays the stock
        // ceiling while setItemCount overwrites the active quantity.
        this.availableQuanity = variants.getActiveOrignalQuantity();
        this.itemId = variants.getSlotIdentifier();
        this.vmVarients = variants;
        // The count comes from the shared manager rather than the variant, so a recycled view
        // shows the count already chosen for this slot instead of the previous slot's.
        itemCount = LanvaLorApp.getInstance().factory().getItemCountManager().getItemCount(itemId);
        this.from = from;
        Log.d("call from  setItemVarient######################", "=" + itemCount);
        updateCountView();
    }

    /**
     * Mirrors a count into the variant's active quantity and into the manager. Positive counts
     * store the variant under itemId, and zero or less removes the slot's entry. The view is not
     * redrawn here.
     */
    @Override
    public void setItemCount(int item) {
        Log.d("GetActiveQuantitysetItemVariants@@@@@@@@@@@@@@@count@@@@@@@@@@@@@", "=" + item);
        itemCount = item;
        vmVarients.setActiveQuantity(item);
        if(item>0) {
            LanvaLorApp.getInstance().factory().getItemCountManager().putItem(itemId,vmVarients);
        } else {
            LanvaLorApp.getInstance().factory().getItemCountManager().removeItem(itemId);
        }
    }

    /**
     * Empty body, so itemMaxCount keeps Constants.MAX_CART_QUANTITY.
     */
    @Override
    public void setMaxCount(int maxCount) {
    }

    /**
     * Events for other slots are ignored by a case-insensitive id match, and an equal count skips
     * the redraw. The new count is not written back to the manager. Any exception is caught and
     * printed, such as the one from a null itemId before setItemVariants.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)

    public void  onReceiveProductItemChangedEvent(ItemCountChangedEvent itemCountChangedEvent){
        try{
            if(itemId.equalsIgnoreCase(itemCountChangedEvent.getItemId())){
                if(itemCount != itemCountChangedEvent.getItemCount()){
                    itemCount = itemCountChangedEvent.getItemCount();
                    updateCountView();
                }
            }
        }catch (Exception exception){
            exception.printStackTrace();
        }
    }

    /**
     * Each branch first logs its analytics events, so refused attempts are tracked too, and then
     * applies the change to itemCount. The final setItemCount stores whatever count results.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.item_selector_add:
            	// The AddOnQty event carries the machine and user ids from SaveDataManager along
            	// with the product.
            	final SaveDataManager instance=SaveDataManager.getInstance(mContext);
                HashMap<String, Object> items = new HashMap<String, Object>();
                items.put("MFID", vmVarients.getVendingMachineVariant().getSkuGroupId());
                items.put("ProductName", vmVarients.getVendingMachineVariant().getProductName());
                items.put("VMID", instance.getLastVmId());
                items.put("UserID", instance.getUserKey());
                items.put("Operation", "Plus");
                Analytics.get(mContext).track("AddOnQty", items);

                HashMap<String, Object> new_items = new HashMap<String, Object>();

                // From API 26 the time is sent as a formatted string; older devices send the Date
                // object itself.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String strTime = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss").format(LocalDateTime.now());
                    new_items.put("time", strTime);

                }else {
                    new_items.put("time", new Date());
                }

                // active_count is the count before this click is applied.
                com.segment.analytics.Analytics.with(mContext).
                        track("add_to_cart", new Properties().putValue("session_id", instance.getSessionId()).
                                putValue("mvid", vmVarients.getVendingMachineVariant().getSkuGroupId()).
                                putValue("product_name", vmVarients.getVendingMachineVariant().getProductName()).
                                putValue("platform",  "android").
                                putValue("active_count", itemCount).
                                putValue("time", new_items.get("time")).
                                putValue("slot_id", vmVarients.getSlotIdentifier()).
                                putValue("offer_price",vmVarients.getVendingMachineVariant().getOfferPrice()).
                                putValue("meal_type",vmVarients.getVendingMachineVariant().getMealType()).
                                putValue("operation", "plus").
                                putValue("click_location", from)
                        );


                Log.d("item_selector_add######################", "=item_selector_add");
                Log.d("itemCount######################", "=" + itemCount);
                Log.d("itemMaxCount######################", "=" + itemMaxCount);
                Log.d("CreateOrderActivity.totalCount######################", "=" + CreateOrderActivity.totalCount);
                Log.d("Constants.MAX_CART_QUANTITY######################", "=" + Constants.MAX_CART_QUANTITY);
                Log.d("GetActiveQuantity@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@", "=" + availableQuanity);
                Log.d("AvailableQuanity######################", "=" + availableQuanity);
                // The checks run in order, so out of stock wins over the limits. The cart check
                // reads the shared CreateOrderActivity.totalCount, which this view never changes.
                // If that total already equals MAX_CART_QUANTITY, the next add is refused even
                // when this slot holds zero.
                if(availableQuanity == 0){
                    showToast("Item Out of stock");
                }else if (itemCount >= itemMaxCount || (CreateOrderActivity.totalCount + 1) > Constants.MAX_CART_QUANTITY) {
                    showToast("You can select only "+Constants.MAX_CART_QUANTITY+" items at a time !");
                }else if (itemCount >= availableQuanity) {
                    showToast("only "+availableQuanity+" item(s) available in stock");
                }  else {
                    // Only this line changes the count; the manager is updated by setItemCount
                    // after the switch.
                    itemCount++;
                    Log.d("call from  item_selector_add######################", "=" + activeQuantity);
                    updateCountView();


                }
                break;
            case R.id.item_selector_subtract:
                Log.d("totalCount######################", "=" + CreateOrderActivity.totalCount + "1");
               final SaveDataManager instance1=SaveDataManager.getInstance(mContext);
                HashMap<String, Object> items1 = new HashMap<String, Object>();
                items1.put("MFID", vmVarients.getVendingMachineVariant().getSkuGroupId());
                items1.put("ProductName", vmVarients.getVendingMachineVariant().getProductName());
                items1.put("VMID", instance1.getLastVmId());
                items1.put("UserID", instance1.getUserKey());
                items1.put("Operation", "Minus");
                Analytics.get(mContext).track("AddOnQty", items1);

                HashMap<String, Object> new_items1 = new HashMap<String, Object>();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String strTime = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss").format(LocalDateTime.now());
                    new_items1.put("time", strTime);

                }else {
                    new_items1.put("time", new Date());
                }

                com.segment.analytics.Analytics.with(mContext).
                        track("add_to_cart", new Properties().putValue("session_id", instance1.getSessionId()).
                                putValue("mvid", vmVarients.getVendingMachineVariant().getSkuGroupId()).
                                putValue("product_name", vmVarients.getVendingMachineVariant().getProductName()).
                                putValue("platform",  "android").
                                putValue("active_count", itemCount).
                                putValue("time", new_items1.get("time")).
                                putValue("slot_id", vmVarients.getSlotIdentifier()).
                                putValue("offer_price",vmVarients.getVendingMachineVariant().getOfferPrice()).
                                putValue("meal_type",vmVarients.getVendingMachineVariant().getMealType()).
                                putValue("operation", "minus").
                                putValue("click_location", from)
                );

                // The count floors at zero; a minus click at zero still sends both analytics
                // events.
                if (itemCount > 0) {
                    itemCount--;
                    updateCountView();
                }
                break;

            // The label doubles as the Add button while the count is zero, because both plus and
            // minus are hidden then. Unlike the plus branch, it checks only the cart total and not
            // itemMaxCount.
            case R.id.itemselected_count:
                Log.d("itemselected_count######################", "=itemselected_count");
                Log.d("itemCount######################", "=" + itemCount);
                Log.d("itemMaxCount######################", "=" + itemMaxCount);
                Log.d("CreateOrderActivity.totalCount######################", "=" + CreateOrderActivity.totalCount);
                Log.d("Constants.MAX_CART_QUANTITY######################", "=" + Constants.MAX_CART_QUANTITY);
                Log.d("AvailableQuanity######################", "=" + activeQuantity);
                final SaveDataManager instance12=SaveDataManager.getInstance(mContext);
                HashMap<String, Object> items12 = new HashMap<String, Object>();
                items12.put("MFID", vmVarients.getVendingMachineVariant().getSkuGroupId());
                items12.put("ProductName", vmVarients.getVendingMachineVariant().getProductName());
                items12.put("VMID", instance12.getLastVmId());
                items12.put("UserID", instance12.getUserKey());
                Analytics.get(mContext).track("AddButton", items12);
                if(availableQuanity == 0){
                    showToast("Item Unavailable ");
                }else if ((CreateOrderActivity.totalCount + 1) > Constants.MAX_CART_QUANTITY) {
                    showToast("You can select only "+Constants.MAX_CART_QUANTITY+" items at a time !");
                }else if (itemCount >= availableQuanity) {
                    showToast("only "+availableQuanity+" item(s) available in stock");
                }  else {
                    itemCount++;
                    Log.d("call from  itemselected_count######################", "=" + activeQuantity);
                    updateCountView();


                }
                break;

        }
        // Runs after every click, including refused ones, so the manager always holds the current
        // count; reaching zero removes the slot.
        setItemCount(itemCount);
    }

    /**
     * Cancelling the previous toast makes rapid taps replace the message instead of queuing
     * several.
     */
    public void showToast(String message) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(mContext, message, Toast.LENGTH_LONG);
        mToast.show();
    }

    /**
     * Called when binding, on matching bus events and after each accepted click, so it is the only
     * code that sets the label and buttons.
     */
    private void updateCountView() {


       Log.d("GetActiveQuantitysetItemVariants@@@@@@@@updateCountView@@@@@@@@@@@@@", "=" + itemCount);
        // At zero both buttons become INVISIBLE and keep their space. The border and label colour
        // show whether the slot has any original stock: green when positive, grey otherwise.
        if (itemCount == 0) {
            mDecreaseItemCount.setEnabled(false);
            mDecreaseItemCount.setVisibility(View.INVISIBLE);
            mIncreaseItemCount.setEnabled(false);
            mIncreaseItemCount.setVisibility(INVISIBLE);
            mTotalItemaddedCount.setText(getResources().getText(R.string.add));
            if(vmVarients.getActiveOrignalQuantity() > 0){
                mTotalItemaddedCount.setTextColor(getResources().getColor(R.color.bluish_green));
                setBackgroundResource(R.drawable.greenborder_rectangle);
            }else {
                mTotalItemaddedCount.setTextColor(getResources().getColor(R.color.greyColor));
                setBackgroundResource(R.drawable.greyborder_rectangle);
            }
        } else {
            mDecreaseItemCount.setEnabled(true);
            mDecreaseItemCount.setVisibility(View.VISIBLE);
            mIncreaseItemCount.setEnabled(true);
            mIncreaseItemCount.setVisibility(View.VISIBLE);
            // The count replaces the add text; the border and colour keep what the zero branch
            // last set.
            mTotalItemaddedCount.setText(String.valueOf(itemCount));
        }
    }
}
