package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.seamless.R;

/**
 * Holds a text field with its floating hint label.
 */
public final class AutoCompleteFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inputHintLabel;

  @NonNull
  public final AutoCompleteTextView inputRounded;

  private AutoCompleteFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView inputHintLabel, @NonNull AutoCompleteTextView inputRounded) {
    this.rootView = rootView;
    this.inputHintLabel = inputHintLabel;
    this.inputRounded = inputRounded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoCompleteFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent's layout params still apply, while
   * attachToParent decides whether to attach.
   */
  @NonNull
  public static AutoCompleteFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auto_complete_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds every required view under rootView and reports only the first missing ID.
   */
  @NonNull
  public static AutoCompleteFieldBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.inputHintLabel;
      TextView inputHintLabel = rootView.findViewById(id);
      if (inputHintLabel == null) {
        break missingId;
      }

      id = R.id.inputRounded;
      AutoCompleteTextView inputRounded = rootView.findViewById(id);
      if (inputRounded == null) {
        break missingId;
      }

      return new AutoCompleteFieldBinding((LinearLayout) rootView, inputHintLabel, inputRounded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
