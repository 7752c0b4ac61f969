/*
 * Binds the view_expandable_fab_contact_menu_button layout, a ConstraintLayout root holding a menu
 * FloatingActionButton and two included rows typed as FabMenuBinding. inflate creates the tree and
 * passes it to bind. bind binds the included rows through FabMenuBinding.bind, finds the button,
 * and throws a NullPointerException naming the first id it cannot resolve. The root is kept both
 * as rootView for getRoot and as contactMenuLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravono.apps.android.seamless.R;

public final class ExpandableFabContactMenuButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both included rows share the FabMenuBinding type, so they are told apart only by the field
   * that holds them.
   */
  @NonNull
  public final FabMenuBinding createQrLayoutIncluded;

  @NonNull
  public final ConstraintLayout contactMenuLayout;

  @NonNull
  public final FloatingActionButton menuFabButton;

  @NonNull
  public final FabMenuBinding scanCardLayoutIncluded;

  private ExpandableFabContactMenuButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull FabMenuBinding createQrLayoutIncluded,
      @NonNull ConstraintLayout contactMenuLayout,
      @NonNull FloatingActionButton menuFabButton,
      @NonNull FabMenuBinding scanCardLayoutIncluded) {
    this.rootView = rootView;
    this.createQrLayoutIncluded = createQrLayoutIncluded;
    this.contactMenuLayout = contactMenuLayout;
    this.menuFabButton = menuFabButton;
    this.scanCardLayoutIncluded = scanCardLayoutIncluded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableFabContactMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attaching, when asked for, is done below by addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_expandable_fab_contact_menu_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableFabContactMenuButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so the first absent id ends the block and decides which name
    // appears in the exception.
    missingId: {
      id = R.id.createQrLayoutIncluded;
      View createQrLayoutIncluded = ViewBindings.findChildViewById(rootView, id);
      if (createQrLayoutIncluded == null) {
        break missingId;
      }
      // The include is bound immediately, so a missing fabMenuButton or fabMenuTitleText inside it
      // throws before menuFabButton is checked.
      FabMenuBinding binding_createQrLayoutIncluded = FabMenuBinding.bind(createQrLayoutIncluded);

      // The root is cast, not looked up; a root of another type throws ClassCastException.
      ConstraintLayout contactMenuLayout = (ConstraintLayout) rootView;

      id = R.id.menuFabButton;
      FloatingActionButton menuFabButton = ViewBindings.findChildViewById(rootView, id);
      if (menuFabButton == null) {
        break missingId;
      }

      id = R.id.scanCardLayoutIncluded;
      View scanCardLayoutIncluded = ViewBindings.findChildViewById(rootView, id);
      if (scanCardLayoutIncluded == null) {
        break missingId;
      }
      FabMenuBinding binding_scanCardLayoutIncluded = FabMenuBinding.bind(scanCardLayoutIncluded);

      return new ExpandableFabContactMenuButtonBinding(contactMenuLayout,
          binding_createQrLayoutIncluded, contactMenuLayout, menuFabButton,
          binding_scanCardLayoutIncluded);
    }
    // Reached only through a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
