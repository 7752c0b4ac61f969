/*
 * Gives typed access to a view tree built from the buttonListDivider layout: a LinearLayout root
 * holding a title, a RecyclerView and an underlined button. The divider that layout also contains
 * gets no field. inflate builds the tree without attaching it, adds it to the parent if asked,
 * then passes it to bind. bind looks up the three children by id in a fixed order and either
 * returns a binding or throws, naming the first id it did not find.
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
 * View binding for the {@link LayoutIds#buttonListDivider} layout, without its divider view.
 */
public final class ButtonListBinding2 implements ViewBinding {
  /**
   * Root passed to bind; it is cast to LinearLayout only after all three child lookups succeed, so
   * a root of another type fails with ClassCastException only when every child was found.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ButtonUnderlined underlinedButton;

  private ButtonListBinding2(@NonNull LinearLayout root, @NonNull TextView title,
      @NonNull RecyclerView list, @NonNull ButtonUnderlined underlinedButton) {
    this.root = root;
    this.title = title;
    this.list = list;
    this.underlinedButton = underlinedButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ButtonListBinding2 bind(@NonNull View rootView) {
    // Holds the id being searched at each step, so when a lookup breaks out, the message below
    // names exactly that view.
    int id;
    // The success path returns from inside this block; a break jumps past the return to the error
    // code.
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

      return new ButtonListBinding2((LinearLayout) rootView, title, list, underlinedButton);
    }
    // Reached only through a break; converts the numeric id to its "package:type/entry" resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ButtonListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than the parent, while the
    // parent still supplies layout params; when attachToParent is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(LayoutIds.buttonListDivider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
