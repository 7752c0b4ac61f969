/*
 * Binds the notifications tab layout to typed fields for the error view, list, swipe refresh and
 * toolbar. inflate builds the views and hands the root to bind, which looks up the children by id
 * in a fixed order and stops at the first miss. The toolbar is an included layout wrapped in
 * CommunityAppBarBinding, so its views are reached through toolbarLayout. Only bind calls the
 * constructor, so each field holds a view that was found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.android.seamless.R;
import com.dravono.apps.core.ui.widget.LottieEmptyView;
import com.dravono.apps.feature.community.databinding.CommunityAppBarBinding;

/**
 * Typed handles to the fragment_notifications layout: the notifications tab with its toolbar, list and empty state.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieEmptyView errorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CommunityAppBarBinding toolbarLayout;

  private FragmentNotificationsBinding(@NonNull LinearLayout rootView, @NonNull LottieEmptyView errorView, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull CommunityAppBarBinding toolbarLayout) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds to parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    // The inflater got parent only to build the root's layout params; the root is added to parent
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the lookup that failed; with all four found, the block returns before
    // the exception below.
    missingId: {
      id = R.id.errorView;
      LottieEmptyView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      // findChildViewById searches inside rootView, so a SwipeRefreshLayout at the root itself
      // would not be found.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Only this child is wrapped in a nested binding; the other three are kept as the views
      // found.
      CommunityAppBarBinding binding_toolbarLayout = CommunityAppBarBinding.bind(toolbarLayout);

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentNotificationsBinding((LinearLayout) rootView, errorView, recyclerView, swipeRefresh, binding_toolbarLayout);
    }
    // Only reached when a lookup returned null; id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
