/*
 * Binds a compact product item, holding its image, name, description and tag button as typed
 * fields. The three inflate overloads all end in the three-argument one, which inflates
 * item_product_compact and calls bind. The two-argument overload always attaches to the parent it
 * is given. Lookups here use View.findViewById, which searches rootView itself as well as every
 * view beneath it, and stop at the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.seamless.R;
import com.dravono.apps.core.ui.utils.SparkButton;

/**
 * Binding for the layout item_product_compact.xml.
 */
public final class ProductCompactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView description;

  @NonNull
  public final SparkButton tagButton;

  private ProductCompactBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView name, @NonNull TextView description, @NonNull SparkButton tagButton) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.description = description;
    this.tagButton = tagButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Always attaches, which is why parent is required to be non-null here.
   */
  @NonNull
  public static ProductCompactBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static ProductCompactBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so after a break id names the view that was not found.
    int id;
    missingId: {
      id = R.id.image;
      // findViewById returns rootView itself if the root carries this id, otherwise the first
      // match in its subtree.
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }
      id = R.id.tagButton;
      SparkButton tagButton = rootView.findViewById(id);
      if (tagButton == null) {
        break missingId;
      }
      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ProductCompactBinding((LinearLayout) rootView, image, name, description, tagButton);
    }
    // Example: if image is found but name is not, id equals R.id.name here, and description and
    // tagButton were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
