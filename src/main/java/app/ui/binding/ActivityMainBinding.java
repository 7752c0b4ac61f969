/*
 * Binds the main screen layout to typed fields for the navigation host and the bottom bar: inflate
 * builds the views, and bind looks each one up by id and throws on the first absent. Unlike the
 * other bindings it searches with rootView.findViewById, which also matches the root itself, and
 * builds its exception in one helper.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.seamless.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Typed handles to the activity_main layout: the navigation host and the bottom navigation bar.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout navHostFragment;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout navHostFragment,
      @NonNull BottomNavigationView bottomNavigation) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to take layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the root is added below only on request; parent still shapes
    // its layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first view not found stops the lookup and names its id in the exception.
    int id;
    id = R.id.nav_host_fragment;
    FrameLayout navHostFragment = rootView.findViewById(id);
    if (navHostFragment == null) {
      // Thrown at once, so bottomNavigation is never looked up when the host is missing.
      throw missing(rootView, id);
    }
    id = R.id.bottomNavigation;
    BottomNavigationView bottomNavigation = rootView.findViewById(id);
    if (bottomNavigation == null) {
      throw missing(rootView, id);
    }
    // Throws ClassCastException when the layout root is not a LinearLayout.
    return new ActivityMainBinding((LinearLayout) rootView, navHostFragment, bottomNavigation);
  }

  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
