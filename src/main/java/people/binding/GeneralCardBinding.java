/*
 * Binds the general_card layout to typed fields for sixteen views under a root LinearLayout.
 * inflate() builds the layout, optionally adds it to a parent and passes it to bind(). bind()
 * looks the views up in a fixed order, each lookup nested inside the success of the one before,
 * and throws on the first view missing. Every field is final and set once by the private
 * constructor, so a binding's references never change; callers reach the views through those
 * fields and getRoot().
 */
package people.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed handles to the header card of a profile: picture, name, job, company, presence and the
 * connect, message, call and meeting buttons.
 */
public final class GeneralCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Typed as a plain View, so any view class with this id is accepted and bind() makes no cast
     * for it.
     */
    @NonNull
    public final View listHeader;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView placeholderText;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView editButton;

    @NonNull
    public final TextView jobPrimary;

    @NonNull
    public final TextView personType;

    @NonNull
    public final TextView company;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView statusText;

    /**
     * Held as a LinearLayout. The buttons below are still looked up from the card root, not from
     * inside this group.
     */
    @NonNull
    public final LinearLayout messageButtonsGroup;

    @NonNull
    public final MaterialButton connectButton;

    @NonNull
    public final MaterialButton messageButton;

    @NonNull
    public final ImageView smallButton;

    @NonNull
    public final ImageView videoCallButton;

    @NonNull
    public final MaterialButton bookMeetingButton;

    private GeneralCardBinding(
            @NonNull LinearLayout root,
            @NonNull View listHeader,
            @NonNull ImageView image,
            @NonNull TextView placeholderText,
            @NonNull TextView name,
            @NonNull ImageView editButton,
            @NonNull TextView jobPrimary,
            @NonNull TextView personType,
            @NonNull TextView company,
            @NonNull ImageView statusIcon,
            @NonNull TextView statusText,
            @NonNull LinearLayout messageButtonsGroup,
            @NonNull MaterialButton connectButton,
            @NonNull MaterialButton messageButton,
            @NonNull ImageView smallButton,
            @NonNull ImageView videoCallButton,
            @NonNull MaterialButton bookMeetingButton
    ) {
        this.root = root;
        this.listHeader = listHeader;
        this.image = image;
        this.placeholderText = placeholderText;
        this.name = name;
        this.editButton = editButton;
        this.jobPrimary = jobPrimary;
        this.personType = personType;
        this.company = company;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.messageButtonsGroup = messageButtonsGroup;
        this.connectButton = connectButton;
        this.messageButton = messageButton;
        this.smallButton = smallButton;
        this.videoCallButton = videoCallButton;
        this.bookMeetingButton = bookMeetingButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static GeneralCardBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to that view's id. The first null result jumps to the
        // throw with id still naming it, and no later view is searched.
        int id = R.id.listHeader;
        // Searches the children of rootView and their subtrees, never rootView itself. If an id
        // appears twice, the match under the earliest child of rootView wins.
        View listHeader = ViewBindings.findChildViewById(rootView, id);
        if (listHeader != null) {
            id = R.id.image;
            // From here on, each found view is cast to its field's class. A view with the right id
            // but a different class throws ClassCastException rather than the missing-view error.
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = R.id.placeholderText;
                TextView placeholderText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (placeholderText != null) {
                    id = R.id.name;
                    TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (name != null) {
                        id = R.id.editButton;
                        ImageView editButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (editButton != null) {
                            id = R.id.jobPrimary;
                            TextView jobPrimary = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (jobPrimary != null) {
                                id = R.id.personType;
                                TextView personType = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (personType != null) {
                                    id = R.id.company;
                                    TextView company = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (company != null) {
                                        // Lookups run in field order, so a missing statusIcon ends
                                        // the search before statusText or any later view is looked
                                        // at, even when those exist.
                                        id = R.id.statusIcon;
                                        ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (statusIcon != null) {
                                            id = R.id.statusText;
                                            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (statusText != null) {
                                                id = R.id.messageButtonsGroup;
                                                LinearLayout messageButtonsGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (messageButtonsGroup != null) {
                                                    // connectButton, messageButton and bookMeetingButton
                                                    // must be MaterialButton instances, while
                                                    // smallButton and videoCallButton are cast to
                                                    // ImageView.
                                                    id = R.id.connectButton;
                                                    MaterialButton connectButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                                    if (connectButton != null) {
                                                        id = R.id.messageButton;
                                                        MaterialButton messageButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                                        if (messageButton != null) {
                                                            id = R.id.smallButton;
                                                            ImageView smallButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (smallButton != null) {
                                                                id = R.id.videoCallButton;
                                                                ImageView videoCallButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (videoCallButton != null) {
                                                                    id = R.id.bookMeetingButton;
                                                                    MaterialButton bookMeetingButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                                                    if (bookMeetingButton != null) {
                                                                        // Reached only when all sixteen lookups succeed.
                                                                        // rootView is then cast to LinearLayout, which
                                                                        // throws ClassCastException for any other root
                                                                        // class.
                                                                        return new GeneralCardBinding((LinearLayout) rootView, listHeader, image, placeholderText, name, editButton, jobPrimary, personType, company, statusIcon, statusText, messageButtonsGroup, connectButton, messageButton, smallButton, videoCallButton, bookMeetingButton);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // The name comes from the id of the failed lookup: with statusIcon missing, id still holds
        // R.id.statusIcon and the message ends with id/statusIcon.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GeneralCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent can supply layout params. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.general_card, parent, false);
        if (attachToParent) {
            // addView appends the card after the parent's existing children.
            parent.addView(root);
        }
        // bind runs after the card is attached, so a missing view throws while the card stays in
        // parent; with attachToParent false, parent is left untouched.
        return bind(root);
    }
}
