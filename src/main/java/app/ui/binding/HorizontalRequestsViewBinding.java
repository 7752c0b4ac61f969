/*
 * Binds the horizontal requests row layout to its action button, name text and list: inflate
 * builds the views, and bind looks up the three children by id in that order and throws naming the
 * first one absent. Only bind constructs it, so each field holds a found view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.android.seamless.R;
import com.dravono.apps.core.ui.widget.ButtonUnderlined;

/**
 * Typed handles to the item_notif_horizontal_requests layout: a titled, horizontally scrolling row of requests.
 */
public final class HorizontalRequestsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonUnderlined actionButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  private HorizontalRequestsViewBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonUnderlined actionButton, @NonNull TextView name, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.name = name;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalRequestsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds to parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_notif_horizontal_requests, parent, false);
    // parent lends layout params during inflation, but the root is attached only here, when
    // requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalRequestsViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for misses: each break leaves id on the failed lookup.
    missingId: {
      id = R.id.actionButton;
      ButtonUnderlined actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Looked up last, so if both name and recyclerView are missing only name is reported.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new HorizontalRequestsViewBinding((ConstraintLayout) rootView, actionButton, name, recyclerView);
    }
    // Only reached when a lookup returned null; id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of id, of the form package:id/recyclerView when the
    // list is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
