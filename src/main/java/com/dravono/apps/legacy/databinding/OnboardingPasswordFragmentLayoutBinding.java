/*
 * Gives typed access to the password step's layout: a CoordinatorLayout root that holds a
 * collapsing toolbar and an included password form. inflate builds the layout and passes its root
 * to bind. bind looks up each required child by id and wraps the included form in its own binding.
 * It then returns the finished binding, or throws with the name of the first id it could not find.
 * getRoot and the public fields simply hand back the views found at bind time.
 */
package com.dravono.apps.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.seamless.R;
import com.dravono.apps.legacy.databinding.OnboardingPasswordInputLayoutBinding;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Holds the views of the password step: the toolbar and the included password form.
 */
public final class OnboardingPasswordFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final OnboardingPasswordInputLayoutBinding passwordViewLayoutIncluded;

  /**
   * Private, so every instance comes through bind, which has already checked that each view
   * exists.
   */
  private OnboardingPasswordFragmentLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull OnboardingPasswordInputLayoutBinding passwordViewLayoutIncluded) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.passwordViewLayoutIncluded = passwordViewLayoutIncluded;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPasswordFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent's layout params still apply, while
   * attachToParent decides whether to attach.
   */
  @NonNull
  public static OnboardingPasswordFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_password_fragment_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds every required view under rootView and reports only the first missing ID.
   */
  @NonNull
  public static OnboardingPasswordFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.passwordViewLayoutIncluded;
      View passwordViewLayoutIncludedView = rootView.findViewById(id);
      if (passwordViewLayoutIncludedView == null) {
        break missingId;
      }
      // The included form is checked by its own binding class, which throws if any of the form's
      // views are missing.
      OnboardingPasswordInputLayoutBinding binding_passwordViewLayoutIncluded = OnboardingPasswordInputLayoutBinding.bind(passwordViewLayoutIncludedView);

      // The cast expects the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new OnboardingPasswordFragmentLayoutBinding((CoordinatorLayout) rootView, collapsingToolbar, binding_passwordViewLayoutIncluded);
    }
    // id still holds the lookup that failed, so it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
