/*
 * Binds the settings screen layout to its compose view and included toolbar: inflate builds the
 * views and bind looks both up by id, composeView first, throwing on the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.android.seamless.R;
import com.dravono.apps.feature.community.databinding.CommunityAppBarBinding;

/**
 * Typed handles to the fragment_settings layout: the settings screen's toolbar and the compose view
 * that draws its sections.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final CommunityAppBarBinding toolbarLayout;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull ComposeView composeView,
      @NonNull CommunityAppBarBinding toolbarLayout) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params; the root is added to it
    // below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id on the view not found, and the code after the block turns it into the
    // exception.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is an included layout, so the view found under its id is wrapped in its own
      // binding.
      CommunityAppBarBinding binding_toolbarLayout = CommunityAppBarBinding.bind(toolbarLayout);

      return new FragmentSettingsBinding((LinearLayout) rootView, composeView, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If composeView is missing, the toolbar is never looked up and the message ends with a name
    // like package:id/composeView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
