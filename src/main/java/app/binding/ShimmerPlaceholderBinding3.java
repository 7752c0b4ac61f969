/*
 * Binds a shimmer layout root to four placeholder child views, exposing the root both as root and
 * as shimmer. Only bind is offered, so the caller supplies an already inflated view. bind casts
 * the root first, then finds the four placeholders in order, throwing with the resource name of
 * the first one that is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerPlaceholderBinding3 implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout root;

  @NonNull
  public final View placeholderFirst;

  @NonNull
  public final View placeholderFourth;

  @NonNull
  public final View placeholderSecond;

  @NonNull
  public final View placeholderThird;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private ShimmerPlaceholderBinding3(@NonNull ShimmerFrameLayout root,
      @NonNull ShimmerFrameLayout shimmer, @NonNull View placeholderFirst,
      @NonNull View placeholderSecond, @NonNull View placeholderThird,
      @NonNull View placeholderFourth) {
    this.root = root;
    this.shimmer = shimmer;
    this.placeholderFirst = placeholderFirst;
    this.placeholderSecond = placeholderSecond;
    this.placeholderThird = placeholderThird;
    this.placeholderFourth = placeholderFourth;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShimmerPlaceholderBinding3 bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast comes before the lookups, so a root that is not a ShimmerFrameLayout throws
      // ClassCastException before any missing child is reported.
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

      // Lookups run first, second, third, fourth, and id is reset before each; if only the third
      // is absent, the message names the resource for ViewIds.placeholderThird.
      id = ViewIds.placeholderFirst;
      View placeholderFirst = ViewBindings.findChildViewById(rootView, id);
      if (placeholderFirst == null) {
        break missingId;
      }

      id = ViewIds.placeholderSecond;
      View placeholderSecond = ViewBindings.findChildViewById(rootView, id);
      if (placeholderSecond == null) {
        break missingId;
      }

      id = ViewIds.placeholderThird;
      View placeholderThird = ViewBindings.findChildViewById(rootView, id);
      if (placeholderThird == null) {
        break missingId;
      }

      id = ViewIds.placeholderFourth;
      View placeholderFourth = ViewBindings.findChildViewById(rootView, id);
      if (placeholderFourth == null) {
        break missingId;
      }

      // The same ShimmerFrameLayout object fills both the root and the shimmer field.
      return new ShimmerPlaceholderBinding3(shimmer, shimmer, placeholderFirst, placeholderSecond,
          placeholderThird, placeholderFourth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
