/*
 * Gives typed access to the terms and conditions screen: a title and message, two
 * checkbox-and-link pairs for the terms of use and privacy policy, and an accept button. The
 * inflate overloads inflate the layout and hand its root to bind. bind resolves all seven views by
 * id in order, stops at the first missing one with a NullPointerException, and otherwise builds
 * the binding. No view state is read or changed here.
 */
package com.dravono.apps.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to the activity_terms_and_conditions layout.
 */
public final class ActivityTermsAndConditionsBinding implements ViewBinding {
  /**
   * The bound root, cast from the View given to bind; bind throws ClassCastException if that view
   * is not a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView termsTitle;

  @NonNull
  public final TextView termsMessage;

  @NonNull
  public final CheckBox termsOfUseCheckBox;

  @NonNull
  public final TextView termsOfUseLink;

  @NonNull
  public final CheckBox privacyPolicyCheckBox;

  @NonNull
  public final TextView privacyPolicyLink;

  @NonNull
  public final Button acceptButton;

  /**
   * Private, so instances come only from bind, which has checked every view for null.
   */
  private ActivityTermsAndConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView termsTitle,
      @NonNull TextView termsMessage,
      @NonNull CheckBox termsOfUseCheckBox,
      @NonNull TextView termsOfUseLink,
      @NonNull CheckBox privacyPolicyCheckBox,
      @NonNull TextView privacyPolicyLink,
      @NonNull Button acceptButton) {
    this.rootView = rootView;
    this.termsTitle = termsTitle;
    this.termsMessage = termsMessage;
    this.termsOfUseCheckBox = termsOfUseCheckBox;
    this.termsOfUseLink = termsOfUseLink;
    this.privacyPolicyCheckBox = privacyPolicyCheckBox;
    this.privacyPolicyLink = privacyPolicyLink;
    this.acceptButton = acceptButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so parent's layout params apply. Attachment is done by addView
    // instead, which throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding bind(@NonNull View rootView) {
    // The first view not found stops the lookup and names its id in the exception.
    int id;
    // Lookups run in this fixed order, so if termsMessage and acceptButton are both missing, the
    // exception names termsMessage only.
    id = R.id.termsTitle;
    TextView termsTitle = rootView.findViewById(id);
    if (termsTitle == null) {
      throw missing(rootView, id);
    }
    id = R.id.termsMessage;
    TextView termsMessage = rootView.findViewById(id);
    if (termsMessage == null) {
      throw missing(rootView, id);
    }
    id = R.id.termsOfUseCheckBox;
    CheckBox termsOfUseCheckBox = rootView.findViewById(id);
    if (termsOfUseCheckBox == null) {
      throw missing(rootView, id);
    }
    id = R.id.termsOfUseLink;
    TextView termsOfUseLink = rootView.findViewById(id);
    if (termsOfUseLink == null) {
      throw missing(rootView, id);
    }
    id = R.id.privacyPolicyCheckBox;
    CheckBox privacyPolicyCheckBox = rootView.findViewById(id);
    if (privacyPolicyCheckBox == null) {
      throw missing(rootView, id);
    }
    id = R.id.privacyPolicyLink;
    TextView privacyPolicyLink = rootView.findViewById(id);
    if (privacyPolicyLink == null) {
      throw missing(rootView, id);
    }
    id = R.id.acceptButton;
    Button acceptButton = rootView.findViewById(id);
    if (acceptButton == null) {
      throw missing(rootView, id);
    }
    // Reached only when all seven lookups found a view.
    return new ActivityTermsAndConditionsBinding((LinearLayout) rootView, termsTitle, termsMessage, termsOfUseCheckBox, termsOfUseLink, privacyPolicyCheckBox, privacyPolicyLink, acceptButton);
  }

  /**
   * Returns rather than throws, letting each check in bind use throw missing(rootView, id) with
   * the id that failed.
   */
  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
