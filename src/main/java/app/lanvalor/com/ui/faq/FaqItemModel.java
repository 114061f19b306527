package app.lanvalor.com.ui.faq;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.lanvalor.com.R;
import app.lanvalor.com.ui.base.BaseHolder;
import app.lanvalor.com.ui.base.BaseView;
import app.lanvalor.com.ui.custom.EmptyRecyclerView;
import app.lanvalor.com.ui.faq.model.FaqItem;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import java.util.List;

/**
 * One FAQ row: a title plus a nested list of solutions that opens and closes on tap.
 */
// The model annotations were missing, so the Epoxy processor made no FaqItemModel_.
@EpoxyModelClass(layout = R.layout.item_faq_list)
public abstract class FaqItemModel extends EpoxyModelWithHolder<FaqItemModel.Holder> {

    /**
     * These fields are package-visible so FaqItemModel_ can assign them through super.
     */
    @EpoxyAttribute String title;
    @EpoxyAttribute BaseView view;
    @EpoxyAttribute List<FaqItem> solutions;

    @Override
    public void bind(Holder holder) {
        // A null or empty title clears the text view, so a recycled holder keeps no old title.
        holder.title.setText(TextUtils.isEmpty(title) ? "" : title);
        // The nested list gets a layout manager and adapter only when there are solutions.
        if (solutions != null && !solutions.isEmpty()) {
            holder.solutions.setLayoutManager(new LinearLayoutManager(view.context()));
            holder.solutions.setHasFixedSize(true);
            holder.solutions.setAdapter(new SolutionAdapter(solutions));
        } else {
            holder.solutions.setAdapter(null);
        }
        // Each bind starts with the solutions list closed.
        holder.solutions.setVisibility(View.GONE);
        holder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right, 0);
        // Tapping the item toggles the solutions list and the arrow icon
        holder.getItemView().setOnClickListener((v) -> {
            // Open or closed state is read from the view's visibility, not stored in the model.
            // The arrow icon is switched to match.
            if (holder.solutions.getVisibility() == View.GONE) {
                holder.solutions.setVisibility(View.VISIBLE);
                holder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
            } else {
                holder.solutions.setVisibility(View.GONE);
                holder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right, 0);
            }
        });
    }

    static class Holder extends BaseHolder {
        @BindView(R.id.tv_title)
        TextView title;

        @BindView(R.id.rv_solutions)
        EmptyRecyclerView solutions;
    }
}
