/*
 * Contract a sheet offers the manager: render data, expose its behavior, holder and id.
 */
package app.lanvalor.com.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public interface BottomSheetView<T> {
    void updateUI(T data, boolean fittedToContents);

    BottomSheetBehavior getBottomSheetBehavior();

    ViewHolder getViewHolder();

    int getSheetId();


}
