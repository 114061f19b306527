/*
 * Plain request bean with getters and setters for the machine id and the order id. It has no Gson
 * annotations, so Gson, if used, names the keys after the Java fields.
 */
package app.lanvalor.com.ui.MyOrder;

/**
 * The machine and the order a contactless pickup is started for.
 */
public class InitiatePickupRequest {

    private String vendingMachineId;
    private String orderId;

    public String getVendingMachineId() {
        return vendingMachineId;
    }

    public void setVendingMachineId(String vendingMachineId) {
        this.vendingMachineId = vendingMachineId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String toString() {
        // Unset ids print inside the quotes as the word null, for example
        // InitiatePickupRequest{vendingMachineId='null', orderId='O9'}.
        return "InitiatePickupRequest{" +
                "vendingMachineId='" + vendingMachineId + '\'' +
                ", orderId='" + orderId + '\'' +
                '}';
    }
}
