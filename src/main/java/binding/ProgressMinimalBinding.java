/*
 * Binds a layout whose only named child is a loader inside a FrameLayout root. An inflate overload
 * creates the tree and passes it to bind, and bind fails at once if the loader is missing. The
 * two-argument inflate always attaches the root to the given parent, and the single-argument one
 * never does.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.seamless.R;
import com.dravono.apps.core.ui.widget.DravonoLoader;

/**
 * Binding for the layout progress_minimal.xml.
 */
public final class ProgressMinimalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DravonoLoader loader;

  private ProgressMinimalBinding(@NonNull FrameLayout rootView, @NonNull DravonoLoader loader) {
    this.rootView = rootView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressMinimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressMinimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView leaves attaching to this method. A null parent
    // combined with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.progress_minimal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressMinimalBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static ProgressMinimalBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so on a break id can only be R.id.loader.
    missingId: {
      id = R.id.loader;
      DravonoLoader loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      // ClassCastException if the root is not a FrameLayout.
      return new ProgressMinimalBinding((FrameLayout) rootView, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
