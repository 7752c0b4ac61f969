/*
 * Holds typed references to the views of the login confirmation dialog: a close button, a Lottie
 * animation, title and message texts and a confirm button, inside a LinearLayout root. Callers
 * either inflate the layout or bind an already inflated root. They then reach each view through
 * the public final fields, which bind guarantees are non-null.
 */
package com.dravono.apps.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.dravono.apps.android.seamless.R;

/**
 * Binding for the layout fragment_dialog_login_confirmation.xml.
 */
public final class FragmentDialogLoginConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final Button confirmButton;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentDialogLoginConfirmationBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull LottieAnimationView animationView, @NonNull TextView titleTextView, @NonNull TextView messageTextView, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.animationView = animationView;
    this.titleTextView = titleTextView;
    this.messageTextView = messageTextView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLoginConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLoginConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout parameters here. Attachment happens separately
    // below, so bind always receives the layout root rather than the parent, which
    // inflater.inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_dialog_login_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLoginConfirmationBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument form always attaches, which is why parent must be non-null here.
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static FragmentDialogLoginConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in field order, closeButton first. Each step overwrites id before
    // searching, so when the block is left early, id is the id of the view that was not found.
    // getResourceName then turns it into a package:type/entry name for the exception.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }
      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }
      id = R.id.messageTextView;
      TextView messageTextView = rootView.findViewById(id);
      if (messageTextView == null) {
        break missingId;
      }
      id = R.id.confirmButton;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }
      return new FragmentDialogLoginConfirmationBinding((LinearLayout) rootView, closeButton, animationView, titleTextView, messageTextView, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
