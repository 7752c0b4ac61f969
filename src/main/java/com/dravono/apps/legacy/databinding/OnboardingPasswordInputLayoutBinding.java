/*
 * Gives typed access to the password form's layout: a LinearLayout root with eight required
 * children. inflate builds the layout from its resource and hands the root to bind. bind finds
 * each child by id in a fixed order, from the input field down to the loader. When all eight are
 * present it returns a binding that holds them. At the first absent child it throws a
 * NullPointerException carrying that id's resource name. The password step's binding reaches this
 * class by calling bind on its included view.
 */
package com.dravono.apps.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.seamless.R;
import com.dravono.apps.legacy.views.InputRoundedCornerView;

/**
 * Holds the views of the password form: the field, its show/hide toggle, the two agreement boxes with their links, the continue button and the loader.
 */
public final class OnboardingPasswordInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputRoundedCornerView inputField;

  @NonNull
  public final TextView description;

  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final TextView footer;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Button button;

  @NonNull
  public final ProgressBar loader;

  /**
   * Takes the views that bind found; because the constructor is private, no binding can exist with
   * a missing view.
   */
  private OnboardingPasswordInputLayoutBinding(@NonNull LinearLayout rootView, @NonNull InputRoundedCornerView inputField, @NonNull TextView description, @NonNull CheckBox firstCheckBox, @NonNull TextView footer, @NonNull CheckBox secondCheckBox, @NonNull TextView subtitle, @NonNull Button button, @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.description = description;
    this.firstCheckBox = firstCheckBox;
    this.footer = footer;
    this.secondCheckBox = secondCheckBox;
    this.subtitle = subtitle;
    this.button = button;
    this.loader = loader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPasswordInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached and without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent's layout params still apply, while
   * attachToParent decides whether to attach.
   */
  @NonNull
  public static OnboardingPasswordInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_password_input_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; if attachToParent is true while parent is null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds every required view under rootView and reports only the first missing ID.
   */
  @NonNull
  public static OnboardingPasswordInputLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break leaves id naming the view that was
      // absent. For example, if firstCheckBox is missing, inputField and description pass, and the
      // message names firstCheckBox; later views are never looked up.
      id = R.id.inputField;
      InputRoundedCornerView inputField = rootView.findViewById(id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.firstCheckBox;
      CheckBox firstCheckBox = rootView.findViewById(id);
      if (firstCheckBox == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.secondCheckBox;
      CheckBox secondCheckBox = rootView.findViewById(id);
      if (secondCheckBox == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose root is another type throws
      // ClassCastException here.
      return new OnboardingPasswordInputLayoutBinding((LinearLayout) rootView, inputField, description, firstCheckBox, footer, secondCheckBox, subtitle, button, loader);
    }
    // getResourceName turns the failed id into its full name, in the form package:type/entry, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
