/*
 * Binds the views of the activity_vm_view layout to typed, final fields so callers can reach each
 * child without doing their own ID lookups. Instances come only from the static methods: inflate
 * builds the view tree from the layout and hands its root to bind, or bind is called on a tree
 * that already exists. bind resolves every required child by resource ID in a fixed order. It then
 * either constructs the binding with all of them or throws on the first one it cannot find. The
 * root is expected to be a RelativeLayout and is exposed through getRoot.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.card.MaterialCardView;

import ru.nikartm.support.ImageBadgeView;

/**
 * Holds view references and no other state. Every field is final and filled once by the private
 * constructor, so a binding keeps pointing at the views it was bound to even if the tree later
 * changes.
 */
public final class ActivityVmViewBinding implements ViewBinding {
  /**
   * The outermost view of the tree. getRoot returns it, typed as RelativeLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountTotal;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow2Left;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final ImageView arrow3Left;

  @NonNull
  public final ImageView arrow4;

  @NonNull
  public final ImageView arrow4Left;

  @NonNull
  public final ImageView arrow5;

  @NonNull
  public final ImageView arrow5Left;

  @NonNull
  public final ImageView arrow6;

  @NonNull
  public final ImageView arrow6Left;

  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView blur;

  @NonNull
  public final ImageView blur2;

  @NonNull
  public final ImageView blur2Left;

  @NonNull
  public final ImageView blur3;

  @NonNull
  public final ImageView blur3Left;

  @NonNull
  public final ImageView blur4;

  @NonNull
  public final ImageView blur4Left;

  @NonNull
  public final ImageView blur5;

  @NonNull
  public final ImageView blur5Left;

  @NonNull
  public final ImageView blur6;

  @NonNull
  public final ImageView blur6Left;

  @NonNull
  public final ImageView blurLeft;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * A third-party badge image view. If the view under cart_icon is of another class, the typed
   * lookup in bind fails with a ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final ImageBadgeView cartIcon;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final ImageView pickupPocket;

  @NonNull
  public final ShimmerRecyclerView result;

  @NonNull
  public final ConstraintLayout resultView;

  /**
   * This is not a separate child: bind assigns the root itself here, so rootLayout and getRoot()
   * return the same object.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView textView48;

  /**
   * Each tray from 1 to 5 is bound as a pair: its ConstraintLayout here and the
   * ShimmerRecyclerView that follows it. bind looks up the two one after the other.
   */
  @NonNull
  public final ConstraintLayout tray1;

  @NonNull
  public final ShimmerRecyclerView tray1RecylerView;

  @NonNull
  public final ConstraintLayout tray2;

  @NonNull
  public final ShimmerRecyclerView tray2RecylerView;

  @NonNull
  public final ConstraintLayout tray3;

  @NonNull
  public final ShimmerRecyclerView tray3RecylerView;

  @NonNull
  public final ConstraintLayout tray4;

  @NonNull
  public final ShimmerRecyclerView tray4RecylerView;

  @NonNull
  public final ConstraintLayout tray5;

  @NonNull
  public final ShimmerRecyclerView tray5RecylerView;

  /**
   * The sixth tray is bound by its list alone, with no ConstraintLayout field for it beside the
   * others.
   */
  @NonNull
  public final ShimmerRecyclerView tray6RecylerView;

  @NonNull
  public final ConstraintLayout trayRv;

  @NonNull
  public final ConstraintLayout viewCart;

