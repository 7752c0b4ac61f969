/*
 * Holds typed references to the views of a location in the map's bottom sheet, two of them as
 * nested bindings of included layouts. inflate inflates the location_details layout and passes its
 * root to bind. bind finds the header, the exhibitor list and the action row by id, binds the two
 * included views with their own bind methods and throws naming the first id that is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding2.CardActionBinding;
import ui.binding2.PlaceHeaderBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.maps.R;

/**
 * A location with exhibitors in the map's bottom sheet: its header, the list of its exhibitors and an action row.
 */
public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding of the included header layout rather than a view; the header's own views are reached
   * through it.
   */
  @NonNull
  public final PlaceHeaderBinding header;

  @NonNull
  public final RecyclerView exhibitors;

  @NonNull
  public final CardActionBinding actionsIncluded;


  private BottomSheetBinding(@NonNull LinearLayout rootView, @NonNull PlaceHeaderBinding header, @NonNull RecyclerView exhibitors, @NonNull CardActionBinding actionsIncluded) {
    this.rootView = rootView;
    this.header = header;
    this.exhibitors = exhibitors;
    this.actionsIncluded = actionsIncluded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // The header is bound as soon as it is found, before the exhibitor list is searched.
      PlaceHeaderBinding header = PlaceHeaderBinding.bind(headerView);

      id = R.id.exhibitors;
      RecyclerView exhibitors = ViewBindings.findChildViewById(rootView, id);
      if (exhibitors == null) {
        break missingId;
      }

      id = R.id.actionsIncluded;
      View actionsIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (actionsIncludedView == null) {
        break missingId;
      }
      CardActionBinding actionsIncluded = CardActionBinding.bind(actionsIncludedView);

      // The cast assumes the layout root is a LinearLayout.
      return new BottomSheetBinding((LinearLayout) rootView, header, exhibitors, actionsIncluded);
    }
    // Only a break reaches here, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
