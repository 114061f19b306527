/*
 * Defines one Epoxy row for an issue, with its layout named in the annotation. Epoxy sets the
 * attribute fields, and bind writes them into the holder's views. Null or empty text becomes an
 * empty string. Each bind starts the row collapsed, a tap on the row toggles the suggestion
 * section and its arrow, and the ticket view runs the listener supplied by the controller.
 */
package app.lanvalor.com.ui.issue;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.lanvalor.com.R;
import app.lanvalor.com.ui.base.BaseHolder;
import app.lanvalor.com.ui.base.BaseView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

/**
 * Issue row whose suggestion section expands or collapses on tap.
 */
// The model annotations were missing, so the Epoxy processor made no IssueItemModel_.
@EpoxyModelClass(layout = R.layout.item_issue_list)
public abstract class IssueItemModel extends EpoxyModelWithHolder<IssueItemModel.Holder> {

    @EpoxyAttribute BaseView view;
    @EpoxyAttribute String title;
    @EpoxyAttribute String desc;
    @EpoxyAttribute String solution;
    @EpoxyAttribute View.OnClickListener clickListener;

    @Override
    public void bind(Holder holder) {
        // Every field is set on bind, so a recycled holder never keeps its previous text.
        holder.title.setText(TextUtils.isEmpty(title) ? "" : title);
        holder.desc.setText(TextUtils.isEmpty(desc) ? "" : desc);
        holder.solution.setText(TextUtils.isEmpty(solution) ? "" : solution);

        // Because expansion lives only in the holder's views, a row scrolled off and bound again
        // comes back collapsed.
        holder.suggestion.setVisibility(View.GONE);
        holder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right, 0);

        holder.getItemView().setOnClickListener(view -> {
            // GONE is the collapsed state, so the first tap shows the suggestion with a down arrow
            // and the second hides it again with a right arrow.
            if (holder.suggestion.getVisibility() == View.GONE) {
                holder.suggestion.setVisibility(View.VISIBLE);
                holder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
            } else {
                holder.suggestion.setVisibility(View.GONE);
                holder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right, 0);
            }
        });

        // Only the ticket view gets the controller's listener; a tap elsewhere on the row only
        // toggles the suggestion.
        holder.ticket.setOnClickListener(clickListener);
    }

    /**
     * The view binding class fills these fields from the row layout and clears them on unbind.
     */
    static class Holder extends BaseHolder {

        @BindView(R.id.tv_title)
        TextView title;

        @BindView(R.id.tv_desc)
        TextView desc;

        @BindView(R.id.tv_solution)
        TextView solution;

        @BindView(R.id.layout_suggestion)
        LinearLayout suggestion;

        @BindView(R.id.tv_ticket)
        TextView ticket;

    }

}
