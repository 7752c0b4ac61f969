/*
 * Binds item_language, a ConstraintLayout row with an ImageView, activeLanguageImage, and two text
 * views, languageText and languageNativeText. inflate builds the row from the layout and passes it
 * to bind. bind finds the three children in order and throws a NullPointerException naming the
 * first missing id. Otherwise it returns a binding whose getRoot is the row itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activeLanguageImage;

  @NonNull
  public final TextView languageNativeText;

  @NonNull
  public final TextView languageText;

  private ItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activeLanguageImage, @NonNull TextView languageNativeText,
      @NonNull TextView languageText) {
    this.rootView = rootView;
    this.activeLanguageImage = activeLanguageImage;
    this.languageNativeText = languageNativeText;
    this.languageText = languageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row's own root for bind; attaching follows and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id already set, so the message below names that view.
    missingId: {
      id = R.id.activeLanguageImage;
      ImageView activeLanguageImage = ViewBindings.findChildViewById(rootView, id);
      if (activeLanguageImage == null) {
        break missingId;
      }

      id = R.id.languageNativeText;
      TextView languageNativeText = ViewBindings.findChildViewById(rootView, id);
      if (languageNativeText == null) {
        break missingId;
      }

      id = R.id.languageText;
      TextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type throws ClassCastException.
      return new ItemLanguageBinding((ConstraintLayout) rootView, activeLanguageImage,
          languageNativeText, languageText);
    }
    // getResourceName gives the full package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
