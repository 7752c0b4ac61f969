/*
 * Binds the outgoing chat file layout: a FrameLayout root holding a LinearLayout bubble and a
 * TextView, both required. Every inflate ends in bind. bind looks up the bubble, then the text,
 * and returns a binding only if both exist; otherwise it throws with the first missing view's
 * resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.chat.R;
import com.dravono.apps.feature.chat.ViewIds;

/** View binding of res/layout/chat_file_outgoing.xml. */
public final class FileOutgoingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final TextView text;

  private FileOutgoingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bubble,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileOutgoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_file_outgoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileOutgoingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The two ids come from different classes, the imported ViewIds and app.res.ViewIds; both
      // must resolve to views inside this layout.
      id = ViewIds.bubble;
      LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }
      id = app.res.ViewIds.text;
      // Skipped entirely when the bubble lookup failed, so at most one missing view is ever
      // reported.
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new FileOutgoingBinding((FrameLayout) rootView, bubble, text);
    }
    // Example: with no bubble, id is still ViewIds.bubble here, so the message names the bubble,
    // not the text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
