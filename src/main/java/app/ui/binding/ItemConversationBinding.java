/*
 * Binds the item_conversation layout, giving typed access to the time, description, photo views,
 * title and unread count on a ConstraintLayout root. inflate creates the view tree from that
 * layout and passes it to bind. bind resolves each child by id in field order and stops at the
 * first missing one. The failure is a NullPointerException whose message carries the resource name
 * of that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;
import com.dravono.apps.core.ui.widget.MultiPersonIconView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agoTime;

  @NonNull
  public final TextView description;

  /**
   * photo and photoPlaceholder are separate required children, and both must exist for bind to
   * succeed.
   */
  @NonNull
  public final MultiPersonIconView photo;

  @NonNull
  public final CircleImageView photoPlaceholder;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unreadCount;

  private ItemConversationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agoTime,
      @NonNull TextView description, @NonNull MultiPersonIconView photo,
      @NonNull CircleImageView photoPlaceholder, @NonNull TextView title,
      @NonNull TextView unreadCount) {
    this.rootView = rootView;
    this.agoTime = agoTime;
    this.description = description;
    this.photo = photo;
    this.photoPlaceholder = photoPlaceholder;
    this.title = title;
    this.unreadCount = unreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root; the optional attach
    // follows, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the id of the lookup that returned null.
    missingId: {
      id = R.id.agoTime;
      TextView agoTime = ViewBindings.findChildViewById(rootView, id);
      if (agoTime == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.photo;
      MultiPersonIconView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photoPlaceholder;
      CircleImageView photoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (photoPlaceholder == null) {
        break missingId;
      }

      // The id constant for title comes from sdk.pendo.io.R, not the app's R class; it is
      // null-checked like the rest.
      id = sdk.pendo.io.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unreadCount;
      TextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemConversationBinding((ConstraintLayout) rootView, agoTime, description, photo,
          photoPlaceholder, title, unreadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
