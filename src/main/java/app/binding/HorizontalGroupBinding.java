/*
 * Binds the horizontal_group layout, exposing its header text, icon and RecyclerView as fields
 * resolved once. Each inflate overload ends in the three-argument inflate, which inflates against
 * the parent without attaching, adds the root only when asked, and calls bind. bind looks up the
 * three children in a fixed order and either builds the binding or throws, naming the first id it
 * could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.seamless.R;

/**
 * Binding for the layout horizontal_group.xml.
 */
public final class HorizontalGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  private HorizontalGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView header, @NonNull ImageView icon, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.icon = icon;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizontal_group, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalGroupBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static HorizontalGroupBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      return new HorizontalGroupBinding((LinearLayout) rootView, header, icon, recyclerView);
    }
    // Example: header and icon found but recyclerView absent leaves id at R.id.recyclerView, so
    // the message ends with that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
