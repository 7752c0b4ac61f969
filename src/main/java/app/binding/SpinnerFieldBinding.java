/*
 * Wraps the item_spinner_field layout as a LinearLayout root with a label, a disabled-info image
 * and a Spinner. The inflate overloads step down to the three-argument form, which inflates and
 * passes the root to bind. bind finds the three children in order and throws naming the first one
 * it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.seamless.R;

/**
 * Binding for the layout item_spinner_field.xml.
 */
public final class SpinnerFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inputLabel;

  @NonNull
  public final ImageView disabledInfoButton;

  @NonNull
  public final Spinner spinner;

  private SpinnerFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView inputLabel, @NonNull ImageView disabledInfoButton, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.inputLabel = inputLabel;
    this.disabledInfoButton = disabledInfoButton;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView below, so it happens once.
    View root = inflater.inflate(R.layout.item_spinner_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerFieldBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Always attaches, so the returned root is already a child of parent.
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static SpinnerFieldBinding bind(@NonNull View rootView) {
    // Suppose the Spinner is the only missing view. The label and image lookups succeed, id ends
    // as R.id.spinner, and the thrown message names spinner.
    int id;
    missingId: {
      id = R.id.inputLabel;
      TextView inputLabel = rootView.findViewById(id);
      if (inputLabel == null) {
        break missingId;
      }
      id = R.id.disabledInfoButton;
      ImageView disabledInfoButton = rootView.findViewById(id);
      if (disabledInfoButton == null) {
        break missingId;
      }
      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }
      // The root itself must be a LinearLayout or this cast throws.
      return new SpinnerFieldBinding((LinearLayout) rootView, inputLabel, disabledInfoButton, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
