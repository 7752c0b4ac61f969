/*
 * Holds typed references to the outcome banner's animation and text; MeetingRequestIncludedBinding
 * also uses bind for its included copy of this layout. bind checks statusAnimation, then
 * statusText, and throws NullPointerException naming the first one absent. inflate builds
 * post_action_message and passes its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to the post_action_message layout: the outcome banner of an accepted or declined request.
 */
public final class PostActionMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView statusAnimation;

  @NonNull
  public final TextView statusText;

  private PostActionMessageBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView statusAnimation, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.statusAnimation = statusAnimation;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostActionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds to parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.post_action_message, parent, false);
    // Passing parent with attachToRoot false lets it supply layout params while the inflate call
    // still returns the new root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostActionMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw, with id left at the view that was not found.
    missingId: {
      id = R.id.statusAnimation;
      LottieAnimationView statusAnimation = ViewBindings.findChildViewById(rootView, id);
      if (statusAnimation == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout, even after both children
      // were found.
      return new PostActionMessageBinding((LinearLayout) rootView, statusAnimation, statusText);
    }
    // Only reached when a lookup returned null; id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
