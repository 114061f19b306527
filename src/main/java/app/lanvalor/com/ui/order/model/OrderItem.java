/*
 * Order record with totals, contact and pickup data, and a list of OrderDetail lines. It is moved
 * between screens by OrderItem$$Parcelable, which accesses the package-private fields directly.
 * Two getters fill empty fields from the line items and cache the result, so a later parcel write
 * carries the derived values.
 */
package app.lanvalor.com.ui.order.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class OrderItem {

    double amount;
    String coupon;
    String orderId;
    String mobileNumber;
    int userDetailsId;
    String source;
    int userId;
    /**
     * Starts with a fixed default value instead of null; the plain constructors do not change it.
     */
    String amountUnit = "\u20b9";
    String cashback;
    long pickupTime;
    String phone;
    String couponDescription;
    int paymentId;
    String imageUrl;
    String vendingMachineAddress;
    String dcCode;
    List<OrderDetail> orderLineItems;
    int vendingMachineId;
    String orderTitle;
    String email;
    String status;
    String username;

    public OrderItem() {
        // Required empty bean constructor
    }

    public OrderItem(String orderId, String orderTitle, int vendingMachineId, double amount, String vendingMachineAddress, String imageUrl) {
        this.orderId = orderId;
        this.orderTitle = orderTitle;
        this.vendingMachineId = vendingMachineId;
        this.amount = amount;
        this.vendingMachineAddress = vendingMachineAddress;
        this.imageUrl = imageUrl;
    }

    public String getVendingMachineAddress() {
        return vendingMachineAddress;
    }

    public void setVendingMachineAddress(String vendingMachineAddress) {
        this.vendingMachineAddress = vendingMachineAddress;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderTitle() {
        // A null or empty title is built by joining each line's variant name with ", ". For
        // example, "Tea" and "Cake" give "Tea, Cake", which is then stored so later calls skip the
        // loop.
        if (TextUtils.isEmpty(orderTitle)) {
            List<String> names = new ArrayList<>();
            for (OrderDetail item : orderLineItems) {
                names.add(item.getVariantName());
            }
            orderTitle = TextUtils.join(", ", names);
        }
        return orderTitle;
    }

    public String getImageUrl() {
        // A null or empty URL is replaced by the first line item's image URL, which is then stored
        // in the field.
        if (TextUtils.isEmpty(imageUrl)) {
            List<String> names = new ArrayList<>();
            for (OrderDetail item : orderLineItems) {
                names.add(item.getImageUrl());
            }
            imageUrl= names.get(0);
        }
        return imageUrl;
    }

    /**
     * Returns the same field as getVendingMachineAddress.
     */
    public String getDeliveryAddress() {
        return vendingMachineAddress;
    }

    public double getTotalAmount() {
        return amount;
    }

    public String getAmountUnit() {
        return amountUnit;
    }
}
