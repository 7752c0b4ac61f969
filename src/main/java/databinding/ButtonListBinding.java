/*
 * Holds typed references to a card with a title, a list and a see-more button. Each inflate
 * variant leads into the three-argument one, which inflates the card layout unattached, attaches
 * it to parent on request and hands the root to bind. bind looks up the three views in order and
 * throws naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.seamless.R;

/**
 * Binding for the layout button_list_card.xml.
 */
public final class ButtonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Button seeMoreButton;

  private ButtonListBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull RecyclerView list, @NonNull Button seeMoreButton) {
    this.rootView = rootView;
    this.title = title;
    this.list = list;
    this.seeMoreButton = seeMoreButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_list_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Always attaches to parent, so a parent is required here.
   */
  @NonNull
  public static ButtonListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static ButtonListBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: each failed lookup breaks out with id still holding that view's id.
    missingId: {
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }
      id = R.id.seeMoreButton;
      Button seeMoreButton = rootView.findViewById(id);
      if (seeMoreButton == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so the layout's root must be of that type.
      return new ButtonListBinding((LinearLayout) rootView, title, list, seeMoreButton);
    }
    // getResourceName gives the id's name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
