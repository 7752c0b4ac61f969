/*
 * Binds the item_product layout: an image, a name and an exhibitors TextView, a SparkButton and a
 * separator View under a LinearLayout root. The inflate overloads lead to bind, which resolves the
 * five views in declaration order and passes them, with the cast root, to the private constructor,
 * the only place the final fields are set. A missing view or a root that is not a LinearLayout
 * stops construction, so no partly filled binding is ever returned.
 */
package app.binding;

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
 * Binding for the layout item_product.xml.
 */
public final class ProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView exhibitors;

  @NonNull
  public final SparkButton tagButton;

  /**
   * Typed as plain View, so a view of any class under R.id.separator satisfies the lookup.
   */
  @NonNull
  public final View separator;

  private ProductItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView name, @NonNull TextView exhibitors, @NonNull SparkButton tagButton, @NonNull View separator) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.exhibitors = exhibitors;
    this.tagButton = tagButton;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout_ attributes, which need a
    // parent to become layout params.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below with
    // id still set.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }
      id = R.id.exhibitors;
      TextView exhibitors = rootView.findViewById(id);
      if (exhibitors == null) {
        break missingId;
      }
      id = R.id.tagButton;
      SparkButton tagButton = rootView.findViewById(id);
      if (tagButton == null) {
        break missingId;
      }
      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }
      return new ProductItemBinding((LinearLayout) rootView, image, name, exhibitors, tagButton, separator);
    }
    // getResourceName can itself throw Resources.NotFoundException for an id these resources do
    // not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
