/*
 * Binds the select_language_item layout, a LinearLayout root with one TextView, to typed fields.
 * Both inflate overloads pass the new tree to bind, which finds the text view and then builds the
 * binding.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class SelectLanguageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLanguage;

  private SelectLanguageItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLanguageItemBinding bind(@NonNull View rootView) {
    // There is no separate null check on rootView, so a null root fails on this lookup with a
    // plain NullPointerException rather than the named message.
    TextView tvLanguage = rootView.findViewById(R.id.tv_language);
    if (tvLanguage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tv_language)));
    }

    // The cast comes after the lookup, so a root that is not a LinearLayout throws
    // ClassCastException only after tv_language has been found.
    return new SelectLanguageItemBinding((LinearLayout) rootView, tvLanguage);
  }
}
