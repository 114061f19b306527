package app.lanvalor.com.ui.custom;

import com.airbnb.epoxy.EpoxyController;

import java.util.ArrayList;
import java.util.List;

/**
 * An EpoxyController over a list: setList keeps the list and rebuilds the models from it.
 */
public abstract class PagingEpoxyController<T> extends EpoxyController {

    private List<T> list = new ArrayList<>();

    public void setList(List<T> list) {
        this.list = list;
        requestModelBuild();
    }

    @Override
    protected final void buildModels() {
        buildModels(list);
    }

    protected abstract void buildModels(List<T> data);
}
