/*
 * Binds chat_text_outgoing: a FrameLayout root around one TextMessageTextView found by id. The
 * inflate overloads create the layout and hand it to bind, which returns the binding when the view
 * exists and otherwise throws naming the absent id.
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
import com.dravono.apps.feature.chat.R;
import com.dravono.apps.feature.chat.ViewIds;
import com.dravono.apps.feature.chat.chatroom.TextMessageTextView;

/** View binding of res/layout/chat_text_outgoing.xml. */
public final class TextOutgoingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextMessageTextView text;

  private TextOutgoingBinding(@NonNull FrameLayout rootView,
      @NonNull TextMessageTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextOutgoingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent and therefore no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here leaves attaching to the explicit addView below; a non-null parent still shapes
    // the layout params.
    View root = inflater.inflate(R.layout.chat_text_outgoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextOutgoingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = app.res.ViewIds.text;
      // Searches the children of rootView, skipping rootView itself.
      TextMessageTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new TextOutgoingBinding((FrameLayout) rootView, text);
    }
    // Reached only through the break, with id still set to the text view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
