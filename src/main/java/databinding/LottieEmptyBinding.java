/*
 * Binds the empty-state layout: an animation view, title and message texts, and an action button,
 * all required. Besides the usual two inflate overloads, a third one always attaches to a given
 * parent. Every path ends in bind, which checks the four ids in order and throws on the first that
 * is absent.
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
import com.dravono.apps.android.seamless.R;
import com.dravono.apps.core.ui.widget.ColorableLottieAnimationView;

/**
 * Binding for the layout lottie_empty.xml.
 */
public final class LottieEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorableLottieAnimationView lottie;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button actionButton;

  private LottieEmptyBinding(@NonNull LinearLayout rootView, @NonNull ColorableLottieAnimationView lottie, @NonNull TextView titleText, @NonNull TextView messageText, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.lottie = lottie;
    this.titleText = titleText;
    this.messageText = messageText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lottie_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieEmptyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Requires a parent and always attaches, so the root ends up as the last child of parent.
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static LottieEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lottie;
      // Uses View.findViewById, which also tests rootView itself against the id, unlike the
      // ViewBindings helper used in sibling bindings.
      ColorableLottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.messageText;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }
      id = R.id.actionButton;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }
      return new LottieEmptyBinding((LinearLayout) rootView, lottie, titleText, messageText, actionButton);
    }
    // id holds whichever of the four ids was last assigned; e.g. if only actionButton is missing,
    // the message names R.id.actionButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
