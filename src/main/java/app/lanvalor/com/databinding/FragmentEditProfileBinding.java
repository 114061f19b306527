/*
 * Exposes the nine id-bound views of fragment_edit_profile (four EditTexts, a name TextView, a
 * profile ImageView, a ProgressBar, the txtGender Spinner and an update Button) on top of a
 * LinearLayout root. bind searches the ids in field order, throwing at the first one missing. The
 * inflate methods only build the tree and pass its root to bind.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

/**
 * Holds the views of R.layout.fragment_edit_profile that the code reaches by id. Each one is non-
 * null because bind throws before construction if any is missing.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText enterEmail;

  @NonNull
  public final EditText entername;

  @NonNull
  public final EditText enterPhone;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * txtGender holds a Spinner, not a TextView; bind fails with ClassCastException if the view
   * carrying that id is not a Spinner.
   */
  @NonNull
  public final Spinner txtGender;

  @NonNull
  public final Button updateProfile;

  /**
   * bind fills these positionally, and four EditTexts in a row mean a reordering mistake compiles
   * cleanly but binds the wrong fields.
   */
  private FragmentEditProfileBinding(@NonNull LinearLayout rootView, @NonNull EditText enterEmail,
      @NonNull EditText entername, @NonNull EditText enterPhone, @NonNull EditText mobile,
      @NonNull TextView name, @NonNull ImageView profileImage, @NonNull ProgressBar progressBar,
      @NonNull Spinner txtGender, @NonNull Button updateProfile) {
    this.rootView = rootView;
    this.enterEmail = enterEmail;
    this.entername = entername;
    this.enterPhone = enterPhone;
    this.mobile = mobile;
    this.name = name;
    this.profileImage = profileImage;
    this.progressBar = progressBar;
    this.txtGender = txtGender;
    this.updateProfile = updateProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed through, so the binding wraps
    // the layout root in both cases.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so attaching needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in this order and reports only the first missing one.
   */
  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.enterEmail;
      EditText enterEmail = ViewBindings.findChildViewById(rootView, id);
      if (enterEmail == null) {
        break missingId;
      }

      id = R.id.entername;
      EditText entername = ViewBindings.findChildViewById(rootView, id);
      if (entername == null) {
        break missingId;
      }

      // Example: a layout lacking both enterPhone and mobile reports only enterPhone, since the
      // search stops at the first miss.
      id = R.id.enterPhone;
      EditText enterPhone = ViewBindings.findChildViewById(rootView, id);
      if (enterPhone == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // Uses the same R.id.progress_bar constant as other layouts in this package; the lookup
      // searches only under this rootView, so views in other layouts never match.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_gender;
      Spinner txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.update_profile;
      Button updateProfile = ViewBindings.findChildViewById(rootView, id);
      if (updateProfile == null) {
        break missingId;
      }

      // All nine views are non-null here; the only remaining way to fail is the LinearLayout cast
      // of the root.
      return new FragmentEditProfileBinding((LinearLayout) rootView, enterEmail, entername,
          enterPhone, mobile, name, profileImage, progressBar, txtGender, updateProfile);
    }
    // The thrown message carries the full resource name of id, such as a package:id/update_profile
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
