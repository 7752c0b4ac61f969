/*
 * Wraps a view that is itself the app bar, so the single appBar field and getRoot return the same
 * AppBarLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOnlyBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  private AppBarOnlyBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar) {
    this.rootView = rootView;
    this.appBar = appBar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarOnlyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done, because the root is the app bar. The cast throws ClassCastException
    // for any other view type.
    AppBarLayout appBar = (AppBarLayout) rootView;

    return new AppBarOnlyBinding((AppBarLayout) rootView, appBar);
  }
}
