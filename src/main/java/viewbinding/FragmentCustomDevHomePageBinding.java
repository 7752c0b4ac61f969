/*
 * Gives typed access to an app bar, a SwipeRefreshLayout, a WebView and a ProgressBar under a
 * LinearLayout root. The app bar is an included layout and is exposed as a CommunityAppBarBinding
 * built from the included view. inflate builds the tree detached, adds it to a parent only when
 * asked, and passes it to bind. bind finds the views in a fixed order and throws
 * NullPointerException naming the first one absent.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.seamless.R;
import com.dravono.apps.feature.community.databinding.CommunityAppBarBinding;

/**
 * Binding for the layout fragment_custom_dev_home_page.xml.
 */
public final class FragmentCustomDevHomePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommunityAppBarBinding appBarLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentCustomDevHomePageBinding(@NonNull LinearLayout rootView, @NonNull CommunityAppBarBinding appBarLayout, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull WebView webView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.swipeRefresh = swipeRefresh;
    this.webView = webView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomDevHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomDevHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; addView below attaches when
    // asked.
    View root = inflater.inflate(R.layout.fragment_custom_dev_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomDevHomePageBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the code after the block can name the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // Unlike ViewBindings.findChildViewById, View.findViewById also matches rootView itself if
      // it carries the id.
      View appBarLayoutView = rootView.findViewById(id);
      if (appBarLayoutView == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding at once, before the remaining lookups in
      // the outer tree.
      CommunityAppBarBinding appBarLayout = CommunityAppBarBinding.bind(appBarLayoutView);
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentCustomDevHomePageBinding((LinearLayout) rootView, appBarLayout, swipeRefresh, webView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When only progressBar is missing, id was last set to progressBar's id, so the message names
    // progressBar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
