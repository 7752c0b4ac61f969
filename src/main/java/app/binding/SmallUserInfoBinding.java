/*
 * Builds a holder for the small_user_info layout: a LinearLayout root plus six required children.
 * These are a photo image, its placeholder text, an online indicator image, and name, position and
 * organization texts. Callers either inflate the layout through an inflate overload or hand an
 * existing view to bind. Every path ends in bind, so an instance exists only once all six views
 * have been found.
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

/**
 * Binding for the layout small_user_info.xml.
 */
public final class SmallUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final TextView photoPlaceholderText;

  @NonNull
  public final ImageView onlineIndicatorImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final TextView organizationText;

  /**
   * Private, so the only way to obtain an instance is through bind and its lookups.
   */
  private SmallUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView photoImage, @NonNull TextView photoPlaceholderText, @NonNull ImageView onlineIndicatorImage, @NonNull TextView nameText, @NonNull TextView positionText, @NonNull TextView organizationText) {
    this.rootView = rootView;
    this.photoImage = photoImage;
    this.photoPlaceholderText = photoPlaceholderText;
    this.onlineIndicatorImage = onlineIndicatorImage;
    this.nameText = nameText;
    this.positionText = positionText;
    this.organizationText = organizationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent, so no layout params come from a parent; the caller
    // adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false; when it is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.small_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallUserInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static SmallUserInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it names the failing view. Lookups run in
    // field order, so if nameText and positionText are both absent the error reports nameText.
    int id;
    missingId: {
      id = R.id.photoImage;
      ImageView photoImage = rootView.findViewById(id);
      if (photoImage == null) {
        break missingId;
      }
      id = R.id.photoPlaceholderText;
      TextView photoPlaceholderText = rootView.findViewById(id);
      if (photoPlaceholderText == null) {
        break missingId;
      }
      id = R.id.onlineIndicatorImage;
      ImageView onlineIndicatorImage = rootView.findViewById(id);
      if (onlineIndicatorImage == null) {
        break missingId;
      }
      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.positionText;
      TextView positionText = rootView.findViewById(id);
      if (positionText == null) {
        break missingId;
      }
      id = R.id.organizationText;
      TextView organizationText = rootView.findViewById(id);
      if (organizationText == null) {
        break missingId;
      }
      // Reached only when all six lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new SmallUserInfoBinding((LinearLayout) rootView, photoImage, photoPlaceholderText, onlineIndicatorImage, nameText, positionText, organizationText);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
