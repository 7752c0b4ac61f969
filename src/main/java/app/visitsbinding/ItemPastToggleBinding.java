/*
 * Gives typed access to the past-meetings switch of item_past_toggle: inflate creates the layout
 * and delegates to bind, which looks up the single required child and wraps it together with the
 * root.
 */
package app.visitsbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.widget.SwapSwitch;
import com.dravono.apps.feature.briledor.R;

/**
 * Typed references to the item_past_toggle views: the switch that shows or hides past meetings.
 */
public final class ItemPastToggleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwapSwitch pastToggle;

  private ItemPastToggleBinding(@NonNull LinearLayout rootView, @NonNull SwapSwitch pastToggle) {
    this.rootView = rootView;
    this.pastToggle = pastToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPastToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root; it is added to parent below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_past_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPastToggleBinding bind(@NonNull View rootView) {
    int id = R.id.pastToggle;
    SwapSwitch pastToggle = ViewBindings.findChildViewById(rootView, id);
    // With only one child to find, the missing-view error is thrown right here rather than through
    // a labeled block.
    if (pastToggle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemPastToggleBinding((LinearLayout) rootView, pastToggle);
  }
}
