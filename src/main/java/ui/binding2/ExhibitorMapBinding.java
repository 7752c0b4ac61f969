/*
 * Holds the full view tree of an indoor map screen: a coordinator root with an app bar, the map
 * and its location button, a message area with progress and error views, a search results list, a
 * directions fragment host and carousel, a selection card, and a bottom sheet of place detail
 * variants. inflate uses R.layout.exhibitor_map and bind resolves every view in one pass. Nine of
 * the fields are includes, each wrapped by its own binding's bind, so a single call here yields
 * typed access down into the nested layouts.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.maps.MapView;
import com.dravono.apps.core.ui.widget.LottieEmptyView;
import com.dravono.apps.feature.community.databinding.CommunityAppBarBinding;

import databinding.BottomSheetBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.maps.R;

/**
 * The indoor map screen (MapIndoorsActivity): app bar, map, location button, search results, the route card and
 * directions picker, and the bottom sheet that shows the selected place.
 */
public final class ExhibitorMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The included app bar is exposed as its own binding, not a raw view, so its children are
   * reached through this object.
   */
  @NonNull
  public final CommunityAppBarBinding appBarLayoutIncluded;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * The map SDK view. bind only locates it, and any lifecycle calls it needs are left to the
   * caller.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final FloatingActionButton locationButton;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LottieEmptyView errorView;

  @NonNull
  public final FrameLayout searchResultsContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The no-results include is bound with SingleTextBinding, so its root must be a ConstraintLayout
   * holding a primaryText view.
   */
  @NonNull
  public final SingleTextBinding noResultsIncluded;

  /**
   * Hosts a fragment added by the caller. bind only checks that the container exists.
   */
  @NonNull
  public final FragmentContainerView directionsFragmentContainer;

  /**
   * The directions carousel. CarouselBinding offers only bind, so this include is the way its
   * views get resolved here.
   */
  @NonNull
  public final CarouselBinding directionsIncluded;

  @NonNull
  public final CardActionBinding selectionActionsIncluded;

  @NonNull
  public final FrameLayout bottomSheetView;

  @NonNull
  public final BottomSheetBinding locationDetailsIncluded;

  /**
   * The skeleton and the real details use the same binding class on two separate includes, giving
   * two independent sets of the same child views.
   */
  @NonNull
  public final ExhibitorDetailsBinding exhibitorDetailsSkeletonIncluded;

  @NonNull
  public final ExhibitorDetailsBinding exhibitorDetailsIncluded;

  /**
   * The error variant of the details area, bound from its own include with PlaceErrorBinding.
   */
  @NonNull
  public final PlaceErrorBinding exhibitorDetailsErrorIncluded;

  @NonNull
  public final StandardPlaceBinding standardPlaceDetailsIncluded;


  private ExhibitorMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CommunityAppBarBinding appBarLayoutIncluded,
      @NonNull FrameLayout mapContainer,
      @NonNull MapView mapView,
      @NonNull FloatingActionButton locationButton,
      @NonNull FrameLayout messageContainer,
      @NonNull ProgressBar progressBar,
      @NonNull LottieEmptyView errorView,
      @NonNull FrameLayout searchResultsContainer,
      @NonNull RecyclerView recyclerView,
      @NonNull SingleTextBinding noResultsIncluded,
      @NonNull FragmentContainerView directionsFragmentContainer,
      @NonNull CarouselBinding directionsIncluded,
      @NonNull CardActionBinding selectionActionsIncluded,
      @NonNull FrameLayout bottomSheetView,
      @NonNull BottomSheetBinding locationDetailsIncluded,
      @NonNull ExhibitorDetailsBinding exhibitorDetailsSkeletonIncluded,
      @NonNull ExhibitorDetailsBinding exhibitorDetailsIncluded,
      @NonNull PlaceErrorBinding exhibitorDetailsErrorIncluded,
      @NonNull StandardPlaceBinding standardPlaceDetailsIncluded) {
    this.rootView = rootView;
    this.appBarLayoutIncluded = appBarLayoutIncluded;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
    this.locationButton = locationButton;
    this.messageContainer = messageContainer;
    this.progressBar = progressBar;
    this.errorView = errorView;
    this.searchResultsContainer = searchResultsContainer;
    this.recyclerView = recyclerView;
    this.noResultsIncluded = noResultsIncluded;
    this.directionsFragmentContainer = directionsFragmentContainer;
    this.directionsIncluded = directionsIncluded;
    this.selectionActionsIncluded = selectionActionsIncluded;
    this.bottomSheetView = bottomSheetView;
    this.locationDetailsIncluded = locationDetailsIncluded;
    this.exhibitorDetailsSkeletonIncluded = exhibitorDetailsSkeletonIncluded;
    this.exhibitorDetailsIncluded = exhibitorDetailsIncluded;
    this.exhibitorDetailsErrorIncluded = exhibitorDetailsErrorIncluded;
    this.standardPlaceDetailsIncluded = standardPlaceDetailsIncluded;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitorMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The root gets no layout parameters from a
    // parent, which suits using it as a whole screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitorMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is resolved through R here, whereas the smaller bindings use LayoutIds and
    // MapLayoutIds.
    View root = inflater.inflate(R.layout.exhibitor_map, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws at addView, so callers passing true must
      // also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitorMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so the breaks below leave the id of the first absent
    // view for the error message.
    missingId: {
      id = R.id.appBarLayoutIncluded;
      View appBarLayoutIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutIncludedView == null) {
        break missingId;
      }
      // The nested bind runs immediately and can throw its own NullPointerException naming an id
      // inside the include, before later views here are even checked.
      CommunityAppBarBinding appBarLayoutIncluded = CommunityAppBarBinding.bind(appBarLayoutIncludedView);

      id = R.id.mapContainer;
      // The generic form of findChildViewById infers the type from the assignment. A view of the
      // wrong class still fails with ClassCastException here, not with the missing-view error.
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.locationButton;
      FloatingActionButton locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      FrameLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.errorView;
      LottieEmptyView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.searchResultsContainer;
      FrameLayout searchResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.noResultsIncluded;
      View noResultsIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (noResultsIncludedView == null) {
        break missingId;
      }
      // SingleTextBinding.bind casts the include root to ConstraintLayout, so that include's
      // layout must keep a ConstraintLayout root.
      SingleTextBinding noResultsIncluded = SingleTextBinding.bind(noResultsIncludedView);

      id = R.id.directionsFragmentContainer;
      FragmentContainerView directionsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (directionsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.directionsIncluded;
      View directionsIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (directionsIncludedView == null) {
        break missingId;
      }
      // CarouselBinding checks its twelve children in order. A gap there is reported with the
      // carousel's child id, not directionsIncluded.
      CarouselBinding directionsIncluded = CarouselBinding.bind(directionsIncludedView);

      id = R.id.selectionActionsIncluded;
      View selectionActionsIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (selectionActionsIncludedView == null) {
        break missingId;
      }
      CardActionBinding selectionActionsIncluded = CardActionBinding.bind(selectionActionsIncludedView);

      id = R.id.bottomSheetView;
      FrameLayout bottomSheetView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetView == null) {
        break missingId;
      }

      id = R.id.locationDetailsIncluded;
      View locationDetailsIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsIncludedView == null) {
        break missingId;
      }
      // BottomSheetBinding comes from another package and follows the same bind contract on the
      // include's root.
      BottomSheetBinding locationDetailsIncluded = BottomSheetBinding.bind(locationDetailsIncludedView);

      id = R.id.exhibitorDetailsSkeletonIncluded;
      View exhibitorDetailsSkeletonIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (exhibitorDetailsSkeletonIncludedView == null) {
        break missingId;
      }
      // The skeleton and the real details are bound by the same method, so both includes must
      // contain every view ExhibitorDetailsBinding requires.
      ExhibitorDetailsBinding exhibitorDetailsSkeletonIncluded = ExhibitorDetailsBinding.bind(exhibitorDetailsSkeletonIncludedView);

      id = R.id.exhibitorDetailsIncluded;
      View exhibitorDetailsIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (exhibitorDetailsIncludedView == null) {
        break missingId;
      }
      ExhibitorDetailsBinding exhibitorDetailsIncluded = ExhibitorDetailsBinding.bind(exhibitorDetailsIncludedView);

      id = R.id.exhibitorDetailsErrorIncluded;
      View exhibitorDetailsErrorIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (exhibitorDetailsErrorIncludedView == null) {
        break missingId;
      }
      // The error variant gets its own binding type, independent of the details layout.
      PlaceErrorBinding exhibitorDetailsErrorIncluded = PlaceErrorBinding.bind(exhibitorDetailsErrorIncludedView);

      id = R.id.standardPlaceDetailsIncluded;
      View standardPlaceDetailsIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (standardPlaceDetailsIncludedView == null) {
        break missingId;
      }
      StandardPlaceBinding standardPlaceDetailsIncluded = StandardPlaceBinding.bind(standardPlaceDetailsIncludedView);

      // Runs only after all nineteen lookups and nested binds succeed. The root must be a
      // CoordinatorLayout for the cast to pass.
      return new ExhibitorMapBinding((CoordinatorLayout) rootView, appBarLayoutIncluded, mapContainer, mapView, locationButton, messageContainer, progressBar, errorView, searchResultsContainer, recyclerView, noResultsIncluded, directionsFragmentContainer, directionsIncluded, selectionActionsIncluded, bottomSheetView, locationDetailsIncluded, exhibitorDetailsSkeletonIncluded, exhibitorDetailsIncluded, exhibitorDetailsErrorIncluded, standardPlaceDetailsIncluded);
    }
    // Reached only through a break. A failure inside a nested bind throws from that nested call
    // instead and never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
