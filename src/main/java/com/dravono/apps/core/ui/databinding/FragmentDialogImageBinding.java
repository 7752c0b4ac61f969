/*
 * Holds typed references to the image dialog layout: a FrameLayout root, the shown image and a
 * back button. inflate creates the layout and hands its root to bind. bind finds both children by
 * id, image first and then backButton, and fails on the first one that is absent.
 */
package com.dravono.apps.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.seamless.R;

/**
 * Binding for the layout fragment_dialog_image.xml.
 */
public final class FragmentDialogImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView backButton;

  private FragmentDialogImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView image, @NonNull ImageView backButton) {
    this.rootView = rootView;
    this.image = image;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogImageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static FragmentDialogImageBinding bind(@NonNull View rootView) {
    int id;
    // If image is missing, the lookup stops there and the error names image even when backButton
    // is missing too. The root is cast to FrameLayout, so a layout with another root type fails
    // with ClassCastException instead.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }
      id = R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }
      return new FragmentDialogImageBinding((FrameLayout) rootView, image, backButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
