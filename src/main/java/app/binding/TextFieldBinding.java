/*
 * Turns the item_text_field layout into typed fields: a LinearLayout root, an input label, a
 * disabled-info image, an EditText and a limit label. Each inflate overload delegates to the
 * three-argument one, which inflates the layout and hands the root to bind. bind searches the
 * root's subtree for each child. It returns a complete holder or throws on the first view it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.seamless.R;

/**
 * Binding for the layout item_text_field.xml.
 */
public final class TextFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inputLabel;

  @NonNull
  public final ImageView disabledInfoButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView limitLabel;

  /**
   * Only bind constructs instances, after every view has been found.
   */
  private TextFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView inputLabel, @NonNull ImageView disabledInfoButton, @NonNull EditText editText, @NonNull TextView limitLabel) {
    this.rootView = rootView;
    this.inputLabel = inputLabel;
    this.disabledInfoButton = disabledInfoButton;
    this.editText = editText;
    this.limitLabel = limitLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the root gets no parent and so no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params but is not attached here; the flag decides the attach below.
    View root = inflater.inflate(R.layout.item_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextFieldBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Attaches to parent, which must therefore be non-null.
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static TextFieldBinding bind(@NonNull View rootView) {
    // The label and its break give one exit for every missing view, with id naming it. The lookup
    // order matches the field order.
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
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }
      id = R.id.limitLabel;
      TextView limitLabel = rootView.findViewById(id);
      if (limitLabel == null) {
        break missingId;
      }
      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new TextFieldBinding((LinearLayout) rootView, inputLabel, disabledInfoButton, editText, limitLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
