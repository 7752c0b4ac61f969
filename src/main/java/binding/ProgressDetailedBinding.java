/*
 * Binds a progress layout made of a loader, a title text and a message text under a LinearLayout
 * root. inflate creates the tree, attaching it to a parent only when asked, and bind resolves the
 * three views by id. Any view that is absent ends binding with a NullPointerException that names
 * its resource.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.seamless.R;
import com.dravono.apps.core.ui.widget.DravonoLoader;

/**
 * Binding for the layout progress_detailed.xml.
 */
public final class ProgressDetailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DravonoLoader loader;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  private ProgressDetailedBinding(@NonNull LinearLayout rootView, @NonNull DravonoLoader loader, @NonNull TextView titleText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.loader = loader;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with false, so parent only provides layout params, and the attachToParent
    // check below decides whether it is added.
    View root = inflater.inflate(R.layout.progress_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This overload is the same as passing true to the three-argument inflate, so parent must not be
   * null.
   */
  @NonNull
  public static ProgressDetailedBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static ProgressDetailedBinding bind(@NonNull View rootView) {
    int id;
    // The views are checked in this order: loader, titleText, messageText. Example: if titleText
    // is missing, id is R.id.titleText when the block breaks, the message names it, and
    // messageText is never looked up.
    missingId: {
      id = R.id.loader;
      DravonoLoader loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.messageText;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ProgressDetailedBinding((LinearLayout) rootView, loader, titleText, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
