/*
 * Wraps a layout whose content is inflated straight into a caller-supplied parent and gives typed
 * access to two constraint Groups and six circular avatar images. inflate adds the layout's
 * content to parent and then passes parent itself to bind, so parent becomes the root this binding
 * reports. bind looks up each required child by ID in a fixed order. It either builds the holder
 * or throws an exception that names the first ID it could not find. Every field is assigned once
 * in the private constructor and is final.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;
import de.hdodenhof.circleimageview.CircleImageView;

public final class AvatarGroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Group firstGroup;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final CircleImageView avatarFive;

  @NonNull
  public final CircleImageView avatarFour;

  @NonNull
  public final CircleImageView avatarOne;

  @NonNull
  public final CircleImageView avatarSix;

  @NonNull
  public final CircleImageView avatarThree;

  @NonNull
  public final CircleImageView avatarTwo;

  private AvatarGroupBinding(@NonNull View rootView, @NonNull Group firstGroup,
      @NonNull Group secondGroup, @NonNull CircleImageView avatarFive,
      @NonNull CircleImageView avatarFour, @NonNull CircleImageView avatarOne,
      @NonNull CircleImageView avatarSix, @NonNull CircleImageView avatarThree,
      @NonNull CircleImageView avatarTwo) {
    this.rootView = rootView;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.avatarFive = avatarFive;
    this.avatarFour = avatarFour;
    this.avatarOne = avatarOne;
    this.avatarSix = avatarSix;
    this.avatarThree = avatarThree;
    this.avatarTwo = avatarTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required: inflate writes the layout into it and binds against it, so there is
    // no standalone root to fall back to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. Its return value is not
    // kept because the lookups below search parent directly.
    inflater.inflate(LayoutIds.avatar_group, parent);
    return bind(parent);
  }

  @NonNull
  public static AvatarGroupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id always holds the last ID tried, so the error path below reports the right one. For
    // example, if firstGroup and secondGroup are found but avatarFive is not, the break leaves id
    // set to avatarFive's ID.
    missingId: {
      id = ViewIds.firstGroup;
      Group firstGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = ViewIds.secondGroup;
      Group secondGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
        break missingId;
      }

      id = ViewIds.avatarFive;
      CircleImageView avatarFive = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarFive == null) {
        break missingId;
      }

      id = ViewIds.avatarFour;
      CircleImageView avatarFour = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarFour == null) {
        break missingId;
      }

      id = ViewIds.avatarOne;
      CircleImageView avatarOne = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarOne == null) {
        break missingId;
      }

      id = ViewIds.avatarSix;
      CircleImageView avatarSix = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarSix == null) {
        break missingId;
      }

      id = ViewIds.avatarThree;
      CircleImageView avatarThree = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarThree == null) {
        break missingId;
      }

      id = ViewIds.avatarTwo;
      CircleImageView avatarTwo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarTwo == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new AvatarGroupBinding(rootView, firstGroup, secondGroup, avatarFive, avatarFour,
          avatarOne, avatarSix, avatarThree, avatarTwo);
    }
    // Converts the numeric ID into its resource name so the exception message is readable rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
