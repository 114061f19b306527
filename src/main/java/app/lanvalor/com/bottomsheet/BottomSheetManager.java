/*
 * Shows and hides registered bottom sheets while a stack of shown sheet ids records their order,
 * so back presses close the newest first. Hides started here set intentionallyBack, so the
 * collapse or hide report that follows through onCollapedorHiddenManually does not pop a second
 * time, while closes the sheet reports on its own do pop. The manager also holds a wallet balance
 * response.
 */
package app.lanvalor.com.bottomsheet;

import android.util.Log;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.lanvalor.com.placeorder.CreateOrderActivity;
import app.lanvalor.com.placeorder.responsemodel.fetchwalletbalanceresponse.FetchWalletBalanceResponse;

import java.util.HashMap;
import java.util.Stack;

public class BottomSheetManager implements BaseManager {
    /**
     * Registered sheets keyed by getSheetId(); adding a second sheet with the same id replaces the
     * first.
     */
    private HashMap<Integer, ViewHolder> viewHolderHashMap = new HashMap<>(5);
    /**
     * Shown sheet ids, newest on top; showThisSheet does not check for duplicates, so an id can
     * appear more than once.
     */
    Stack<Integer> stack = new Stack<>();
   private FetchWalletBalanceResponse response;
    /**
     * True between a hide started by this class and the next onCollapedorHiddenManually report,
     * which then skips its pop.
     */
    boolean intentionallyBack = false;

    @Override
    public void addMySheet(ViewHolder sheet) {
        // Each sheet starts hidden, so nothing is visible until showThisSheet is called.
        sheet.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_HIDDEN);
        viewHolderHashMap.put(sheet.getSheetId(), sheet);

    }

    /**
     * Returns true only when no sheet is on the stack, leaving the back press to the caller; with
     * stack [2, 5] it hides sheet 5, pops it and returns false.
     */
    @Override
    public boolean onBackPressed() {
        Log.d("I am outside fragment #####", "");
        boolean fragmentPopped = false;
        if (!stack.isEmpty()) {
            hideCurrentViewHolder();
            fragmentPopped = false;
        } else {
            fragmentPopped = stack.isEmpty();
        }

        return fragmentPopped;
    }

    /**
     * The sheet id must be registered, since getThisViewHolder dereferences the map entry
     * directly; competeShowing first hides every sheet and empties the stack.
     */
    @Override
    public void showThisSheet(int sheet, Object data, int targetState, boolean competeShowing) {
        if (competeShowing) {
            hideAllViewHolder();
        }
        ViewHolder viewHolder = getThisViewHolder(sheet);
        if (viewHolder != null) {
            stack.push(sheet);
            if (viewHolder.getBottomSheetBehavior().getState() != targetState) {
                viewHolder.getBottomSheetBehavior().setState(targetState);

            }
            viewHolder.updateUI(data, true);
            Log.d("BSM showThisSheet  ", "" + sheet);
        }

    }


    /**
     * Hides by id without touching the stack, and clears the static productDetailPage.
     */
    @Override
    public void hideThisViewHolder(int sheet) {
        ViewHolder viewHolder = getThisViewHolder(sheet);
        if (viewHolder.getBottomSheetBehavior().getState() != BottomSheetBehavior.STATE_HIDDEN) {
            intentionallyBack = true;
            viewHolder.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        CreateOrderActivity.productDetailPage=null;

    }

    /**
     * Needs a non-empty stack, because lastElement throws NoSuchElementException otherwise.
     */
    @Override
    public void hideCurrentViewHolder() {
        ViewHolder viewHolder = getCurrentViewHolder();
        if (viewHolder.getBottomSheetBehavior().getState() != BottomSheetBehavior.STATE_HIDDEN) {
            intentionallyBack = true;
            viewHolder.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        CreateOrderActivity.productDetailPage=null;


        // The pop sits inside the log call, so removing this line would leave the hidden sheet's
        // id on the stack.
        Log.d("BSM RemovedThisSheet ", "" + stack.pop());
    }

    @Override
    public void hideAllViewHolder() {
        for (Integer sheetId : viewHolderHashMap.keySet()) {
            intentionallyBack = true;
            viewHolderHashMap.get(sheetId).getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        stack.clear();
    }

    @Override
    public void onCollapedorHiddenManually() {
        // This handles a collapse or hide reported by the sheet itself. The stack is popped only
        // when the flag is false; a programmatic hide's report clears the flag.
        if (!stack.isEmpty()) {
            // With stack [3, 7], a swipe that closes sheet 7 pops it and leaves [3]; after
            // hideThisViewHolder(7) the report finds the flag true and [3, 7] stays.
            if (!intentionallyBack) {
                int topelementRemoved = stack.pop();
                Log.d("BSM CollapedorHiddenManually  ", "" + topelementRemoved);
            }
        }
        intentionallyBack = false;

    }

    ViewHolder getThisViewHolder(int sheet) {
        return viewHolderHashMap.get(sheet).getViewHolder();
    }


    ViewHolder getCurrentViewHolder() {
        int sheetId = stack.lastElement();
        return viewHolderHashMap.get(sheetId).getViewHolder();
    }

    public interface OnBottomSheetStateChangeListener {
        void onStateChanged(int state1, int state2);
    }

    /**
     * Peeks without popping: the top id, or -1 when no sheet is shown.
     */
    public int getCurrentSheetType() {
        if (this.stack.size() > 0)
            return stack.get(stack.size() - 1);

        return -1;

    }

    public FetchWalletBalanceResponse getResponse() {
        return response;

    }

    public void setResponse(FetchWalletBalanceResponse response) {
        this.response = response;
    }
}
