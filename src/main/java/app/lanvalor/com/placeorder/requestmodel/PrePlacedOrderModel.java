/*
 * Mutable holder for a placed order's id, code, pickup time, machine address, status and expiry
 * time. It has no serialization annotations or logic of its own, and each field is reached only
 * through a plain getter and setter pair. String fields stay null and expireTime stays 0 until
 * set.
 */
package app.lanvalor.com.placeorder.requestmodel;

public class PrePlacedOrderModel {
    private String orderId;
    private String dcCode;
    private String pickUpTime;
    private String vendingMachineAddress;
    private String status;
    /**
     * A long that defaults to 0. The code here does not fix its unit, which is whatever the caller
     * stores.
     */
    private long expireTime;

    public PrePlacedOrderModel() {
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDcCode() {
        return dcCode;
    }

    public void setDcCode(String dcCode) {
        this.dcCode = dcCode;
    }

    public String getPickUpTime() {
        return pickUpTime;
    }

    public void setPickUpTime(String pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    public String getVendingMachineAddress() {
        return vendingMachineAddress;
    }

    public void setVendingMachineAddress(String vendingMachineAddress) {
        this.vendingMachineAddress = vendingMachineAddress;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }
}
