/*
 * Gives typed access to an error text and a retry button under a LinearLayout root. inflate builds
 * the tree without attaching it, adds it to the parent only when asked, and passes it to bind.
 * bind finds both children by id, errorText first, and throws NullPointerException naming the
 * first absent one, so a returned binding never holds a null view.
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
 * The message shown in the map's bottom sheet when a place's details fail to load, with a retry button.
 */
public final class PlaceErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Button retryButton;


  private PlaceErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView errorText, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.place_error, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.errorText;
      // The search covers rootView's children only, never rootView itself.
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a LinearLayout.
      return new PlaceErrorBinding((LinearLayout) rootView, errorText, retryButton);
    }
    // If errorText exists but retryButton does not, id was last set to retryButton's id, so the
    // message names retryButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
