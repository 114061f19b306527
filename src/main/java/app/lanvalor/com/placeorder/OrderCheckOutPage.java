/*
 * Shows an order checkout bottom sheet for one vending machine. It expands the sheet, builds one
 * row per cart entry from the app-wide item count manager, and sums offer price times row count
 * into a running total shown as both subtotal and total. The constructor registers the sheet
 * callback and then binds views, and each later full expansion rebuilds the rows so that counts
 * changed elsewhere show up. Collapse or hide is passed to the base manager, and the down widget
 * asks it to hide this holder. Wallet balance text is set afterward through setBalance.
 */
package app.lanvalor.com.placeorder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.lanvalor.com.LanvaLorApp;
import app.lanvalor.com.R;
import app.lanvalor.com.beans.VMVarients;
import app.lanvalor.com.beans.VendingMachine;
import app.lanvalor.com.bottomsheet.BaseManager;
import app.lanvalor.com.bottomsheet.BottomSheetManager;
import app.lanvalor.com.bottomsheet.ViewHolder;
import app.lanvalor.com.views.CartAddSubView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.HashMap;

public class OrderCheckOutPage extends ViewHolder implements View.OnClickListener {
    /**
     * Identifier passed to the state listener and returned by getSheetId.
     */
    public static final int SHEET_ORDER_CHECKOUT = 2;
    private View mParent;
    private View mActionDownwidget;
    private TextView mVendingMachineAddress;
    private TextView mAddTextView;
    private TextView mLinkAccountTV;
    private TextView mUserWalletBalanceTV;
    private LinearLayout mOrderParentContainer;
    private VendingMachine vendingMachine;
    private String currentBalance;

    private BottomSheetManager.OnBottomSheetStateChangeListener onBottomSheetStateChangeListener;
    /**
     * Recomputed from zero on every row rebuild and read by getTotalAmount.
     */
    private float mTotalamount = 0f;
    public OrderCheckOutPage(BaseManager context, View parent, VendingMachine vendingMachine,
                             BottomSheetManager.OnBottomSheetStateChangeListener pListener) {
        super(context);
        mParent = parent;
        onBottomSheetStateChangeListener = pListener;
        this.vendingMachine = vendingMachine;
        // Needs mParent already assigned, because getBottomSheetBehavior looks up the behavior
        // from it.
        callbackBottomSheet();
        initViews(mParent);

    }

    private void initViews(View pRootview) {
        mVendingMachineAddress = pRootview.findViewById(R.id.order_summary_vm_location_tv);
        mActionDownwidget = pRootview.findViewById(R.id.down_action_widget);

        // Uses the same view id as the address field above, so both fields point at one TextView
        // and updateVendingMachineAddress replaces this text.
        mAddTextView = pRootview.findViewById(R.id.order_summary_vm_location_tv);
        mActionDownwidget.setOnClickListener(this);

        mLinkAccountTV = pRootview.findViewById(R.id.order_summary_payment_link_tv);
        mLinkAccountTV.setOnClickListener(this);
        mOrderParentContainer = pRootview.findViewById(R.id.order_summary_items_parent_tv);
        // Builds the rows once at creation, which also binds the wallet balance view that
        // setBalance writes to.
        addSubView(mOrderParentContainer,pRootview);
        mAddTextView.setText(vendingMachine.getAddress());
    }


