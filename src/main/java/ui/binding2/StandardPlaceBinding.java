/*
 * Gives typed access to a name text, an additional text and a directions button under a
 * LinearLayout root. inflate creates the tree detached, adds it to a parent only when
 * attachToParent is true, and passes it to bind. bind looks up the three children by id in a fixed
 * order and throws NullPointerException naming the first one absent, so callers never get a
 * binding with a null view.
 */
package ui.binding2;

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

import com.dravono.apps.maps.R;

/**
 * A place on the map that is neither an exhibitor nor a location with exhibitors: its name, floor text and directions button.
 */
public final class StandardPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView additionalText;

  @NonNull
  public final Button directionsButton;


  private StandardPlaceBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText, @NonNull TextView additionalText, @NonNull Button directionsButton) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.additionalText = additionalText;
    this.directionsButton = directionsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandardPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandardPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind below then casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.standard_place, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandardPlaceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.additionalText;
      TextView additionalText = ViewBindings.findChildViewById(rootView, id);
      if (additionalText == null) {
        break missingId;
      }

      // Both this binding and PlaceHeaderBinding use the id name directionsButton; the search
      // stays below the rootView passed in, so each binding finds the button in its own tree.
      id = R.id.directionsButton;
      Button directionsButton = ViewBindings.findChildViewById(rootView, id);
      if (directionsButton == null) {
        break missingId;
      }

      return new StandardPlaceBinding((LinearLayout) rootView, nameText, additionalText, directionsButton);
    }
    // id holds the last assigned lookup; when nameText alone is absent, the message names nameText
    // and the other two are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
