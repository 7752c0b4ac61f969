/*
 * Binds one row of the invitable people list inside a LinearLayout root: a round photo, name and
 * company texts, and a checkbox. A row is inflated from item_invitable_person, or an existing row
 * view is passed to bind. bind finds the four views in order and returns a binding only when all
 * of them are present; otherwise it throws, naming the first missing id.
 */
package com.dravono.apps.feature.briledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of item_invitable_person.xml that carry an id.
 */
public final class ItemInvitablePersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  /**
   * personPhoto is a CircleImageView from the circleimageview library, so the layout must use that
   * class for this id or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView personPhoto;
  @NonNull
  public final TextView personName;
  @NonNull
  public final TextView personCompany;
  @NonNull
  public final CheckBox personCheckBox;

  private ItemInvitablePersonBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView personPhoto, @NonNull TextView personName, @NonNull TextView personCompany, @NonNull CheckBox personCheckBox) {
    this.rootView = rootView;
    this.personPhoto = personPhoto;
    this.personName = personName;
    this.personCompany = personCompany;
    this.personCheckBox = personCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitablePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent for its layout params but is attached, if at all, only by
   * addView. attachToParent true with a null parent fails at that call.
   */
  @NonNull
  public static ItemInvitablePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dravono.apps.feature.briledor.R.layout.item_invitable_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitablePersonBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error. If both personName and personCheckBox are missing,
    // personName is reported because it is tried first.
    missingId: {
      id = com.dravono.apps.feature.briledor.R.id.personPhoto;
      CircleImageView personPhoto = ViewBindings.findChildViewById(rootView, id);
      if (personPhoto == null) {
        break missingId;
      }
      id = com.dravono.apps.feature.briledor.R.id.personName;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }
      id = com.dravono.apps.feature.briledor.R.id.personCompany;
      TextView personCompany = ViewBindings.findChildViewById(rootView, id);
      if (personCompany == null) {
        break missingId;
      }
      id = com.dravono.apps.feature.briledor.R.id.personCheckBox;
      CheckBox personCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (personCheckBox == null) {
        break missingId;
      }
      return new ItemInvitablePersonBinding((LinearLayout) rootView, personPhoto, personName, personCompany, personCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
