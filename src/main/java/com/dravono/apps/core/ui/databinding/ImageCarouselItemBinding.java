/*
 * Holds the single ImageView of one carousel page, under a FrameLayout root. inflate creates the
 * page layout, and bind checks that the image view is present, throwing with its resource name if
 * it is not.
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
 * Binding for the layout image_carousel_item.xml.
 */
public final class ImageCarouselItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  private ImageCarouselItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so root is the page's own FrameLayout. Attaching,
    // if asked, is done next with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.image_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCarouselItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static ImageCarouselItemBinding bind(@NonNull View rootView) {
    int id;
    // Even with one view, the same labelled block is used: a missing image skips the constructor
    // and reaches the throw below.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }
      // The root passed to bind must itself be a FrameLayout, since it is cast without a check.
      return new ImageCarouselItemBinding((FrameLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
