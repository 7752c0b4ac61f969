/*
 * Gives typed access to the title and time TextViews of an inflated slot_list_item row whose root
 * is a LinearLayout. Both inflate overloads end in bind, which looks the two views up in order and
 * throws on the first one not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of slot_list_item.xml that carry an id.
 */
public final class SlotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView slotTitle;
  @NonNull
  public final TextView slotTime;

  private SlotBinding(@NonNull LinearLayout rootView, @NonNull TextView slotTitle, @NonNull TextView slotTime) {
    this.rootView = rootView;
    this.slotTitle = slotTitle;
    this.slotTime = slotTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated without container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dravono.apps.android.seamless.R.layout.slot_list_item, parent, false);
    // addView on a null parent would throw, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.dravono.apps.android.seamless.R.id.slotTitle;
      TextView slotTitle = ViewBindings.findChildViewById(rootView, id);
      if (slotTitle == null) {
        break missingId;
      }
      // Reached only once slotTitle was found; id is overwritten so a miss here names slotTime.
      id = com.dravono.apps.android.seamless.R.id.slotTime;
      TextView slotTime = ViewBindings.findChildViewById(rootView, id);
      if (slotTime == null) {
        break missingId;
      }
      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new SlotBinding((LinearLayout) rootView, slotTitle, slotTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
