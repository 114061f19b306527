/*
 * Manages the three AutoModel fields of IssueController for Epoxy. Before each build it creates a
 * new header, header and order model, with fixed ids -1, -2 and -3. It first checks that the
 * controller did not swap these fields or change their ids since the last reset, and then saves
 * the new instances for the next check.
 */
package app.lanvalor.com.ui.issue;

import app.lanvalor.com.ui.custom.HeaderModel_;
import app.lanvalor.com.ui.order.OrderItemModel_;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

public class IssueController_EpoxyHelper extends ControllerHelper<IssueController> {
  private final IssueController controller;

  private EpoxyModel faqHeader;

  private EpoxyModel orderHeader;

  private EpoxyModel orderModel;

  public  IssueController_EpoxyHelper(IssueController controller) {
      this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // On the first reset, both the saved fields and the controller fields are null, so this check
    // passes.
    validateModelsHaveNotChanged();
    controller.faqHeader = new HeaderModel_();
    controller.faqHeader.id(-1L);
    controller.orderHeader = new HeaderModel_();
    controller.orderHeader.id(-2L);
    controller.orderModel = new OrderItemModel_();
    controller.orderModel.id(-3L);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(faqHeader, controller.faqHeader, "faqHeader", -1);
    validateSameModel(orderHeader, controller.orderHeader, "orderHeader", -2);
    validateSameModel(orderModel, controller.orderModel, "orderModel", -3);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel previousModel, EpoxyModel currentModel,
      String fieldName, int expectedId) {
    // If controller code sets orderHeader to a new HeaderModel_ between builds, the saved and
    // current instances differ, so this throws.
    if (previousModel != currentModel) {
      throw new IllegalStateException(
          "Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. ("
              + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
    // The int is widened to long, so an orderModel whose id is -3 passes, while one set to 5
    // throws.
    if (currentModel != null && currentModel.id() != expectedId) {
      throw new IllegalStateException(
          "Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. ("
              + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    faqHeader = controller.faqHeader;
    orderHeader = controller.orderHeader;
    orderModel = controller.orderModel;
  }
}
