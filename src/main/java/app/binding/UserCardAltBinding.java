/*
 * Binds a user card rooted in a ConstraintLayout: an avatar image, an included header wrapped in
 * IncludedBarBinding, and a SmallUserInfoView. inflate creates the card and hands its root to
 * bind. bind looks up avatar, header and user_info in that order and throws naming the first one
 * missing.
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

import com.dravono.apps.core.ui.widget.user.SmallUserInfoView;

public final class UserCardAltBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final IncludedBarBinding header;

  @NonNull
  public final SmallUserInfoView userInfo;

  private UserCardAltBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull IncludedBarBinding header, @NonNull SmallUserInfoView userInfo) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.header = header;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCardAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflating, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.user_card_alt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCardAltBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.header;
      // The header is fetched as a plain View and wrapped by IncludedBarBinding only after the
      // null check, so the nested bind never receives null.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // An exception from the nested bind propagates before user_info is checked.
      IncludedBarBinding binding_header = IncludedBarBinding.bind(header);

      id = ViewIds.user_info;
      SmallUserInfoView userInfo = (SmallUserInfoView) ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      return new UserCardAltBinding((ConstraintLayout) rootView, avatar, binding_header, userInfo);
    }
    // For example, with avatar and header present and user_info absent, id is ViewIds.user_info
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
