/*
 * Adds fluent, chainable setters for a ticket row's text fields, its BaseView and its resolve and
 * submit click listeners on top of TicketItemModel. Each setter calls onMutation() before writing,
 * so Epoxy can reject changes to a model that is already added to a controller. Around binding,
 * the model checks that its state still matches what was recorded in addTo, and it runs the
 * optional bound and unbound callbacks. equals and hashCode compare the data fields by value but
 * the listeners only by whether they are set, so replacing one non-null listener with another does
 * not count as a change when diffing.
 */
package app.lanvalor.com.ui.ticket;

import android.view.View;

import app.lanvalor.com.R;
import app.lanvalor.com.ui.base.BaseView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class TicketItemModel_ extends TicketItemModel
    implements GeneratedModel<TicketItemModel.Holder>, TicketItemModelBuilder {
  /**
   * Optional callback run after each bind, before the post-bind check; equality looks only at
   * whether it is set.
   */
  private OnModelBoundListener<TicketItemModel_, TicketItemModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TicketItemModel_, TicketItemModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_ticket_list;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state after it is added, so the bind-time checks below can compare
    // against it.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, TicketItemModel.Holder holder,
      final int position) {
    // Fails if any setter changed the model between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TicketItemModel.Holder holder, int position) {
    if(onModelBoundListener_epoxyGeneratedModel != null)  {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Runs after the bound listener, so a listener that mutates the model is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TicketItemModel_ onBind(
      OnModelBoundListener<TicketItemModel_, TicketItemModel.Holder> listener) {
    // Like every setter here, onMutation comes before the assignment, so a change to a model
    // already added to a controller is rejected before any field is written.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TicketItemModel.Holder holder) {
    // The base unbind runs first, and the unbound listener is called after it.
    super.unbind(holder);
    if(onModelUnboundListener_epoxyGeneratedModel != null)  {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public TicketItemModel_ onUnbind(
      OnModelUnboundListener<TicketItemModel_, TicketItemModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TicketItemModel_ desc(String desc) {
    onMutation();
    this.desc = desc;
    return this;
  }

  public String desc() {
    return desc;
  }

  @Override
  public TicketItemModel_ query(String query) {
    onMutation();
    this.query = query;
    return this;
  }

  public String query() {
    return query;
  }

  @Override
  public TicketItemModel_ status(String status) {
    onMutation();
    this.status = status;
    return this;
  }

  public String status() {
    return status;
  }

  @Override
  public TicketItemModel_ view(BaseView view) {
    onMutation();
    this.view = view;
    return this;
  }

  public BaseView view() {
    return view;
  }

  @Override
  public TicketItemModel_ orderId(String orderId) {
    onMutation();
    this.orderId = orderId;
    return this;
  }

  public String orderId() {
    return orderId;
  }

  @Override
  public TicketItemModel_ resolveClickListener(
      OnModelClickListener<TicketItemModel_, TicketItemModel.Holder> resolveClickListener) {
    onMutation();
    // Passing null clears the listener. Otherwise the model-aware listener is wrapped into a plain
    // View.OnClickListener and stored in the same field as the other overload, so whichever
    // overload is called last wins.
    if (resolveClickListener == null) {
      this.resolveClickListener = null;
    } else {
      this.resolveClickListener = new WrappedEpoxyModelClickListener<>(resolveClickListener);
    }
    return this;
  }

  @Override
  public TicketItemModel_ resolveClickListener(View.OnClickListener resolveClickListener) {
    onMutation();
    this.resolveClickListener = resolveClickListener;
    return this;
  }

  public View.OnClickListener resolveClickListener() {
    return resolveClickListener;
  }

  @Override
  public TicketItemModel_ submitClickListener(
      OnModelClickListener<TicketItemModel_, TicketItemModel.Holder> submitClickListener) {
    onMutation();
    if (submitClickListener == null) {
      this.submitClickListener = null;
    } else {
      // Same wrapping as the resolve listener; both overloads share one field.
      this.submitClickListener = new WrappedEpoxyModelClickListener<>(submitClickListener);
    }
    return this;
  }

  @Override
  public TicketItemModel_ submitClickListener(View.OnClickListener submitClickListener) {
    onMutation();
    this.submitClickListener = submitClickListener;
    return this;
  }

  public View.OnClickListener submitClickListener() {
    return submitClickListener;
  }

  /**
   * These id, layout, span and visibility overrides only delegate to EpoxyModel and narrow the
   * return type so calls can keep chaining.
   */
  @Override
  public TicketItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TicketItemModel_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public TicketItemModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public TicketItemModel_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public TicketItemModel_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public TicketItemModel_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public TicketItemModel_ layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public TicketItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public TicketItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TicketItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TicketItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TicketItemModel.Holder createNewHolder() {
    return new TicketItemModel.Holder();
  }

  @Override
  public TicketItemModel_ reset() {
    // Clears every field this class sets, including both lifecycle callbacks, before the base
    // reset, so a reused instance carries no old ticket data.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.desc = null;
    this.query = null;
    this.status = null;
    this.view = null;
    this.orderId = null;
    this.resolveClickListener = null;
    this.submitClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TicketItemModel_)) return false;
    if (!super.equals(o)) return false;
    TicketItemModel_ that = (TicketItemModel_) o;
    // Listeners are compared only by null-ness. For example, two models that each have some bound
    // listener compare equal even if the listeners differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
      return false;
    }
    if (query != null ? !query.equals(that.query) : that.query != null) {
      return false;
    }
    if (status != null ? !status.equals(that.status) : that.status != null) {
      return false;
    }
    // The view reference is compared through BaseView's own equals.
    if (view != null ? !view.equals(that.view) : that.view != null) {
      return false;
    }
    if (orderId != null ? !orderId.equals(that.orderId) : that.orderId != null) {
      return false;
    }
    if ((resolveClickListener == null) != (that.resolveClickListener == null)) {
      return false;
    }
    if ((submitClickListener == null) != (that.submitClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener presence adds 1 or 0, which matches how equals compares listeners, so equal models
    // hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + (query != null ? query.hashCode() : 0);
    result = 31 * result + (status != null ? status.hashCode() : 0);
    result = 31 * result + (view != null ? view.hashCode() : 0);
    result = 31 * result + (orderId != null ? orderId.hashCode() : 0);
    result = 31 * result + (resolveClickListener != null ? 1 : 0);
    result = 31 * result + (submitClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listener fields print through their own toString, and the base model's text is appended
    // after the closing brace.
    return "TicketItemModel_{" +
        "desc=" + desc +
        ", query=" + query +
        ", status=" + status +
        ", view=" + view +
        ", orderId=" + orderId +
        ", resolveClickListener=" + resolveClickListener +
        ", submitClickListener=" + submitClickListener +
        "}" + super.toString();
  }
}
