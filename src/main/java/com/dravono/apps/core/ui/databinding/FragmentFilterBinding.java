/*
 * Holds typed references to the filter screen layout under a LinearLayout root: a back button, a
 * search row, a title, a content frame, a list, an empty-state view and a show button. inflate
 * builds the layout and then defers to bind. bind checks all seven child ids and returns a holder
 * only if every one resolves; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.dravono.apps.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.seamless.R;
import com.dravono.apps.core.ui.widget.LottieEmptyView;

/**
 * Binding for the layout fragment_filter.xml.
 */
public final class FragmentFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LottieEmptyView emptyView;

  @NonNull
  public final Button showButton;

  private FragmentFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull LinearLayout searchLayout, @NonNull TextView titleText, @NonNull FrameLayout content, @NonNull RecyclerView recyclerView, @NonNull LottieEmptyView emptyView, @NonNull Button showButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.searchLayout = searchLayout;
    this.titleText = titleText;
    this.content = content;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.showButton = showButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, the same as the three-argument form called
    // with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    // Attaching by hand here, rather than through inflater.inflate, keeps the returned view the
    // layout root. A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Always attaches, so the filter layout is added as the last child of parent.
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in a fixed order: backButton, searchLayout, titleText, content,
    // recyclerView, emptyView, showButton. findViewById searches the root and all its descendants,
    // so these views may sit at any depth. For example, if content and showButton are both absent,
    // the lookup stops at content and only that name appears in the message.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.searchLayout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.emptyView;
      LottieEmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.showButton;
      Button showButton = rootView.findViewById(id);
      if (showButton == null) {
        break missingId;
      }
      // The root is cast to LinearLayout without a check, so a root of another type throws
      // ClassCastException here instead of the missing-id error.
      return new FragmentFilterBinding((LinearLayout) rootView, backButton, searchLayout, titleText, content, recyclerView, emptyView, showButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
