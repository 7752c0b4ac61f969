/*
 * Gives typed access to the four InputRoundedCornerView children of a layout whose root is a
 * LinearLayout. The caller either inflates through inflate, which builds the tree and hands it to
 * bind, or calls bind on a tree it already has. bind looks up each child by id in a fixed order,
 * so a returned binding always holds non-null views, all set once in the private constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.seamless.R;
import com.dravono.apps.legacy.views.InputRoundedCornerView;

/**
 * Holds four rounded input fields stacked in a group.
 */
public final class InputGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputRoundedCornerView firstInput;

  @NonNull
  public final InputRoundedCornerView secondInput;

  @NonNull
  public final InputRoundedCornerView thirdInput;

  @NonNull
  public final InputRoundedCornerView fourthInput;

  /**
   * Private, so every instance comes from bind after its null checks.
   */
  private InputGroupBinding(@NonNull LinearLayout rootView, @NonNull InputRoundedCornerView firstInput, @NonNull InputRoundedCornerView secondInput, @NonNull InputRoundedCornerView thirdInput, @NonNull InputRoundedCornerView fourthInput) {
    this.rootView = rootView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent's layout params still apply, while
   * attachToParent decides whether to attach.
   */
  @NonNull
  public static InputGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_group, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds every required view under rootView and reports only the first missing ID.
   */
  @NonNull
  public static InputGroupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // findViewById also matches rootView itself if it carries one of these ids.
    missingId: {
      id = R.id.firstInput;
      InputRoundedCornerView firstInput = rootView.findViewById(id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.secondInput;
      InputRoundedCornerView secondInput = rootView.findViewById(id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.thirdInput;
      InputRoundedCornerView thirdInput = rootView.findViewById(id);
      if (thirdInput == null) {
        break missingId;
      }

      id = R.id.fourthInput;
      InputRoundedCornerView fourthInput = rootView.findViewById(id);
      if (fourthInput == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new InputGroupBinding((LinearLayout) rootView, firstInput, secondInput, thirdInput, fourthInput);
    }
    // id still holds the value assigned just before the failing break; if only thirdInput is
    // absent, the message names thirdInput's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
