/*
 * Inflates and binds the action card layout, whose root must be a CardView, and exposes its child
 * views as typed fields: like button, icon, main and underlined buttons, next icon, info text,
 * title and divider. inflate creates the root without attaching it, optionally adds it to parent,
 * then passes it to bind. bind can also be called directly on a view inflated elsewhere. bind
 * checks the IDs one at a time and either returns the holder or throws naming the first one that
 * is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.core.ui.utils.SparkButton;
import com.dravono.apps.core.ui.widget.ButtonUnderlined;

public final class CardActionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconNext;

  @NonNull
  public final SparkButton likeBtn;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final ButtonUnderlined secondBtn;

  @NonNull
  public final TextView title;

  private CardActionBinding(@NonNull CardView rootView, @NonNull Button actionBtn,
      @NonNull View divider, @NonNull ImageView icon, @NonNull ImageView iconNext,
      @NonNull SparkButton likeBtn, @NonNull TextView nextText,
      @NonNull ButtonUnderlined secondBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.divider = divider;
    this.icon = icon;
    this.iconNext = iconNext;
    this.likeBtn = likeBtn;
    this.nextText = nextText;
    this.secondBtn = secondBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view to it; parent may be null here.
    View root = inflater.inflate(LayoutIds.card_action_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Lookup order, not field order, decides which ID is reported when several are missing:
      // likeButton is checked first and divider last.
      id = ViewIds.likeButton;
      SparkButton likeBtn = (SparkButton) ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = ViewIds.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.mainButton;
      // The view with ID mainButton is stored as actionBtn, and underlinedButton becomes
      // secondBtn. Further down, nextIcon becomes iconNext and infoText becomes nextText.
      Button actionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = ViewIds.underlinedButton;
      ButtonUnderlined secondBtn = (ButtonUnderlined) ViewBindings.findChildViewById(rootView, id);
      if (secondBtn == null) {
        break missingId;
      }

      id = ViewIds.nextIcon;
      ImageView iconNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconNext == null) {
        break missingId;
      }

      id = ViewIds.infoText;
      TextView nextText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.divider;
      // Kept as a plain View, so any view type with this ID satisfies the check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView, even when every child
      // was found.
      return new CardActionBinding((CardView) rootView, actionBtn, divider, icon, iconNext, likeBtn,
          nextText, secondBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
