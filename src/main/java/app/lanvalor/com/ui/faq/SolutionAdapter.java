/*
 * Feeds a list of FaqItem entries into a RecyclerView, one row per entry showing its title and
 * description. Rows are inflated from item_solution_list, and their views are found through
 * ButterKnife in the ViewHolder. Each bind fills the two texts and shows a separator under every
 * row except the last.
 */
package app.lanvalor.com.ui.faq;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.R;
import app.lanvalor.com.ui.faq.model.FaqItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class SolutionAdapter extends RecyclerView.Adapter<SolutionAdapter.ViewHolder> {

    /**
     * Stored as given, with no copy, so it may be null; getItemCount guards that case.
     */
    private List<FaqItem> solutions;

    SolutionAdapter(List<FaqItem> problems) {
        this.solutions = problems;
    }


    @NonNull
    @Override
    public SolutionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_solution_list, viewGroup, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull SolutionAdapter.ViewHolder viewHolder, int i) {

        try {
            // With three items, positions 0 and 1 keep the separator and position 2 hides it. Both
            // branches set the visibility because holders are recycled between positions.
            if (i == solutions.size() - 1) {
                viewHolder.seperatorView.setVisibility(View.GONE);
            } else {
                viewHolder.seperatorView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Null or empty values clear the view's text, so a recycled holder shows nothing stale.
        if (!TextUtils.isEmpty(solutions.get(i).getTitle())) {
            viewHolder.title.setText(solutions.get(i).getTitle());
        } else {
            viewHolder.title.setText("");
        }

        if (!TextUtils.isEmpty(solutions.get(i).getDesc())) {
            viewHolder.desc.setText(solutions.get(i).getDesc());
        } else {
            viewHolder.desc.setText("");
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never asked to index into it.
        return solutions == null ? 0 : solutions.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView title;
        @BindView(R.id.tv_desc)
        TextView desc;

        @BindView(R.id.seperator_view)
        View seperatorView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
