/*
 * Binds the progress slot layout, whose only id-bearing child holds an included layout bound
 * through LoadingViewBinding. bind finds that child under the root and passes it to
 * LoadingViewBinding.bind. It keeps the nested binding rather than a raw view. inflate builds the
 * tree from slot_list_progress and routes it through bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import databinding.LoadingViewBinding;

/**
 * Holds the views of slot_list_progress.xml that carry an id.
 */
public final class ProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final LoadingViewBinding loadingView;

  private ProgressBinding(@NonNull FrameLayout rootView, @NonNull LoadingViewBinding loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // R is fully qualified because the file imports no R class.
    View root = inflater.inflate(com.dravono.apps.android.seamless.R.layout.slot_list_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.dravono.apps.android.seamless.R.id.loadingView;
      // Fetched as a plain View because its inner views are looked up by the nested binding, not
      // here.
      View loadingViewView = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewView == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught, so a failure inside the included layout
      // surfaces from there rather than from the message below.
      LoadingViewBinding loadingView = LoadingViewBinding.bind(loadingViewView);
      return new ProgressBinding((FrameLayout) rootView, loadingView);
    }
    // Only the loadingView lookup can break out, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
