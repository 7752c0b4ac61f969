/*
 * Binds the buttonPair layout, whose inflated root is itself a Button. So there is no child
 * lookup, and the root and the button field are the same object. inflate creates the view
 * detached, optionally adds it to the parent, and wraps it through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;

/**
 * View binding for the {@link LayoutIds#buttonPair} layout, whose root is the button itself.
 */
public final class ButtonPairBinding implements ViewBinding {
  @NonNull
  private final Button root;

  @NonNull
  public final Button button;

  private ButtonPairBinding(@NonNull Button root, @NonNull Button button) {
    this.root = root;
    this.button = button;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return root;
  }

  @NonNull
  public static ButtonPairBinding bind(@NonNull View rootView) {
    // Explicit check makes a null root fail here with the message "rootView"; a root that is not a
    // Button fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Button button = (Button) rootView;

    return new ButtonPairBinding((Button) rootView, button);
  }

  @NonNull
  public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the Button itself; a non-null parent is required only
    // when attachToParent is true.
    View root = inflater.inflate(LayoutIds.buttonPair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
