package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.maps.MapView;
import com.dravono.apps.core.ui.widget.LottieEmptyView;
import com.dravono.apps.maps.LayoutIds;
import com.dravono.apps.maps.MapLayoutIds;

import app.binding.AppBarWithContentBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed references to every view in the exhibitor map layout, found once in bind. All fields are
 * final and non-null once construction succeeds.
 */
public final class ExhibitorMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarWithContentBinding header;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CarouselBinding emptyState;

  @NonNull
  public final LottieEmptyView emptyView;

  @NonNull
  public final ListHeaderBinding listHeader;

  @NonNull
  public final ExhibitorDetailsBinding filterBar;

  @NonNull
  public final CommunityInfoBinding sortBar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LocationDetailsBinding bottomSheet;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final ScannedUserItem carousel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final StandardPlaceBinding footer;

  /**
   * Private, so instances only come from bind, which has already checked every reference for null.
   */
  private ExhibitorMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarWithContentBinding header, @NonNull FrameLayout mapContainer,
      @NonNull FragmentContainerView fragmentContainer, @NonNull CarouselBinding emptyState,
      @NonNull LottieEmptyView emptyView, @NonNull ListHeaderBinding listHeader,
      @NonNull ExhibitorDetailsBinding filterBar, @NonNull CommunityInfoBinding sortBar,
      @NonNull FloatingActionButton fab, @NonNull LocationDetailsBinding bottomSheet,
      @NonNull MapView mapView, @NonNull FrameLayout overlay, @NonNull ScannedUserItem carousel,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout container, @NonNull StandardPlaceBinding footer) {
    this.rootView = rootView;
    this.header = header;
    this.mapContainer = mapContainer;
    this.fragmentContainer = fragmentContainer;
    this.emptyState = emptyState;
    this.emptyView = emptyView;
    this.listHeader = listHeader;
    this.filterBar = filterBar;
    this.sortBar = sortBar;
    this.fab = fab;
    this.bottomSheet = bottomSheet;
    this.mapView = mapView;
    this.overlay = overlay;
    this.carousel = carousel;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.container = container;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and its layout_ attributes are not
   * applied until it is added somewhere.
   */
  @NonNull
  public static ExhibitorMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitorMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterward only on request. When attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(LayoutIds.exhibitorMap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ExhibitorMapBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // id always holds the lookup in progress, so after a break it names the first missing view.
    // The order of lookups decides which view is reported when several are absent.
    missingId: {
      id = MapLayoutIds.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Included layouts are bound as soon as they are found. A missing view inside one throws
      // from that nested bind, not from here.
      AppBarWithContentBinding headerBinding = AppBarWithContentBinding.bind(header);

      id = MapLayoutIds.mapContainer;
      // A view with the right id but another type throws ClassCastException here, not the
      // missing-view error.
      FrameLayout mapContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = MapLayoutIds.fragmentContainer;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = MapLayoutIds.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      CarouselBinding emptyStateBinding = CarouselBinding.bind(emptyState);

      id = MapLayoutIds.emptyView;
      LottieEmptyView emptyView = (LottieEmptyView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = MapLayoutIds.listHeader;
      View listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }
      ListHeaderBinding listHeaderBinding = ListHeaderBinding.bind(listHeader);

      id = MapLayoutIds.filterBar;
      View filterBar = ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }
      ExhibitorDetailsBinding filterBarBinding = ExhibitorDetailsBinding.bind(filterBar);

      id = MapLayoutIds.sortBar;
      View sortBar = ViewBindings.findChildViewById(rootView, id);
      if (sortBar == null) {
        break missingId;
      }
      CommunityInfoBinding sortBarBinding = CommunityInfoBinding.bind(sortBar);

      id = MapLayoutIds.fab;
      FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = MapLayoutIds.bottomSheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      LocationDetailsBinding bottomSheetBinding = LocationDetailsBinding.bind(bottomSheet);

      id = MapLayoutIds.mapView;
      MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = MapLayoutIds.overlay;
      FrameLayout overlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // Found by the userItem id, which SearchBinding also uses for its filters field. Renaming
      // the id affects both.
      id = MapLayoutIds.userItem;
      View carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }
      ScannedUserItem carouselBinding = ScannedUserItem.bind(carousel);

      id = MapLayoutIds.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = MapLayoutIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = MapLayoutIds.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = MapLayoutIds.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      StandardPlaceBinding footerBinding = StandardPlaceBinding.bind(footer);

      // The root must be a ConstraintLayout. Any other root fails this cast only after all lookups
      // pass.
      return new ExhibitorMapBinding((ConstraintLayout) rootView, headerBinding, mapContainer,
          fragmentContainer, emptyStateBinding, emptyView, listHeaderBinding, filterBarBinding,
          sortBarBinding, fab, bottomSheetBinding, mapView, overlay, carouselBinding, progressBar,
          recyclerView, container, footerBinding);
    }
    // Reached only by a break. getResourceName throws Resources.NotFoundException if id has no
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
