/*
 * Binds the home_fragment layout to typed view references. The static inflate overloads turn the
 * layout resource into a view tree and hand its root to bind. bind resolves each required child id
 * in a fixed order and passes every found view to the private constructor. The resulting object
 * keeps those references in final public fields and exposes the root through getRoot, so callers
 * reach child views without their own id lookups. bind either returns a fully populated instance
 * or throws, and a missing id is reported by naming the first one it could not find.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;
import app.lanvalor.com.com.utils.ZigZagView;

import com.airbnb.lottie.LottieAnimationView;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.material.card.MaterialCardView;

/**
 * Every public field is final and non-null once construction finishes, because the only
 * constructor is private and bind reaches it only after all lookups succeed. Adding a view means
 * adding a field, a constructor parameter with its assignment, and a lookup block in bind, while
 * keeping the final constructor call's argument order matched to the parameter order.
 */
public final class HomeFragmentBinding implements ViewBinding {
  /**
   * Holds the view the whole binding was created from, and getRoot returns it. bind casts the
   * supplied root to FrameLayout before storing it here, so a layout whose top element is another
   * type fails with ClassCastException in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as FrameLayout, so the element under active_order_fab must be a FrameLayout or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final FrameLayout activeOrderFab;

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
  public final ImageView cancelButton;

  @NonNull
  public final RelativeLayout categoriesLayout;

  @NonNull
  public final RecyclerView categoriesRecylerview;

  @NonNull
  public final RelativeLayout checkoutBar;

  @NonNull
  public final MaterialCardView collapsedOrderView;

  @NonNull
  public final LinearLayout collapsedOrderViewLinear;

  @NonNull
  public final LinearLayout collapsedWrapper;

  @NonNull
  public final ImageView continueLine;

  @NonNull
  public final Button currentLocation;

  @NonNull
  public final CardView currentLocationCardView;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView daysLeft;

  /**
   * Holds a nested binding object rather than a view. bind finds the child with id
   * emptyCategoryLayout as a plain View and passes it to ItemCategoryEmptyStateBinding.bind, so
   * views under that child are reached through the returned binding.
   */
  @NonNull
  public final ItemCategoryEmptyStateBinding emptyCategoryLayout;

  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final ConstraintLayout game;

  @NonNull
  public final ImageView goldMedal;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView knowMore;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final MaterialCardView materialCardView3;

  @NonNull
  public final LinearLayout medalLayout;

  @NonNull
  public final TextView moreOrdersText;

  /**
   * Typed as ShimmerRecyclerView, so the view found under nearby_machine_recylerview must be that
   * class or a subclass. bind assigns the generic result of findChildViewById without an explicit
   * cast, and a mismatched type fails with ClassCastException at that assignment.
   */
  @NonNull
  public final ShimmerRecyclerView nearbyMachineRecylerview;

  @NonNull
  public final RelativeLayout nearbyVmLayout;

  @NonNull
  public final LottieAnimationView nextScreen;

  @NonNull
  public final TextView noOfCartItems;

  @NonNull
  public final ImageView orderIcon1;

  @NonNull
  public final MaterialCardView orderIcon1Card;

  @NonNull
  public final ImageView orderIcon2;

  @NonNull
  public final MaterialCardView orderIcon2Card;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTimer;

  /**
   * Declared with the app's own ZigZagView type, so the layout element under path_view must create
   * that class for the assignment in bind to succeed.
   */
  @NonNull
  public final ZigZagView pathView;

  @NonNull
  public final ImageView platinumMedal;

  @NonNull
  public final LottieAnimationView previousScreen;

  @NonNull
  public final TextView proceedToPay;

  @NonNull
  public final TextView recMac;

  /**
   * Shares the ShimmerRecyclerView type with nearbyMachineRecylerview, so both ids need that class
   * in the layout, and swapping them in the constructor call would still compile.
   */
  @NonNull
  public final ShimmerRecyclerView recentMachineRecylerview;

  @NonNull
  public final RelativeLayout recentVmLayout;

