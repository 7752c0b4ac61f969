/*
 * Wraps a screen rooted in a CoordinatorLayout: an app bar, a scroll view, a toolbar, a divider, a
 * footer and an included section bound through ButtonSectionBinding. inflate builds the tree and
 * passes its root to bind. bind looks up each child in order and throws on the first one absent,
 * so the two-level result is either complete or not produced at all.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

public final class CoordinatorScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ButtonSectionBinding contentSection;

  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View footer;

  private CoordinatorScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull NestedScrollView scrollView,
      @NonNull ButtonSectionBinding contentSection, @NonNull View divider,
      @NonNull Toolbar toolbar, @NonNull View footer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.scrollView = scrollView;
    this.contentSection = contentSection;
    this.divider = divider;
    this.toolbar = toolbar;
    this.footer = footer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinatorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.coordinator_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinatorScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if app_bar and scroll_view are present but content_section is not, id holds
    // ViewIds.content_section at the break, and that name goes into the message.
    missingId: {
      id = ViewIds.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.content_section;
      // The section is fetched as a plain View because its typed children are bound by
      // ButtonSectionBinding, not here.
      View contentSection = ViewBindings.findChildViewById(rootView, id);
      if (contentSection == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups. A view missing inside the section is
      // therefore reported by ButtonSectionBinding ahead of a missing screen_divider, toolbar or
      // footer here.
      ButtonSectionBinding binding_contentSection = ButtonSectionBinding.bind(contentSection);

      id = ViewIds.screen_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree is not rooted in a CoordinatorLayout.
      return new CoordinatorScreenBinding((CoordinatorLayout) rootView, appBar, scrollView,
          binding_contentSection, divider, toolbar, footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
