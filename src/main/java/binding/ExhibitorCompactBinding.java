/*
 * Gives typed access to the two child views of one inflated exhibitor row, held under a
 * FrameLayout root. Each inflate overload builds the view tree and hands it to bind. bind looks up
 * each child by id and stops at the first one that is missing. Instances come only from these
 * static methods, so every field holds a found view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.android.seamless.R;
import com.dravono.apps.core.ui.utils.SparkButton;
import com.dravono.apps.core.ui.widget.exhibitor.SmallExhibitorInfoView;

/**
 * Binding for the layout item_exhibitor_compact.xml: one exhibitor in a compact row, with its bookmark button.
 */
public final class ExhibitorCompactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final SmallExhibitorInfoView exhibitorInfo;

  @NonNull
  public final SparkButton bookmarkButton;


  private ExhibitorCompactBinding(@NonNull FrameLayout rootView, @NonNull SmallExhibitorInfoView exhibitorInfo, @NonNull SparkButton bookmarkButton) {
    this.rootView = rootView;
    this.exhibitorInfo = exhibitorInfo;
    this.bookmarkButton = bookmarkButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The root comes back detached, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ExhibitorCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitorCompactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false still gives the root layout params from that parent, and addView
    // then attaches it. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_exhibitor_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitorCompactBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out of this block while id still names that view. For example,
    // if bookmarkButton is absent, the exception names R.id.bookmarkButton.
    missingId: {
      id = R.id.exhibitorInfo;
      SmallExhibitorInfoView exhibitorInfo = ViewBindings.findChildViewById(rootView, id);
      if (exhibitorInfo == null) {
        break missingId;
      }
      id = R.id.bookmarkButton;
      SparkButton bookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkButton == null) {
        break missingId;
      }
      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new ExhibitorCompactBinding((FrameLayout) rootView, exhibitorInfo, bookmarkButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
