/*
 * Binds the detail layout: a ConstraintLayout root with a title, a subtitle and two included
 * sub-layouts. Each sub-layout is exposed as its own binding, made by calling that binding's bind
 * on the included view. bind searches meetingRateIncluded, detailTitle, detailIncluded and
 * subtitle in that order. The first id not found stops the search, and its resource name goes into
 * the exception. inflate creates the tree detached, optionally attaches it, then binds it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@link LayoutIds#detail} layout.
 */
public final class DetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Holds the nested binding of the included view, not the view; the included view's children are
   * reached through this object.
   */
  @NonNull
  public final databinding.MeetingRateBinding included;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewWrapperBinding included2;

  @NonNull
  public final TextView subtitle;

  private DetailBinding(@NonNull ConstraintLayout root, @NonNull databinding.MeetingRateBinding included,
      @NonNull TextView title, @NonNull ViewWrapperBinding included2, @NonNull TextView subtitle) {
    this.root = root;
    this.included = included;
    this.title = title;
    this.included2 = included2;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    // The last id assigned before a break is the one reported as missing.
    int id;
    missingId: {
      id = ViewIds.meetingRateIncluded;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included view is found, before the title lookup, so
      // any exception it throws comes before later ids are checked.
      databinding.MeetingRateBinding binding_included = databinding.MeetingRateBinding.bind(included);

      id = ViewIds.detailTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.detailIncluded;
      View included2 = ViewBindings.findChildViewById(rootView, id);
      if (included2 == null) {
        break missingId;
      }
      // Same pattern for the second include, which is wrapped as ViewWrapperBinding before the
      // subtitle lookup.
      ViewWrapperBinding binding_included2 = ViewWrapperBinding.bind(included2);

      id = ViewIds.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new DetailBinding((ConstraintLayout) rootView, binding_included, title,
          binding_included2, subtitle);
    }
    // Only a failed lookup of one of the four ids here ends up at this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation yields the ConstraintLayout root for bind; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
