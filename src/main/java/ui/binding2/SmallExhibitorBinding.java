/*
 * Gives typed access to a small exhibitor row, a logo image beside a custom exhibitor info view.
 * inflate builds it from LayoutIds.smallExhibitor and passes the root to bind. bind finds the two
 * children in order and throws on the first one absent.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.core.ui.widget.exhibitor.SmallExhibitorInfoView;
import com.dravono.apps.maps.LayoutIds;
import com.dravono.apps.maps.MapLayoutIds;

import androidx.viewbinding.ViewBindings;

public final class SmallExhibitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  /**
   * A custom view class. bind requires the view under this id to be exactly this class or a
   * subclass of it.
   */
  @NonNull
  public final SmallExhibitorInfoView exhibitorInfo;

  private SmallExhibitorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo,
      @NonNull SmallExhibitorInfoView exhibitorInfo) {
    this.rootView = rootView;
    this.logo = logo;
    this.exhibitorInfo = exhibitorInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallExhibitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters during inflation. Adding the view to parent happens
    // once, below, when requested.
    View root = inflater.inflate(LayoutIds.smallExhibitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallExhibitorBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    missingId: {
      id = MapLayoutIds.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = MapLayoutIds.exhibitorInfo;
      // A view of another class under this id throws ClassCastException instead of the
      // missing-view message.
      SmallExhibitorInfoView exhibitorInfo = (SmallExhibitorInfoView) ViewBindings.findChildViewById(rootView, id);
      if (exhibitorInfo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast to succeed.
      return new SmallExhibitorBinding((ConstraintLayout) rootView, logo, exhibitorInfo);
    }
    // Only the first absent child is named. If both are missing, the error names logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
