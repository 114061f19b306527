/*
 * Event that carries no data. It can only be created through from(), because its constructor is
 * private.
 */
package app.lanvalor.com.placeorder.event;

public final class ProductItemChangedEvent extends Event {
    private ProductItemChangedEvent() {

    }

    public static ProductItemChangedEvent from() {
        return new ProductItemChangedEvent();
    }
}
