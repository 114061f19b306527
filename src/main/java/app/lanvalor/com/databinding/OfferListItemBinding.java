/*
 * Binds an inflated offer_list_item layout, exposing its image, price, select and description
 * views as typed fields over a RelativeLayout root. Both inflate overloads create the view tree
 * without attaching it inside the inflater, optionally add it to the parent, and then pass it to
 * bind. Bind resolves each required view in turn and either builds the binding or throws naming
 * the first missing id.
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
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class OfferListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView offerPrice;

  @NonNull
  public final TextView select;

  @NonNull
  public final TextView textDesc;

  private OfferListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView offerPrice, @NonNull TextView select, @NonNull TextView textDesc) {
    this.rootView = rootView;
    this.image = image;
    this.offerPrice = offerPrice;
    this.select = select;
    this.textDesc = textDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and adding happens below; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.offer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still names the view that was not
      // found. For example, if image and offer_price resolve but select does not, the exception
      // names select and text_desc is never looked up.
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.offer_price;
      TextView offerPrice = (TextView) rootView.findViewById(id);
      if (offerPrice == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = (TextView) rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = (TextView) rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast requires the layout's top view
      // to be a RelativeLayout.
      return new OfferListItemBinding((RelativeLayout) rootView, image, offerPrice, select,
          textDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
