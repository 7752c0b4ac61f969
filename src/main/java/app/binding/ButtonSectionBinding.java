/*
 * Binds a section layout rooted in a ConstraintLayout and exposes its divider, frame, separator,
 * button, panel, card, two texts and underlined button as typed fields. It offers only bind, so
 * the section is inflated elsewhere or reached as an include, as CoordinatorScreenBinding does
 * through its content_section view. bind checks nine child ids in a fixed order and throws on the
 * first one absent, so a returned binding holds every field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.widget.ButtonUnderlined;

public final class ButtonSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * content and the private root refer to the same ConstraintLayout, because bind assigns both
   * from the root view.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final View separator;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ButtonUnderlined underlinedButton;

  private ButtonSectionBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout content, @NonNull FrameLayout frame, @NonNull View separator,
      @NonNull Button button, @NonNull ConstraintLayout panel, @NonNull CardView card,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull ButtonUnderlined underlinedButton) {
    this.rootView = rootView;
    this.divider = divider;
    this.content = content;
    this.frame = frame;
    this.separator = separator;
    this.button = button;
    this.panel = panel;
    this.card = card;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.underlinedButton = underlinedButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported. With both panel and card absent, the break
    // happens at panel and the message names ViewIds.panel, not card.
    missingId: {
      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // content is the root itself and cannot be missing, so it is cast instead of looked up and
      // no id is set. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = ViewIds.frame;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = ViewIds.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = ViewIds.section_button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.panel;
      ConstraintLayout panel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = ViewIds.card;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ViewIds.section_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.section_subtitle;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.underlined_button;
      ButtonUnderlined underlinedButton =
          (ButtonUnderlined) ViewBindings.findChildViewById(rootView, id);
      if (underlinedButton == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, and the root is passed twice, as rootView and
      // as content.
      return new ButtonSectionBinding((ConstraintLayout) rootView, divider, content, frame,
          separator, button, panel, card, titleText, subtitleText, underlinedButton);
    }
    // getResourceName turns the id into its full resource name. It throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
