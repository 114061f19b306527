/*
 * Binds the activity_add_tag_pay layout to typed fields, so callers reach its buttons, inputs,
 * sections and pin entry without looking up ids themselves. A caller either passes a
 * LayoutInflater to inflate, which builds the layout and hands its root to bind, or passes an
 * already built root straight to bind. bind finds each required view by id in a fixed order and,
 * once all are found, gives them with the root to the private constructor. The first view not
 * found stops the lookups and raises a NullPointerException naming its id.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;
import app.lanvalor.com.views.PinEntryEditTextPaytm;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds one final reference per required view plus the root. Instances come only from bind because
 * the constructor is private, so every field is set once and is non-null afterwards.
 */
public final class ActivityAddTagPayBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so the layout's
   * outermost view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are read directly by callers. Each holds the view found under the matching
   * id when bind ran, so every read returns that same object.
   */
  @NonNull
  public final AppBarLayout appLayout;

  @NonNull
  public final Button btnActivate;

  @NonNull
  public final Button btnActive;

  @NonNull
  public final Button btnGoBack;

  @NonNull
  public final Button btnLink;

  @NonNull
  public final Button btnLinkThisAccount;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText etTagId;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout linearLayoutAlreadyAccountLinked;

  @NonNull
  public final LinearLayout linearLayoutBalance;

  @NonNull
  public final LinearLayout linearLayoutCardActiveGuestLayout;

  @NonNull
  public final LinearLayout linearLayoutCardActiveLinkLayout;

  @NonNull
  public final LinearLayout linearLayoutCardNotActive;

  @NonNull
  public final LinearLayout linearLayoutDetail;

  @NonNull
  public final LinearLayout linearLayoutSecretCode;

  @NonNull
  public final LinearLayout linearLayoutTagId;

  @NonNull
  public final LinearLayout linearLayoutViewHistory;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvTagBalance;

  @NonNull
  public final TextView tvTagHistId;

  @NonNull
  public final TextView tvTagHistoryBalance;

  @NonNull
  public final TextView tvTagId;

  @NonNull
  public final TextView tvTagNoBalance;

  @NonNull
  public final TextView tvTagNoHistroyBalance;

  /**
   * Typed as the app's own pin entry view class. The view under txt_pin_entry must be that class
   * or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final PinEntryEditTextPaytm txtPinEntry;

  /**
   * Stores each argument unchanged in the field of the same name and checks nothing itself; it
   * relies on bind having already rejected missing views.
   */
  private ActivityAddTagPayBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appLayout,
      @NonNull Button btnActivate, @NonNull Button btnActive, @NonNull Button btnGoBack,
      @NonNull Button btnLink, @NonNull Button btnLinkThisAccount, @NonNull Button btnLogin,
      @NonNull Button btnRecharge, @NonNull Button btnSearch, @NonNull Button btnSubmit,
      @NonNull ImageView close, @NonNull EditText etTagId, @NonNull ImageView ivQr,
      @NonNull LinearLayout linearLayoutAlreadyAccountLinked,
      @NonNull LinearLayout linearLayoutBalance,
      @NonNull LinearLayout linearLayoutCardActiveGuestLayout,
      @NonNull LinearLayout linearLayoutCardActiveLinkLayout,
      @NonNull LinearLayout linearLayoutCardNotActive, @NonNull LinearLayout linearLayoutDetail,
      @NonNull LinearLayout linearLayoutSecretCode, @NonNull LinearLayout linearLayoutTagId,
      @NonNull LinearLayout linearLayoutViewHistory, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar, @NonNull TextView tvErrorMessage, @NonNull TextView tvHeaderTitle,
      @NonNull TextView tvTagBalance, @NonNull TextView tvTagHistId,
      @NonNull TextView tvTagHistoryBalance, @NonNull TextView tvTagId,
      @NonNull TextView tvTagNoBalance, @NonNull TextView tvTagNoHistroyBalance,
      @NonNull PinEntryEditTextPaytm txtPinEntry) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.btnActivate = btnActivate;
    this.btnActive = btnActive;
    this.btnGoBack = btnGoBack;
    this.btnLink = btnLink;
    this.btnLinkThisAccount = btnLinkThisAccount;
    this.btnLogin = btnLogin;
    this.btnRecharge = btnRecharge;
    this.btnSearch = btnSearch;
    this.btnSubmit = btnSubmit;
    this.close = close;
    this.etTagId = etTagId;
    this.ivQr = ivQr;
    this.linearLayoutAlreadyAccountLinked = linearLayoutAlreadyAccountLinked;
    this.linearLayoutBalance = linearLayoutBalance;
    this.linearLayoutCardActiveGuestLayout = linearLayoutCardActiveGuestLayout;
    this.linearLayoutCardActiveLinkLayout = linearLayoutCardActiveLinkLayout;
    this.linearLayoutCardNotActive = linearLayoutCardNotActive;
    this.linearLayoutDetail = linearLayoutDetail;
    this.linearLayoutSecretCode = linearLayoutSecretCode;
    this.linearLayoutTagId = linearLayoutTagId;
    this.linearLayoutViewHistory = linearLayoutViewHistory;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvErrorMessage = tvErrorMessage;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvTagBalance = tvTagBalance;
    this.tvTagHistId = tvTagHistId;
    this.tvTagHistoryBalance = tvTagHistoryBalance;
    this.tvTagId = tvTagId;
    this.tvTagNoBalance = tvTagNoBalance;
    this.tvTagNoHistroyBalance = tvTagNoHistroyBalance;
    this.txtPinEntry = txtPinEntry;
  }

  /**
   * The narrower LinearLayout return type lets callers use the root without a cast while still
   * meeting the View return of ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must place getRoot in a hierarchy.
   */
  @NonNull
  public static ActivityAddTagPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is used directly to add the
   * root.
   */
  @NonNull
  public static ActivityAddTagPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // is what bind needs. Passing parent still lets it build layout params for that root.
    View root = inflater.inflate(R.layout.activity_add_tag_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one built by inflate; it checks ids and view classes but not
   * which layout the tree came from. A view with the right id but a different class throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityAddTagPayBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // A failed lookup uses a single break to jump out of the labelled block to the error code
    // below, skipping the return. The block cannot finish without a break because it ends in a
    // return.
    missingId: {
      id = R.id.app_layout;
      // findViewById searches rootView and all its descendants and returns null when no view has
      // this id.
      AppBarLayout appLayout = rootView.findViewById(id);
      if (appLayout == null) {
        // Stops at the first gap: later ids are never looked up, so only one missing view is
        // reported even when several are absent.
        break missingId;
      }

      id = R.id.btn_activate;
      Button btnActivate = rootView.findViewById(id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.btn_active;
      Button btnActive = rootView.findViewById(id);
      if (btnActive == null) {
        break missingId;
      }

      id = R.id.btn_go_back;
      Button btnGoBack = rootView.findViewById(id);
      if (btnGoBack == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so the layout must use btn_Link with this exact capital
      // letter.
      id = R.id.btn_Link;
      Button btnLink = rootView.findViewById(id);
      if (btnLink == null) {
        break missingId;
      }

      id = R.id.btn_link_this_account;
      Button btnLinkThisAccount = rootView.findViewById(id);
      if (btnLinkThisAccount == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      Button btnRecharge = rootView.findViewById(id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.et_tag_id;
      EditText etTagId = rootView.findViewById(id);
      if (etTagId == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.linear_layout_already_account_linked;
      LinearLayout linearLayoutAlreadyAccountLinked = rootView.findViewById(id);
      if (linearLayoutAlreadyAccountLinked == null) {
        break missingId;
      }

      id = R.id.linear_layout_balance;
      LinearLayout linearLayoutBalance = rootView.findViewById(id);
      if (linearLayoutBalance == null) {
        break missingId;
      }

      id = R.id.linear_layout_card_active_guest_layout;
      LinearLayout linearLayoutCardActiveGuestLayout = rootView.findViewById(id);
      if (linearLayoutCardActiveGuestLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout_card_active_link_layout;
      LinearLayout linearLayoutCardActiveLinkLayout = rootView.findViewById(id);
      if (linearLayoutCardActiveLinkLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout_card_not_active;
      LinearLayout linearLayoutCardNotActive = rootView.findViewById(id);
      if (linearLayoutCardNotActive == null) {
        break missingId;
      }

      id = R.id.linear_layout_detail;
      LinearLayout linearLayoutDetail = rootView.findViewById(id);
      if (linearLayoutDetail == null) {
        break missingId;
      }

      id = R.id.linear_layout_secret_code;
      LinearLayout linearLayoutSecretCode = rootView.findViewById(id);
      if (linearLayoutSecretCode == null) {
        break missingId;
      }

      id = R.id.linear_layout_tag_id;
      LinearLayout linearLayoutTagId = rootView.findViewById(id);
      if (linearLayoutTagId == null) {
        break missingId;
      }

      // The mixed case must match the layout's id exactly.
      id = R.id.linear_layout_View_History;
      LinearLayout linearLayoutViewHistory = rootView.findViewById(id);
      if (linearLayoutViewHistory == null) {
        break missingId;
      }

      // This id is camel case, unlike the snake-case ids around it, and it must match the layout
      // as written.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = rootView.findViewById(id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = rootView.findViewById(id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag_balance;
      TextView tvTagBalance = rootView.findViewById(id);
      if (tvTagBalance == null) {
        break missingId;
      }

      id = R.id.tv_tag_hist_id;
      TextView tvTagHistId = rootView.findViewById(id);
      if (tvTagHistId == null) {
        break missingId;
      }

      id = R.id.tv_tag_history_balance;
      TextView tvTagHistoryBalance = rootView.findViewById(id);
      if (tvTagHistoryBalance == null) {
        break missingId;
      }

      id = R.id.tv_tag_id;
      TextView tvTagId = rootView.findViewById(id);
      if (tvTagId == null) {
        break missingId;
      }

      id = R.id.tv_tag_no_balance;
      TextView tvTagNoBalance = rootView.findViewById(id);
      if (tvTagNoBalance == null) {
        break missingId;
      }

      // Ids are matched exactly, so this name must agree letter for letter with the one in the
      // layout.
      id = R.id.tv_tag_no_histroy_balance;
      TextView tvTagNoHistroyBalance = rootView.findViewById(id);
      if (tvTagNoHistroyBalance == null) {
        break missingId;
      }

      id = R.id.txt_pin_entry;
      PinEntryEditTextPaytm txtPinEntry = rootView.findViewById(id);
      if (txtPinEntry == null) {
        break missingId;
      }

      // Reached only when no lookup failed, so every argument is non-null. The cast of rootView
      // happens only here, so a root that is not a LinearLayout fails with ClassCastException
      // after all lookups have passed.
      return new ActivityAddTagPayBinding((LinearLayout) rootView, appLayout, btnActivate,
          btnActive, btnGoBack, btnLink, btnLinkThisAccount, btnLogin, btnRecharge, btnSearch,
          btnSubmit, close, etTagId, ivQr, linearLayoutAlreadyAccountLinked, linearLayoutBalance,
          linearLayoutCardActiveGuestLayout, linearLayoutCardActiveLinkLayout,
          linearLayoutCardNotActive, linearLayoutDetail, linearLayoutSecretCode, linearLayoutTagId,
          linearLayoutViewHistory, progressBar, toolbar, tvErrorMessage, tvHeaderTitle,
          tvTagBalance, tvTagHistId, tvTagHistoryBalance, tvTagId, tvTagNoBalance,
          tvTagNoHistroyBalance, txtPinEntry);
    }
    // id still holds the failed lookup's id because each step assigns it before searching. For
    // example, if btn_login and toolbar are both absent, the search stops at btn_login and that
    // name is reported. getResourceName turns the integer into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so the failure points at the layout id rather than at
    // a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
