/*
 * Binds a toggle slot row: an included separator layout, two texts and a button, all required.
 * Lookups run in the order written. The included separator is wrapped in its own binding as soon
 * as it is found, before the rest are searched. Any missing view ends the search with an exception
 * naming its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.android.seamless.R;

/**
 * Binding for the layout item_toggle_slot.xml.
 */
public final class ItemToggleSlotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding rather than a view, built from the included layout's root by
   * CompanySeparatorBinding.bind.
   */
  @NonNull
  public final CompanySeparatorBinding separator;

  @NonNull
  public final TextView slotTime;

  @NonNull
  public final TextView slotStatus;

  @NonNull
  public final Button toggleButton;

  private ItemToggleSlotBinding(@NonNull LinearLayout rootView, @NonNull CompanySeparatorBinding separator, @NonNull TextView slotTime, @NonNull TextView slotStatus, @NonNull Button toggleButton) {
    this.rootView = rootView;
    this.separator = separator;
    this.slotTime = slotTime;
    this.slotStatus = slotStatus;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToggleSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToggleSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_toggle_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToggleSlotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.separator;
      // The included layout is fetched as a plain View because its root type belongs to the other
      // binding.
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }
      // Runs before slotTime is searched; any exception it throws leaves this method directly and
      // never reaches the missing-id message.
      CompanySeparatorBinding separator = CompanySeparatorBinding.bind(separatorView);
      id = R.id.slotTime;
      TextView slotTime = ViewBindings.findChildViewById(rootView, id);
      if (slotTime == null) {
        break missingId;
      }
      id = R.id.slotStatus;
      TextView slotStatus = ViewBindings.findChildViewById(rootView, id);
      if (slotStatus == null) {
        break missingId;
      }
      id = R.id.toggleButton;
      Button toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }
      return new ItemToggleSlotBinding((LinearLayout) rootView, separator, slotTime, slotStatus, toggleButton);
    }
    // For example, if separator and slotTime are found but slotStatus is not, id is
    // R.id.slotStatus here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
