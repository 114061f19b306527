/*
 * Declares the chained setters for an issue list row: its title, desc and solution texts, a
 * BaseView, click and bind/unbind listeners, plus the row's id, layout and span size. Each method
 * returns the builder, so one row is set up in a single call chain; IssueItemModel_ implements it.
 */
package app.lanvalor.com.ui.issue;

import android.view.View;

import app.lanvalor.com.ui.base.BaseView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface IssueItemModelBuilder {
  IssueItemModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * This overload accepts a listener that is also told which model and holder were clicked; the
   * plain View.OnClickListener overload above sets the same click listener, so the later call
   * wins.
   */
  IssueItemModelBuilder clickListener(
      OnModelClickListener<IssueItemModel_, IssueItemModel.Holder> listener);

  IssueItemModelBuilder desc(String desc);

  IssueItemModelBuilder id(long id);

  IssueItemModelBuilder id(long id1, long id2);

  IssueItemModelBuilder id(CharSequence key);

  IssueItemModelBuilder id(CharSequence key, long id);

  IssueItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  IssueItemModelBuilder id(Number... ids);

  IssueItemModelBuilder layout(int layoutRes);

  IssueItemModelBuilder onBind(
      OnModelBoundListener<IssueItemModel_, IssueItemModel.Holder> listener);

  IssueItemModelBuilder onUnbind(
      OnModelUnboundListener<IssueItemModel_, IssueItemModel.Holder> listener);

  IssueItemModelBuilder solution(String solution);

  IssueItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  IssueItemModelBuilder title(String title);

  IssueItemModelBuilder view(BaseView view);
}
