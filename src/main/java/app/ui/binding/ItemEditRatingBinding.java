/*
 * Binds item_edit_rating, a ConstraintLayout root with a RatingBar, a title and an included
 * separator bound through ViewWrapperBinding. inflate produces the tree and forwards the root to
 * bind. bind checks the rating bar, then the separator include, then the title, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ViewWrapperBinding;
import com.dravono.apps.android.seamless.R;

public final class ItemEditRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar ratingView;

  /**
   * Holds the binding for the included separator rather than the separator view itself.
   */
  @NonNull
  public final ViewWrapperBinding separatorIncluded;

  @NonNull
  public final TextView title;

  private ItemEditRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatingBar ratingView,
      @NonNull ViewWrapperBinding separatorIncluded,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.ratingView = ratingView;
    this.separatorIncluded = separatorIncluded;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is a separate step and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_edit_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ratingView;
      RatingBar ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.separatorIncluded;
      View separatorIncluded = ViewBindings.findChildViewById(rootView, id);
      if (separatorIncluded == null) {
        break missingId;
      }
      // The include is bound right away, so any failure inside it surfaces before title is
      // checked.
      ViewWrapperBinding binding_separatorIncluded = ViewWrapperBinding.bind(separatorIncluded);

      id = sdk.pendo.io.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This casts the root itself, so any other root type throws ClassCastException.
      return new ItemEditRatingBinding((ConstraintLayout) rootView, ratingView,
          binding_separatorIncluded, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
