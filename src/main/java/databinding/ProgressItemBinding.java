/*
 * Binds a chat progress row from chat_progress_item. The row has a text label, a progress bar, a
 * percentage label and an icon, each kept as a typed final field. inflate creates the row and
 * passes the root to bind, which looks the four views up in order and throws on the first one
 * missing. The text id comes from app.res.ViewIds, while progress, percentage and validIcon use
 * the imported ViewIds.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.chat.R;
import com.dravono.apps.feature.chat.ViewIds;

/** View binding of res/layout/chat_progress_item.xml. */
public final class ProgressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ImageView validIcon;

  private ProgressItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView text,
      @NonNull ProgressBar progress,
      @NonNull TextView percentage,
      @NonNull ImageView validIcon) {
    this.rootView = rootView;
    this.text = text;
    this.progress = progress;
    this.percentage = percentage;
    this.validIcon = validIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the addView below does the attaching and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_progress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // text is searched first, so if it is missing, none of the other three views are looked up.
      id = app.res.ViewIds.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      id = ViewIds.progress;
      // Assigning to ProgressBar casts the found view, so another view class under this id throws
      // ClassCastException instead of breaking.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      id = ViewIds.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }
      id = ViewIds.validIcon;
      ImageView validIcon = ViewBindings.findChildViewById(rootView, id);
      if (validIcon == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root must be a LinearLayout or the cast
      // throws.
      return new ProgressItemBinding((LinearLayout) rootView, text, progress, percentage, validIcon);
    }
    // Example: with text and progress found but percentage missing, id holds the percentage id and
    // validIcon is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
