/*
 * Inflates and binds card_shimmer_layout, whose root is a FrameLayout. The layout holds a
 * ShimmerFrameLayout, three plain views, and a placeholder exposed through a nested
 * ViewWrapperBinding. The class mirrors ShimmerLoadingBinding2 field for field and lookup for
 * lookup; only the layout it inflates differs. inflate optionally adds the root to parent, then
 * bind resolves the five IDs and throws on the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  /**
   * Holds the result of ViewWrapperBinding.bind applied to the placeholder view, not the view
   * itself.
   */
  @NonNull
  public final ViewWrapperBinding shimmerPlaceholder;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final View thirdView;

  private ShimmerPlaceholderBinding(@NonNull FrameLayout rootView, @NonNull View firstView,
      @NonNull View secondView, @NonNull ViewWrapperBinding shimmerPlaceholder,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull View thirdView) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.shimmerPlaceholder = shimmerPlaceholder;
    this.shimmerView = shimmerView;
    this.thirdView = thirdView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; it is used only for layout params, because the view is not
    // attached.
    View root = inflater.inflate(LayoutIds.card_shimmer_layout, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPlaceholderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Checked first of the five, so a missing placeholder is reported even if later IDs are also
      // absent.
      id = ViewIds.shimmerPlaceholder;
      View shimmerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPlaceholder == null) {
        break missingId;
      }
      ViewWrapperBinding binding_shimmerPlaceholder = ViewWrapperBinding.bind(shimmerPlaceholder);

      // The view with ID shimmerView must be a ShimmerFrameLayout, or the cast fails.
      id = ViewIds.shimmerView;
      ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = ViewIds.firstView;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = ViewIds.secondView;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = ViewIds.thirdView;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root is then cast to FrameLayout.
      return new ShimmerPlaceholderBinding((FrameLayout) rootView, firstView, secondView,
          binding_shimmerPlaceholder, shimmerView, thirdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
