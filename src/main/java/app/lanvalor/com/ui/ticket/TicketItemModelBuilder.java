/*
 * Chainable setter interface for building TicketItemModel rows in an Epoxy controller; every
 * method returns the builder so calls can be chained. It sets the model id, the layout, the four
 * hashed text attributes, the BaseView, the two click listeners, bind and unbind hooks, and a span
 * size override.
 */
package app.lanvalor.com.ui.ticket;

import android.view.View;

import app.lanvalor.com.ui.base.BaseView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface TicketItemModelBuilder {
  /**
   * bind shows id() as the ticket number, so only id(long) makes the shown number equal the value
   * given; the other overloads derive a long from their arguments.
   */
  TicketItemModelBuilder id(Number... ids);

  TicketItemModelBuilder id(long id);

  TicketItemModelBuilder id(long id1, long id2);

  TicketItemModelBuilder id(CharSequence id);

  TicketItemModelBuilder id(CharSequence id1, long id2);

  TicketItemModelBuilder id(CharSequence id1, CharSequence... idN);

  /**
   * A replacement layout must still hold every id the holder binding looks up, or binding throws.
   */
  TicketItemModelBuilder layout(int layoutRes);

  TicketItemModelBuilder desc(String desc);

  TicketItemModelBuilder query(String query);

  TicketItemModelBuilder status(String status);

  TicketItemModelBuilder orderId(String orderId);

  TicketItemModelBuilder view(BaseView view);

  TicketItemModelBuilder resolveClickListener(View.OnClickListener resolveClickListener);

  /**
   * This form also gives the listener the model and holder of the clicked row, instead of just the
   * view.
   */
  TicketItemModelBuilder resolveClickListener(
      OnModelClickListener<TicketItemModel_, TicketItemModel.Holder> resolveClickListener);

  TicketItemModelBuilder submitClickListener(View.OnClickListener submitClickListener);

  TicketItemModelBuilder submitClickListener(
      OnModelClickListener<TicketItemModel_, TicketItemModel.Holder> submitClickListener);

  /**
   * Runs after the model binds, so changes made here override what bind set.
   */
  TicketItemModelBuilder onBind(
      OnModelBoundListener<TicketItemModel_, TicketItemModel.Holder> onModelBoundListener);

  TicketItemModelBuilder onUnbind(
      OnModelUnboundListener<TicketItemModel_, TicketItemModel.Holder> onModelUnboundListener);

  TicketItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