  @NonNull
  public final RecyclerView rvCategoryMachines;

  /**
   * Declared as the AndroidX NestedScrollView, so the element under scrollview must be that class
   * or a subclass, not the platform ScrollView.
   */
  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final CardView searchBarLayout;

  @NonNull
  public final TextView searchEditText;

  @NonNull
  public final ImageView silverMedal;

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
  public final TextView textView32;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final ImageView timer;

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
  public final TextView totalPrice;

  @NonNull
  public final TextView viewAllCategories;

  @NonNull
  public final TextView viewAllNearbyVm;

  @NonNull
  public final TextView viewAllRecentVm;

  private HomeFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activeOrderFab, @NonNull ImageView boat1Up,
      @NonNull ImageView boat2Down, @NonNull ImageView boat3Up, @NonNull ImageView boat4Down,
      @NonNull ImageView bronzeMedal, @NonNull ImageView cancelButton,
      @NonNull RelativeLayout categoriesLayout, @NonNull RecyclerView categoriesRecylerview,
      @NonNull RelativeLayout checkoutBar, @NonNull MaterialCardView collapsedOrderView,
      @NonNull LinearLayout collapsedOrderViewLinear, @NonNull LinearLayout collapsedWrapper,
      @NonNull ImageView continueLine, @NonNull Button currentLocation,
      @NonNull CardView currentLocationCardView, @NonNull TextView days, @NonNull TextView daysLeft,
      @NonNull ItemCategoryEmptyStateBinding emptyCategoryLayout, @NonNull ImageView expandButton,
      @NonNull ConstraintLayout game, @NonNull ImageView goldMedal, @NonNull ImageView imageBg,
      @NonNull ImageSlider imageSlider, @NonNull ImageView imageView27, @NonNull ImageView knowMore,
      @NonNull TextView locationText, @NonNull MaterialCardView materialCardView3,
      @NonNull LinearLayout medalLayout, @NonNull TextView moreOrdersText,
      @NonNull ShimmerRecyclerView nearbyMachineRecylerview,
      @NonNull RelativeLayout nearbyVmLayout, @NonNull LottieAnimationView nextScreen,
      @NonNull TextView noOfCartItems, @NonNull ImageView orderIcon1,
      @NonNull MaterialCardView orderIcon1Card, @NonNull ImageView orderIcon2,
      @NonNull MaterialCardView orderIcon2Card, @NonNull TextView orderStatus,
      @NonNull TextView orderTimer, @NonNull ZigZagView pathView,
      @NonNull ImageView platinumMedal, @NonNull LottieAnimationView previousScreen,
      @NonNull TextView proceedToPay, @NonNull TextView recMac,
      @NonNull ShimmerRecyclerView recentMachineRecylerview,
      @NonNull RelativeLayout recentVmLayout, @NonNull RecyclerView rvCategoryMachines,
      @NonNull NestedScrollView scrollview, @NonNull CardView searchBarLayout,
      @NonNull TextView searchEditText, @NonNull ImageView silverMedal, @NonNull ImageView stone1,
      @NonNull TextView stone1TextView, @NonNull ImageView stone2, @NonNull TextView stone2TextView,
      @NonNull ImageView stone3, @NonNull TextView stone3TextView, @NonNull ImageView stone4,
      @NonNull TextView stone4TextView, @NonNull ImageView stone5, @NonNull TextView stone5TextView,
      @NonNull TextView textView32, @NonNull TextView textView35, @NonNull ImageView timer,
      @NonNull ImageView topStone1, @NonNull TextView topStone1Textview,
      @NonNull ImageView topStone2, @NonNull TextView topStone2Textview,
      @NonNull ImageView topStone3, @NonNull TextView topStone3Textview,
      @NonNull ImageView topStone4, @NonNull TextView topStone4Textview,
      @NonNull ImageView topStone5, @NonNull TextView topStone5Textview,
      @NonNull TextView totalPrice, @NonNull TextView viewAllCategories,
      @NonNull TextView viewAllNearbyVm, @NonNull TextView viewAllRecentVm) {
    // Assignments map one to one onto parameters. Since the fields are final, these are their only
    // writes, and a binding can never be repointed to other views.
    this.rootView = rootView;
    this.activeOrderFab = activeOrderFab;
    this.boat1Up = boat1Up;
    this.boat2Down = boat2Down;
    this.boat3Up = boat3Up;
    this.boat4Down = boat4Down;
    this.bronzeMedal = bronzeMedal;
    this.cancelButton = cancelButton;
    this.categoriesLayout = categoriesLayout;
    this.categoriesRecylerview = categoriesRecylerview;
    this.checkoutBar = checkoutBar;
    this.collapsedOrderView = collapsedOrderView;
    this.collapsedOrderViewLinear = collapsedOrderViewLinear;
    this.collapsedWrapper = collapsedWrapper;
    this.continueLine = continueLine;
    this.currentLocation = currentLocation;
    this.currentLocationCardView = currentLocationCardView;
    this.days = days;
    this.daysLeft = daysLeft;
    this.emptyCategoryLayout = emptyCategoryLayout;
    this.expandButton = expandButton;
    this.game = game;
    this.goldMedal = goldMedal;
    this.imageBg = imageBg;
    this.imageSlider = imageSlider;
    this.imageView27 = imageView27;
    this.knowMore = knowMore;
    this.locationText = locationText;
    this.materialCardView3 = materialCardView3;
    this.medalLayout = medalLayout;
    this.moreOrdersText = moreOrdersText;
    this.nearbyMachineRecylerview = nearbyMachineRecylerview;
    this.nearbyVmLayout = nearbyVmLayout;
    this.nextScreen = nextScreen;
    this.noOfCartItems = noOfCartItems;
    this.orderIcon1 = orderIcon1;
    this.orderIcon1Card = orderIcon1Card;
    this.orderIcon2 = orderIcon2;
    this.orderIcon2Card = orderIcon2Card;
    this.orderStatus = orderStatus;
    this.orderTimer = orderTimer;
    this.pathView = pathView;
    this.platinumMedal = platinumMedal;
    this.previousScreen = previousScreen;
    this.proceedToPay = proceedToPay;
    this.recMac = recMac;
    this.recentMachineRecylerview = recentMachineRecylerview;
    this.recentVmLayout = recentVmLayout;
    this.rvCategoryMachines = rvCategoryMachines;
    this.scrollview = scrollview;
    this.searchBarLayout = searchBarLayout;
    this.searchEditText = searchEditText;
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
    this.textView32 = textView32;
    this.textView35 = textView35;
    this.timer = timer;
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
    this.totalPrice = totalPrice;
    this.viewAllCategories = viewAllCategories;
    this.viewAllNearbyVm = viewAllNearbyVm;
    this.viewAllRecentVm = viewAllRecentVm;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, narrowed to FrameLayout so callers need no
   * cast. Every call returns the same instance that bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container's layout parameters are applied and the root stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false here means the null parent is never touched by the attach step in the
    // three-argument overload.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the attach step calls
   * parent.addView directly. When attachToParent is false, parent may be null and is used only for
   * layout parameters.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot on every call, so parent only supplies layout parameters here.
    // The returned view is the inflated layout's own top view, not the parent, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    // Adding after inflation, instead of letting the inflater attach, keeps root pointing at the
    // layout's top view. bind needs that view to cast it to FrameLayout and to search beneath it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Performs the same lookup as for a view inflated elsewhere. When attachToParent was true and
    // a required id is absent, this throws after root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy matches home_fragment, not just views produced by inflate.
   * Every listed id must be present under rootView, and rootView itself must be a FrameLayout.
   */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up and is updated before each lookup, so after a break it names
    // the lookup that failed.
    int id;
    // Labeled block used as a jump target: each failed lookup breaks out of it. The only normal
    // exit from inside is the return at its end, so code after the block runs only when a required
    // view is missing.
    missingId: {
      // Lookups run in a fixed order and stop at the first absent id, and later ids are not
      // checked. For example, with both active_order_fab and boat_1_up missing, only
      // active_order_fab is reported.
      id = R.id.active_order_fab;
      // findChildViewById searches the descendants of rootView and returns null when the id is not
      // found, which is what each following null check relies on.
      FrameLayout activeOrderFab = ViewBindings.findChildViewById(rootView, id);
      if (activeOrderFab == null) {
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

      id = R.id.cancel_button;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.categories_layout;
      RelativeLayout categoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoriesLayout == null) {
        break missingId;
      }

      id = R.id.categories_recylerview;
      RecyclerView categoriesRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecylerview == null) {
        break missingId;
      }

      id = R.id.checkout_bar;
      RelativeLayout checkoutBar = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBar == null) {
        break missingId;
      }

      id = R.id.collapsedOrderView;
      MaterialCardView collapsedOrderView = ViewBindings.findChildViewById(rootView, id);
      if (collapsedOrderView == null) {
        break missingId;
      }

      id = R.id.collapsedOrderView_Linear;
      LinearLayout collapsedOrderViewLinear = ViewBindings.findChildViewById(rootView, id);
      if (collapsedOrderViewLinear == null) {
        break missingId;
      }

      id = R.id.collapsedWrapper;
      LinearLayout collapsedWrapper = ViewBindings.findChildViewById(rootView, id);
      if (collapsedWrapper == null) {
        break missingId;
      }

      id = R.id.continue_line;
      ImageView continueLine = ViewBindings.findChildViewById(rootView, id);
      if (continueLine == null) {
        break missingId;
      }

      id = R.id.current_location;
      Button currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.current_location_card_view;
      CardView currentLocationCardView = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationCardView == null) {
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

      // Looked up as a plain View because it is handed to another binding class below rather than
      // stored directly.
      id = R.id.emptyCategoryLayout;
      View emptyCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyCategoryLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so ItemCategoryEmptyStateBinding.bind always receives a
      // non-null view. The resulting object, not the raw view, is what the constructor stores.
      ItemCategoryEmptyStateBinding binding_emptyCategoryLayout = ItemCategoryEmptyStateBinding.bind(emptyCategoryLayout);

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

      id = R.id.image_slider;
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.know_more;
      ImageView knowMore = ViewBindings.findChildViewById(rootView, id);
      if (knowMore == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.materialCardView3;
      MaterialCardView materialCardView3 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView3 == null) {
        break missingId;
      }

      id = R.id.medal_layout;
      LinearLayout medalLayout = ViewBindings.findChildViewById(rootView, id);
      if (medalLayout == null) {
        break missingId;
      }

      id = R.id.moreOrdersText;
      TextView moreOrdersText = ViewBindings.findChildViewById(rootView, id);
      if (moreOrdersText == null) {
        break missingId;
      }

      // The declared type here is the shimmer variant, so this id needs that class in the layout,
      // unlike categories_recylerview and rvCategoryMachines, which only need a RecyclerView.
      id = R.id.nearby_machine_recylerview;
      ShimmerRecyclerView nearbyMachineRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (nearbyMachineRecylerview == null) {
        break missingId;
      }

      id = R.id.nearby_vm_layout;
      RelativeLayout nearbyVmLayout = ViewBindings.findChildViewById(rootView, id);
      if (nearbyVmLayout == null) {
        break missingId;
      }

      id = R.id.next_screen;
      LottieAnimationView nextScreen = ViewBindings.findChildViewById(rootView, id);
      if (nextScreen == null) {
        break missingId;
      }

      id = R.id.no_of_cart_items;
      TextView noOfCartItems = ViewBindings.findChildViewById(rootView, id);
      if (noOfCartItems == null) {
        break missingId;
      }

      id = R.id.orderIcon1;
      ImageView orderIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (orderIcon1 == null) {
        break missingId;
      }

      id = R.id.orderIcon1Card;
      MaterialCardView orderIcon1Card = ViewBindings.findChildViewById(rootView, id);
      if (orderIcon1Card == null) {
        break missingId;
      }

      id = R.id.orderIcon2;
      ImageView orderIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (orderIcon2 == null) {
        break missingId;
      }

      id = R.id.orderIcon2Card;
      MaterialCardView orderIcon2Card = ViewBindings.findChildViewById(rootView, id);
      if (orderIcon2Card == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.orderTimer;
      TextView orderTimer = ViewBindings.findChildViewById(rootView, id);
      if (orderTimer == null) {
        break missingId;
      }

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

      id = R.id.proceed_to_pay;
      TextView proceedToPay = ViewBindings.findChildViewById(rootView, id);
      if (proceedToPay == null) {
        break missingId;
      }

      id = R.id.rec_mac;
      TextView recMac = ViewBindings.findChildViewById(rootView, id);
      if (recMac == null) {
        break missingId;
      }

      id = R.id.recent_machine_recylerview;
      ShimmerRecyclerView recentMachineRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (recentMachineRecylerview == null) {
        break missingId;
      }

      id = R.id.recent_vm_layout;
      RelativeLayout recentVmLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentVmLayout == null) {
        break missingId;
      }

      id = R.id.rvCategoryMachines;
      RecyclerView rvCategoryMachines = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryMachines == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.search_bar_layout;
      CardView searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      TextView searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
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

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      // Looked up as an ImageView. The text shown next to an order uses the separate orderTimer
      // TextView, so the two must not be swapped when wiring.
      id = R.id.timer;
      ImageView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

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

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.view_all_categories;
      TextView viewAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (viewAllCategories == null) {
        break missingId;
      }

      id = R.id.view_all_nearby_vm;
      TextView viewAllNearbyVm = ViewBindings.findChildViewById(rootView, id);
      if (viewAllNearbyVm == null) {
        break missingId;
      }

      // This is the last required lookup. Once it passes, every local holds a non-null view and
      // control falls through to the constructor call.
      id = R.id.view_all_recent_vm;
      TextView viewAllRecentVm = ViewBindings.findChildViewById(rootView, id);
      if (viewAllRecentVm == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list exactly. Many adjacent arguments
      // share a type, such as the stone ImageView and TextView pairs, so reordering would still
      // compile but bind fields to the wrong views. The cast of rootView to FrameLayout happens
      // here, after all lookups, so a wrong root type surfaces only once every child was found.
      return new HomeFragmentBinding((FrameLayout) rootView, activeOrderFab, boat1Up, boat2Down,
          boat3Up, boat4Down, bronzeMedal, cancelButton, categoriesLayout, categoriesRecylerview,
          checkoutBar, collapsedOrderView, collapsedOrderViewLinear, collapsedWrapper, continueLine,
          currentLocation, currentLocationCardView, days, daysLeft, binding_emptyCategoryLayout,
          expandButton, game, goldMedal, imageBg, imageSlider, imageView27, knowMore, locationText,
          materialCardView3, medalLayout, moreOrdersText, nearbyMachineRecylerview, nearbyVmLayout,
          nextScreen, noOfCartItems, orderIcon1, orderIcon1Card, orderIcon2, orderIcon2Card,
          orderStatus, orderTimer, pathView, platinumMedal, previousScreen, proceedToPay, recMac,
          recentMachineRecylerview, recentVmLayout, rvCategoryMachines, scrollview, searchBarLayout,
          searchEditText, silverMedal, stone1, stone1TextView, stone2, stone2TextView, stone3,
          stone3TextView, stone4, stone4TextView, stone5, stone5TextView, textView32, textView35,
          timer, topStone1, topStone1Textview, topStone2, topStone2Textview, topStone3,
          topStone3Textview, topStone4, topStone4Textview, topStone5, topStone5Textview, totalPrice,
          viewAllCategories, viewAllNearbyVm, viewAllRecentVm);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into the readable package:type/entry form, for example one ending in id/boat_1_up if that
    // view was the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view ends bind with NullPointerException instead of producing a binding
    // with null fields. The message is the fixed prefix followed by the resource name, so it
    // points at the layout entry to check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
