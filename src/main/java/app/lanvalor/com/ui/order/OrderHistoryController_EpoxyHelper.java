/*
 * Manages the controller's two @AutoModel fields. Before every build, resetAutoModels checks that
 * headerModel and loadMoreModel are still the same instances with the same ids it set last time,
 * then replaces them with new models carrying the fixed ids -2 and -1. It keeps those instances so
 * the next reset can detect code that reassigned a field or changed its id.
 */
package app.lanvalor.com.ui.order;

import app.lanvalor.com.ui.custom.HeaderModel_;
import app.lanvalor.com.ui.custom.LoadMoreModel_;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

public class OrderHistoryController_EpoxyHelper extends ControllerHelper<OrderHistoryController> {
  private final OrderHistoryController controller;

  private EpoxyModel loadMoreModel;

  private EpoxyModel headerModel;

  public OrderHistoryController_EpoxyHelper(OrderHistoryController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    validateModelsHaveNotChanged();

    controller.loadMoreModel = new LoadMoreModel_();
    controller.loadMoreModel.id(-1);

    controller.headerModel = new HeaderModel_();
    controller.headerModel.id(-2);

    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(loadMoreModel, controller.loadMoreModel, "loadMoreModel", -1);
    validateSameModel(headerModel, controller.headerModel, "headerModel", -2);

    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel model, EpoxyModel currentModel, String fieldName,
      int fieldId) {
    // On the first reset both the saved field and the controller field are still null, so this
    // check passes.
    if (model != currentModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. ("
          + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }

    // A null current model skips the id check, as happens on the first reset.
    if (currentModel != null && currentModel.id() != fieldId) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. ("
          + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    loadMoreModel = controller.loadMoreModel;
    headerModel = controller.headerModel;
  }
}
