/*
 * Contract for registering bottom sheets, showing or hiding them by id, and handling back presses
 * and user-driven closes.
 */
package app.lanvalor.com.bottomsheet;

public interface BaseManager {
    void onCollapedorHiddenManually();

    void addMySheet(ViewHolder sheet);

    void showThisSheet(int sheet, Object data, int state, boolean competeShowing);

    void hideThisViewHolder(int sheet);

    void hideCurrentViewHolder();

    void hideAllViewHolder();

    boolean onBackPressed();
}
