/*
 * Gives typed access to the views of the fragment_requests layout. inflate ends in bind, which
 * looks up the included header, the list, the reset button, the retry group and the title in that
 * fixed order. It builds the holder only after all five are found. A missing view stops the chain
 * and becomes a NullPointerException naming its resource, so a holder never carries a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to the fragment_requests layout: the full list of connection or meeting requests.
 */
public final class FragmentRequestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included header view; its inner views are bound by that binding's own bind during
   * lookup.
   */
  @NonNull
  public final RequestsHeaderBinding headerIncluded;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button resetButton;

  /**
   * A constraint Group: setting its visibility applies to each view it references rather than to a
   * container.
   */
  @NonNull
  public final Group retryGroup;

  @NonNull
  public final TextView title;

  private FragmentRequestsBinding(@NonNull ConstraintLayout rootView, @NonNull RequestsHeaderBinding headerIncluded, @NonNull RecyclerView recyclerView, @NonNull Button resetButton, @NonNull Group retryGroup, @NonNull TextView title) {
    this.rootView = rootView;
    this.headerIncluded = headerIncluded;
    this.recyclerView = recyclerView;
    this.resetButton = resetButton;
    this.retryGroup = retryGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds to parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the missing view. For
    // example, if resetButton is absent, the message names R.id.resetButton, and retryGroup and
    // title are never searched.
    missingId: {
      id = R.id.headerIncluded;
      View headerIncluded = ViewBindings.findChildViewById(rootView, id);
      if (headerIncluded == null) {
        break missingId;
      }
      // The header's nested bind runs before the later lookups, so a failure inside it surfaces
      // ahead of any missing view further down.
      RequestsHeaderBinding binding_headerIncluded = RequestsHeaderBinding.bind(headerIncluded);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.resetButton;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.retryGroup;
      Group retryGroup = ViewBindings.findChildViewById(rootView, id);
      if (retryGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentRequestsBinding((ConstraintLayout) rootView, binding_headerIncluded, recyclerView, resetButton, retryGroup, title);
    }
    // Only reached when a lookup returned null; id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
