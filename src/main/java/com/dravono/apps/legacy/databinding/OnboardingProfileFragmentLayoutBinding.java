/*
 * Gives typed access to the profile step's layout: a CoordinatorLayout root with a collapsing
 * toolbar, an included input group and a title. inflate builds the layout and hands its root to
 * bind. bind checks the children in order (toolbar, included group, then title) and wraps the
 * included view in InputGroupBinding before moving on. It then returns the finished binding, or
 * throws with the first id that was not found.
 */
package com.dravono.apps.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.seamless.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import ui.binding.InputGroupBinding;

/**
 * Holds the views of the profile step: the toolbar, the four profile fields and the save control.
 */
public final class OnboardingProfileFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final InputGroupBinding profileViewLayoutIncluded;

  @NonNull
  public final TextView title;

  /**
   * Private, so a binding is only built by bind once every required view has been found.
   */
  private OnboardingProfileFragmentLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull InputGroupBinding profileViewLayoutIncluded, @NonNull TextView title) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.profileViewLayoutIncluded = profileViewLayoutIncluded;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingProfileFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent's layout params still apply, while
   * attachToParent decides whether to attach.
   */
  @NonNull
  public static OnboardingProfileFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_profile_fragment_layout, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds every required view under rootView and reports only the first missing ID.
   */
  @NonNull
  public static OnboardingProfileFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.profileViewLayoutIncluded;
      View profileViewLayoutIncludedView = rootView.findViewById(id);
      if (profileViewLayoutIncludedView == null) {
        break missingId;
      }
      // The group is bound as soon as it is found, before the title is checked. A missing title
      // still throws after this step.
      InputGroupBinding binding_profileViewLayoutIncluded = InputGroupBinding.bind(profileViewLayoutIncludedView);

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast expects a CoordinatorLayout root; any other root type throws ClassCastException.
      return new OnboardingProfileFragmentLayoutBinding((CoordinatorLayout) rootView, collapsingToolbar, binding_profileViewLayoutIncluded, title);
    }
    // id holds the last lookup that was tried, which is the one that failed, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