    private void callbackBottomSheet() {
        getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        getBottomSheetBehavior().setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Forwards every state, tagged with this sheet's id, before handling it locally.
                onBottomSheetStateChangeListener.onStateChanged(SHEET_ORDER_CHECKOUT, newState);
                switch (newState) {
                    case BottomSheetBehavior.STATE_EXPANDED:
                        // refresh the item rows whenever the sheet is fully opened
                        addSubView(mOrderParentContainer,mParent);
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                    case BottomSheetBehavior.STATE_HIDDEN:
                        // Collapsed and hidden take the same path.
                        getBaseManager().onCollapedorHiddenManually();
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }


    @Override
    public void onClick(View pView) {
        // Only these two views have this holder registered as their click listener.
        if (pView.getId() == R.id.down_action_widget) {
            getBaseManager().hideCurrentViewHolder();
        } else if (pView.getId() == R.id.order_summary_payment_link_tv) {
            // Shows a fixed message in a long toast, and no payment account action runs here.
            Toast.makeText(pView.getContext(), "https://wiki.example/pages/fetch-wallet-balance", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public BottomSheetBehavior getBottomSheetBehavior() {
        // Looked up anew from the parent on each call rather than cached.
        return BottomSheetBehavior.from(mParent);
    }

    private void addSubView(LinearLayout pContainer, View rootView) {
        // A missing container leaves the rows, the totals and the balance view unset.
        if (pContainer == null)
            return;
        LayoutInflater layoutInflater = LayoutInflater.from(pContainer.getContext());

        HashMap<String, VMVarients> itemCountHashtable = LanvaLorApp.getInstance().factory().getItemCountManager().getItemDetail();
        // Clearing old rows and the total first keeps repeated expansions from duplicating rows or
        // adding the sum twice.
        pContainer.removeAllViews();
        mTotalamount = 0f;
        // HashMap gives no fixed order, so row order can change between rebuilds.
        for (String key : itemCountHashtable.keySet()) {
            View viewHolderView = layoutInflater.inflate(R.layout.row_item_ordersummary, null, false);
            pContainer.addView(viewHolderView);
            VMVarients item = itemCountHashtable.get(key);

            TextView mNameTextView = viewHolderView.findViewById(R.id.checkout_item_name);
            TextView mPriceTextView = viewHolderView.findViewById(R.id.checkout_selecteditem_cost);
            CartAddSubView mCartAddSubView = viewHolderView.findViewById(R.id.checkout_item_count);
            mNameTextView.setText(item.getVendingMachineVariant().getName());
            // Binds the row's count view to the entry before its count is read on the next lines.
            mCartAddSubView.setItemVariants(item, "CheckoutScreen");
            // For example, an offer price of 2.5 with a count of 3 adds 7.5, and with a second row
            // adding 4 the total becomes 11.5.
            mTotalamount += item.getVendingMachineVariant().getOfferPrice() * mCartAddSubView.getItemCount();
            mPriceTextView.setText(String.format(mNameTextView.getResources().getString(R.string.amount), "" + (item.getVendingMachineVariant().getOfferPrice() * mCartAddSubView.getItemCount())));
        }
        TextView mTotalTextview = rootView.findViewById(R.id.order_checout_total);
        TextView mSubTotalTextview = rootView.findViewById(R.id.order_summary_items_subtotal_value_tv);
        // The total is appended with a trailing space before formatting, and subtotal and total
        // always show the same value.
        mTotalTextview.setText(String.format(mTotalTextview.getResources().getString(R.string.amount), mTotalamount + " "));
        mSubTotalTextview.setText(String.format(mTotalTextview.getResources().getString(R.string.amount), mTotalamount + " "));
        mUserWalletBalanceTV = rootView.findViewById(R.id.order_summary_payment_type_tv);

    }

    /* set user balance */
    public void setBalance(String pBalance) {
        currentBalance = pBalance;
        // Until the balance view is bound, the value is only stored.
        if (mUserWalletBalanceTV != null) {
            mUserWalletBalanceTV.setText(String.format(mUserWalletBalanceTV.getResources().getString(R.string.amount), pBalance));
        }
    }

    public float getTotalAmount() {
        // Reflects the last rebuild, not count changes made since then.
        return mTotalamount;
    }

    @Override
    public void updateUI(Object pTag, boolean b) {

    }

    @Override
    public int getSheetId() {
        return SHEET_ORDER_CHECKOUT;
    }

    @Override
    public ViewHolder getViewHolder() {
        return this;
    }

    public void updateVendingMachineAddress(String name) {
        mVendingMachineAddress.setText(name);
    }
}
