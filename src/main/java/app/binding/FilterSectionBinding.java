/*
 * Holds the views of the item_filter_section layout, including a nested separator binding and the
 * filter list. inflate builds the layout without attaching it, adds the root to parent only when
 * attachToParent is set and passes it to bind. bind finds each view in declaration order with
 * findViewById, stops at the first one absent and throws a NullPointerException with its resource
 * name. The root must be a LinearLayout for the final cast to succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import binding.SeparatorBinding;
import com.dravono.apps.android.seamless.R;

/**
 * Binding for the layout item_filter_section.xml: one section of the filter screen.
 */
public final class FilterSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeparatorBinding separatorLayout;

  @NonNull
  public final Space titlelessSpace;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageButton collapseButton;

  @NonNull
  public final TextView selectedFiltersText;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final Space space;

  private FilterSectionBinding(@NonNull LinearLayout rootView,
      @NonNull SeparatorBinding separatorLayout, @NonNull Space titlelessSpace,
      @NonNull TextView title, @NonNull ImageButton collapseButton,
      @NonNull TextView selectedFiltersText, @NonNull RecyclerView filterRecyclerView,
      @NonNull Space space) {
    this.rootView = rootView;
    this.separatorLayout = separatorLayout;
    this.titlelessSpace = titlelessSpace;
    this.title = title;
    this.collapseButton = collapseButton;
    this.selectedFiltersText = selectedFiltersText;
    this.filterRecyclerView = filterRecyclerView;
    this.space = space;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to addView so the root is added
    // at most once.
    View root = inflater.inflate(R.layout.item_filter_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSectionBinding bind(@NonNull View rootView) {
    // id names the view being sought at each step, so after a break getResourceName reports
    // exactly the missing one.
    int id;
    missingId: {
      id = R.id.separatorLayout;
      View separatorLayout = rootView.findViewById(id);
      if (separatorLayout == null) {
        break missingId;
      }
      // The separator's root view found above is wrapped by SeparatorBinding.bind, so the
      // separatorLayout field holds that binding rather than the raw view.
      SeparatorBinding binding_separatorLayout = SeparatorBinding.bind(separatorLayout);

      id = R.id.titlelessSpace;
      Space titlelessSpace = rootView.findViewById(id);
      if (titlelessSpace == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.collapseButton;
      ImageButton collapseButton = rootView.findViewById(id);
      if (collapseButton == null) {
        break missingId;
      }

      id = R.id.selectedFiltersText;
      TextView selectedFiltersText = rootView.findViewById(id);
      if (selectedFiltersText == null) {
        break missingId;
      }

      id = R.id.filterRecyclerView;
      RecyclerView filterRecyclerView = rootView.findViewById(id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new FilterSectionBinding((LinearLayout) rootView, binding_separatorLayout,
          titlelessSpace, title, collapseButton, selectedFiltersText, filterRecyclerView, space);
    }
    // getResourceName turns the numeric id into its full resource name for the message, rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
