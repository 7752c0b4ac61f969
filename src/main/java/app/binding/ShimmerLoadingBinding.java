/*
 * Binds a loading screen rooted in a FrameLayout: an included header wrapped in
 * IncludedBarBinding, a shimmer container and three placeholder views. inflate creates the tree
 * and hands its root to bind. bind either returns a binding with every field set or throws naming
 * the first missing view.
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

public final class ShimmerLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IncludedBarBinding header;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * The placeholders are kept as plain Views, and only their presence is checked.
   */
  @NonNull
  public final View placeholderOne;

  @NonNull
  public final View placeholderTwo;

  @NonNull
  public final View placeholderThree;

  private ShimmerLoadingBinding(@NonNull FrameLayout rootView, @NonNull IncludedBarBinding header,
      @NonNull ShimmerFrameLayout shimmer, @NonNull View placeholderOne,
      @NonNull View placeholderTwo, @NonNull View placeholderThree) {
    this.rootView = rootView;
    this.header = header;
    this.shimmer = shimmer;
    this.placeholderOne = placeholderOne;
    this.placeholderTwo = placeholderTwo;
    this.placeholderThree = placeholderThree;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, so attachToParent true needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(LayoutIds.shimmer_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.header;
      // The header is looked up first and stays a plain View until IncludedBarBinding wraps it.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // This nested bind runs before the shimmer lookup. Any exception it throws therefore
      // surfaces before a missing shimmer or placeholder can be reported.
      IncludedBarBinding binding_header = IncludedBarBinding.bind(header);

      id = ViewIds.shimmer;
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The placeholder ids are checked in the order one, two, three. With two and three both
      // absent, the message names placeholder_two.
      id = ViewIds.placeholder_one;
      View placeholderOne = ViewBindings.findChildViewById(rootView, id);
      if (placeholderOne == null) {
        break missingId;
      }

      id = ViewIds.placeholder_two;
      View placeholderTwo = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTwo == null) {
        break missingId;
      }

      id = ViewIds.placeholder_three;
      View placeholderThree = ViewBindings.findChildViewById(rootView, id);
      if (placeholderThree == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ShimmerLoadingBinding((FrameLayout) rootView, binding_header, shimmer,
          placeholderOne, placeholderTwo, placeholderThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
