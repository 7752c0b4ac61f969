/*
 * Binds the notification activity row layout to typed fields: inflate builds the views and passes
 * the root to bind, which looks up each child by id and fails on the first one absent. The
 * included separator is wrapped in its own binding, so callers reach its views through
 * separatorIncluded. Instances come only from bind, so every field holds a found view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to the item_notif_activity layout: a plain activity row of the notifications list.
 */
public final class ActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agoText;

  @NonNull
  public final TextView details;

  @NonNull
  public final NotifSeparatorBinding separatorIncluded;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way to get an instance is bind, after every lookup has succeeded.
   */
  private ActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agoText, @NonNull TextView details, @NonNull NotifSeparatorBinding separatorIncluded, @NonNull TextView title) {
    this.rootView = rootView;
    this.agoText = agoText;
    this.details = details;
    this.separatorIncluded = separatorIncluded;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds to parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_notif_activity, parent, false);
    // The inflater was given parent with attach off, so parent only supplies the root's layout
    // params; the actual add happens here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every miss: each break leaves id set to the view that
    // was not found, and only a full pass reaches the return.
    missingId: {
      id = R.id.agoText;
      TextView agoText = ViewBindings.findChildViewById(rootView, id);
      if (agoText == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.separatorIncluded;
      View separatorIncluded = ViewBindings.findChildViewById(rootView, id);
      if (separatorIncluded == null) {
        break missingId;
      }
      NotifSeparatorBinding binding_separatorIncluded = NotifSeparatorBinding.bind(separatorIncluded);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityBinding((ConstraintLayout) rootView, agoText, details, binding_separatorIncluded, title);
    }
    // Only reached when a lookup returned null; id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing details view the message ends with its resource name, of the form
    // package:id/details.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
