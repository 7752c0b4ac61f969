/*
 * Wraps the header of a request list: a name text and an underlined action button under a
 * ConstraintLayout root. inflate builds the layout and hands the root to bind, which finds both
 * views by ID. If either view is missing, bind throws an error naming the first ID it could not
 * find, so an instance always holds both views.
 */
package databinding;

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
import com.dravono.apps.core.ui.widget.ButtonUnderlined;

/**
 * Typed handles to the requests_header layout: the title of a request list with its See all button.
 */
public final class RequestsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonUnderlined actionButton;

  @NonNull
  public final TextView name;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every view.
   */
  private RequestsHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonUnderlined actionButton, @NonNull TextView name) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts, not parent.
    View root = inflater.inflate(R.layout.requests_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the shared throw,
    // while id keeps the ID just tried; a missing name leaves id at R.id.name.
    missingId: {
      id = R.id.actionButton;
      // No cast is written because findChildViewById is generic and takes its return type from the
      // variable.
      ButtonUnderlined actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new RequestsHeaderBinding((ConstraintLayout) rootView, actionButton, name);
    }
    // Only reached when a lookup returned null; id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
