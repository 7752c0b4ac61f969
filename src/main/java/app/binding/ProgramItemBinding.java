/*
 * Binds the item_program layout, which has sixteen child views: a banner, a badge, title and time
 * texts, a time progress view, a limit icon and text, two SparkButtons, two plain Buttons, three
 * RecyclerViews and a separator, all under a LinearLayout root. bind resolves them one after
 * another in a single labeled block. Only when all sixteen are found does it pass them to the
 * private constructor, in the same order as the fields. The inflate overloads only produce the
 * root and defer to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.seamless.R;
import com.dravono.apps.core.ui.utils.SparkButton;
import com.dravono.apps.core.ui.widget.TimeProgressView;

/**
 * Binding for the layout item_program.xml.
 */
public final class ProgramItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView liveBadgeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView timeIconImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TimeProgressView timeProgressView;

  @NonNull
  public final ImageView limitIconImage;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final SparkButton attendButton;

  @NonNull
  public final SparkButton bookmarkButton;

  @NonNull
  public final Button optionalButton;

  @NonNull
  public final Button timeConflictButton;

  @NonNull
  public final RecyclerView tagsRecyclerView;

  @NonNull
  public final RecyclerView infoRecyclerView;

  @NonNull
  public final RecyclerView exhibitorsRecyclerView;

  @NonNull
  public final View separatorView;

  /**
   * Takes seventeen views by position, and several share a type (four TextViews, three ImageViews,
   * three RecyclerViews, two SparkButtons, two Buttons), so swapping two same-typed arguments in
   * the call from bind would compile and cross the fields.
   */
  private ProgramItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerImage, @NonNull TextView liveBadgeText, @NonNull TextView titleText, @NonNull ImageView timeIconImage, @NonNull TextView timeText, @NonNull TimeProgressView timeProgressView, @NonNull ImageView limitIconImage, @NonNull TextView limitText, @NonNull SparkButton attendButton, @NonNull SparkButton bookmarkButton, @NonNull Button optionalButton, @NonNull Button timeConflictButton, @NonNull RecyclerView tagsRecyclerView, @NonNull RecyclerView infoRecyclerView, @NonNull RecyclerView exhibitorsRecyclerView, @NonNull View separatorView) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.liveBadgeText = liveBadgeText;
    this.titleText = titleText;
    this.timeIconImage = timeIconImage;
    this.timeText = timeText;
    this.timeProgressView = timeProgressView;
    this.limitIconImage = limitIconImage;
    this.limitText = limitText;
    this.attendButton = attendButton;
    this.bookmarkButton = bookmarkButton;
    this.optionalButton = optionalButton;
    this.timeConflictButton = timeConflictButton;
    this.tagsRecyclerView = tagsRecyclerView;
    this.infoRecyclerView = infoRecyclerView;
    this.exhibitorsRecyclerView = exhibitorsRecyclerView;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent supplies layout params for the row root; attachment is left to
    // addView so that it can be skipped.
    View root = inflater.inflate(R.layout.item_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static ProgramItemBinding bind(@NonNull View rootView) {
    // Each of the sixteen lookups first stores its id here; after a break, the value identifies
    // the first view not found in the tree.
    int id;
    missingId: {
      id = R.id.bannerImage;
      ImageView bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }
      id = R.id.liveBadgeText;
      TextView liveBadgeText = rootView.findViewById(id);
      if (liveBadgeText == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.timeIconImage;
      ImageView timeIconImage = rootView.findViewById(id);
      if (timeIconImage == null) {
        break missingId;
      }
      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }
      id = R.id.timeProgressView;
      TimeProgressView timeProgressView = rootView.findViewById(id);
      if (timeProgressView == null) {
        break missingId;
      }
      id = R.id.limitIconImage;
      ImageView limitIconImage = rootView.findViewById(id);
      if (limitIconImage == null) {
        break missingId;
      }
      id = R.id.limitText;
      TextView limitText = rootView.findViewById(id);
      if (limitText == null) {
        break missingId;
      }
      // attendButton and bookmarkButton share the SparkButton type, so only their ids keep them
      // apart.
      id = R.id.attendButton;
      SparkButton attendButton = rootView.findViewById(id);
      if (attendButton == null) {
        break missingId;
      }
      id = R.id.bookmarkButton;
      SparkButton bookmarkButton = rootView.findViewById(id);
      if (bookmarkButton == null) {
        break missingId;
      }
      id = R.id.optionalButton;
      Button optionalButton = rootView.findViewById(id);
      if (optionalButton == null) {
        break missingId;
      }
      id = R.id.timeConflictButton;
      Button timeConflictButton = rootView.findViewById(id);
      if (timeConflictButton == null) {
        break missingId;
      }
      // The three RecyclerViews are checked just before the separator; a layout that drops one of
      // them fails here even though every view above was found.
      id = R.id.tagsRecyclerView;
      RecyclerView tagsRecyclerView = rootView.findViewById(id);
      if (tagsRecyclerView == null) {
        break missingId;
      }
      id = R.id.infoRecyclerView;
      RecyclerView infoRecyclerView = rootView.findViewById(id);
      if (infoRecyclerView == null) {
        break missingId;
      }
      id = R.id.exhibitorsRecyclerView;
      RecyclerView exhibitorsRecyclerView = rootView.findViewById(id);
      if (exhibitorsRecyclerView == null) {
        break missingId;
      }
      // Last check: separatorView is typed as plain View, so a view of any class carrying this id
      // passes.
      id = R.id.separatorView;
      View separatorView = rootView.findViewById(id);
      if (separatorView == null) {
        break missingId;
      }
      // The argument order must match the constructor's parameter list exactly.
      return new ProgramItemBinding((LinearLayout) rootView, bannerImage, liveBadgeText, titleText, timeIconImage, timeText, timeProgressView, limitIconImage, limitText, attendButton, bookmarkButton, optionalButton, timeConflictButton, tagsRecyclerView, infoRecyclerView, exhibitorsRecyclerView, separatorView);
    }
    // Example: if only timeConflictButton is missing, eleven lookups succeed, id holds
    // R.id.timeConflictButton, the last four lookups are skipped, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    // This method throws the NullPointerException itself, so a caller sees the failure at binding
    // time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
