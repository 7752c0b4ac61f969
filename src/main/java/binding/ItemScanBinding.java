/*
 * Wraps one inflated list row whose only looked-up child is a GridExhibitorInfoView under a
 * FrameLayout root. Inflation and binding are split, so a row can be inflated here or an existing
 * view can be passed straight to bind. bind throws rather than returning a binding with a missing
 * child.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.android.seamless.R;
import com.dravono.apps.core.ui.widget.exhibitor.GridExhibitorInfoView;

/**
 * Binding for the layout item_exhibitor_list.xml: one exhibitor as a full-width list row.
 */
public final class ItemScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final GridExhibitorInfoView exhibitorInfo;


  private ItemScanBinding(@NonNull FrameLayout rootView, @NonNull GridExhibitorInfoView exhibitorInfo) {
    this.rootView = rootView;
    this.exhibitorInfo = exhibitorInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the row with no parent, so its layout params are left for whoever adds it.
   */
  @NonNull
  public static ItemScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The flag is false here on purpose, so that attaching happens only through addView below. A
    // true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.item_exhibitor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanBinding bind(@NonNull View rootView) {
    int id;
    // A missing exhibitorInfo leaves the block with id set to R.id.exhibitorInfo, and that id's
    // resource name goes into the exception.
    missingId: {
      id = R.id.exhibitorInfo;
      GridExhibitorInfoView exhibitorInfo = ViewBindings.findChildViewById(rootView, id);
      if (exhibitorInfo == null) {
        break missingId;
      }
      // ClassCastException if the bound root is not a FrameLayout.
      return new ItemScanBinding((FrameLayout) rootView, exhibitorInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
