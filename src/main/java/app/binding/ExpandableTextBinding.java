/*
 * Binds an underlined button and an expandable text view from a layout attached to a
 * caller-supplied parent. inflate attaches the layout to that parent and binds the parent, so
 * getRoot returns the caller's container, not a new view. bind finds the button first, then the
 * text, and throws with the resource name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.dravono.apps.core.ui.widget.ButtonUnderlined;
import com.dravono.apps.core.ui.widget.ExpandableTextView;

public final class ExpandableTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ButtonUnderlined underlinedButton;

  @NonNull
  public final ExpandableTextView expandableText;

  private ExpandableTextBinding(@NonNull View rootView,
      @NonNull ButtonUnderlined underlinedButton, @NonNull ExpandableTextView expandableText) {
    this.rootView = rootView;
    this.underlinedButton = underlinedButton;
    this.expandableText = expandableText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout is attached to it and it becomes the root. A null
    // parent fails here with the message "parent" instead of deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.partial_expandable_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ExpandableTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.underlinedButton;
      ButtonUnderlined underlinedButton = ViewBindings.findChildViewById(rootView, id);
      if (underlinedButton == null) {
        break missingId;
      }

      id = ViewIds.expandableText;
      ExpandableTextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      // The root is kept as a plain View, so any container type is accepted and no cast can fail
      // here.
      return new ExpandableTextBinding((View) rootView, underlinedButton, expandableText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
