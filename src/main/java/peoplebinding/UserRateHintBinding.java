/*
 * Binds the rating hint on a profile: inflate builds its layout, and bind looks up the title, the
 * description, the divider, the rating bar and the add-note button in that order, then builds the
 * holder around the root LinearLayout. Each lookup runs only after the previous one succeeded, so
 * the first absent view decides the error message and later views are not searched.
 */
package peoplebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to the rating hint on a profile: title, description, the stars and the add-note
 * button.
 */
public final class UserRateHintBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    /**
     * Kept as a plain View, so the divider may be any view type in the layout.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final RatingBar rating;

    @NonNull
    public final Button addNoteButton;

    private UserRateHintBinding(
            @NonNull LinearLayout root,
            @NonNull TextView titleText,
            @NonNull TextView descriptionText,
            @NonNull View divider,
            @NonNull RatingBar rating,
            @NonNull Button addNoteButton
    ) {
        this.root = root;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.divider = divider;
        this.rating = rating;
        this.addNoteButton = addNoteButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserRateHintBinding bind(@NonNull View rootView) {
        // id tracks the view being sought. For example, with the title and description present but
        // no divider, bind stops at the divider lookup with id set to the divider's id and reports
        // that name.
        int id = R.id.titleText;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.descriptionText;
            TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionText != null) {
                id = R.id.divider;
                // No cast here, unlike the other lookups, so only the divider's presence is
                // checked.
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    id = R.id.rating;
                    RatingBar rating = (RatingBar) ViewBindings.findChildViewById(rootView, id);
                    if (rating != null) {
                        id = R.id.addNoteButton;
                        Button addNoteButton = (Button) ViewBindings.findChildViewById(rootView, id);
                        if (addNoteButton != null) {
                            // The cast needs the root to be a LinearLayout; any other root type
                            // throws ClassCastException instead of the missing-view error.
                            return new UserRateHintBinding((LinearLayout) rootView, titleText, descriptionText, divider, rating, addNoteButton);
                        }
                    }
                }
            }
        }
        // getResourceName gives the name of the missing view's id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UserRateHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The detached inflate lets parent supply layout params; the view is added to parent only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.user_rate_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
