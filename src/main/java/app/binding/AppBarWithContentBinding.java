/*
 * Binds a tree whose root is an AppBarLayout holding one included section. That section is wrapped
 * in its own SearchFooterBinding, so callers reach its views through content.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarWithContentBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final SearchFooterBinding content;

  private AppBarWithContentBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull SearchFooterBinding content) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.content = content;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarWithContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The app bar is the root itself, so it is cast rather than searched for, and this step can
      // never take the break.
      AppBarLayout appBar = (AppBarLayout) rootView;

      id = ViewIds.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested binding is built only after the included view is found. A failure inside
      // SearchFooterBinding.bind propagates out of this method unchanged.
      SearchFooterBinding binding_content = SearchFooterBinding.bind(content);

      return new AppBarWithContentBinding((AppBarLayout) rootView, appBar, binding_content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
