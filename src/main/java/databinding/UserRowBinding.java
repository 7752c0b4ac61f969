/*
 * Binds the meeting_user_row layout: a LinearLayout with three ImageViews and an included block
 * wrapped in its own MeetingUserDataBinding. bind resolves the status icon, eye image, more button
 * and the include's root in that order through nested null checks, so any absent view drops
 * straight to the exception. The include is bound last by handing its root view to
 * MeetingUserDataBinding.bind, and the result is exposed as userData.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to the meeting_user_row layout: a participant person, the status icon, the observer eye and the more button.
 */
public final class UserRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final ImageView eyeImage;

    @NonNull
    public final ImageView moreButton;

    /**
     * Nested binding for the included layout; its views are reached through this field rather than
     * through fields of this class.
     */
    @NonNull
    public final MeetingUserDataBinding userData;

    private UserRowBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView statusIcon,
            @NonNull ImageView eyeImage,
            @NonNull ImageView moreButton,
            @NonNull MeetingUserDataBinding userData) {
        this.rootView = rootView;
        this.statusIcon = statusIcon;
        this.eyeImage = eyeImage;
        this.moreButton = moreButton;
        this.userData = userData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so no container layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflate; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.meeting_user_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserRowBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to that view's id; the first missing view is named in the
        // exception.
        int id;
        id = R.id.statusIcon;
        ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
        if (statusIcon != null) {
            id = R.id.eyeImage;
            ImageView eyeImage = ViewBindings.findChildViewById(rootView, id);
            if (eyeImage != null) {
                id = R.id.moreButton;
                ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
                if (moreButton != null) {
                    id = R.id.userData;
                    // Found as a plain View because its inner views are resolved by
                    // MeetingUserDataBinding rather than here.
                    View userDataView = ViewBindings.findChildViewById(rootView, id);
                    if (userDataView != null) {
                        // Anything this nested bind throws propagates unchanged, before the
                        // constructor is called.
                        MeetingUserDataBinding userData = MeetingUserDataBinding.bind(userDataView);
                        return new UserRowBinding((LinearLayout) rootView, statusIcon, eyeImage, moreButton, userData);
                    }
                }
            }
        }
        // Example: with eyeImage null, id is R.id.eyeImage here and moreButton and userData were
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
