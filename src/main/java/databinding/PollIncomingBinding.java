/*
 * Binds a chat poll bubble inflated from chat_poll_incoming and keeps its five id-bearing views as
 * typed final fields. Both inflate overloads build the view tree and pass its root to bind, the
 * only method in this class that looks views up. bind can also be called directly on a tree
 * inflated elsewhere. Lookups run in a fixed order and stop at the first view not found, so the
 * exception names only that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.chat.R;
import com.dravono.apps.feature.chat.ViewIds;

/** View binding of res/layout/chat_poll_incoming.xml. */
public final class PollIncomingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView text;

  @NonNull
  public final Button voteButton;

  private PollIncomingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bubble,
      @NonNull ImageView icon,
      @NonNull TextView title,
      @NonNull TextView text,
      @NonNull Button voteButton) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.icon = icon;
    this.title = title;
    this.text = text;
    this.voteButton = voteButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes yield no layout params and the root stays
   * unattached.
   */
  @NonNull
  public static PollIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; the addView below does any
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_poll_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollIncomingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // bubble and voteButton take their ids from the imported ViewIds, while icon, title and text
      // use app.res.ViewIds.
      id = ViewIds.bubble;
      // The result is cast to LinearLayout on assignment, so a view of another class with this id
      // throws ClassCastException instead of reaching the break.
      LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }
      id = app.res.ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = app.res.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = app.res.ViewIds.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      id = ViewIds.voteButton;
      Button voteButton = ViewBindings.findChildViewById(rootView, id);
      if (voteButton == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; rootView must itself be a FrameLayout or this
      // cast throws.
      return new PollIncomingBinding((FrameLayout) rootView, bubble, icon, title, text, voteButton);
    }
    // Example: if bubble and icon are found but title is not, id still holds the title id, and
    // text and voteButton are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
