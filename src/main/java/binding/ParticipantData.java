/*
 * Binds a paged list screen that has a SwipeRefreshLayout, a RecyclerView and an error view under
 * a FrameLayout root. The three inflate overloads differ only in whether and where the root is
 * attached, and all of them end in bind. bind checks the views in a fixed order and reports only
 * the first one that is missing.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.seamless.R;
import com.dravono.apps.core.ui.widget.LottieEmptyView;

/**
 * Binding for the layout fragment_paging_list.xml.
 */
public final class ParticipantData implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LottieEmptyView errorView;

  private ParticipantData(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView, @NonNull LottieEmptyView errorView) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantData inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantData inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_paging_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This overload always attaches, so parent must be a real container. The returned root is
   * already its child.
   */
  @NonNull
  public static ParticipantData inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static ParticipantData bind(@NonNull View rootView) {
    int id;
    // The lookup order is swipeRefresh, recyclerView, then errorView. If both recyclerView and
    // errorView are absent, the message names only recyclerView, and errorView is never searched.
    missingId: {
      id = R.id.swipeRefresh;
      // View.findViewById checks rootView itself as well as its descendants, so a root carrying
      // this id would match.
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.errorView;
      LottieEmptyView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }
      // ClassCastException if the root is not a FrameLayout.
      return new ParticipantData((FrameLayout) rootView, swipeRefresh, recyclerView, errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
