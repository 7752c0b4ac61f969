/*
 * Binds the "My visit" screen's root LinearLayout and its toolbar, tab strip and pager, so callers
 * reach them as typed fields instead of repeated id lookups. Both inflate methods end in bind, and
 * bind can also wrap a view that is already inflated. bind resolves the three ids in a fixed order
 * and either builds the binding or throws, naming the first id it could not find.
 */
package com.dravono.apps.feature.briledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of activity_brile_dor.xml that carry an id.
 */
public final class ActivityBrileDorBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Private, so every instance comes from bind, which has already checked that all three views are
   * non-null.
   */
  private ActivityBrileDorBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.Toolbar toolbarView, @NonNull com.google.android.material.tabs.TabLayout tabLayout, @NonNull androidx.viewpager2.widget.ViewPager2 viewPager) {
    this.rootView = rootView;
    this.toolbarView = toolbarView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrileDorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent but never attaches the root, so the root's layout params are built
   * for that parent. addView then attaches it only when attachToParent is true, and that case
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityBrileDorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dravono.apps.feature.briledor.R.layout.activity_brile_dor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrileDorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // holds the id that was missing.
    missingId: {
      id = com.dravono.apps.feature.briledor.R.id.toolbarView;
      androidx.appcompat.widget.Toolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      id = com.dravono.apps.feature.briledor.R.id.tabLayout;
      com.google.android.material.tabs.TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = com.dravono.apps.feature.briledor.R.id.viewPager;
      androidx.viewpager2.widget.ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // Reached only after all three lookups succeed; the cast throws a ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityBrileDorBinding((android.widget.LinearLayout) rootView, toolbarView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
