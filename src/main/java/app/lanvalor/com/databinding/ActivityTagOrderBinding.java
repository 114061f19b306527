/*
 * Binds the views of the activity_tag_order layout to typed, final fields, so callers reach each
 * view without calling findViewById themselves. Control runs from inflate to bind to the private
 * constructor. The one-argument inflate passes a null parent and false. The three-argument inflate
 * inflates without attaching, adds the root to the parent if asked, then hands the root to bind.
 * bind looks up each required id under the root in a fixed order, stops at the first absent one
 * and throws NullPointerException naming it; only when all are found does it cast the root to
 * RelativeLayout and build the object. After construction nothing changes: every field is final
 * and getRoot returns the root that was bound.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;
import app.lanvalor.com.com.utils.ZigZagView;

import com.airbnb.lottie.LottieAnimationView;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Holds one reference per looked-up view plus the root. Instances come only from bind, because the
 * constructor is private, so every public field has passed a null check before it is stored.
 */
public final class ActivityTagOrderBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and exposed only through getRoot. bind fills it
   * by casting the view it was given to RelativeLayout, so a layout whose top element is another
   * type fails with ClassCastException at that cast, not during the id lookups.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and marked NonNull. The NonNull promise holds because bind refuses
   * to build the object until each matching lookup has returned a view, so callers may use these
   * fields without null checks. The references stay tied to this one inflated hierarchy; inflating
   * the layout again does not update them.
   */
  @NonNull
  public final LinearLayout alreadyTaggedLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView appliedToCurrentOrder;

  @NonNull
  public final ImageView boat1Up;

  @NonNull
  public final ImageView boat2Down;

  @NonNull
  public final ImageView boat3Up;

  @NonNull
  public final ImageView boat4Down;

  @NonNull
  public final ImageView bronzeMedal;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final TextView cardDesc;

  /**
   * cardImage is filled from id card_image, while cardImage1 below is filled from the separate id
   * cardImage. The two ids differ only by underscore and case, and the trailing 1 keeps the Java
   * field names from colliding.
   */
  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ImageView cardImage1;

  @NonNull
  public final TextView cardSubtitle;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView cashbackAmount;

  @NonNull
  public final CardView cashbackCard;

  @NonNull
  public final TextView cashbackWon;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final FrameLayout circularProgressContainer;

  @NonNull
  public final ImageView continueLine;

  /**
   * The field name follows the id coupon_recylerview letter for letter, so callers must use this
   * exact spelling.
   */
  @NonNull
  public final ShimmerRecyclerView couponRecylerview;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView daysLeft;

  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final ConstraintLayout game;

  @NonNull
  public final CardView gameCard;

  @NonNull
  public final ImageView goldMedal;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView knowMore;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final LinearLayout medalLayout;

  @NonNull
  public final TextView milestoneCount;

  @NonNull
  public final TextView moreCoupons;

  @NonNull
  public final LottieAnimationView nextScreen;

  @NonNull
  public final CardView noCouponFound;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final Button orderNowBtn;

  /**
   * Declared with the app's own ZigZagView type, so the element with id path_view in the layout
   * must be that class or a subclass of it.
   */
  @NonNull
  public final ZigZagView pathView;

  @NonNull
  public final ImageView platinumMedal;

  @NonNull
  public final LottieAnimationView previousScreen;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView scanToOrderTitle;

  @NonNull
  public final ImageView silverMedal;

  /**
   * stone1 through stone5 each pair with a TextView of the same number, and topStone1 through
   * topStone5 pair the same way with the Textview-suffixed fields. Each member of a pair is looked
   * up under its own id, so one may exist in the layout while its partner does not; bind then
   * fails on the partner.
   */
  @NonNull
  public final ImageView stone1;

  @NonNull
  public final TextView stone1TextView;

  @NonNull
  public final ImageView stone2;

  @NonNull
  public final TextView stone2TextView;

  @NonNull
  public final ImageView stone3;

  @NonNull
  public final TextView stone3TextView;

  @NonNull
  public final ImageView stone4;

  @NonNull
  public final TextView stone4TextView;

  @NonNull
  public final ImageView stone5;

  @NonNull
  public final TextView stone5TextView;

  @NonNull
  public final CardView surpriseCard;

  @NonNull
  public final ImageView timer;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final ImageView topStone1;

  @NonNull
  public final TextView topStone1Textview;

  @NonNull
  public final ImageView topStone2;

  @NonNull
  public final TextView topStone2Textview;

  @NonNull
  public final ImageView topStone3;

  @NonNull
  public final TextView topStone3Textview;

  @NonNull
  public final ImageView topStone4;

  @NonNull
  public final TextView topStone4Textview;

  @NonNull
  public final ImageView topStone5;

  @NonNull
  public final TextView topStone5Textview;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView viewMore;

  @NonNull
  public final ImageView walletGif;

  @NonNull
  public final TextView youAreOn;

  /**
   * Takes the root and then every looked-up view, in the same order as the fields are declared. It
   * is private so that only bind can call it, after its null checks. Adding a view means changing,
   * together, the field, this parameter list, the assignment block, the lookup in bind and the
   * final constructor call. Keep the positions aligned: many neighbouring parameters share a type,
   * so a swap would still compile but wire the wrong view.
   */
  private ActivityTagOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout alreadyTaggedLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView appliedToCurrentOrder, @NonNull ImageView boat1Up,
      @NonNull ImageView boat2Down, @NonNull ImageView boat3Up, @NonNull ImageView boat4Down,
      @NonNull ImageView bronzeMedal, @NonNull MaterialButton btnContinue,
      @NonNull TextView cardDesc, @NonNull ImageView cardImage, @NonNull ImageView cardImage1,
      @NonNull TextView cardSubtitle, @NonNull TextView cardTitle, @NonNull TextView cashbackAmount,
      @NonNull CardView cashbackCard, @NonNull TextView cashbackWon,
      @NonNull CircularProgressBar circularProgressBar,
      @NonNull FrameLayout circularProgressContainer, @NonNull ImageView continueLine,
      @NonNull ShimmerRecyclerView couponRecylerview, @NonNull TextView days,
      @NonNull TextView daysLeft, @NonNull ImageView expandButton, @NonNull ConstraintLayout game,
      @NonNull CardView gameCard, @NonNull ImageView goldMedal, @NonNull ImageView imageBg,
      @NonNull ImageView knowMore, @NonNull NestedScrollView mainLayout,
      @NonNull LinearLayout medalLayout, @NonNull TextView milestoneCount,
      @NonNull TextView moreCoupons, @NonNull LottieAnimationView nextScreen,
      @NonNull CardView noCouponFound, @NonNull TextView orderId, @NonNull Button orderNowBtn,
      @NonNull ZigZagView pathView, @NonNull ImageView platinumMedal,
      @NonNull LottieAnimationView previousScreen, @NonNull ProgressBar progressBar,
      @NonNull CardView scanToOrderTitle, @NonNull ImageView silverMedal,
      @NonNull ImageView stone1, @NonNull TextView stone1TextView, @NonNull ImageView stone2,
      @NonNull TextView stone2TextView, @NonNull ImageView stone3, @NonNull TextView stone3TextView,
      @NonNull ImageView stone4, @NonNull TextView stone4TextView, @NonNull ImageView stone5,
      @NonNull TextView stone5TextView, @NonNull CardView surpriseCard, @NonNull ImageView timer,
      @NonNull MaterialToolbar topAppBar, @NonNull ImageView topStone1,
      @NonNull TextView topStone1Textview, @NonNull ImageView topStone2,
      @NonNull TextView topStone2Textview, @NonNull ImageView topStone3,
      @NonNull TextView topStone3Textview, @NonNull ImageView topStone4,
      @NonNull TextView topStone4Textview, @NonNull ImageView topStone5,
      @NonNull TextView topStone5Textview, @NonNull TextView tvPercentage,
      @NonNull TextView viewMore, @NonNull ImageView walletGif, @NonNull TextView youAreOn) {
    // Plain assignments with no checks. The NonNull annotations are not enforced here, so
    // correctness rests on bind having rejected every null before this call.
    this.rootView = rootView;
    this.alreadyTaggedLayout = alreadyTaggedLayout;
    this.appBarLayout = appBarLayout;
    this.appliedToCurrentOrder = appliedToCurrentOrder;
    this.boat1Up = boat1Up;
    this.boat2Down = boat2Down;
    this.boat3Up = boat3Up;
    this.boat4Down = boat4Down;
    this.bronzeMedal = bronzeMedal;
    this.btnContinue = btnContinue;
    this.cardDesc = cardDesc;
    this.cardImage = cardImage;
    this.cardImage1 = cardImage1;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
    this.cashbackAmount = cashbackAmount;
    this.cashbackCard = cashbackCard;
    this.cashbackWon = cashbackWon;
    this.circularProgressBar = circularProgressBar;
    this.circularProgressContainer = circularProgressContainer;
    this.continueLine = continueLine;
    this.couponRecylerview = couponRecylerview;
    this.days = days;
    this.daysLeft = daysLeft;
    this.expandButton = expandButton;
    this.game = game;
    this.gameCard = gameCard;
    this.goldMedal = goldMedal;
    this.imageBg = imageBg;
    this.knowMore = knowMore;
    this.mainLayout = mainLayout;
    this.medalLayout = medalLayout;
    this.milestoneCount = milestoneCount;
    this.moreCoupons = moreCoupons;
    this.nextScreen = nextScreen;
    this.noCouponFound = noCouponFound;
    this.orderId = orderId;
    this.orderNowBtn = orderNowBtn;
    this.pathView = pathView;
    this.platinumMedal = platinumMedal;
    this.previousScreen = previousScreen;
    this.progressBar = progressBar;
    this.scanToOrderTitle = scanToOrderTitle;
    this.silverMedal = silverMedal;
    this.stone1 = stone1;
    this.stone1TextView = stone1TextView;
    this.stone2 = stone2;
    this.stone2TextView = stone2TextView;
    this.stone3 = stone3;
    this.stone3TextView = stone3TextView;
    this.stone4 = stone4;
    this.stone4TextView = stone4TextView;
    this.stone5 = stone5;
    this.stone5TextView = stone5TextView;
    this.surpriseCard = surpriseCard;
    this.timer = timer;
    this.topAppBar = topAppBar;
    this.topStone1 = topStone1;
    this.topStone1Textview = topStone1Textview;
    this.topStone2 = topStone2;
    this.topStone2Textview = topStone2Textview;
    this.topStone3 = topStone3;
    this.topStone3Textview = topStone3Textview;
    this.topStone4 = topStone4;
    this.topStone4Textview = topStone4Textview;
    this.topStone5 = topStone5;
    this.topStone5Textview = topStone5Textview;
    this.tvPercentage = tvPercentage;
    this.viewMore = viewMore;
    this.walletGif = walletGif;
    this.youAreOn = youAreOn;
  }

  /**
   * Satisfies ViewBinding by returning the root instance the binding was built from. The return
   * type is narrowed to RelativeLayout, so callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The returned root has no parent, so the caller
   * decides where it is placed.
   */
  @NonNull
  public static ActivityTagOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Because attachToParent is false, the three-argument overload skips its addView branch, so
    // the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_tag_order against an optional parent and binds the result. When
   * attachToParent is true, parent must be non-null; otherwise parent.addView throws
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ActivityTagOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false even when the caller asked to attach. With true,
    // LayoutInflater returns the parent rather than the inflated layout root, and bind needs the
    // layout root itself. A non-null parent is still passed so the inflater can create layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_tag_order, parent, false);
    // Adding the view by hand after inflation gives the same tree as attachToRoot true, while root
    // keeps pointing at the inflated view rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw if a required id is absent. In the attach case the view has already been
    // added to the parent by the time that happens.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated view, whether it came from inflate or elsewhere. The
   * view must be a RelativeLayout with every required id somewhere beneath it. Each lookup uses
   * ViewBindings.findChildViewById, which searches the root's children and their subtrees, not the
   * root itself. It returns null when nothing matches, and also when the root is not a ViewGroup,
   * so a plain View root fails on the very first lookup.
   */
  @NonNull
  public static ActivityTagOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The labeled block gives failures a single exit. Any break jumps past the block with id still
    // holding the resource id of the lookup that failed. Reaching the end of the block returns
    // normally, so the code after it runs only on failure.
    missingId: {
      // Lookups run in the same order as the field declarations, and only the first absent id is
      // reported. For example, if both days and timer were missing, the message would name days,
      // and timer would surface only after days was fixed.
      id = R.id.already_tagged_layout;
      LinearLayout alreadyTaggedLayout = ViewBindings.findChildViewById(rootView, id);
      if (alreadyTaggedLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.applied_to_current_order;
      TextView appliedToCurrentOrder = ViewBindings.findChildViewById(rootView, id);
      if (appliedToCurrentOrder == null) {
        break missingId;
      }

      id = R.id.boat_1_up;
      ImageView boat1Up = ViewBindings.findChildViewById(rootView, id);
      if (boat1Up == null) {
        break missingId;
      }

      id = R.id.boat_2_down;
      ImageView boat2Down = ViewBindings.findChildViewById(rootView, id);
      if (boat2Down == null) {
        break missingId;
      }

      id = R.id.boat_3_up;
      ImageView boat3Up = ViewBindings.findChildViewById(rootView, id);
      if (boat3Up == null) {
        break missingId;
      }

      id = R.id.boat_4_down;
      ImageView boat4Down = ViewBindings.findChildViewById(rootView, id);
      if (boat4Down == null) {
        break missingId;
      }

      id = R.id.bronze_medal;
      ImageView bronzeMedal = ViewBindings.findChildViewById(rootView, id);
      if (bronzeMedal == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cardDesc;
      TextView cardDesc = ViewBindings.findChildViewById(rootView, id);
      if (cardDesc == null) {
        break missingId;
      }

      id = R.id.card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardImage;
      ImageView cardImage1 = ViewBindings.findChildViewById(rootView, id);
      if (cardImage1 == null) {
        break missingId;
      }

      id = R.id.card_subtitle;
      TextView cardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cardSubtitle == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.cashback_amount;
      TextView cashbackAmount = ViewBindings.findChildViewById(rootView, id);
      if (cashbackAmount == null) {
        break missingId;
      }

      id = R.id.cashback_card;
      CardView cashbackCard = ViewBindings.findChildViewById(rootView, id);
      if (cashbackCard == null) {
        break missingId;
      }

      id = R.id.cashback_won;
      TextView cashbackWon = ViewBindings.findChildViewById(rootView, id);
      if (cashbackWon == null) {
        break missingId;
      }

      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.circularProgressContainer;
      FrameLayout circularProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressContainer == null) {
        break missingId;
      }

      id = R.id.continue_line;
      ImageView continueLine = ViewBindings.findChildViewById(rootView, id);
      if (continueLine == null) {
        break missingId;
      }

      // Stored as ShimmerRecyclerView from that third-party library, so a plain RecyclerView under
      // this id would not satisfy the lookup's target type.
      id = R.id.coupon_recylerview;
      ShimmerRecyclerView couponRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (couponRecylerview == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.days_left;
      TextView daysLeft = ViewBindings.findChildViewById(rootView, id);
      if (daysLeft == null) {
        break missingId;
      }

      id = R.id.expand_button;
      ImageView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.game;
      ConstraintLayout game = ViewBindings.findChildViewById(rootView, id);
      if (game == null) {
        break missingId;
      }

      id = R.id.game_card;
      CardView gameCard = ViewBindings.findChildViewById(rootView, id);
      if (gameCard == null) {
        break missingId;
      }

      id = R.id.gold_medal;
      ImageView goldMedal = ViewBindings.findChildViewById(rootView, id);
      if (goldMedal == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.know_more;
      ImageView knowMore = ViewBindings.findChildViewById(rootView, id);
      if (knowMore == null) {
        break missingId;
      }

      id = R.id.main_layout;
      NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.medal_layout;
      LinearLayout medalLayout = ViewBindings.findChildViewById(rootView, id);
      if (medalLayout == null) {
        break missingId;
      }

      id = R.id.milestone_count;
      TextView milestoneCount = ViewBindings.findChildViewById(rootView, id);
      if (milestoneCount == null) {
        break missingId;
      }

      id = R.id.more_coupons;
      TextView moreCoupons = ViewBindings.findChildViewById(rootView, id);
      if (moreCoupons == null) {
        break missingId;
      }

      id = R.id.next_screen;
      LottieAnimationView nextScreen = ViewBindings.findChildViewById(rootView, id);
      if (nextScreen == null) {
        break missingId;
      }

      id = R.id.no_coupon_found;
      CardView noCouponFound = ViewBindings.findChildViewById(rootView, id);
      if (noCouponFound == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      // Looked up as a plain Button, so any Button subclass in the layout satisfies it, whereas
      // btnContinue above requires MaterialButton.
      id = R.id.orderNowBtn;
      Button orderNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderNowBtn == null) {
        break missingId;
      }

      // The generic lookup checks no type itself. Assigning its result to this ZigZagView local is
      // where a wrong element type would throw ClassCastException. bind does not catch that
      // exception, and its message carries no id name, unlike the missing-view case.
      id = R.id.path_view;
      ZigZagView pathView = ViewBindings.findChildViewById(rootView, id);
      if (pathView == null) {
        break missingId;
      }

      id = R.id.platinum_medal;
      ImageView platinumMedal = ViewBindings.findChildViewById(rootView, id);
      if (platinumMedal == null) {
        break missingId;
      }

      id = R.id.previous_screen;
      LottieAnimationView previousScreen = ViewBindings.findChildViewById(rootView, id);
      if (previousScreen == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scan_to_order_title;
      CardView scanToOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanToOrderTitle == null) {
        break missingId;
      }

      id = R.id.silver_medal;
      ImageView silverMedal = ViewBindings.findChildViewById(rootView, id);
      if (silverMedal == null) {
        break missingId;
      }

      id = R.id.stone_1;
      ImageView stone1 = ViewBindings.findChildViewById(rootView, id);
      if (stone1 == null) {
        break missingId;
      }

      id = R.id.stone_1_text_view;
      TextView stone1TextView = ViewBindings.findChildViewById(rootView, id);
      if (stone1TextView == null) {
        break missingId;
      }

      id = R.id.stone_2;
      ImageView stone2 = ViewBindings.findChildViewById(rootView, id);
      if (stone2 == null) {
        break missingId;
      }

      id = R.id.stone_2_text_view;
      TextView stone2TextView = ViewBindings.findChildViewById(rootView, id);
      if (stone2TextView == null) {
        break missingId;
      }

      id = R.id.stone_3;
      ImageView stone3 = ViewBindings.findChildViewById(rootView, id);
      if (stone3 == null) {
        break missingId;
      }

      id = R.id.stone_3_text_view;
      TextView stone3TextView = ViewBindings.findChildViewById(rootView, id);
      if (stone3TextView == null) {
        break missingId;
      }

      id = R.id.stone_4;
      ImageView stone4 = ViewBindings.findChildViewById(rootView, id);
      if (stone4 == null) {
        break missingId;
      }

      id = R.id.stone_4_text_view;
      TextView stone4TextView = ViewBindings.findChildViewById(rootView, id);
      if (stone4TextView == null) {
        break missingId;
      }

      id = R.id.stone_5;
      ImageView stone5 = ViewBindings.findChildViewById(rootView, id);
      if (stone5 == null) {
        break missingId;
      }

      id = R.id.stone_5_text_view;
      TextView stone5TextView = ViewBindings.findChildViewById(rootView, id);
      if (stone5TextView == null) {
        break missingId;
      }

      id = R.id.surprise_card;
      CardView surpriseCard = ViewBindings.findChildViewById(rootView, id);
      if (surpriseCard == null) {
        break missingId;
      }

      id = R.id.timer;
      ImageView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Each top-stone lookup is followed by its matching Textview lookup, so a layout missing
      // only the text half of a pair fails on that second id.
      id = R.id.top_stone_1;
      ImageView topStone1 = ViewBindings.findChildViewById(rootView, id);
      if (topStone1 == null) {
        break missingId;
      }

      id = R.id.top_stone_1_textview;
      TextView topStone1Textview = ViewBindings.findChildViewById(rootView, id);
      if (topStone1Textview == null) {
        break missingId;
      }

      id = R.id.top_stone_2;
      ImageView topStone2 = ViewBindings.findChildViewById(rootView, id);
      if (topStone2 == null) {
        break missingId;
      }

      id = R.id.top_stone_2_textview;
      TextView topStone2Textview = ViewBindings.findChildViewById(rootView, id);
      if (topStone2Textview == null) {
        break missingId;
      }

      id = R.id.top_stone_3;
      ImageView topStone3 = ViewBindings.findChildViewById(rootView, id);
      if (topStone3 == null) {
        break missingId;
      }

      id = R.id.top_stone_3_textview;
      TextView topStone3Textview = ViewBindings.findChildViewById(rootView, id);
      if (topStone3Textview == null) {
        break missingId;
      }

      id = R.id.top_stone_4;
      ImageView topStone4 = ViewBindings.findChildViewById(rootView, id);
      if (topStone4 == null) {
        break missingId;
      }

      id = R.id.top_stone_4_textview;
      TextView topStone4Textview = ViewBindings.findChildViewById(rootView, id);
      if (topStone4Textview == null) {
        break missingId;
      }

      id = R.id.top_stone_5;
      ImageView topStone5 = ViewBindings.findChildViewById(rootView, id);
      if (topStone5 == null) {
        break missingId;
      }

      id = R.id.top_stone_5_textview;
      TextView topStone5Textview = ViewBindings.findChildViewById(rootView, id);
      if (topStone5Textview == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.view_more;
      TextView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.wallet_gif;
      ImageView walletGif = ViewBindings.findChildViewById(rootView, id);
      if (walletGif == null) {
        break missingId;
      }

      // Last required lookup. Passing it means every id in the sequence was found, so no argument
      // in the constructor call below can be null.
      id = R.id.you_are_on;
      TextView youAreOn = ViewBindings.findChildViewById(rootView, id);
      if (youAreOn == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all lookups. A root of the wrong type
      // that still contains every id gets through all the checks and then throws
      // ClassCastException. The arguments must follow the constructor's parameter order exactly.
      return new ActivityTagOrderBinding((RelativeLayout) rootView, alreadyTaggedLayout, appBarLayout,
          appliedToCurrentOrder, boat1Up, boat2Down, boat3Up, boat4Down, bronzeMedal, btnContinue,
          cardDesc, cardImage, cardImage1, cardSubtitle, cardTitle, cashbackAmount, cashbackCard,
          cashbackWon, circularProgressBar, circularProgressContainer, continueLine,
          couponRecylerview, days, daysLeft, expandButton, game, gameCard, goldMedal, imageBg,
          knowMore, mainLayout, medalLayout, milestoneCount, moreCoupons, nextScreen, noCouponFound,
          orderId, orderNowBtn, pathView, platinumMedal, previousScreen, progressBar,
          scanToOrderTitle, silverMedal, stone1, stone1TextView, stone2, stone2TextView, stone3,
          stone3TextView, stone4, stone4TextView, stone5, stone5TextView, surpriseCard, timer,
          topAppBar, topStone1, topStone1Textview, topStone2, topStone2Textview, topStone3,
          topStone3Textview, topStone4, topStone4Textview, topStone5, topStone5Textview,
          tvPercentage, viewMore, walletGif, youAreOn);
    }
    // Turns the numeric id left by the failed lookup into its resource name, in the
    // package:id/entry form, for example one ending in id/days. The message then names the layout
    // id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Absent views are reported only as a NullPointerException with the resource name appended.
    // Nothing from the lookups that succeeded is kept, so a caller that catches this gets no
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
