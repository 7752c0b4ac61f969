/*
 * Inflates and binds the schedule detail card, a layout rooted in a ConstraintLayout, and exposes
 * seventeen of its children as typed fields. These include two SparkButtons, two
 * NonTouchableRecyclerViews, a plain RecyclerView, a TimeProgressView, a Barrier, images and
 * texts. inflate builds the root, optionally attaches it to parent, and hands it to bind. bind
 * resolves the seventeen IDs in a fixed order and throws naming the first one missing. Several
 * fields are named differently from the IDs they come from, so the lookups in bind, not the field
 * names, show which view each field holds.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.core.ui.utils.SparkButton;
import com.dravono.apps.core.ui.widget.ButtonUnderlined;
import com.dravono.apps.core.ui.widget.NonTouchableRecyclerView;
import com.dravono.apps.core.ui.widget.TimeProgressView;

public final class DetailCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final SparkButton btnLike;

  @NonNull
  public final SparkButton btnShare;

  @NonNull
  public final ButtonUnderlined buttonUnderlined;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout layoutInfo;

  /**
   * Declared as NonTouchableRecyclerView, so the view with ID primaryList must be that class, not
   * merely a RecyclerView, or the cast in bind fails. The same applies to secondaryList below.
   */
  @NonNull
  public final NonTouchableRecyclerView recyclerViewPrimary;

  @NonNull
  public final NonTouchableRecyclerView recyclerViewSecondary;

  @NonNull
  public final TimeProgressView rippleProgress;

  @NonNull
  public final View separator;

  /**
   * A plain RecyclerView, unlike the two list fields above, so any RecyclerView subclass with this
   * ID passes the cast.
   */
  @NonNull
  public final RecyclerView speakerRecyclerView;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtTitle;

  private DetailCardBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull SparkButton btnLike, @NonNull SparkButton btnShare,
      @NonNull ButtonUnderlined buttonUnderlined, @NonNull ImageView imgCover,
      @NonNull ImageView imgLogo, @NonNull LinearLayout layoutInfo,
      @NonNull NonTouchableRecyclerView recyclerViewPrimary,
      @NonNull NonTouchableRecyclerView recyclerViewSecondary,
      @NonNull TimeProgressView rippleProgress, @NonNull View separator,
      @NonNull RecyclerView speakerRecyclerView, @NonNull ImageView thumbnailImage,
      @NonNull TextView timeText, @NonNull TextView titleText, @NonNull TextView txtDuration,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnLike = btnLike;
    this.btnShare = btnShare;
    this.buttonUnderlined = buttonUnderlined;
    this.imgCover = imgCover;
    this.imgLogo = imgLogo;
    this.layoutInfo = layoutInfo;
    this.recyclerViewPrimary = recyclerViewPrimary;
    this.recyclerViewSecondary = recyclerViewSecondary;
    this.rippleProgress = rippleProgress;
    this.separator = separator;
    this.speakerRecyclerView = speakerRecyclerView;
    this.thumbnailImage = thumbnailImage;
    this.timeText = timeText;
    this.titleText = titleText;
    this.txtDuration = txtDuration;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without being attached; parent, if given, only supplies layout params.
    View root = inflater.inflate(LayoutIds.detail_card_schedule_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Order of these checks decides which ID the exception names when several are absent:
      // likeButton is checked first and footerText last.
      id = ViewIds.likeButton;
      SparkButton btnLike = (SparkButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      // The view with ID icon is stored as imgCover. CardActionBinding keeps the same ID in a
      // field called icon; each binding searches only its own root.
      id = ViewIds.icon;
      ImageView imgCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = ViewIds.shareButton;
      SparkButton btnShare = (SparkButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = ViewIds.primaryList;
      NonTouchableRecyclerView recyclerViewPrimary =
          (NonTouchableRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPrimary == null) {
        break missingId;
      }

      id = ViewIds.secondaryList;
      NonTouchableRecyclerView recyclerViewSecondary =
          (NonTouchableRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSecondary == null) {
        break missingId;
      }

      // ID logoImage becomes imgLogo.
      id = ViewIds.logoImage;
      ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = ViewIds.timeText;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // ID heading is exposed as titleText, not timeText's neighbour txtTitle.
      id = ViewIds.heading;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // ID infoLayout must resolve to a LinearLayout and becomes layoutInfo.
      id = ViewIds.infoLayout;
      LinearLayout layoutInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = ViewIds.separator;
      // Kept as a plain View, with no type requirement beyond existing.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = ViewIds.barrier;
      // A Barrier is a ConstraintLayout helper, but it carries an ID like any child, so the same
      // lookup and null check apply.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ViewIds.speakerRecyclerView;
      RecyclerView speakerRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (speakerRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.underlinedButton;
      ButtonUnderlined buttonUnderlined =
          (ButtonUnderlined) ViewBindings.findChildViewById(rootView, id);
      if (buttonUnderlined == null) {
        break missingId;
      }

      id = ViewIds.thumbnailImage;
      ImageView thumbnailImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // ID timeProgress is exposed as rippleProgress and must be a TimeProgressView.
      id = ViewIds.timeProgress;
      TimeProgressView rippleProgress = (TimeProgressView) ViewBindings.findChildViewById(rootView, id);
      if (rippleProgress == null) {
        break missingId;
      }

      // infoText becomes txtDuration, and footerText below becomes txtTitle. CardActionBinding
      // maps the same infoText ID to nextText instead.
      id = ViewIds.infoText;
      TextView txtDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = ViewIds.footerText;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all seventeen children are found.
      return new DetailCardBinding((ConstraintLayout) rootView, barrier, btnLike, btnShare,
          buttonUnderlined, imgCover, imgLogo, layoutInfo, recyclerViewPrimary,
          recyclerViewSecondary, rippleProgress, separator, speakerRecyclerView, thumbnailImage,
          timeText, titleText, txtDuration, txtTitle);
    }
    // The resource name of the last ID tried is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
