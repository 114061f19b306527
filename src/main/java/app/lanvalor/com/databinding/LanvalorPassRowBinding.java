/*
 * Inflates or binds the pass row layout and keeps typed references to its views: text views for
 * the header, code, terms, amount, price and offer fields, an ImageView, two LinearLayouts and a
 * TableRow. Both inflate overloads end in bind. bind looks up each id in a fixed order and builds
 * the binding only when every lookup succeeds, so partial bindings never exist. A missing view
 * produces a NullPointerException carrying that view's resource name.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

/**
 * Binding for lanvalor_pass_row. All ten child views are required and are located under the
 * LinearLayout root.
 */
public final class LanvalorPassRowBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot. The children are public final fields read directly
   * by callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  /**
   * Declared as TableRow, so the element with id hr7 must be a TableRow or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TableRow hr7;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout llSperator;

  @NonNull
  public final TextView passCode;

  @NonNull
  public final ImageView passIcon;

  @NonNull
  public final TextView tncHeader;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvOffer;

  /**
   * The constructor performs no checks. bind, its only caller, guarantees that each of the eleven
   * arguments is non-null.
   */
  private LanvalorPassRowBinding(@NonNull LinearLayout rootView, @NonNull TextView header,
      @NonNull TableRow hr7, @NonNull LinearLayout itemLayout, @NonNull LinearLayout llSperator,
      @NonNull TextView passCode, @NonNull ImageView passIcon, @NonNull TextView tncHeader,
      @NonNull TextView tvAmount, @NonNull TextView tvMrp, @NonNull TextView tvOffer) {
    this.rootView = rootView;
    this.header = header;
    this.hr7 = hr7;
    this.itemLayout = itemLayout;
    this.llSperator = llSperator;
    this.passCode = passCode;
    this.passIcon = passIcon;
    this.tncHeader = tncHeader;
    this.tvAmount = tvAmount;
    this.tvMrp = tvMrp;
    this.tvOffer = tvOffer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanvalorPassRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanvalorPassRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false here leaves attaching to addView below. attachToParent set to true
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.lanvalor_pass_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanvalorPassRowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Lookups follow the order header, hr7, item_layout, ll_sperator, pass_code, pass_icon,
    // tnc_header, tv_amount, tv_mrp, tv_offer. Example: with both tnc_header and tv_offer missing,
    // the loop stops at tnc_header, so id is R.id.tnc_header and only that name reaches the
    // message.
    missingId: {
      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.hr7;
      // A view found under hr7 that is not a TableRow fails here with ClassCastException rather
      // than through the missing-view path.
      TableRow hr7 = rootView.findViewById(id);
      if (hr7 == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.ll_sperator;
      LinearLayout llSperator = rootView.findViewById(id);
      if (llSperator == null) {
        break missingId;
      }

      id = R.id.pass_code;
      TextView passCode = rootView.findViewById(id);
      if (passCode == null) {
        break missingId;
      }

      id = R.id.pass_icon;
      ImageView passIcon = rootView.findViewById(id);
      if (passIcon == null) {
        break missingId;
      }

      id = R.id.tnc_header;
      TextView tncHeader = rootView.findViewById(id);
      if (tncHeader == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_mrp;
      TextView tvMrp = rootView.findViewById(id);
      if (tvMrp == null) {
        break missingId;
      }

      id = R.id.tv_offer;
      TextView tvOffer = rootView.findViewById(id);
      if (tvOffer == null) {
        break missingId;
      }

      // All ten lookups succeeded at this point. The LinearLayout cast can still throw
      // ClassCastException if the layout's top element has another type.
      return new LanvalorPassRowBinding((LinearLayout) rootView, header, hr7, itemLayout,
          llSperator, passCode, passIcon, tncHeader, tvAmount, tvMrp, tvOffer);
    }
    // getResourceName turns the stored int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
