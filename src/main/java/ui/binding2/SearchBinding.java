/*
 * Gives typed access to a search layout: an app bar, a check box, two text inputs, a clear button,
 * a results list, and two included layouts wrapped in their own bindings. inflate builds the tree
 * from LayoutIds.search and hands it to bind. bind resolves the eight children in order, binding
 * the two includes on the spot, and throws on the first view it cannot find.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dravono.apps.maps.LayoutIds;
import com.dravono.apps.maps.MapLayoutIds;

import app.binding.SearchFooterBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText searchInput;

  /**
   * A nested binding, so the include's text is reached as filters.text rather than by a separate
   * lookup.
   */
  @NonNull
  public final SingleTextBinding filters;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final EditText secondaryInput;

  /**
   * The footer binding lives in another package but is bound from the include's root in the same
   * way as filters.
   */
  @NonNull
  public final SearchFooterBinding footer;

  private SearchBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CheckBox checkBox, @NonNull EditText searchInput, @NonNull SingleTextBinding filters,
      @NonNull RecyclerView resultsList, @NonNull ImageButton clearButton,
      @NonNull EditText secondaryInput, @NonNull SearchFooterBinding footer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.checkBox = checkBox;
    this.searchInput = searchInput;
    this.filters = filters;
    this.resultsList = resultsList;
    this.clearButton = clearButton;
    this.secondaryInput = secondaryInput;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here. The view is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    missingId: {
      id = MapLayoutIds.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = MapLayoutIds.checkBox;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = MapLayoutIds.searchInput;
      EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = MapLayoutIds.userItem;
      // The filters include is found under the userItem id and kept as a plain View until it is
      // wrapped on the next step.
      View filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }
      // SingleTextBinding.bind can itself throw, naming primaryText if the include lacks it. The
      // lookups after this point then never run.
      SingleTextBinding filtersBinding = SingleTextBinding.bind(filters);

      id = MapLayoutIds.recyclerView;
      // resultsList is found under the generic recyclerView id, which is scoped to this rootView's
      // subtree.
      RecyclerView resultsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      id = MapLayoutIds.clearButton;
      ImageButton clearButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = MapLayoutIds.secondaryInput;
      // secondaryInput must be an EditText. A plain TextView under this id fails the cast.
      EditText secondaryInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (secondaryInput == null) {
        break missingId;
      }

      id = MapLayoutIds.searchFooter;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The footer is wrapped last. Its own bind decides which children it needs and throws on a
      // gap inside the footer layout.
      SearchFooterBinding footerBinding = SearchFooterBinding.bind(footer);

      // The root must be a ConstraintLayout. The two includes are passed as bindings, not views.
      return new SearchBinding((ConstraintLayout) rootView, appBar, checkBox, searchInput,
          filtersBinding, resultsList, clearButton, secondaryInput, footerBinding);
    }
    // id names the first absent direct lookup, e.g. appBar if the layout has no app bar at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
