/*
 * Binds a card rooted in a CardView with title and subtitle texts, an icon, a SparkButton and a
 * divider. inflate builds the card and passes its root to bind. bind checks five child ids in a
 * fixed order and throws on the first absent one, so a returned binding has no missing field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class SparkCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final SparkButton sparkButton;

  @NonNull
  public final View divider;

  private SparkCardBinding(@NonNull CardView rootView, @NonNull TextView titleText,
      @NonNull ImageView icon, @NonNull TextView subtitleText, @NonNull SparkButton sparkButton,
      @NonNull View divider) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.sparkButton = sparkButton;
    this.divider = divider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent shape only the layout parameters, so
    // attachToParent true then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.spark_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if card_title and icon are found but card_subtitle is not, id is
    // ViewIds.card_subtitle at the break and the message names it.
    missingId: {
      id = ViewIds.card_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // icon is the same id constant that FabActionBinding and LinearRowBinding look up for their
      // icons.
      id = ViewIds.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.card_subtitle;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.spark_button;
      // The cast throws ClassCastException if the view with spark_button has some other type. Only
      // a null result takes the break.
      SparkButton sparkButton = (SparkButton) ViewBindings.findChildViewById(rootView, id);
      if (sparkButton == null) {
        break missingId;
      }

      id = ViewIds.card_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached after all five lookups succeed. The root must be a CardView or the cast throws.
      return new SparkCardBinding((CardView) rootView, titleText, icon, subtitleText, sparkButton,
          divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
