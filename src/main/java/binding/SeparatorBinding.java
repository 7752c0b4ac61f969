/*
 * Binds a layout made of a separator view inside a FrameLayout root. The inflate overloads create
 * the tree and may attach it, and bind then finds the separator by id. The separator field is
 * typed as a plain View, so any view class in the layout is accepted for it.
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

/**
 * Binding for the layout separator_line.xml.
 */
public final class SeparatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View separator;

  private SeparatorBinding(@NonNull FrameLayout rootView, @NonNull View separator) {
    this.rootView = rootView;
    this.separator = separator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because the true branch calls
   * parent.addView.
   */
  @NonNull
  public static SeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.separator_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Always attaches, so the root is a child of parent when this returns.
   */
  @NonNull
  public static SeparatorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static SeparatorBinding bind(@NonNull View rootView) {
    int id;
    // If the separator id is not found, the block breaks with id set to R.id.separator, and the
    // exception carries its resource name.
    missingId: {
      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }
      // The root is cast to FrameLayout, which throws ClassCastException for any other root class.
      return new SeparatorBinding((FrameLayout) rootView, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
