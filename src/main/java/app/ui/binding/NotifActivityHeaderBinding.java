/*
 * Binds the notification header layout shared by the exhibitor, meeting and session-rate item
 * bindings, which find it by activityHeaderIncluded and pass that view here. bind checks agoText,
 * details and title in order, casts the root to ConstraintLayout, and throws NullPointerException
 * naming the first missing id. It offers no inflate, so it only wraps a view already inflated as
 * part of an item.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;

public final class NotifActivityHeaderBinding implements ViewBinding {
     @NonNull
     private final ConstraintLayout rootLayout;
     @NonNull
     public final TextView agoText;
     @NonNull
     public final TextView details;
     @NonNull
     public final TextView title;
    private NotifActivityHeaderBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView agoText, @NonNull TextView details, @NonNull TextView title){
        this.rootLayout = rootLayout;
        this.agoText = agoText;
        this.details = details;
        this.title = title;
    }

    @Override
     @NonNull
     public ConstraintLayout getRoot(){
        return rootLayout;
    }

     @NonNull
     public static NotifActivityHeaderBinding bind(@NonNull View rootView){
        // Set before each lookup so the error after the block can name the missing view.
        int id;
        missingId:
        {
            id = R.id.agoText;
            TextView agoText = ViewBindings.findChildViewById(rootView, id);
            if (agoText == null) {
                break missingId;
            }
            id = R.id.details;
            TextView details = ViewBindings.findChildViewById(rootView, id);
            if (details == null) {
                break missingId;
            }
            // title comes from another package's R class, as in the language dialog binding, so
            // the included layout's title view must use that id.
            id = sdk.pendo.io.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new NotifActivityHeaderBinding((ConstraintLayout) rootView, agoText, details, title);
        }
        // Example: if details is missing, id stays R.id.details and the message ends with its
        // resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
