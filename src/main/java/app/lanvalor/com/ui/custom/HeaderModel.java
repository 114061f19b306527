/*
 * Epoxy model that shows one title in the item_header layout. The holder's ButterKnife fields are
 * bound through BaseHolder before bind fills them.
 */
package app.lanvalor.com.ui.custom;

import android.widget.TextView;

import app.lanvalor.com.R;
import app.lanvalor.com.ui.base.BaseHolder;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

/**
 * Epoxy model for a list's header row: one title.
 */
@EpoxyModelClass(layout = R.layout.item_header)
public abstract class HeaderModel extends EpoxyModelWithHolder<HeaderModel.Holder> {
    /**
     * This is part of the model's hash, so a changed title counts as a changed row.
     */
    @EpoxyAttribute String title;

    @Override
    public void bind(HeaderModel.Holder holder) {
        holder.title.setText(title);
    }

    public static class Holder extends BaseHolder {
        @BindView(R.id.tv_title)
        TextView title;
    }
}
