/*
 * Lists the chained setters for a FAQ row model; each returns the builder, so the calls link in
 * one expression the way FaqController uses them.
 */
package app.lanvalor.com.ui.faq;

import app.lanvalor.com.ui.base.BaseView;
import app.lanvalor.com.ui.faq.model.FaqItem;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.List;

public interface FaqItemModelBuilder {
    /**
     * The id overloads give the row its identity, and FaqController uses the long form with each
     * item's id.
     */
    FaqItemModelBuilder id(long id);

    FaqItemModelBuilder id(long id, long id2);

    FaqItemModelBuilder id(CharSequence key);

    FaqItemModelBuilder id(CharSequence key, long id2);

    FaqItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

    FaqItemModelBuilder id(Number... ids);

    FaqItemModelBuilder layout(int layoutRes);

    FaqItemModelBuilder title(String title);

    FaqItemModelBuilder view(BaseView view);

    FaqItemModelBuilder solutions(List<FaqItem> aaList);

    /**
     * The bind and unbind listeners receive the concrete row model and its holder.
     */
    FaqItemModelBuilder onBind(OnModelBoundListener<FaqItemModel_, FaqItemModel.Holder> onModelBoundListener);

    FaqItemModelBuilder onUnbind(OnModelUnboundListener<FaqItemModel_, FaqItemModel.Holder> onModelUnboundListener);

    FaqItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
