/*
 * Concrete FAQ row model that FaqController creates and adds. It stores title, view and solutions
 * through chained setters, creates the holder, and supplies the equality that decides whether a
 * row needs rebinding. Each setter calls onMutation before writing, and the pre-bind and post-bind
 * hooks throw if the model changed after it was added, so every attribute must be set before
 * addTo. Bind and unbind listeners run around the inherited bind logic, and reset returns each
 * attribute and listener to null.
 */
package app.lanvalor.com.ui.faq;

import app.lanvalor.com.R;
import app.lanvalor.com.ui.base.BaseView;
import app.lanvalor.com.ui.faq.model.FaqItem;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.List;

/**
 * Generated file. Do not modify! */
public class FaqItemModel_ extends FaqItemModel
    implements GeneratedModel<FaqItemModel.Holder>, FaqItemModelBuilder {
  private OnModelBoundListener<FaqItemModel_, FaqItemModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FaqItemModel_, FaqItemModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  public FaqItemModel_() {
    super();
  }

  /**
   * Register this model in the given controller. The model will be added to the end of the list.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final FaqItemModel.Holder object,
      final int position) {
    // Runs before the holder is filled, so an attribute changed after addTo surfaces here with a
    // message naming that case.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FaqItemModel.Holder object, int position) {
    // Runs after the holder is bound; a listener that changes this model makes the check below
    // throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FaqItemModel_ onBind(
      OnModelBoundListener<FaqItemModel_, FaqItemModel.Holder> onModelBoundListener) {
    // onMutation runs before the write, as in the attribute setters, so a disallowed change is
    // caught before any field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(FaqItemModel.Holder object) {
    // The base unbind runs first and the listener second, so the listener sees the holder after
    // the base class has unbound it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FaqItemModel_ onUnbind(
      OnModelUnboundListener<FaqItemModel_, FaqItemModel.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public FaqItemModel_ title(String title) {
    onMutation();
    // Writes straight into FaqItemModel's field, which bind reads; a null title is shown there as
    // empty text.
    super.title = title;
    return this;
  }

  public String title() {
    return super.title;
  }

  @Override
  public FaqItemModel_ view(BaseView view) {
    onMutation();
    super.view = view;
    return this;
  }

  public BaseView view() {
    return super.view;
  }

  @Override
  public FaqItemModel_ solutions(List<FaqItem> solutions) {
    onMutation();
    // The list is stored by reference, and equals later compares its elements.
    super.solutions = solutions;
    return this;
  }

  public List<FaqItem> solutions() {
    return super.solutions;
  }

  /**
   * These overrides only narrow the return type, so id calls can sit among the chained setters.
   */
  @Override
  public FaqItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FaqItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FaqItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FaqItemModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public FaqItemModel_ id(CharSequence id1, CharSequence... idN) {
    super.id(id1, idN);
    return this;
  }

  @Override
  public FaqItemModel_ id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public FaqItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FaqItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public FaqItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FaqItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FaqItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected FaqItemModel.Holder createNewHolder() {
    return new FaqItemModel.Holder();
  }

  @Override
  public FaqItemModel_ reset() {
    // Clears the listeners and every attribute before the base reset, so a reused instance carries
    // nothing from its last setup.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    title = null;
    view = null;
    solutions = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FaqItemModel_)) return false;
    // Base equality runs first. After that, listeners count only by presence, so swapping one
    // non-null listener for another still compares equal.
    if (!super.equals(o)) return false;
    FaqItemModel_ that = (FaqItemModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Example: two rows titled "Login" with the same view and equal solution lists are equal, so
    // the diff keeps the row without rebinding; changing one solution item makes them unequal.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (view != null ? !view.equals(that.view) : that.view != null) {
      return false;
    }
    if (solutions != null ? !solutions.equals(that.solutions) : that.solutions != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add 1 or 0 to match equals, which also checks only whether they are set.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (view != null ? view.hashCode() : 0);
    result = 31 * result + (solutions != null ? solutions.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FaqItemModel_{" +
        "title=" + title +
        ", view=" + view +
        ", solutions=" + solutions +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Default row layout, which layout(int) can replace per model.
    return R.layout.item_faq_list;
  }
}
