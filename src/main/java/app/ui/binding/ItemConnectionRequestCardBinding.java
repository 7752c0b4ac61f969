/*
 * Binds item_connection_request_card, a CardView whose only bound content is an included
 * connection request layout. inflate produces the view and forwards it to bind. bind finds that
 * include and delegates its children to ConnectionRequestBinding.bind, so all of that layout's
 * required ids must be present as well.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;

public final class ItemConnectionRequestCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConnectionRequestBinding itemRequestIncluded;

  private ItemConnectionRequestCardBinding(@NonNull CardView rootView,
      @NonNull ConnectionRequestBinding itemRequestIncluded) {
    this.rootView = rootView;
    this.itemRequestIncluded = itemRequestIncluded;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectionRequestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_connection_request_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectionRequestCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemRequestIncluded;
      View itemRequestIncluded = ViewBindings.findChildViewById(rootView, id);
      if (itemRequestIncluded == null) {
        break missingId;
      }
      // An id missing inside the include throws from ConnectionRequestBinding.bind and names that
      // inner id instead of itemRequestIncluded.
      ConnectionRequestBinding binding_itemRequestIncluded = ConnectionRequestBinding.bind(itemRequestIncluded);

      // The root is cast without a lookup; a root that is not a CardView throws
      // ClassCastException.
      return new ItemConnectionRequestCardBinding((CardView) rootView, binding_itemRequestIncluded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
