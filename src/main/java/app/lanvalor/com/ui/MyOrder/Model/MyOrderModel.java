/*
 * Holds one past order for display in an order list: machine id, image, title, a code, pick-up
 * time, address, amount, order id, status and the order's item lines. Every scalar, including
 * amount and pick-up time, is kept as a String, so any parsing or formatting is left to the
 * caller. The object is mutable through plain getters and setters, and none of them validates its
 * input.
 */
package app.lanvalor.com.ui.MyOrder.Model;

import java.util.List;

public class MyOrderModel {
    private String vendingMachineId;
    private String imageUrl;
    private String orderTitle;
    private String lanvalorCode;
    private String pickUpTime;
    private String address;
    private List<OrderItemsModel> orderItemsModel;
    private String amount;
    private String orderId;
    private String status;

    /**
     * The parameter order differs from the field order: the item list comes last, after status, so
     * a positional call must put orderItemsModel at the end. Any argument may be null, since none
     * is checked.
     */
    public MyOrderModel(String vendingMachineId,String imageUrl, String orderTitle, String lanvalorCode, String pickUpTime, String address, String amount, String orderId, String status, List<OrderItemsModel> orderItemsModel) {
        this.vendingMachineId = vendingMachineId;
        this.imageUrl = imageUrl;
        this.orderTitle = orderTitle;
        this.lanvalorCode = lanvalorCode;
        this.pickUpTime = pickUpTime;
        this.address = address;
        // Stores the caller's list reference itself, so later changes to that list show through
        // getOrderItemsModel.
        this.orderItemsModel = orderItemsModel;
        this.amount = amount;
        this.orderId = orderId;
        this.status = status;
    }

    public String getVendingMachineId() {
        return vendingMachineId;
    }

    public void setVendingMachineId(String vendingMachineId) {
        this.vendingMachineId = vendingMachineId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * The amount stays textual, so convert it before doing arithmetic or comparisons.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public List<OrderItemsModel> getOrderItemsModel() {
        return orderItemsModel;
    }

    public void setOrderItemsModel(List<OrderItemsModel> orderItemsModel) {
        this.orderItemsModel = orderItemsModel;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public String getLanvalorCode() {
        return lanvalorCode;
    }

    public void setLanvalorCode(String lanvalorCode) {
        this.lanvalorCode = lanvalorCode;
    }

    public String getPickUpTime() {
        return pickUpTime;
    }

    public void setPickUpTime(String pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
