/*
 * Binds a floating action button and a button inside a ConstraintLayout root. inflate creates the
 * layout detached from the parent, adds it when attachToParent is true and passes the new root to
 * bind. bind resolves both children by id and either returns the binding or throws, naming the id
 * it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button image;

  @NonNull
  public final FloatingActionButton scanBadge;

  private FabButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Button image,
      @NonNull FloatingActionButton scanBadge) {
    this.rootView = rootView;
    this.image = image;
    this.scanBadge = scanBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fab_button, parent, false);
    // Attaching requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The scan badge is looked up before image, so when both are absent the exception names the
      // scan badge id.
      id = ViewIds.scan_badge;
      FloatingActionButton scanBadge = ViewBindings.findChildViewById(rootView, id);
      if (scanBadge == null) {
        break missingId;
      }

      id = ViewIds.image;
      Button image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException when the root is another type; that
      // can only happen after both children are found.
      return new FabButtonBinding((ConstraintLayout) rootView, image, scanBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
