/*
 * Holds typed references to the views of the profile_page layout so callers can reach them without
 * repeated lookups. Callers either call inflate, which builds the layout and hands its root to
 * bind, or call bind directly on a view tree already built from that layout. bind finds each of
 * fourteen child views by id and throws a NullPointerException naming the first id it cannot find,
 * so a returned instance has every field set. getRoot returns the top LinearLayout, which is the
 * view to display.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

/**
 * Instances come only from bind, since the constructor is private, and all fields are final, so
 * one instance stays tied to one view tree.
 */
public final class ProfilePageBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts it to LinearLayout, so a layout whose root is another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView date;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhonenum;

  @NonNull
  public final Button female;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final Button male;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final TextView tvLanguage;

  private ProfilePageBinding(@NonNull LinearLayout rootView, @NonNull Button btnChange,
      @NonNull Button btnSave, @NonNull ImageView date, @NonNull EditText etDate,
      @NonNull EditText etEmail, @NonNull EditText etName, @NonNull EditText etPhonenum,
      @NonNull Button female, @NonNull ImageView imgCancel, @NonNull ImageView imgUser,
      @NonNull Button male, @NonNull Toolbar myToolbar, @NonNull RelativeLayout rlCancel,
      @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnSave = btnSave;
    this.date = date;
    this.etDate = etDate;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhonenum = etPhonenum;
    this.female = female;
    this.imgCancel = imgCancel;
    this.imgUser = imgUser;
    this.male = male;
    this.myToolbar = myToolbar;
    this.rlCancel = rlCancel;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters suited to parent
    // without adding the view; the add happens below only when asked.
    View root = inflater.inflate(R.layout.profile_page, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the root whether or not it was attached gives both paths the same fully populated
    // instance.
    return bind(root);
  }

  @NonNull
  public static ProfilePageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor call, with id left at
    // the view that was missing; lookups run in field order, so only the first absent view is
    // reported.
    missingId: {
      // findViewById searches rootView and its descendants, so these ids may sit at any depth in
      // the tree.
      id = R.id.btn_change;
      Button btnChange = rootView.findViewById(id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.date;
      ImageView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.et_date;
      EditText etDate = rootView.findViewById(id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phonenum;
      EditText etPhonenum = rootView.findViewById(id);
      if (etPhonenum == null) {
        break missingId;
      }

      id = R.id.female;
      Button female = rootView.findViewById(id);
      if (female == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.male;
      Button male = rootView.findViewById(id);
      if (male == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = rootView.findViewById(id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = rootView.findViewById(id);
      if (tvLanguage == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires the bound root itself
      // to be a LinearLayout.
      return new ProfilePageBinding((LinearLayout) rootView, btnChange, btnSave, date, etDate,
          etEmail, etName, etPhonenum, female, imgCancel, imgUser, male, myToolbar, rlCancel,
          tvLanguage);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so if btn_save were
    // the first view not found the message would end with its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
