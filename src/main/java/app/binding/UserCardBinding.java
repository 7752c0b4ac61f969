/*
 * Binds the same avatar, header and user info views as UserCardAltBinding, plus an included
 * separator wrapped in ScanSeparatorBinding and an iconImage view. inflate creates the card and
 * passes its root to bind. bind checks five child ids in order and throws naming the first missing
 * one. The last two ids come from R.id rather than ViewIds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;
import com.dravono.apps.core.ui.widget.user.SmallUserInfoView;
import databinding.ScanSeparatorBinding;

public final class UserCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final IncludedBarBinding header;

  @NonNull
  public final SmallUserInfoView userInfo;

  @NonNull
  public final ScanSeparatorBinding separatorIncluded;

  /** The contact status badge. */
  @NonNull
  public final ImageView iconImage;

  private UserCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull IncludedBarBinding header, @NonNull SmallUserInfoView userInfo,
      @NonNull ScanSeparatorBinding separatorIncluded, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.header = header;
    this.userInfo = userInfo;
    this.separatorIncluded = separatorIncluded;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, so addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header binding is built as soon as its view is found, so an exception from
      // IncludedBarBinding surfaces before the later lookups run.
      IncludedBarBinding binding_header = IncludedBarBinding.bind(header);

      id = ViewIds.user_info;
      SmallUserInfoView userInfo = (SmallUserInfoView) ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.separatorIncluded;
      // The separator is kept as a plain View here and wrapped only in the constructor call below,
      // after every lookup has passed.
      View separatorIncluded = ViewBindings.findChildViewById(rootView, id);
      if (separatorIncluded == null) {
        break missingId;
      }

      id = R.id.iconImage;
      // The result type is inferred from the ImageView target, with the same checked cast as the
      // explicit ones above. A view of another type with this id throws ClassCastException.
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // ScanSeparatorBinding.bind runs last, so a failure inside the separator is reported only
      // after all five top-level views are confirmed present.
      return new UserCardBinding((ConstraintLayout) rootView, avatar, binding_header, userInfo,
          ScanSeparatorBinding.bind(separatorIncluded), iconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
