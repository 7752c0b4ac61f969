/*
 * Wraps one included menu row whose root is a LinearLayout containing a FloatingActionButton and a
 * title TextView. It offers only bind, so a parent binding such as
 * ExpandableFabContactMenuButtonBinding creates it from a view that is already inflated. A missing
 * child id ends in a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravono.apps.android.seamless.R;

public final class FabMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabMenuButton;

  @NonNull
  public final LinearLayout fabMenuLayout;

  @NonNull
  public final TextView fabMenuTitleText;

  private FabMenuBinding(@NonNull LinearLayout rootView, @NonNull FloatingActionButton fabMenuButton,
      @NonNull LinearLayout fabMenuLayout, @NonNull TextView fabMenuTitleText) {
    this.rootView = rootView;
    this.fabMenuButton = fabMenuButton;
    this.fabMenuLayout = fabMenuLayout;
    this.fabMenuTitleText = fabMenuTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FabMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fabMenuButton;
      FloatingActionButton fabMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuButton == null) {
        break missingId;
      }

      // The root doubles as fabMenuLayout; the cast throws ClassCastException when the included
      // root is not a LinearLayout.
      LinearLayout fabMenuLayout = (LinearLayout) rootView;

      id = R.id.fabMenuTitleText;
      TextView fabMenuTitleText = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuTitleText == null) {
        break missingId;
      }

      // fabMenuLayout fills both the private root and the public field, so getRoot and
      // fabMenuLayout return the same view.
      return new FabMenuBinding(fabMenuLayout, fabMenuButton, fabMenuLayout, fabMenuTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
