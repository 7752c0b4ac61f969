/*
 * Binds one participant row: a LinearLayout root with an image and two text views for name and
 * organization. inflate builds the tree from chat_participant_item, optionally adds it to a
 * parent, and passes the root to bind. bind looks the three views up in order and returns the
 * binding, or throws a NullPointerException naming the first id that was not found.
 */
package com.dravono.apps.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.chat.R;
import com.dravono.apps.feature.chat.ViewIds;

/** View binding of res/layout/chat_participant_item.xml. */
public final class ParticipantItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView organization;

  private ParticipantItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image,
      @NonNull TextView name,
      @NonNull TextView organization) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.organization = organization;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the row root. For a list row, the parent
    // is normally given with attachToParent false, so the list adds the row itself.
    View root = inflater.inflate(R.layout.chat_participant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The image is looked up first. If it is missing, the break happens at once with id set to
    // app.res.ViewIds.image, and neither text view is searched.
    missingId: {
      id = app.res.ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = ViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      id = ViewIds.organization;
      TextView organization = ViewBindings.findChildViewById(rootView, id);
      if (organization == null) {
        break missingId;
      }

      // Constructed only after all three lookups succeeded. The root must be a LinearLayout or the
      // cast throws.
      return new ParticipantItemBinding((LinearLayout) rootView, image, name, organization);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
