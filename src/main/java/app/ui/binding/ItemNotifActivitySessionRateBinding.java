/*
 * Binds a session rating item made of a ConstraintLayout root with an included notification
 * header, a loader, an AppCompatRatingBar and an included separator. bind checks four ids, turning
 * the two includes into NotifActivityHeaderBinding and ViewWrapperBinding, and throws
 * NullPointerException naming the first missing id. inflate creates
 * item_notif_activity_session_rate detached and binds it after an optional add to parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;
import com.dravono.apps.core.ui.widget.DravonoLoader;

import app.binding.ViewWrapperBinding;

public final class ItemNotifActivitySessionRateBinding implements ViewBinding {
     @NonNull
     private final ConstraintLayout rootLayout;
     @NonNull
     public final NotifActivityHeaderBinding activityHeader;
     @NonNull
     public final DravonoLoader loader;
     /**
      * The view under id rating must be an AppCompatRatingBar; a plain RatingBar there fails the
      * assignment in bind with ClassCastException.
      */
     @NonNull
     public final AppCompatRatingBar rating;
     @NonNull
     public final ViewWrapperBinding separator;
    private ItemNotifActivitySessionRateBinding(@NonNull ConstraintLayout rootLayout, @NonNull NotifActivityHeaderBinding activityHeader, @NonNull DravonoLoader loader, @NonNull AppCompatRatingBar rating, @NonNull ViewWrapperBinding separator){
        this.rootLayout = rootLayout;
        this.activityHeader = activityHeader;
        this.loader = loader;
        this.rating = rating;
        this.separator = separator;
    }

    @Override
     @NonNull
     public ConstraintLayout getRoot(){
        return rootLayout;
    }

     @NonNull
     public static ItemNotifActivitySessionRateBinding bind(@NonNull View rootView){
        // Holds the id under lookup so the error after the block reports the right view.
        int id;
        missingId:
        {
            id = R.id.activityHeaderIncluded;
            View activityHeader = ViewBindings.findChildViewById(rootView, id);
            if (activityHeader == null) {
                break missingId;
            }
            // The header is bound before the loader is searched, so its missing-child errors throw
            // from inside NotifActivityHeaderBinding.bind.
            NotifActivityHeaderBinding binding_activityHeader = NotifActivityHeaderBinding.bind(activityHeader);
            // Same id name and same loader type as in the conversations binding.
            id = R.id.loader;
            DravonoLoader loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            id = R.id.rating;
            AppCompatRatingBar rating = ViewBindings.findChildViewById(rootView, id);
            if (rating == null) {
                break missingId;
            }
            id = R.id.separatorIncluded;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }
            ViewWrapperBinding binding_separator = ViewWrapperBinding.bind(separator);
            // The separator is the last check; the root cast requires a ConstraintLayout.
            return new ItemNotifActivitySessionRateBinding((ConstraintLayout) rootView, binding_activityHeader, loader, rating, binding_separator);
        }
        // Example: if rating is absent, the header and loader pass, id equals R.id.rating, and the
        // message names that resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

     @NonNull
     public static ItemNotifActivitySessionRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent){
        // Inflated detached so bind receives the item root; parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_notif_activity_session_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
