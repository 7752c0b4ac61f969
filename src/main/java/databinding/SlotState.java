/*
 * Binds chat_participant_extended_item, a LinearLayout row holding a SmallUserInfoView and an
 * ImageButton. The inflate overloads build the row and pass it to bind, which resolves both
 * children by id in a fixed order before creating the immutable holder. A missing child ends in an
 * exception naming its resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.core.ui.widget.user.SmallUserInfoView;
import com.dravono.apps.feature.chat.R;
import com.dravono.apps.feature.chat.ViewIds;

/** View binding of res/layout/chat_participant_extended_item.xml. */
public final class SlotState implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmallUserInfoView userInfoView;

  @NonNull
  public final ImageButton moreButton;

  private SlotState(@NonNull LinearLayout rootView,
      @NonNull SmallUserInfoView userInfoView,
      @NonNull ImageButton moreButton) {
    this.rootView = rootView;
    this.userInfoView = userInfoView;
    this.moreButton = moreButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlotState inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlotState inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.chat_participant_extended_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlotState bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.userInfoView;
      // findChildViewById searches rootView's descendants only, never rootView itself.
      SmallUserInfoView userInfoView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoView == null) {
        break missingId;
      }
      // Only reached after userInfoView was found, so a null result below names moreButton.
      id = ViewIds.moreButton;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      return new SlotState((LinearLayout) rootView, userInfoView, moreButton);
    }
    // getResourceName renders id as package:type/entry and throws Resources.NotFoundException for
    // an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
