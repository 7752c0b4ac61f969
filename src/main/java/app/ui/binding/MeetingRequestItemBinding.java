/*
 * Gives typed access to the meeting request card: inflate builds the view tree and passes it to
 * bind, which finds the included child and wraps it in its own binding, or throws when that child
 * is absent.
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

/**
 * Wraps a CardView whose only required child is the included meeting request layout.
 */
public final class MeetingRequestItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MeetingRequestIncludedBinding itemRequestIncluded;

  private MeetingRequestItemBinding(@NonNull CardView rootView, @NonNull MeetingRequestIncludedBinding itemRequestIncluded) {
    this.rootView = rootView;
    this.itemRequestIncluded = itemRequestIncluded;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout parameters without attaching
    // it; attaching happens only in the next step, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_meeting_request_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingRequestItemBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and falls through to the error below, with id
    // still holding the id that was looked up.
    missingId: {
      id = R.id.itemRequestIncluded;
      View itemRequestIncluded = ViewBindings.findChildViewById(rootView, id);
      if (itemRequestIncluded == null) {
        break missingId;
      }
      MeetingRequestIncludedBinding binding_itemRequestIncluded = MeetingRequestIncludedBinding.bind(itemRequestIncluded);

      // The root is cast to CardView, so bind only accepts a root of that type.
      return new MeetingRequestItemBinding((CardView) rootView, binding_itemRequestIncluded);
    }
    // Only reached when a lookup returned null; id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
