/*
 * Runs each ticket operation through the interactor's Rx streams, delivers results on the Android
 * main thread and toggles a progress bar or dialog around the call. Success and failure are
 * reported through showMessage. Each call stores its subscription in the inherited disposable
 * field, replacing the previous reference.
 */
package app.lanvalor.com.ui.ticket;

import app.lanvalor.com.ui.ticket.model.TicketItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TicketPresenterImpl extends TicketPresenter {
  private TicketInteractor interactor;
  private TicketView view;

  public TicketPresenterImpl(TicketInteractor interactor) {
    this.interactor = interactor;
  }

  @Override
  public void setView(TicketView view) {
    super.setView(view);
    // Keeps a TicketView-typed reference for the ticket-specific callbacks; these are guarded by
    // isViewAttached.
    this.view = view;
  }

  @Override void fetchTickets() {
    // The list load uses the progress bar, while the create, update and resolve actions use a
    // progress dialog.
    showProgressBar();

    disposable = interactor.getTickets().observeOn(AndroidSchedulers.mainThread())
        .unsubscribeOn(Schedulers.io())
        .subscribe(ticketItems -> {
              hideProgressBar();
              if (isViewAttached()) view.showList(ticketItems);
            }, throwable -> {
              hideProgressBar();
              showMessage(throwable.getMessage());
              showEmptyView();
            });
  }

  @Override void createTicket(String orderId, String desc, String query) {
    showProgressDialog();

    // The arguments are passed to the interactor in the order received.
    disposable = interactor.createTicket(orderId, desc, query)
        .observeOn(AndroidSchedulers.mainThread())
        .unsubscribeOn(Schedulers.io())
        .subscribe(id -> {
              hideProgressDialog();
              // The feedback form is cleared only on success, so a failed create keeps the user's
              // input.
              if (isViewAttached()) view.clearFeedback();
              showMessage(String.format("Ticket for Order #%s created successfully!", id));
            }, throwable -> {
              hideProgressDialog();
              showMessage(throwable.getMessage());
            });
  }

  @Override void updateTicket(TicketItem item, String desc, String status) {
    showProgressDialog();

    disposable = interactor.updateTicket(item, desc, status)
        .observeOn(AndroidSchedulers.mainThread())
        .unsubscribeOn(Schedulers.io())
        .subscribe(id -> {
          hideProgressDialog();
          showMessage(String.format("Ticket #%s updated successfully!", id));
          // After an update, the whole list is reloaded instead of editing a single row.
          fetchTickets();
        }, throwable -> {
          hideProgressDialog();
          showMessage(throwable.getMessage());
        });
  }

  @Override void resolveTicket(TicketItem item, String status) {
    showProgressDialog();

    disposable = interactor.resolveTicket(item, status)
        .observeOn(AndroidSchedulers.mainThread())
        .unsubscribeOn(Schedulers.io())
        .subscribe(id -> {
              hideProgressDialog();
              // A resolve updates the given item in the view directly without reloading the list.
              if (isViewAttached()) view.markTicketResolved(item);
              showMessage(String.format("Ticket #%s marked resolved!", id));
            }, throwable -> {
          hideProgressDialog();
          showMessage(throwable.getMessage());
        });
  }
}
