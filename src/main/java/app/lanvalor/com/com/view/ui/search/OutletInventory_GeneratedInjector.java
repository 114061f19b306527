/*
 * One-method interface that accepts an OutletInventory instance to inject and returns nothing.
 */
package app.lanvalor.com.com.view.ui.search;

public interface OutletInventory_GeneratedInjector {
  void injectOutletInventory(OutletInventory outletInventory);
}
