/*
 * Wraps the row_todays_offer_banner layout, whose root is a CardView holding one ImageView, in
 * typed fields so callers skip repeated lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind can also be called on a row that is already inflated, and it fails at once
 * if the image is missing.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class RowTodaysOfferBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView orwOfferBannerIv;

  private RowTodaysOfferBannerBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView orwOfferBannerIv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.orwOfferBannerIv = orwOfferBannerIv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTodaysOfferBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTodaysOfferBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here so the parent only supplies layout params, and
    // attaching is done by hand below. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.row_todays_offer_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTodaysOfferBannerBinding bind(@NonNull View rootView) {
    // The root is itself the card, so getRoot and cardView return one object. A root of any other
    // type throws ClassCastException before the image lookup.
    CardView cardView = (CardView) rootView;

    ImageView orwOfferBannerIv = rootView.findViewById(R.id.orw_offer_banner_iv);
    if (orwOfferBannerIv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.orw_offer_banner_iv)));
    }

    return new RowTodaysOfferBannerBinding((CardView) rootView, cardView, orwOfferBannerIv);
  }
}
