/*
 * Binds item_edit_text, an EditText, a custom TextInputLayout, a title and an included separator
 * on a ConstraintLayout root. inflate creates the view tree and hands it to bind. bind looks each
 * view up by id and binds the separator through ViewWrapperBinding. The first id that resolves to
 * nothing produces a NullPointerException with that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ViewWrapperBinding;
import com.dravono.apps.android.seamless.R;
import com.dravono.apps.core.ui.widget.TextInputLayout;

public final class ItemEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final ViewWrapperBinding separatorIncluded;

  @NonNull
  public final TextView title;

  private ItemEditTextBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
      @NonNull TextInputLayout inputLayout, @NonNull ViewWrapperBinding separatorIncluded,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.editText = editText;
    this.inputLayout = inputLayout;
    this.separatorIncluded = separatorIncluded;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editText;
      // editText and inputLayout are separate lookups from rootView, so each needs its own id in
      // the layout.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.separatorIncluded;
      View separatorIncluded = ViewBindings.findChildViewById(rootView, id);
      if (separatorIncluded == null) {
        break missingId;
      }
      ViewWrapperBinding binding_separatorIncluded = ViewWrapperBinding.bind(separatorIncluded);

      // The id constant for title comes from sdk.pendo.io.R; it is null-checked like the others.
      id = sdk.pendo.io.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast without a lookup; a non-ConstraintLayout root throws ClassCastException.
      return new ItemEditTextBinding((ConstraintLayout) rootView, editText, inputLayout,
          binding_separatorIncluded, title);
    }
    // Reached only through a break, so id holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
