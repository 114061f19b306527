/*
 * Callers set a product id, the item and maximum counts, and a CartViewModel, and can read the
 * count back.
 */
package app.lanvalor.com.com.view.ui.VmHome;

import app.lanvalor.com.com.view.viewmodel.CartViewModel;

public interface MyAddView {
    int getItemCount();

    void setItem(String productId);

    void setItemCount(int parseInt);

    void setMaxCount(int parseInt);

    void viewModel(CartViewModel cartViewModel);
}
