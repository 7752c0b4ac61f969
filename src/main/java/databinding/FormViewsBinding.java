/*
 * Binds the chat form layout, whose LinearLayout root holds eight required views: separator,
 * title, agoText, details, container, infoText, submitButton and loader. bind looks them up one by
 * one in that order, taking ids from two classes. It returns a binding only when all eight are
 * found; otherwise it throws an exception naming the first missing id. inflate only creates the
 * tree and passes it on.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.core.ui.widget.DravonoLoader;
import com.dravono.apps.feature.chat.R;
import com.dravono.apps.feature.chat.ViewIds;

/** View binding of res/layout/chat_form_views.xml. */
public final class FormViewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView agoText;

  @NonNull
  public final TextView details;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final DravonoLoader loader;

  private FormViewsBinding(@NonNull LinearLayout rootView,
      @NonNull View separator,
      @NonNull TextView title,
      @NonNull TextView agoText,
      @NonNull TextView details,
      @NonNull LinearLayout container,
      @NonNull TextView infoText,
      @NonNull Button submitButton,
      @NonNull DravonoLoader loader) {
    this.rootView = rootView;
    this.separator = separator;
    this.title = title;
    this.agoText = agoText;
    this.details = details;
    this.container = container;
    this.infoText = infoText;
    this.submitButton = submitButton;
    this.loader = loader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.chat_form_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids mix app.res.ViewIds and the imported ViewIds; which missing view gets reported
      // depends on the lookup order, not on which class an id comes from.
      id = app.res.ViewIds.separator;
      // Each result is cast implicitly to the declared local type, so a view with the right id but
      // a different class fails with a ClassCastException.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      id = app.res.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = ViewIds.agoText;
      TextView agoText = ViewBindings.findChildViewById(rootView, id);
      if (agoText == null) {
        break missingId;
      }
      id = ViewIds.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }
      id = app.res.ViewIds.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = app.res.ViewIds.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }
      id = ViewIds.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      id = ViewIds.loader;
      // This is the last lookup, so reaching the return below means all eight views were found.
      DravonoLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FormViewsBinding((LinearLayout) rootView, separator, title, agoText, details, container, infoText, submitButton, loader);
    }
    // Example: if separator, title and agoText exist but details does not, id is ViewIds.details
    // here, and container, infoText, submitButton and loader are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
