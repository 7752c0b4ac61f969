/*
 * Binds a LinearLayout-rooted section made of a title, a RecyclerView, an underlined button and a
 * divider view. inflate creates the layout unattached, optionally adds it to parent, and passes it
 * to bind. bind looks up the four children in that order and throws with the resource name of the
 * first one that is missing.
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

public final class ListSectionFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ButtonUnderlined button;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  private ListSectionFooterBinding(@NonNull LinearLayout root, @NonNull TextView title,
      @NonNull RecyclerView list, @NonNull ButtonUnderlined button, @NonNull View divider) {
    this.root = root;
    this.title = title;
    this.list = list;
    this.button = button;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListSectionFooterBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still naming the view just searched for; a full
    // success returns from inside the block.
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

      // The button field comes from ViewIds.footerButton, not a plain button id.
      id = ViewIds.footerButton;
      ButtonUnderlined button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups, so a root of another type fails with
      // ClassCastException only when all four children were found.
      return new ListSectionFooterBinding((LinearLayout) rootView, title, list, button, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListSectionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.listSectionFooter, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
