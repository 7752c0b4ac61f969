/*
 * Binds an exhibitor activity item made of a ConstraintLayout root with an included notification
 * header, name and description texts, an image with a text placeholder, and an included separator.
 * bind resolves the two includes by their Included-suffixed ids and wraps them in
 * NotifActivityHeaderBinding and ViewWrapperBinding. It checks the plain views in between, and any
 * missing id ends in a NullPointerException naming it. inflate creates
 * item_notif_activity_exhibitor without attaching, optionally adds it to parent, and binds the
 * result.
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

import app.binding.ViewWrapperBinding;

public final class ItemNotifActivityExhibitorBinding implements ViewBinding {
     @NonNull
     private final ConstraintLayout rootLayout;
     /**
      * Nested binding for the included header; its agoText, details and title are reached through
      * this field.
      */
     @NonNull
     public final NotifActivityHeaderBinding activityHeader;
     @NonNull
     public final TextView descriptionText;
     @NonNull
     public final ImageView exhibitorImage;
     @NonNull
     public final TextView exhibitorNameText;
     @NonNull
     public final TextView photoPlaceholder;
     /**
      * The separator include, exposed as its own binding rather than as a View.
      */
     @NonNull
     public final ViewWrapperBinding separator;
    private ItemNotifActivityExhibitorBinding(@NonNull ConstraintLayout rootLayout, @NonNull NotifActivityHeaderBinding activityHeader, @NonNull TextView descriptionText, @NonNull ImageView exhibitorImage, @NonNull TextView exhibitorNameText, @NonNull TextView photoPlaceholder, @NonNull ViewWrapperBinding separator){
        this.rootLayout = rootLayout;
        this.activityHeader = activityHeader;
        this.descriptionText = descriptionText;
        this.exhibitorImage = exhibitorImage;
        this.exhibitorNameText = exhibitorNameText;
        this.photoPlaceholder = photoPlaceholder;
        this.separator = separator;
    }

    @Override
     @NonNull
     public ConstraintLayout getRoot(){
        return rootLayout;
    }

     @NonNull
     public static ItemNotifActivityExhibitorBinding bind(@NonNull View rootView){
        int id;
        missingId:
        {
            // The header is found by activityHeaderIncluded, which differs from the field name
            // activityHeader.
            id = R.id.activityHeaderIncluded;
            View activityHeader = ViewBindings.findChildViewById(rootView, id);
            if (activityHeader == null) {
                break missingId;
            }
            // NotifActivityHeaderBinding.bind casts the found view to ConstraintLayout and checks
            // agoText, details and title. A failure there throws its own NullPointerException
            // before descriptionText is looked up.
            NotifActivityHeaderBinding binding_activityHeader = NotifActivityHeaderBinding.bind(activityHeader);
            id = R.id.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.exhibitorImage;
            ImageView exhibitorImage = ViewBindings.findChildViewById(rootView, id);
            if (exhibitorImage == null) {
                break missingId;
            }
            id = R.id.exhibitorNameText;
            TextView exhibitorNameText = ViewBindings.findChildViewById(rootView, id);
            if (exhibitorNameText == null) {
                break missingId;
            }
            // photoPlaceholder is looked up as a TextView, so the view under that id must be a
            // TextView or a subclass, not an image view.
            id = R.id.photoPlaceholder;
            TextView photoPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (photoPlaceholder == null) {
                break missingId;
            }
            id = R.id.separatorIncluded;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }
            ViewWrapperBinding binding_separator = ViewWrapperBinding.bind(separator);
            // Reached only after both includes and all four plain views were found; the root must
            // be a ConstraintLayout.
            return new ItemNotifActivityExhibitorBinding((ConstraintLayout) rootView, binding_activityHeader, descriptionText, exhibitorImage, exhibitorNameText, photoPlaceholder, binding_separator);
        }
        // Example: if exhibitorNameText is absent, the header, description and image checks pass,
        // id stays R.id.exhibitorNameText, and its name goes into the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

     @NonNull
     public static ItemNotifActivityExhibitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent){
        // parent only supplies layout params here. The item is added to parent only when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_notif_activity_exhibitor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
