/*
 * Binds the swapTextViewLayout layout: a ConstraintLayout root with a SwapTextView and an
 * ImageView. The root is also exposed as the layout field. Unlike the other bindings, bind casts
 * the root before searching. It then resolves swapText and image in order, and throws naming the
 * first id not found. inflate creates the tree detached, optionally attaches it, and binds it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.widget.SwapTextView;

/**
 * View binding for the {@link LayoutIds#swapTextViewLayout} layout.
 */
public final class SwapTextViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The same instance as root, so getRoot() and layout always return the identical object.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final SwapTextView text;

  @NonNull
  public final ImageView image;

  private SwapTextViewLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout layout, @NonNull SwapTextView text, @NonNull ImageView image) {
    this.root = root;
    this.layout = layout;
    this.text = text;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SwapTextViewLayoutBinding bind(@NonNull View rootView) {
    // The root view is also exposed as the layout field.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    // Holds the id being searched so the exception names the missing view.
    int id;
    missingId: {
      // The cast above has already run, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is looked for.
      id = ViewIds.swapText;
      SwapTextView text = (SwapTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = ViewIds.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The layout is passed twice, filling both root and layout from the one cast view.
      return new SwapTextViewLayoutBinding(layout, layout, text, image);
    }
    // Reached only when swapText or image was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SwapTextViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the ConstraintLayout root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.swapTextViewLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
