/*
 * Binds the team meetings row's root, count text and button. bind checks both children in order
 * and throws, naming the first missing id, before any instance is built.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.android.seamless.R;

/**
 * Binding for the layout item_team_meetings.xml.
 */
public final class ItemTeamMeetingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView teamMeetingsCount;

  @NonNull
  public final Button teamMeetingsButton;

  private ItemTeamMeetingsBinding(@NonNull LinearLayout rootView, @NonNull TextView teamMeetingsCount, @NonNull Button teamMeetingsButton) {
    this.rootView = rootView;
    this.teamMeetingsCount = teamMeetingsCount;
    this.teamMeetingsButton = teamMeetingsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamMeetingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMeetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same two-step pattern: inflate without attaching so parent only gives layout params, then
    // add to parent only when asked.
    View root = inflater.inflate(R.layout.item_team_meetings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamMeetingsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block. Each failed lookup leaves it with break, which skips the return, so control
    // falls through to the throw with id still naming the view that was missing.
    missingId: {
      id = R.id.teamMeetingsCount;
      TextView teamMeetingsCount = ViewBindings.findChildViewById(rootView, id);
      if (teamMeetingsCount == null) {
        break missingId;
      }
      id = R.id.teamMeetingsButton;
      Button teamMeetingsButton = ViewBindings.findChildViewById(rootView, id);
      if (teamMeetingsButton == null) {
        break missingId;
      }
      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemTeamMeetingsBinding((LinearLayout) rootView, teamMeetingsCount, teamMeetingsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
