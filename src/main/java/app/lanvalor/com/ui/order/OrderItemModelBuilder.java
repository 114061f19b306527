/*
 * Lists the setters available when adding an order row model. Each returns the builder, so calls
 * can be chained the way OrderHistoryController does. The id overloads set the row's identity from
 * numbers or strings. The two clickListener overloads take either a listener that also receives
 * the model and holder, or a plain View.OnClickListener. onBind and onUnbind attach listeners that
 * run when the row is bound or unbound.
 */
package app.lanvalor.com.ui.order;

import android.view.View;

import app.lanvalor.com.ui.base.BaseView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.squareup.picasso.Picasso;

public interface OrderItemModelBuilder {
  OrderItemModelBuilder id(long p0);

  OrderItemModelBuilder id(long p0, long p1);

  OrderItemModelBuilder id(CharSequence p0);

  OrderItemModelBuilder id(CharSequence p0, long p1);

  OrderItemModelBuilder id(CharSequence p0, CharSequence... p1);

  OrderItemModelBuilder id(Number... p0);

  OrderItemModelBuilder layout(int p0);

  OrderItemModelBuilder view(BaseView p0);

  OrderItemModelBuilder picasso(Picasso p0);

  OrderItemModelBuilder imageUrl(String p0);

  OrderItemModelBuilder title(String p0);

  OrderItemModelBuilder orderId(String p0);

  OrderItemModelBuilder address(String p0);

  OrderItemModelBuilder totalAmount(double p0);

  OrderItemModelBuilder amountUnit(String p0);

  OrderItemModelBuilder clickListener(OnModelClickListener<OrderItemModel_, OrderItemModel.Holder> p0);

  OrderItemModelBuilder clickListener(View.OnClickListener p0);

  OrderItemModelBuilder onBind(OnModelBoundListener<OrderItemModel_, OrderItemModel.Holder> p0);

  OrderItemModelBuilder onUnbind(OnModelUnboundListener<OrderItemModel_, OrderItemModel.Holder> p0);

  OrderItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);
}
