/*
 * Footer row model whose single retry flag switches between the progress bar and the retry button,
 * so after each bind exactly one of them is visible.
 */
package app.lanvalor.com.ui.custom;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import app.lanvalor.com.R;
import app.lanvalor.com.ui.base.BaseHolder;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

/**
 * Epoxy model for a list's footer: a progress bar while the next page loads, or a retry button
 * after it failed.
 */
@EpoxyModelClass(layout = R.layout.item_load_more)
public abstract class LoadMoreModel extends EpoxyModelWithHolder<LoadMoreModel.Holder> {
    @EpoxyAttribute boolean retry;
    /**
     * This is left out of the hash, so a new listener instance alone does not make Epoxy treat the
     * model as changed. The button keeps whichever listener was bound last.
     */
    @EpoxyAttribute(hash = false) View.OnClickListener clickListener;

    @Override
    public void bind(LoadMoreModel.Holder holder) {
        holder.retry.setVisibility(retry ? View.VISIBLE : View.GONE);
        holder.progressBar.setVisibility(retry ? View.GONE : View.VISIBLE);
        // The listener is set even while the button is hidden, and a null listener clears the
        // earlier one.
        holder.retry.setOnClickListener(clickListener);
    }

    public static class Holder extends BaseHolder {
        @BindView(R.id.btn_retry)
        Button retry;

        @BindView(R.id.progressBar)
        ProgressBar progressBar;
    }
}
