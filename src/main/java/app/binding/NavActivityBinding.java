/*
 * Binds the nav_activity layout: a LinearLayout root holding an included app bar and a
 * FragmentContainerView. bind finds the include by id and delegates to CommunityAppBarBinding.bind
 * for that subtree before it looks up the fragment container, so the nested binding is built
 * first. The inflate overloads produce the root, attach it only on request, and return bind's
 * result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.seamless.R;
import com.dravono.apps.feature.community.databinding.CommunityAppBarBinding;

/**
 * Binding for the layout nav_activity.xml.
 */
public final class NavActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommunityAppBarBinding appBarLayoutIncluded;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private NavActivityBinding(@NonNull LinearLayout rootView, @NonNull CommunityAppBarBinding appBarLayoutIncluded, @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.appBarLayoutIncluded = appBarLayoutIncluded;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavActivityBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static NavActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayoutIncluded;
      View appBarLayoutIncludedView = rootView.findViewById(id);
      if (appBarLayoutIncludedView == null) {
        break missingId;
      }
      // This nested bind runs before the nav_host_fragment lookup; if it throws, that lookup never
      // happens and the nested exception reaches the caller instead of this method's.
      CommunityAppBarBinding appBarLayoutIncluded = CommunityAppBarBinding.bind(appBarLayoutIncludedView);
      // The field navHostFragment is filled from R.id.nav_host_fragment, so the layout must keep
      // that exact id.
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }
      return new NavActivityBinding((LinearLayout) rootView, appBarLayoutIncluded, navHostFragment);
    }
    // id here is either R.id.appBarLayoutIncluded or R.id.nav_host_fragment, whichever lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
