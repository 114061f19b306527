/*
 * Contract for checking whether a network connection exists and what kind it is.
 */
package app.lanvalor.com.factory;

public interface NetworkManager {

    boolean isOnline();

    String connectionType();
}
