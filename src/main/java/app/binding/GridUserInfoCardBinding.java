/*
 * Binds the gridUserInfoCard layout: a CardView root with a divider view and a GridUserInfoView.
 * bind looks them up in the order cardDivider, userInfo. It throws with the first missing id's
 * resource name, or casts the root to CardView and builds the binding. inflate creates the card
 * detached, attaches it on request, and passes it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.widget.user.GridUserInfoView;

/**
 * View binding for the {@link LayoutIds#gridUserInfoCard} layout.
 */
public final class GridUserInfoCardBinding implements ViewBinding {
  /**
   * The root is the CardView itself; the cast happens only once both children are found.
   */
  @NonNull
  private final androidx.cardview.widget.CardView root;

  @NonNull
  public final View divider;

  @NonNull
  public final GridUserInfoView userInfo;

  private GridUserInfoCardBinding(@NonNull androidx.cardview.widget.CardView root,
      @NonNull View divider, @NonNull GridUserInfoView userInfo) {
    this.root = root;
    this.divider = divider;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return root;
  }

  @NonNull
  public static GridUserInfoCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The divider is held as a plain View and found under cardDivider; it is checked first, so
      // it is the one reported if both are absent.
      id = ViewIds.cardDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.userInfo;
      GridUserInfoView userInfo = (GridUserInfoView) ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      return new GridUserInfoCardBinding((androidx.cardview.widget.CardView) rootView, divider,
          userInfo);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GridUserInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the CardView; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.gridUserInfoCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
