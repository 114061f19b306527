package app.lanvalor.com.ui.base;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;

/**
 * Row holder that binds its ButterKnife fields to the row view and keeps the row view.
 */
public abstract class BaseHolder extends EpoxyHolder {

    private View itemView;

    @Override
    protected void bindView(@NonNull View itemView) {
        this.itemView = itemView;
        ButterKnife.bind(this, itemView);
    }

    public View getItemView() {
        return itemView;
    }
}