  /**
   * Private, so instances come only from bind, which passes every view after finding it. The
   * argument order must match the field list exactly, because many parameters share the ImageView
   * type and a swap would still compile.
   */
  private ActivityVmViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView amountTotal,
      @NonNull ImageView arrow, @NonNull ImageView arrow2, @NonNull ImageView arrow2Left,
      @NonNull ImageView arrow3, @NonNull ImageView arrow3Left, @NonNull ImageView arrow4,
      @NonNull ImageView arrow4Left, @NonNull ImageView arrow5, @NonNull ImageView arrow5Left,
      @NonNull ImageView arrow6, @NonNull ImageView arrow6Left, @NonNull ImageView arrowLeft,
      @NonNull ImageView back, @NonNull ImageView blur, @NonNull ImageView blur2,
      @NonNull ImageView blur2Left, @NonNull ImageView blur3, @NonNull ImageView blur3Left,
      @NonNull ImageView blur4, @NonNull ImageView blur4Left, @NonNull ImageView blur5,
      @NonNull ImageView blur5Left, @NonNull ImageView blur6, @NonNull ImageView blur6Left,
      @NonNull ImageView blurLeft, @NonNull MaterialCardView cardView,
      @NonNull ImageBadgeView cartIcon, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView imageView36, @NonNull ImageView imageView38, @NonNull ImageView pickupPocket,
      @NonNull ShimmerRecyclerView result, @NonNull ConstraintLayout resultView,
      @NonNull RelativeLayout rootLayout, @NonNull TextView textView48,
      @NonNull ConstraintLayout tray1, @NonNull ShimmerRecyclerView tray1RecylerView,
      @NonNull ConstraintLayout tray2, @NonNull ShimmerRecyclerView tray2RecylerView,
      @NonNull ConstraintLayout tray3, @NonNull ShimmerRecyclerView tray3RecylerView,
      @NonNull ConstraintLayout tray4, @NonNull ShimmerRecyclerView tray4RecylerView,
      @NonNull ConstraintLayout tray5, @NonNull ShimmerRecyclerView tray5RecylerView,
      @NonNull ShimmerRecyclerView tray6RecylerView, @NonNull ConstraintLayout trayRv,
      @NonNull ConstraintLayout viewCart) {
    // One-to-one stores with no checks, since bind has already rejected every null before calling
    // here.
    this.rootView = rootView;
    this.amountTotal = amountTotal;
    this.arrow = arrow;
    this.arrow2 = arrow2;
    this.arrow2Left = arrow2Left;
    this.arrow3 = arrow3;
    this.arrow3Left = arrow3Left;
    this.arrow4 = arrow4;
    this.arrow4Left = arrow4Left;
    this.arrow5 = arrow5;
    this.arrow5Left = arrow5Left;
    this.arrow6 = arrow6;
    this.arrow6Left = arrow6Left;
    this.arrowLeft = arrowLeft;
    this.back = back;
    this.blur = blur;
    this.blur2 = blur2;
    this.blur2Left = blur2Left;
    this.blur3 = blur3;
    this.blur3Left = blur3Left;
    this.blur4 = blur4;
    this.blur4Left = blur4Left;
    this.blur5 = blur5;
    this.blur5Left = blur5Left;
    this.blur6 = blur6;
    this.blur6Left = blur6Left;
    this.blurLeft = blurLeft;
    this.cardView = cardView;
    this.cartIcon = cartIcon;
    this.constraintLayout2 = constraintLayout2;
    this.imageView36 = imageView36;
    this.imageView38 = imageView38;
    this.pickupPocket = pickupPocket;
    this.result = result;
    this.resultView = resultView;
    this.rootLayout = rootLayout;
    this.textView48 = textView48;
    this.tray1 = tray1;
    this.tray1RecylerView = tray1RecylerView;
    this.tray2 = tray2;
    this.tray2RecylerView = tray2RecylerView;
    this.tray3 = tray3;
    this.tray3RecylerView = tray3RecylerView;
    this.tray4 = tray4;
    this.tray4RecylerView = tray4RecylerView;
    this.tray5 = tray5;
    this.tray5RecylerView = tray5RecylerView;
    this.tray6RecylerView = tray6RecylerView;
    this.trayRv = trayRv;
    this.viewCart = viewCart;
  }

  /**
   * Returns the root that bind received, so callers that inflated through this class get the whole
   * tree from here.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form for a tree with no parent: the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityVmViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the method calls addView on it
   * directly.
   */
  @NonNull
  public static ActivityVmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and passes parent only so the inflater can build
    // layout params that fit that container. Adding the root by hand afterward keeps the returned
    // view the layout's own root instead of the parent, which the cast in bind depends on.
    View root = inflater.inflate(R.layout.activity_vm_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path ends in bind, so a layout that lacks a required ID fails here with the same
    // exception bind throws.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout holding all the required IDs, whether
   * the tree came from inflate or from elsewhere.
   */
  @NonNull
  public static ActivityVmViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A labeled block rather than a loop: each failed check breaks out with id still set to the ID
    // just tried, so the code after the block knows which view was missing without any extra flag.
    missingId: {
      id = R.id.amount_total;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view carries the ID. The result is cast to the declared type, so a view of the
      // wrong class throws ClassCastException instead of taking the missing-view path.
      TextView amountTotal = ViewBindings.findChildViewById(rootView, id);
      if (amountTotal == null) {
        // The check order decides which ID is reported. If both arrow and back were absent, arrow
        // is tested first and is the one named in the exception.
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow2_left;
      ImageView arrow2Left = ViewBindings.findChildViewById(rootView, id);
      if (arrow2Left == null) {
        break missingId;
      }

      id = R.id.arrow3;
      ImageView arrow3 = ViewBindings.findChildViewById(rootView, id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.arrow3_left;
      ImageView arrow3Left = ViewBindings.findChildViewById(rootView, id);
      if (arrow3Left == null) {
        break missingId;
      }

      id = R.id.arrow4;
      ImageView arrow4 = ViewBindings.findChildViewById(rootView, id);
      if (arrow4 == null) {
        break missingId;
      }

      id = R.id.arrow4_left;
      ImageView arrow4Left = ViewBindings.findChildViewById(rootView, id);
      if (arrow4Left == null) {
        break missingId;
      }

      id = R.id.arrow5;
      ImageView arrow5 = ViewBindings.findChildViewById(rootView, id);
      if (arrow5 == null) {
        break missingId;
      }

      id = R.id.arrow5_left;
      ImageView arrow5Left = ViewBindings.findChildViewById(rootView, id);
      if (arrow5Left == null) {
        break missingId;
      }

      id = R.id.arrow6;
      ImageView arrow6 = ViewBindings.findChildViewById(rootView, id);
      if (arrow6 == null) {
        break missingId;
      }

      id = R.id.arrow6_left;
      ImageView arrow6Left = ViewBindings.findChildViewById(rootView, id);
      if (arrow6Left == null) {
        break missingId;
      }

      id = R.id.arrow_left;
      ImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.blur;
      ImageView blur = ViewBindings.findChildViewById(rootView, id);
      if (blur == null) {
        break missingId;
      }

      id = R.id.blur2;
      ImageView blur2 = ViewBindings.findChildViewById(rootView, id);
      if (blur2 == null) {
        break missingId;
      }

      id = R.id.blur2_left;
      ImageView blur2Left = ViewBindings.findChildViewById(rootView, id);
      if (blur2Left == null) {
        break missingId;
      }

      id = R.id.blur3;
      ImageView blur3 = ViewBindings.findChildViewById(rootView, id);
      if (blur3 == null) {
        break missingId;
      }

      id = R.id.blur3_left;
      ImageView blur3Left = ViewBindings.findChildViewById(rootView, id);
      if (blur3Left == null) {
        break missingId;
      }

      id = R.id.blur4;
      ImageView blur4 = ViewBindings.findChildViewById(rootView, id);
      if (blur4 == null) {
        break missingId;
      }

      id = R.id.blur4_left;
      ImageView blur4Left = ViewBindings.findChildViewById(rootView, id);
      if (blur4Left == null) {
        break missingId;
      }

      id = R.id.blur5;
      ImageView blur5 = ViewBindings.findChildViewById(rootView, id);
      if (blur5 == null) {
        break missingId;
      }

      id = R.id.blur5_left;
      ImageView blur5Left = ViewBindings.findChildViewById(rootView, id);
      if (blur5Left == null) {
        break missingId;
      }

      id = R.id.blur6;
      ImageView blur6 = ViewBindings.findChildViewById(rootView, id);
      if (blur6 == null) {
        break missingId;
      }

      id = R.id.blur6_left;
      ImageView blur6Left = ViewBindings.findChildViewById(rootView, id);
      if (blur6Left == null) {
        break missingId;
      }

      id = R.id.blur_left;
      ImageView blurLeft = ViewBindings.findChildViewById(rootView, id);
      if (blurLeft == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cart_icon;
      ImageBadgeView cartIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartIcon == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView36;
      ImageView imageView36 = ViewBindings.findChildViewById(rootView, id);
      if (imageView36 == null) {
        break missingId;
      }

      id = R.id.imageView38;
      ImageView imageView38 = ViewBindings.findChildViewById(rootView, id);
      if (imageView38 == null) {
        break missingId;
      }

      id = R.id.pickup_pocket;
      ImageView pickupPocket = ViewBindings.findChildViewById(rootView, id);
      if (pickupPocket == null) {
        break missingId;
      }

      id = R.id.result;
      ShimmerRecyclerView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.result_view;
      ConstraintLayout resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      // The root is taken as rootLayout without a lookup. The cast throws ClassCastException if
      // the root is not a RelativeLayout, and because it comes after the result_view check, a
      // child missing before this point is reported first.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.tray_1;
      ConstraintLayout tray1 = ViewBindings.findChildViewById(rootView, id);
      if (tray1 == null) {
        break missingId;
      }

      id = R.id.tray1_recylerView;
      ShimmerRecyclerView tray1RecylerView = ViewBindings.findChildViewById(rootView, id);
      if (tray1RecylerView == null) {
        break missingId;
      }

      id = R.id.tray_2;
      ConstraintLayout tray2 = ViewBindings.findChildViewById(rootView, id);
      if (tray2 == null) {
        break missingId;
      }

      id = R.id.tray2_recylerView;
      ShimmerRecyclerView tray2RecylerView = ViewBindings.findChildViewById(rootView, id);
      if (tray2RecylerView == null) {
        break missingId;
      }

      id = R.id.tray_3;
      ConstraintLayout tray3 = ViewBindings.findChildViewById(rootView, id);
      if (tray3 == null) {
        break missingId;
      }

      id = R.id.tray3_recylerView;
      ShimmerRecyclerView tray3RecylerView = ViewBindings.findChildViewById(rootView, id);
      if (tray3RecylerView == null) {
        break missingId;
      }

      id = R.id.tray_4;
      ConstraintLayout tray4 = ViewBindings.findChildViewById(rootView, id);
      if (tray4 == null) {
        break missingId;
      }

      id = R.id.tray4_recylerView;
      ShimmerRecyclerView tray4RecylerView = ViewBindings.findChildViewById(rootView, id);
      if (tray4RecylerView == null) {
        break missingId;
      }

      id = R.id.tray_5;
      ConstraintLayout tray5 = ViewBindings.findChildViewById(rootView, id);
      if (tray5 == null) {
        break missingId;
      }

      id = R.id.tray5_recylerView;
      ShimmerRecyclerView tray5RecylerView = ViewBindings.findChildViewById(rootView, id);
      if (tray5RecylerView == null) {
        break missingId;
      }

      // The last group is checked in this order: tray 5's pair, tray 6's list, then tray_rv and
      // view_cart. A layout missing only view_cart still runs every other lookup before it fails.
      id = R.id.tray6_recylerView;
      ShimmerRecyclerView tray6RecylerView = ViewBindings.findChildViewById(rootView, id);
      if (tray6RecylerView == null) {
        break missingId;
      }

      id = R.id.tray_rv;
      ConstraintLayout trayRv = ViewBindings.findChildViewById(rootView, id);
      if (trayRv == null) {
        break missingId;
      }

      id = R.id.view_cart;
      ConstraintLayout viewCart = ViewBindings.findChildViewById(rootView, id);
      if (viewCart == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all arguments are non-null. rootView is
      // passed twice, once as the root and once as rootLayout.
      return new ActivityVmViewBinding((RelativeLayout) rootView, amountTotal, arrow, arrow2,
          arrow2Left, arrow3, arrow3Left, arrow4, arrow4Left, arrow5, arrow5Left, arrow6,
          arrow6Left, arrowLeft, back, blur, blur2, blur2Left, blur3, blur3Left, blur4, blur4Left,
          blur5, blur5Left, blur6, blur6Left, blurLeft, cardView, cartIcon, constraintLayout2,
          imageView36, imageView38, pickupPocket, result, resultView, rootLayout, textView48, tray1,
          tray1RecylerView, tray2, tray2RecylerView, tray3, tray3RecylerView, tray4, tray4RecylerView,
          tray5, tray5RecylerView, tray6RecylerView, trayRv, viewCart);
    }
    // Turns the numeric ID into its full resource name in the form package:id/entry. For example,
    // it gives app.lanvalor.com:id/amount_total when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see a missing view as an unchecked exception.
    // For example, a tree lacking only tray_3 gets past every earlier check and yields a message
    // ending in :id/tray_3.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
