/*
 * Wraps any single view as a ViewBinding, with root and view being that same object.
 * CardGuidelineBinding and ListLayoutBinding use it to wrap a child they found by id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewWrapperBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final View view;

  private ViewWrapperBinding(@NonNull View root, @NonNull View view) {
    this.root = root;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewWrapperBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewWrapperBinding(rootView, rootView);
  }
}
