/*
 * RecyclerView adapter that binds each tag in the given list to a row built with view binding.
 * onBindViewHolder picks the active or inactive layout from the tag's active flag and attaches
 * click listeners that call the shared listener with an action string. The active row's more
 * button opens a Dialog built in showMoreDialog, which dismisses itself before it forwards the
 * choice. The list is held by reference, so after changing it the caller must notify the adapter.
 */
package app.lanvalor.com.tagPay;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.databinding.TagMoreDialogBinding;
import app.lanvalor.com.databinding.TagPayListItemBinding;

import java.util.List;

/**
 * The user's tags. An active tag shows its balance with "Recharge" and a menu with "Deactivate" and
 * "View History"; an inactive tag shows "Activate". Each choice goes to the listener with the tag
 * id and its balance.
 */
public class TagPayListAdapter extends RecyclerView.Adapter<TagPayListAdapter.ViewHolder> {

    private Context context;
    private List<TagPayResponse.TagPayResponseData> tags;
    private TagPayContract.SpinnerItemClickListener listener;

    public TagPayListAdapter(Context context, List<TagPayResponse.TagPayResponseData> tags,
                             TagPayContract.SpinnerItemClickListener listener) {
        this.context = context;
        this.tags = tags;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(TagPayListItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView passes only positions below getItemCount, so this lookup stays within the
        // list.
        TagPayResponse.TagPayResponseData tag = tags.get(position);
        final String tagId = tag.getUid();
        // String.valueOf on a null Double gives the text "null", so a tag without a balance passes
        // "null" to the listener, while a balance of 50.0 passes "50.0".
        final String balance = String.valueOf(tag.getBalance());
        holder.binding.tvTagId.setText(tagId);

        // Boolean.TRUE.equals treats both false and a missing (null) flag as inactive, and it
        // never unboxes a null.
        if (Boolean.TRUE.equals(tag.getActive())) {
            holder.binding.btnActive.setVisibility(View.GONE);
            holder.binding.linearLayoutBalance.setVisibility(View.VISIBLE);
            holder.binding.linearLayoutSpinner.setVisibility(View.VISIBLE);
            // Both balance views are set on every bind because rows are recycled, and a reused row
            // could still show the other state.
            if (tag.getBalance() == null) {
                holder.binding.tvBalance.setVisibility(View.GONE);
                holder.binding.tvTagNoBalance.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvTagNoBalance.setVisibility(View.GONE);
                holder.binding.tvBalance.setVisibility(View.VISIBLE);
                // The Double is concatenated the way Java prints it, so a balance of 50 shows as
                // "₹ 50.0".
                holder.binding.tvBalance.setText("₹ " + tag.getBalance());
            }
            // Listeners are set again on every bind, so a recycled row never fires with the
            // previous tag's id.
            holder.binding.tvTagPay.setOnClickListener(v -> listener.onSpinnerClick("Recharge", tagId, balance));
            holder.binding.tvTagMore.setOnClickListener(v -> showMoreDialog(tagId, balance));
        } else {
            // The inactive branch hides the balance and menu explicitly, since a recycled row may
            // come from an active tag.
            holder.binding.linearLayoutBalance.setVisibility(View.GONE);
            holder.binding.linearLayoutSpinner.setVisibility(View.GONE);
            holder.binding.btnActive.setVisibility(View.VISIBLE);
            holder.binding.btnActive.setOnClickListener(v -> listener.onSpinnerClick("Activate", tagId, balance));
        }
    }

    private void showMoreDialog(final String tagId, final String balance) {
        // A new Dialog is built on each tap. It needs the adapter's context to be an Activity
        // context for its window to show.
        final Dialog dialog = new Dialog(context);
        TagMoreDialogBinding moreBinding = TagMoreDialogBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(moreBinding.getRoot());
        moreBinding.tvDeactivate.setOnClickListener(v -> {
            // Dismissing first closes the menu before the listener runs, even if the listener
            // opens another screen.
            dialog.dismiss();
            listener.onSpinnerClick("Deactivate", tagId, balance);
        });
        moreBinding.tvViewHistory.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onSpinnerClick("View History", tagId, balance);
        });
        dialog.show();
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list each time, so the count follows changes to it once the adapter
        // is notified.
        return tags.size();
    }

    /**
     * Holds the row binding so that binds reach the views directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TagPayListItemBinding binding;

        ViewHolder(TagPayListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
