package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The included bar at the top of the shimmer and user card layouts: a single view with no children
 * to find, so the binding holds its root only.
 */
public final class IncludedBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /** The bar itself (the included view has no children), e.g. the row separator of the shimmer. */
  @NonNull
  public final View content;

  private IncludedBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.content = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludedBarBinding(rootView);
  }
}
