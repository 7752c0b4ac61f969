/*
 * Binds a ConstraintLayout-rooted layout with a close button, a header title and subtitle, a
 * RecyclerView, two Space views and a footer view wrapped in its own ViewWrapperBinding. inflate
 * creates the layout unattached, optionally adds it to parent, then calls bind. bind resolves all
 * seven children in a fixed order and fails on the first that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ViewWrapperBinding footer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView title;

  private ListLayoutBinding(@NonNull ConstraintLayout root, @NonNull ImageButton closeButton,
      @NonNull RecyclerView list, @NonNull TextView title, @NonNull ViewWrapperBinding footer,
      @NonNull Space topSpace, @NonNull TextView subtitle, @NonNull Space bottomSpace) {
    this.root = root;
    this.closeButton = closeButton;
    this.list = list;
    this.title = title;
    this.footer = footer;
    this.topSpace = topSpace;
    this.subtitle = subtitle;
    this.bottomSpace = bottomSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run closeButton, list, title, footer, topSpace, subtitle, bottomSpace. Because id is
    // overwritten before each search, a break reports exactly the first missing view: if both
    // title and subtitle are missing, only the title's name appears.
    missingId: {
      id = ViewIds.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.contentList;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ViewIds.headerTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The footer field comes from ViewIds.footerDivider and holds a ViewWrapperBinding rather
      // than the raw view. Wrapping happens after the null check, so ViewWrapperBinding.bind never
      // sees null here.
      id = ViewIds.footerDivider;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      ViewWrapperBinding fooBinding = ViewWrapperBinding.bind(footer);

      id = ViewIds.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = ViewIds.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // Only now is rootView cast to ConstraintLayout, after every child lookup has succeeded.
      return new ListLayoutBinding((ConstraintLayout) rootView, closeButton, list, title,
          fooBinding, topSpace, subtitle, bottomSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.listLayout, parent, false);
    // attachToParent true needs a non-null parent; the inflate call itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
