/*
 * Gives typed access to the same buttonListDivider tree, adding the divider view. It binds a
 * LinearLayout root with a title, a RecyclerView, an underlined button and a divider. inflate
 * creates the tree detached, adds it to the parent on request, and delegates to bind. bind
 * resolves the four children in order (listTitle, list, underlinedButton, included). It stops at
 * the first missing one and throws with that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.widget.ButtonUnderlined;

/**
 * View binding for the {@link LayoutIds#buttonListDivider} layout.
 */
public final class ButtonListDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ButtonUnderlined underlinedButton;

  /**
   * Held as a plain View with no cast, and found under the included id rather than an id of its
   * own.
   */
  @NonNull
  public final View divider;

  private ButtonListDividerBinding(@NonNull LinearLayout root, @NonNull TextView title,
      @NonNull RecyclerView list, @NonNull ButtonUnderlined underlinedButton,
      @NonNull View divider) {
    this.root = root;
    this.title = title;
    this.list = list;
    this.underlinedButton = underlinedButton;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ButtonListDividerBinding bind(@NonNull View rootView) {
    // Tracks the id under search, so the exception below reports whichever lookup failed first.
    int id;
    missingId: {
      id = ViewIds.listTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ViewIds.underlinedButton;
      ButtonUnderlined underlinedButton = (ButtonUnderlined) ViewBindings.findChildViewById(rootView, id);
      if (underlinedButton == null) {
        break missingId;
      }

      // Checked last: if both the underlined button and this view are absent, the message names
      // the underlined button.
      id = ViewIds.included;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ButtonListDividerBinding((LinearLayout) rootView, title, list, underlinedButton,
          divider);
    }
    // Runs only after a break; the resource name makes the message readable instead of showing a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ButtonListDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root, not the parent; attaching by hand
    // afterwards needs a non-null parent.
    View root = inflater.inflate(LayoutIds.buttonListDivider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
