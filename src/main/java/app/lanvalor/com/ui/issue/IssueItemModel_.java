/*
 * Extends IssueItemModel with chained setters, getters, listener hooks and value equality for one
 * issue row. Every setter calls onMutation() before it writes, so the base model can check the
 * change. addTo records the model's state when it is added to a controller. handlePreBind and
 * handlePostBind then check that state is unchanged before and after binding. unbind and the bound
 * listener wrap the base bind cycle, and reset clears every field this class adds before the base
 * class resets its own.
 */
package app.lanvalor.com.ui.issue;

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

public class IssueItemModel_ extends IssueItemModel
    implements GeneratedModel<IssueItemModel.Holder>, IssueItemModelBuilder {
  /**
   * Set by onBind and run from handlePostBind after the holder is bound; equals and hashCode only
   * look at whether it is set.
   */
  private OnModelBoundListener<IssueItemModel_, IssueItemModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Set by onUnbind and run from unbind after the base class has unbound the holder.
   */
  private OnModelUnboundListener<IssueItemModel_, IssueItemModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the state seen at add time, which the validate calls in handlePreBind and
    // handlePostBind compare against.
    addWithDebugValidation(controller);
  }

  @SuppressWarnings({
      "unchecked", "ConstantConditions"
  })
  @Override
  public void handlePreBind(final EpoxyViewHolder holder_, final IssueItemModel.Holder object,
      final int position) {
    // Fails if any field was set between addTo and this bind, as the message says.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final IssueItemModel.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second check, so a listener that changes this model is
      // reported by it.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public IssueItemModel_ onBind(
      OnModelBoundListener<IssueItemModel_, IssueItemModel.Holder> listener) {
    // The check comes before the assignment, so a refused change leaves the old listener in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(final IssueItemModel.Holder object) {
    // The base unbind runs first, so the listener receives a holder that has already been released
    // by the base model.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public IssueItemModel_ onUnbind(
      OnModelUnboundListener<IssueItemModel_, IssueItemModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public IssueItemModel_ desc(String desc) {
    onMutation();
    this.desc = desc;
    return this;
  }

  public String desc() {
    return desc;
  }

  @Override
  public IssueItemModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public IssueItemModel_ view(BaseView view) {
    onMutation();
    this.view = view;
    return this;
  }

  public BaseView view() {
    return view;
  }

  @Override
  public IssueItemModel_ solution(String solution) {
    onMutation();
    this.solution = solution;
    return this;
  }

  public String solution() {
    return solution;
  }

  @Override
  public IssueItemModel_ clickListener(
      OnModelClickListener<IssueItemModel_, IssueItemModel.Holder> listener) {
    onMutation();
    // A null listener clears any click listener set earlier, including one set through the
    // View.OnClickListener overload.
    if (listener == null) {
      this.clickListener = null;
    } else {
      // The wrapper adapts the model-aware listener to the single View.OnClickListener field that
      // both overloads share.
      this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public IssueItemModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public IssueItemModel_ id(long id) {
    // Each id, layout, span and show/hide override only delegates to the base model and returns
    // this typed as IssueItemModel_, so chains keep access to the issue setters.
    super.id(id);
    return this;
  }

  @Override
  public IssueItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public IssueItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public IssueItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public IssueItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public IssueItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public IssueItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public IssueItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public IssueItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public IssueItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public IssueItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected IssueItemModel.Holder createNewHolder() {
    // A new holder is created for each view the row is inflated into.
    return new IssueItemModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout applies unless layout(int) was given another one.
    return R.layout.item_issue_list;
  }

  @Override
  public IssueItemModel_ reset() {
    // The listener fields are cleared here because the base reset does not know about them.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    this.desc = null;
    this.title = null;
    this.view = null;
    this.solution = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof IssueItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    IssueItemModel_ that = (IssueItemModel_) o;
    // Listeners are compared by presence only: two rows with equal texts and view, each holding a
    // different click listener, are equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    // The view is compared with its own equals, unlike the listeners.
    if (view != null ? !view.equals(that.view) : that.view != null) {
      return false;
    }
    if (solution != null ? !solution.equals(that.solution) : that.solution != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each term multiplies the running result by 31 and adds 1 or 0 for a listener that is set or
    // unset, or a field's hash, or 0 for null, so the hash agrees with equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (view != null ? view.hashCode() : 0);
    result = 31 * result + (solution != null ? solution.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the field values are printed, followed by the base model's string; the bind and unbind
    // listeners are left out.
    return "IssueItemModel_{" +
        "desc=" + desc +
        ", title=" + title +
        ", view=" + view +
        ", solution=" + solution +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }
}
