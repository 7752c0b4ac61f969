/*
 * Binds a LinearLayout-rooted layout holding a title, a RecyclerView and an underlined button.
 * inflate builds the layout detached, optionally adds it to parent, and hands it to bind. bind
 * resolves the three children in that order and throws, naming the first one that is absent.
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
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.dravono.apps.core.ui.widget.ButtonUnderlined;

public final class ListWithButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ButtonUnderlined button;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  private ListWithButtonBinding(@NonNull LinearLayout root, @NonNull TextView title,
      @NonNull RecyclerView list, @NonNull ButtonUnderlined button) {
    this.root = root;
    this.title = title;
    this.list = list;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListWithButtonBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block with id still set to that view, skipping the
    // return. For example, if title and list exist but button does not, the message names the
    // resource for ViewIds.button.
    missingId: {
      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ViewIds.button;
      ButtonUnderlined button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found.
      return new ListWithButtonBinding((LinearLayout) rootView, title, list, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(LayoutIds.listWithButton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
