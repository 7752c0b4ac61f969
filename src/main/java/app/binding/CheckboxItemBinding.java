/*
 * Holds the SwapCheckBox of the item_checkbox layout, whose root is a FrameLayout. The inflate
 * variants build the layout, add it to parent only when attachToParent is set, and pass it to
 * bind. bind finds the checkbox by id or throws a NullPointerException carrying the id's resource
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.seamless.R;
import com.dravono.apps.core.ui.widget.SwapCheckBox;

/**
 * Binding for the layout item_checkbox.xml.
 */
public final class CheckboxItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwapCheckBox checkbox;

  private CheckboxItemBinding(@NonNull FrameLayout rootView, @NonNull SwapCheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only takes layout params from parent; the
    // two-argument inflate attaches through addView instead.
    View root = inflater.inflate(R.layout.item_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static CheckboxItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox;
      SwapCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }
      // bind expects a FrameLayout root; a view of another type fails this cast.
      return new CheckboxItemBinding((FrameLayout) rootView, checkbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
