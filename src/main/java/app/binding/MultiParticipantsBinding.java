/*
 * Binds the multi_participants layout, a LinearLayout root with a person-icons view and two
 * TextViews. It works as a standalone binding through the inflate overloads and as the nested
 * binding that MeetingParticipantsBinding builds from its include, in which case bind receives the
 * included root directly. bind resolves personIcons, nameLabel and remainingParticipantsText in
 * that order and throws, naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.seamless.R;
import com.dravono.apps.core.ui.widget.MultiPersonIconView;

/**
 * Binding for the layout multi_participants.xml.
 */
public final class MultiParticipantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiPersonIconView personIcons;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView remainingParticipantsText;

  private MultiParticipantsBinding(@NonNull LinearLayout rootView, @NonNull MultiPersonIconView personIcons, @NonNull TextView nameLabel, @NonNull TextView remainingParticipantsText) {
    this.rootView = rootView;
    this.personIcons = personIcons;
    this.nameLabel = nameLabel;
    this.remainingParticipantsText = remainingParticipantsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiParticipantsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static MultiParticipantsBinding bind(@NonNull View rootView) {
    // The last id assigned before a break survives it and drives the error message below.
    int id;
    missingId: {
      id = R.id.personIcons;
      MultiPersonIconView personIcons = rootView.findViewById(id);
      if (personIcons == null) {
        break missingId;
      }
      id = R.id.nameLabel;
      TextView nameLabel = rootView.findViewById(id);
      if (nameLabel == null) {
        break missingId;
      }
      id = R.id.remainingParticipantsText;
      TextView remainingParticipantsText = rootView.findViewById(id);
      if (remainingParticipantsText == null) {
        break missingId;
      }
      // When reached through MeetingParticipantsBinding, this cast requires the included layout's
      // root to be a LinearLayout.
      return new MultiParticipantsBinding((LinearLayout) rootView, personIcons, nameLabel, remainingParticipantsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: personIcons found and nameLabel missing leaves id at R.id.nameLabel, so
    // remainingParticipantsText is never looked up and the message names nameLabel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
