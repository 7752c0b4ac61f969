/*
 * Gives typed access to an exhibitor banner image, an included place header and a
 * SmallExhibitorInfoView under a LinearLayout root. inflate builds the tree detached, adds it to a
 * parent only when asked, and passes it to bind. bind resolves the views by id in a fixed order
 * and throws NullPointerException naming the first one absent. The header is wrapped in a
 * PlaceHeaderBinding built from the included view, so its title, subtitle and directions button
 * are checked before exhibitorData is looked up.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dravono.apps.core.ui.widget.exhibitor.SmallExhibitorInfoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.maps.R;

/**
 * An exhibitor's booth in the map's bottom sheet: banner, booth header and the exhibitor's name, type and logo.
 */
public final class ExhibitorDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final PlaceHeaderBinding headerIncluded;

  @NonNull
  public final SmallExhibitorInfoView exhibitorData;


  private ExhibitorDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerImage, @NonNull PlaceHeaderBinding headerIncluded, @NonNull SmallExhibitorInfoView exhibitorData) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.headerIncluded = headerIncluded;
    this.exhibitorData = exhibitorData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the separate addView below does the attaching.
    View root = inflater.inflate(R.layout.exhibitor_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitorDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bannerImage;
      // findChildViewById searches the children of rootView, not rootView itself.
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.headerIncluded;
      View headerIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (headerIncludedView == null) {
        break missingId;
      }
      // The included view is the header's own root, so PlaceHeaderBinding.bind searches below it
      // and casts it to LinearLayout.
      PlaceHeaderBinding headerIncluded = PlaceHeaderBinding.bind(headerIncludedView);

      id = R.id.exhibitorData;
      SmallExhibitorInfoView exhibitorData = ViewBindings.findChildViewById(rootView, id);
      if (exhibitorData == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new ExhibitorDetailsBinding((LinearLayout) rootView, bannerImage, headerIncluded, exhibitorData);
    }
    // If bannerImage exists but headerIncluded does not, id is still the header's id, so the
    // message names headerIncluded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
