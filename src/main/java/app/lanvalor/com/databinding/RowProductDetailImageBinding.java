/*
 * Holds typed references to the row_product_detail_image layout, whose root CardView is exposed
 * both as the root and as cardView, plus two child views. inflate builds the layout and passes it
 * to bind, which casts the root and finds the children by id, throwing a NullPointerException that
 * names the first missing one.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class RowProductDetailImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView orwOfferBannerIv;

  @NonNull
  public final LinearLayout outOfStockLayout;

  private RowProductDetailImageBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView orwOfferBannerIv, @NonNull LinearLayout outOfStockLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.orwOfferBannerIv = orwOfferBannerIv;
    this.outOfStockLayout = outOfStockLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout parameters; attaching is done by addView below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_product_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductDetailImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    CardView cardView = (CardView) rootView;
    int id;
    // The root was cast to CardView above, so a wrong root type fails with ClassCastException
    // before any lookup; a null lookup breaks out with id set to that view.
    missingId: {
      id = R.id.orw_offer_banner_iv;
      ImageView orwOfferBannerIv = rootView.findViewById(id);
      if (orwOfferBannerIv == null) {
        break missingId;
      }

      id = R.id.out_of_stock_layout;
      LinearLayout outOfStockLayout = rootView.findViewById(id);
      if (outOfStockLayout == null) {
        break missingId;
      }

      // rootView and cardView receive the same object.
      return new RowProductDetailImageBinding((CardView) rootView, cardView, orwOfferBannerIv,
          outOfStockLayout);
    }
    // Gives the full resource name of the missing id in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
