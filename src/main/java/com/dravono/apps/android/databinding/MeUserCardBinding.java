/*
 * Gives typed references to the me_user_card layout: the avatar image with its letter and mask
 * indicator, and three text lines. FragmentMeBinding.bind creates it from the included card view,
 * and inflate creates it standalone. bind searches six required views in a fixed order and builds
 * the object only when all are found. Otherwise it throws a NullPointerException naming the first
 * missing ID. The root must be a LinearLayout.
 */
package com.dravono.apps.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.seamless.R;

/**
 * Holds the views of the user's card on the Me tab: avatar with its letter and mask indicator, name, position and company.
 */
public final class MeUserCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView textViewAvatarLetter;

  /**
   * Typed as a plain View, so any kind of view with this ID is accepted.
   */
  @NonNull
  public final View maskIndicator;

  @NonNull
  public final TextView textViewFullName;

  @NonNull
  public final TextView textViewPosition;

  @NonNull
  public final TextView textViewCompany;

  /**
   * Only bind calls this, after all six lookups succeeded.
   */
  private MeUserCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar, @NonNull TextView textViewAvatarLetter, @NonNull View maskIndicator, @NonNull TextView textViewFullName, @NonNull TextView textViewPosition, @NonNull TextView textViewCompany) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.textViewAvatarLetter = textViewAvatarLetter;
    this.maskIndicator = maskIndicator;
    this.textViewFullName = textViewFullName;
    this.textViewPosition = textViewPosition;
    this.textViewCompany = textViewCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent's layout params still apply, while
   * attachToParent decides whether to attach.
   */
  @NonNull
  public static MeUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.me_user_card, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds every required view under rootView and reports only the first missing ID.
   */
  @NonNull
  public static MeUserCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // A break skips the return and reaches the throw with id naming the view just searched.
    missingId: {
      id = R.id.avatar;
      // findViewById searches only rootView and its subtree, so when the card is bound from the Me
      // layout, views outside the card are never matched.
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.textViewAvatarLetter;
      TextView textViewAvatarLetter = rootView.findViewById(id);
      if (textViewAvatarLetter == null) {
        break missingId;
      }

      id = R.id.maskIndicator;
      View maskIndicator = rootView.findViewById(id);
      if (maskIndicator == null) {
        break missingId;
      }

      id = R.id.textViewFullName;
      TextView textViewFullName = rootView.findViewById(id);
      if (textViewFullName == null) {
        break missingId;
      }

      id = R.id.textViewPosition;
      TextView textViewPosition = rootView.findViewById(id);
      if (textViewPosition == null) {
        break missingId;
      }

      id = R.id.textViewCompany;
      TextView textViewCompany = rootView.findViewById(id);
      if (textViewCompany == null) {
        break missingId;
      }

      // The cast needs the card's root to be a LinearLayout.
      return new MeUserCardBinding((LinearLayout) rootView, avatar, textViewAvatarLetter, maskIndicator, textViewFullName, textViewPosition, textViewCompany);
    }
    // For example, if textViewPosition is absent, id holds R.id.textViewPosition and the message
    // ends with id/textViewPosition, and textViewCompany is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
