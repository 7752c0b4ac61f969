/*
 * Binds item_connection_request_skeleton, a FrameLayout root holding a ShimmerFrameLayout and an
 * included connection request layout. inflate creates the tree and forwards its root to bind. bind
 * delegates the include to ConnectionRequestBinding.bind before looking up the shimmer, so a fault
 * inside the include is reported first. A missing id ends in a NullPointerException carrying its
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dravono.apps.android.seamless.R;

public final class ItemConnectionRequestSkeletonBinding implements ViewBinding {

  /**
   * A nested binding over the include, giving the same typed fields as a regular request row.
   */
  @NonNull public final ConnectionRequestBinding connectionRequestIncluded;

  @NonNull private final FrameLayout rootView;

  @NonNull public final ShimmerFrameLayout shimmer;

  private ItemConnectionRequestSkeletonBinding(@NonNull FrameLayout rootView,
      @NonNull ConnectionRequestBinding connectionRequestIncluded,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.connectionRequestIncluded = connectionRequestIncluded;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectionRequestSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_connection_request_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectionRequestSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.connectionRequestIncluded;
      View connectionRequestIncluded = ViewBindings.findChildViewById(rootView, id);
      if (connectionRequestIncluded == null) {
        break missingId;
      }
      ConnectionRequestBinding binding_connectionRequestIncluded = ConnectionRequestBinding.bind(connectionRequestIncluded);

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new ItemConnectionRequestSkeletonBinding((FrameLayout) rootView,
          binding_connectionRequestIncluded, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
