/*
 * Gives typed access to the 27 id-bearing views of test_layout under a ConstraintLayout root.
 * Among them are a ZigZagView from the app's utils package and five stone images, each paired with
 * a text view. inflate creates the tree and hands it to bind, which resolves the ids one at a time
 * in field-name order and either constructs the binding with all of them or throws for the first
 * id it cannot find. The fields are final, so a binding stays tied to the one tree it was built
 * from.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;
import app.lanvalor.com.com.utils.ZigZagView;

public final class TestLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four boat fields are bound by four separate ids; nothing in this class links one to
   * another.
   */
  @NonNull
  public final ImageView boat1Up;

  @NonNull
  public final ImageView boat2Down;

  @NonNull
  public final ImageView boat3Up;

  @NonNull
  public final ImageView boat4Down;

  /**
   * Each medal image is found by searching from the root, not from medalLayout, so bind does not
   * depend on which container holds it in the XML.
   */
  @NonNull
  public final ImageView bronzeMedal;

  @NonNull
  public final ImageView goldMedal;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView knowMore;

  @NonNull
  public final LinearLayout medalLayout;

  /**
   * Typed as the app's own ZigZagView; path_view must be declared with that class or a subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final ZigZagView pathView;

  @NonNull
  public final ImageView platinumMedal;

  @NonNull
  public final ImageView silverMedal;

  /**
   * stoneN and stoneNTextView form five pairs bound by separate ids; the shared number in the
   * names is the only thing tying a text view to its image here.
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

  /**
   * The topStone fields come from their own top_stone_N ids, which are different from the stone_N
   * ids above.
   */
  @NonNull
  public final ImageView topStone1;

  @NonNull
  public final ImageView topStone2;

  @NonNull
  public final ImageView topStone3;

  @NonNull
  public final ImageView topStone4;

  @NonNull
  public final ImageView topStone5;

  /**
   * Arguments are positional and most are ImageView, so two swapped arguments would still compile.
   * The one call in bind passes them in the order the fields are declared.
   */
  private TestLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView boat1Up,
      @NonNull ImageView boat2Down, @NonNull ImageView boat3Up, @NonNull ImageView boat4Down,
      @NonNull ImageView bronzeMedal, @NonNull ImageView goldMedal, @NonNull ImageView imageBg,
      @NonNull ImageView knowMore, @NonNull LinearLayout medalLayout,
      @NonNull ZigZagView pathView, @NonNull ImageView platinumMedal,
      @NonNull ImageView silverMedal, @NonNull ImageView stone1, @NonNull TextView stone1TextView,
      @NonNull ImageView stone2, @NonNull TextView stone2TextView, @NonNull ImageView stone3,
      @NonNull TextView stone3TextView, @NonNull ImageView stone4, @NonNull TextView stone4TextView,
      @NonNull ImageView stone5, @NonNull TextView stone5TextView, @NonNull ImageView topStone1,
      @NonNull ImageView topStone2, @NonNull ImageView topStone3, @NonNull ImageView topStone4,
      @NonNull ImageView topStone5) {
    this.rootView = rootView;
    this.boat1Up = boat1Up;
    this.boat2Down = boat2Down;
    this.boat3Up = boat3Up;
    this.boat4Down = boat4Down;
    this.bronzeMedal = bronzeMedal;
    this.goldMedal = goldMedal;
    this.imageBg = imageBg;
    this.knowMore = knowMore;
    this.medalLayout = medalLayout;
    this.pathView = pathView;
    this.platinumMedal = platinumMedal;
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
    this.topStone1 = topStone1;
    this.topStone2 = topStone2;
    this.topStone3 = topStone3;
    this.topStone4 = topStone4;
    this.topStone5 = topStone5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the tree comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching is done by addView just
    // below and needs a non-null parent; it also happens before bind, so a failed bind leaves the
    // view attached.
    View root = inflater.inflate(R.layout.test_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup break straight to the error code below, with id
    // naming the view that failed. A run in which all 27 lookups succeed returns from inside the
    // block and never reaches that code.
    missingId: {
      id = R.id.boat_1_up;
      // findChildViewById is generic, so its result is cast to the variable's type on assignment.
      // A view of another class under this id throws ClassCastException rather than the
      // missing-view error, and the same holds for every lookup below.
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

      id = R.id.medal_layout;
      // medalLayout is checked like a leaf view; its presence says nothing about whether the medal
      // images checked before it are inside it.
      LinearLayout medalLayout = ViewBindings.findChildViewById(rootView, id);
      if (medalLayout == null) {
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

      id = R.id.silver_medal;
      ImageView silverMedal = ViewBindings.findChildViewById(rootView, id);
      if (silverMedal == null) {
        break missingId;
      }

      // Images and their text views are checked interleaved, image then text, because the order
      // follows the field names. The first of these ten that is missing stops all later checks.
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

      // These are the last five lookups. A tree missing several ids reports only the earliest one
      // in this order: missing both top_stone_2 and top_stone_5 names only top_stone_2.
      id = R.id.top_stone_1;
      ImageView topStone1 = ViewBindings.findChildViewById(rootView, id);
      if (topStone1 == null) {
        break missingId;
      }

      id = R.id.top_stone_2;
      ImageView topStone2 = ViewBindings.findChildViewById(rootView, id);
      if (topStone2 == null) {
        break missingId;
      }

      id = R.id.top_stone_3;
      ImageView topStone3 = ViewBindings.findChildViewById(rootView, id);
      if (topStone3 == null) {
        break missingId;
      }

      id = R.id.top_stone_4;
      ImageView topStone4 = ViewBindings.findChildViewById(rootView, id);
      if (topStone4 == null) {
        break missingId;
      }

      id = R.id.top_stone_5;
      ImageView topStone5 = ViewBindings.findChildViewById(rootView, id);
      if (topStone5 == null) {
        break missingId;
      }

      // The root is cast without a lookup, so test_layout's top element must be a
      // ConstraintLayout. Otherwise this throws ClassCastException, after all 27 lookups have
      // already succeeded.
      return new TestLayoutBinding((ConstraintLayout) rootView, boat1Up, boat2Down, boat3Up,
          boat4Down, bronzeMedal, goldMedal, imageBg, knowMore, medalLayout, pathView, platinumMedal,
          silverMedal, stone1, stone1TextView, stone2, stone2TextView, stone3, stone3TextView,
          stone4, stone4TextView, stone5, stone5TextView, topStone1, topStone2, topStone3, topStone4,
          topStone5);
    }
    // getResourceName turns the failed id into a name of the form package:id/entry; with know_more
    // absent, the message ends in :id/know_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
