/*
 * Binds a LinearLayout that holds the title TextView. It is used on its own and as the root of an
 * included layout, as SlotCalendarHeaderBinding does with headerIncluded. Either path ends in
 * bind, which requires the title child.
 */
package com.dravono.apps.feature.briledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of slot_header_title.xml that carry an id.
 */
public final class SlotHeaderTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView title;

  private SlotHeaderTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlotHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlotHeaderTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; addView below adds it only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(com.dravono.apps.feature.briledor.R.layout.slot_header_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlotHeaderTitleBinding bind(@NonNull View rootView) {
    // A root without a title child reaches the code after the block and throws
    // NullPointerException naming the title id. A root that has the child but is not a
    // LinearLayout throws ClassCastException.
    int id;
    missingId: {
      id = com.dravono.apps.feature.briledor.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      return new SlotHeaderTitleBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
