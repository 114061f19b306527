/*
 * Callback interface that receives a ProductItemChangedEvent, an event that carries no data.
 */
package app.lanvalor.com.placeorder.event;

public interface OnProductChangeEventListener {
    void onProductChange(final ProductItemChangedEvent productItemChangedEvent);
}
