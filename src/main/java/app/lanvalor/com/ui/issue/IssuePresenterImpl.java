package app.lanvalor.com.ui.issue;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * This deals with user interactions using {@link IssueView} methods.
 * <p>
 * {@link IssuePresenterImpl#fetchIssues()} requests the issues through {@link IssueInteractor#getIssues()};
 * on success {@link IssueView#showList(List)} is called to show them.
 */
public class IssuePresenterImpl extends IssuePresenter {

  private IssueInteractor interactor;

  private IssueView view;

  public IssuePresenterImpl(IssueInteractor interactor) {
    this.interactor = interactor;
  }

  @Override
  public void setView(IssueView view) {
    super.setView(view);
    this.view = view;
  }

  @Override
  public void fetchIssues() {
    showProgressBar();
    // Results arrive on the main thread. The subscription is kept in disposable.
    disposable = interactor.getIssues()
        .observeOn(AndroidSchedulers.mainThread())
        .unsubscribeOn(Schedulers.io())
        .subscribe(issueItems -> {
              hideProgressBar();
              // The list is dropped if the view detached before the reply. The error path calls
              // the base helpers without this check.
              if (isViewAttached()) view.showList(issueItems);
            }, throwable -> {
              hideProgressBar();
              showMessage(throwable.getMessage());
              showEmptyView();
            }
        );
  }
}
