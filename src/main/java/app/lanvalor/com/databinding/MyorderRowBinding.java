/*
 * Binds the myorder_row layout, whose root is a LinearLayout, to nine typed fields: a Button, an
 * ImageView, two LinearLayouts and five TextViews. inflate creates the views and bind looks each
 * one up by id in a fixed order. A constructed binding therefore has every field non-null, and the
 * first absent view stops construction with a NullPointerException. The fields are final and
 * public, so callers read the views directly.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class MyorderRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonRate;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llSperator;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLanvalorCode;

  @NonNull
  public final TextView tvLanvalorCodeHeader;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MyorderRowBinding(@NonNull LinearLayout rootView, @NonNull Button buttonRate,
      @NonNull ImageView ivThumb, @NonNull LinearLayout llSperator,
      @NonNull LinearLayout parentLayout, @NonNull TextView tvAddress,
      @NonNull TextView tvLanvalorCode, @NonNull TextView tvLanvalorCodeHeader,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonRate = buttonRate;
    this.ivThumb = ivThumb;
    this.llSperator = llSperator;
    this.parentLayout = parentLayout;
    this.tvAddress = tvAddress;
    this.tvLanvalorCode = tvLanvalorCode;
    this.tvLanvalorCodeHeader = tvLanvalorCodeHeader;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyorderRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned row is not placed in
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyorderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the LinearLayout root, not parent, and
    // that root is passed to bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.myorder_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyorderRowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each findViewById so the code after the block knows which lookup
    // failed. Nine lookups run, and the first null one ends the block.
    missingId: {
      id = R.id.buttonRate;
      Button buttonRate = rootView.findViewById(id);
      if (buttonRate == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ll_sperator;
      LinearLayout llSperator = rootView.findViewById(id);
      if (llSperator == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_lanvalor_code;
      TextView tvLanvalorCode = rootView.findViewById(id);
      if (tvLanvalorCode == null) {
        break missingId;
      }

      id = R.id.tv_lanvalor_code_header;
      TextView tvLanvalorCodeHeader = rootView.findViewById(id);
      if (tvLanvalorCodeHeader == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the declared root type. A layout whose root is any other
      // view type fails here with ClassCastException.
      return new MyorderRowBinding((LinearLayout) rootView, buttonRate, ivThumb, llSperator,
          parentLayout, tvAddress, tvLanvalorCode, tvLanvalorCodeHeader, tvTime, tvTitle);
    }
    // The message carries the full resource name of the first missing id, for example the one for
    // tv_lanvalor_code_header if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is constructed on this path, so a caller never receives a partly bound row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
