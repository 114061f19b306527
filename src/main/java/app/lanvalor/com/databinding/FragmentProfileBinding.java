/*
 * Gives typed access to the root LinearLayout of fragment_profile and 31 of its child views: 25
 * TextViews, two LinearLayouts, two ImageViews, a CardView and a ProgressBar. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks all 31 ids up one after
 * another in a fixed order and stops at the first absent one, throwing with its resource name.
 * Only when every lookup succeeds does it call the private constructor.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

/**
 * Holds the views of R.layout.fragment_profile that the code reaches by id. Each one is non-null
 * because bind throws before construction if any is missing.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as LinearLayout instead of the View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final TextView bpBalance;

  @NonNull
  public final TextView bpDes;

  /**
   * Typed LinearLayout, so the view with id bplink must be a LinearLayout or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final LinearLayout bplink;

  @NonNull
  public final TextView businessPay;

  /**
   * The layout's view with id cardView must be a CardView or a subclass, because bind casts it on
   * assignment.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView create;

  @NonNull
  public final TextView dayDeals;

  @NonNull
  public final TextView dpbalance;

  @NonNull
  public final TextView dpValue;

  @NonNull
  public final TextView editProfile;

  @NonNull
  public final TextView faq;

  @NonNull
  public final TextView fav;

  @NonNull
  public final TextView giftCard;

  @NonNull
  public final TextView headingBp;

  @NonNull
  public final TextView kycStatus;

  @NonNull
  public final TextView lanvalor;

  /**
   * A second LinearLayout field. Its id is lanvalor_point, distinct from the TextView lanvalor
   * just above.
   */
  @NonNull
  public final LinearLayout lanvalorPoint;

  /**
   * One of two ImageView fields, with profileImage below. Each must be an ImageView in the layout.
   */
  @NonNull
  public final ImageView linkBpIcon;

  @NonNull
  public final TextView linkedBp;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView paymentSettings;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView profileEmailId;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView profileName;

  /**
   * The only ProgressBar bound here, found under R.id.progress_bar, the same id constant the other
   * bindings use for their ProgressBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView refer;

  @NonNull
  public final TextView userName;

  /**
   * All 31 views arrive positionally and 25 of them are TextViews. Swapping two TextView arguments
   * in bind's call would compile and silently bind the wrong views.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutUs,
      @NonNull TextView bpBalance, @NonNull TextView bpDes, @NonNull LinearLayout bplink,
      @NonNull TextView businessPay, @NonNull CardView cardView, @NonNull TextView create,
      @NonNull TextView dayDeals, @NonNull TextView dpbalance, @NonNull TextView dpValue,
      @NonNull TextView editProfile, @NonNull TextView faq, @NonNull TextView fav,
      @NonNull TextView giftCard, @NonNull TextView headingBp, @NonNull TextView kycStatus,
      @NonNull TextView lanvalor, @NonNull LinearLayout lanvalorPoint,
      @NonNull ImageView linkBpIcon, @NonNull TextView linkedBp, @NonNull TextView logout,
      @NonNull TextView paymentSettings, @NonNull TextView phoneNumber, @NonNull TextView points,
      @NonNull TextView profileEmailId, @NonNull ImageView profileImage,
      @NonNull TextView profileName, @NonNull ProgressBar progressBar, @NonNull TextView rate,
      @NonNull TextView refer, @NonNull TextView userName) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.bpBalance = bpBalance;
    this.bpDes = bpDes;
    this.bplink = bplink;
    this.businessPay = businessPay;
    this.cardView = cardView;
    this.create = create;
    this.dayDeals = dayDeals;
    this.dpbalance = dpbalance;
    this.dpValue = dpValue;
    this.editProfile = editProfile;
    this.faq = faq;
    this.fav = fav;
    this.giftCard = giftCard;
    this.headingBp = headingBp;
    this.kycStatus = kycStatus;
    this.lanvalor = lanvalor;
    this.lanvalorPoint = lanvalorPoint;
    this.linkBpIcon = linkBpIcon;
    this.linkedBp = linkedBp;
    this.logout = logout;
    this.paymentSettings = paymentSettings;
    this.phoneNumber = phoneNumber;
    this.points = points;
    this.profileEmailId = profileEmailId;
    this.profileImage = profileImage;
    this.profileName = profileName;
    this.progressBar = progressBar;
    this.rate = rate;
    this.refer = refer;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call, the view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes produce no LayoutParams until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so parent only supplies LayoutParams. The add happens below and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in this order and reports only the first missing one.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step first stores the id and then looks it up, so a break leaves id naming exactly
      // the view that failed.
      id = R.id.about_us;
      TextView aboutUs = ViewBindings.findChildViewById(rootView, id);
      // If about_us is missing, nothing else is searched and the error names about_us even when
      // other views are also absent.
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.bp_balance;
      TextView bpBalance = ViewBindings.findChildViewById(rootView, id);
      if (bpBalance == null) {
        break missingId;
      }

      id = R.id.bp_des;
      TextView bpDes = ViewBindings.findChildViewById(rootView, id);
      if (bpDes == null) {
        break missingId;
      }

      id = R.id.bplink;
      // The assignment casts the generic result to LinearLayout. A view of another type under
      // bplink throws ClassCastException rather than breaking out as missing.
      LinearLayout bplink = ViewBindings.findChildViewById(rootView, id);
      if (bplink == null) {
        break missingId;
      }

      id = R.id.businessPay;
      TextView businessPay = ViewBindings.findChildViewById(rootView, id);
      if (businessPay == null) {
        break missingId;
      }

      id = R.id.cardView;
      // The same rule applies to CardView: a wrong type throws, while absence breaks.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.create;
      TextView create = ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.dayDeals;
      TextView dayDeals = ViewBindings.findChildViewById(rootView, id);
      if (dayDeals == null) {
        break missingId;
      }

      id = R.id.dpbalance;
      TextView dpbalance = ViewBindings.findChildViewById(rootView, id);
      if (dpbalance == null) {
        break missingId;
      }

      id = R.id.dpValue;
      TextView dpValue = ViewBindings.findChildViewById(rootView, id);
      if (dpValue == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      TextView editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.faq;
      TextView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.fav;
      TextView fav = ViewBindings.findChildViewById(rootView, id);
      if (fav == null) {
        break missingId;
      }

      id = R.id.gift_card;
      TextView giftCard = ViewBindings.findChildViewById(rootView, id);
      if (giftCard == null) {
        break missingId;
      }

      id = R.id.heading_bp;
      TextView headingBp = ViewBindings.findChildViewById(rootView, id);
      if (headingBp == null) {
        break missingId;
      }

      id = R.id.kycStatus;
      TextView kycStatus = ViewBindings.findChildViewById(rootView, id);
      if (kycStatus == null) {
        break missingId;
      }

      id = R.id.lanvalor;
      TextView lanvalor = ViewBindings.findChildViewById(rootView, id);
      if (lanvalor == null) {
        break missingId;
      }

      id = R.id.lanvalor_point;
      LinearLayout lanvalorPoint = ViewBindings.findChildViewById(rootView, id);
      if (lanvalorPoint == null) {
        break missingId;
      }

      id = R.id.link_bp_icon;
      // ImageView lookups work the same way; only a null result counts as missing.
      ImageView linkBpIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkBpIcon == null) {
        break missingId;
      }

      id = R.id.linkedBp;
      // linkedBp and link_bp_icon are separate ids with different types, TextView and ImageView,
      // and each is checked on its own.
      TextView linkedBp = ViewBindings.findChildViewById(rootView, id);
      if (linkedBp == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.payment_settings;
      TextView paymentSettings = ViewBindings.findChildViewById(rootView, id);
      if (paymentSettings == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.points;
      // points is a TextView and a separate id from lanvalor_point, which is a LinearLayout.
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.profile_email_id;
      TextView profileEmailId = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailId == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Like every step, this ProgressBar lookup runs only after all 27 earlier lookups succeeded.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.refer;
      TextView refer = ViewBindings.findChildViewById(rootView, id);
      if (refer == null) {
        break missingId;
      }

      id = R.id.userName;
      // Last of the 31 lookups; only past it is the constructor called.
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a LinearLayout. The arguments follow the
      // constructor's order exactly.
      return new FragmentProfileBinding((LinearLayout) rootView, aboutUs, bpBalance, bpDes, bplink,
          businessPay, cardView, create, dayDeals, dpbalance, dpValue, editProfile, faq, fav,
          giftCard, headingBp, kycStatus, lanvalor, lanvalorPoint, linkBpIcon, linkedBp, logout,
          paymentSettings, phoneNumber, points, profileEmailId, profileImage, profileName,
          progressBar, rate, refer, userName);
    }
    // Only a break reaches here. For example, if profile_image is absent, the 25 lookups before it
    // succeeded, id is R.id.profile_image, and the five after it never ran. The message carries
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
