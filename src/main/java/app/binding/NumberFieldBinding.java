/*
 * Binds the item_number_field layout: a label, an info image, and decrement and increment image
 * buttons around an EditText, all under a LinearLayout root. The inflate overloads inflate against
 * an optional parent, attach only on request, and pass the root to bind. bind resolves the five
 * views in a fixed order and either returns a fully populated binding or throws. The fields hold
 * the views themselves, so listeners and text set through them act on the inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.seamless.R;

/**
 * Binding for the layout item_number_field.xml.
 */
public final class NumberFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inputLabel;

  @NonNull
  public final ImageView disabledInfoButton;

  @NonNull
  public final ImageButton decrementButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageButton incrementButton;

  private NumberFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView inputLabel, @NonNull ImageView disabledInfoButton, @NonNull ImageButton decrementButton, @NonNull EditText editText, @NonNull ImageButton incrementButton) {
    this.rootView = rootView;
    this.inputLabel = inputLabel;
    this.disabledInfoButton = disabledInfoButton;
    this.decrementButton = decrementButton;
    this.editText = editText;
    this.incrementButton = incrementButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_number_field, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if bind then throws, the unbound root stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberFieldBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static NumberFieldBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so a failed lookup leaves it pointing at that id.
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
      id = R.id.decrementButton;
      ImageButton decrementButton = rootView.findViewById(id);
      if (decrementButton == null) {
        break missingId;
      }
      id = R.id.editText;
      // The lookup is typed by assignment: if the view under R.id.editText is not an EditText, the
      // generic findViewById result fails with ClassCastException rather than giving null.
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }
      id = R.id.incrementButton;
      ImageButton incrementButton = rootView.findViewById(id);
      if (incrementButton == null) {
        break missingId;
      }
      return new NumberFieldBinding((LinearLayout) rootView, inputLabel, disabledInfoButton, decrementButton, editText, incrementButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with decrementButton absent, inputLabel and disabledInfoButton are found, the
    // search stops, and the message names decrementButton.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
